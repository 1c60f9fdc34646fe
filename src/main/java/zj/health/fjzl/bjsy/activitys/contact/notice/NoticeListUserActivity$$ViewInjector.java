/*
 * Looks up views in the source by resource id and wires them to the activity. Four views are
 * stored in fields: the options panel, the list, the empty container and the empty text. Eight
 * others get click listeners that call the matching activity method. Every lookup throws
 * IllegalStateException if its view is missing, so the layout must contain all twelve ids. Fields
 * and listeners set before a failing lookup stay in place. reset clears only the four stored
 * fields.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NoticeListUserActivity$$ViewInjector {
  /**
   * One local is reused for every lookup, and each result is null-checked before it is stored or
   * cast, so the target never receives a null view.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.contact.notice.NoticeListUserActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.layout_contact_notice_users_options);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689940' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.view = view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the list_view id belongs to a ListView; any other widget type there throws
    // ClassCastException.
    target.listview = (ListView) view;
    view = finder.findById(source, R.id.list_empty_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690036' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = view;
    view = finder.findById(source, R.id.list_empty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689497' for field 'emptyview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Likewise, list_empty_text must be a TextView or this cast throws.
    target.emptyview = (TextView) view;
    // From here on no view is stored. Each only receives a listener that captures the final target
    // and forwards the click, without passing the clicked view along.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689489' for method 'options' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The header button calls options(), which flips the options panel between its two states.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.options();
        }
      });
    // A click on this view calls close(), which hides the options panel.
    view = finder.findById(source, R.id.layout_contact_notice_users_options_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689945' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.close();
        }
      });
    // The rename entry calls create(), which hides the panel and opens the name edit dialog
    // prefilled with the current name.
    view = finder.findById(source, R.id.contact_update_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689943' for method 'create' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.create();
        }
      });
    // The group delete entry calls delete(), which starts the group delete request using the
    // activity's id.
    view = finder.findById(source, R.id.contact_delete_group);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689944' for method 'delete' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.delete();
        }
      });
    // Add user calls add(), which opens NoticeListAddUserActivity with request code 1001.
    view = finder.findById(source, R.id.contact_add_user);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689941' for method 'add' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.add();
        }
      });
    // Delete user calls deleteUser(), which opens NoticeListDeleteUserActivity with the same
    // request code 1001.
    view = finder.findById(source, R.id.contact_delete_user);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for method 'deleteUser' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.deleteUser();
        }
      });
    // The SMS entry calls sms(), which refuses to open its dialog while no members are loaded.
    view = finder.findById(source, R.id.contact_send_sms);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689938' for method 'sms' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.sms();
        }
      });
    // The message entry calls message(), which has the same empty-list check as sms().
    view = finder.findById(source, R.id.contact_send_message);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689939' for method 'message' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.message();
        }
      });
  }

  /**
   * Only the field references are dropped. The listeners set in inject stay attached to their
   * views and still hold the target.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.contact.notice.NoticeListUserActivity target) {
    target.view = null;
    target.listview = null;
    target.empty = null;
    target.emptyview = null;
  }
}
