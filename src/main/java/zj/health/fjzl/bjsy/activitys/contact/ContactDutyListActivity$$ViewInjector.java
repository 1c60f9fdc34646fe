/*
 * Binds the single list view of the duty-room phone screen to ContactDutyListActivity and clears
 * it again in reset.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ContactDutyListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ContactDutyListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    // A layout without the list view fails here with IllegalStateException.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
  }

  public static void reset(ContactDutyListActivity target) {
    target.list = null;
  }
}
