/*
 * Binds the input and list_view fields of DrugRescueList to the views with ids search_edit and
 * list_view found in the given source, and reset sets both back to null.
 */
package zj.health.fjzl.bjsy.activitys.drug;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class DrugRescueList$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, DrugRescueList target, Object source) {
    View view;
    view = finder.findById(source, R.id.search_edit);
    // A missing view stops binding with an IllegalStateException naming the field, so any later
    // fields stay unassigned.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690285" + "' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689500" + "' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (ListView) view;
  }

  public static void reset(DrugRescueList target) {
    // Dropping these references lets the views be released once the screen no longer holds them.
    target.input = null;
    target.list_view = null;
  }
}
