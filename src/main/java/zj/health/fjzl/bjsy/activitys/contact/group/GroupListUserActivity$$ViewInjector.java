/*
 * Binds GroupListUserActivity's list view, empty-state views and header views to its fields. Each
 * id is looked up and cast, and IllegalStateException is thrown when any view is missing, which
 * leaves every later field unset. The left header button is wired to the activity's back method,
 * and reset nulls the bound fields.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class GroupListUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupListUserActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (android.widget.ListView) view;

    view = finder.findById(source, R.id.list_empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_empty_view + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = view;

    view = finder.findById(source, R.id.list_empty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_empty_text + "' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyview = (android.widget.TextView) view;

    // The right header button is bound so the activity can hide it once the views are in place.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_right_small + "' for field 'right' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.right = (android.widget.Button) view;

    view = finder.findById(source, R.id.header_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_title + "' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title = (android.widget.TextView) view;

    // header_left_small is not stored in a field; it is looked up only to attach the back
    // listener, so reset has nothing to clear for it.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Nulls only the five bound fields. The back listener stays attached to its view.
   */
  public static void reset(GroupListUserActivity target) {
    target.listview = null;
    target.empty = null;
    target.emptyview = null;
    target.right = null;
    target.title = null;
  }
}
