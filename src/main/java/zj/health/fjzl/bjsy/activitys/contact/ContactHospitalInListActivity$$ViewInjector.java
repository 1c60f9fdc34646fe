/*
 * Binds the activity's list field to the list_view view found in the source, throwing
 * IllegalStateException if it is absent; reset clears the field.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ContactHospitalInListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ContactHospitalInListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689500' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Throws ClassCastException when the found view is not a ListView.
    target.list = (ListView) view;
  }

  public static void reset(ContactHospitalInListActivity target) {
    target.list = null;
  }
}
