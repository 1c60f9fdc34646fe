/*
 * Binds the views of GroupListAddUserActivity's layout to its fields. Each id is looked up in the
 * source and cast to the field's type, and IllegalStateException is thrown if any view is missing.
 * Lookups run one after another, so a missing view leaves every later field unset. The submit
 * button also gets a click listener, and reset clears the bound fields.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.view.View;

import butterknife.ButterKnife;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.bjsy.R;

public class GroupListAddUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupListAddUserActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (StickyListHeadersListView) view;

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

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The listener holds the final target, so each tap calls the activity's submit method
    // directly, and that method starts the member-add request.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });

    // The select button gets no listener here; the activity attaches its own click handler in
    // onCreate.
    view = finder.findById(source, R.id.select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.select + "' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.select = (android.widget.Button) view;
  }

  /**
   * Only nulls the fields. The listener already set on the submit view stays attached.
   */
  public static void reset(GroupListAddUserActivity target) {
    target.listview = null;
    target.empty = null;
    target.emptyview = null;
    target.submit = null;
    target.select = null;
  }
}
