/*
 * Looks up the activity's list, its empty-state views and two buttons by resource id, and stores
 * them in the activity's fields. It also wires the submit button's click to the activity's submit
 * method, and reset clears these references. Every view is required, so a missing one aborts with
 * IllegalStateException, and fields assigned before that point stay set.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NoticeListDeleteUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NoticeListDeleteUserActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (se.emilsjolander.stickylistheaders.StickyListHeadersListView) view;
    view = finder.findById(source, R.id.list_empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690036' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = view;
    view = finder.findById(source, R.id.list_empty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689497' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyview = (android.widget.TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The listener calls submit on the captured final target, so a tap starts the member-delete
    // request without the activity registering its own listener for this button.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    // The select button gets no listener here; the activity attaches itself to it in onCreate.
    view = finder.findById(source, R.id.select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689911' for field 'select' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.select = (android.widget.Button) view;
  }

  /**
   * Nulls the five view fields. The click listener already attached to the submit view is left in
   * place.
   */
  public static void reset(NoticeListDeleteUserActivity target) {
    target.listview = null;
    target.empty = null;
    target.emptyview = null;
    target.submit = null;
    target.select = null;
  }
}
