/*
 * Binds eight views of a medication history row to the ViewHolder: six TextViews (date, drug_name,
 * drug_dose, unit, drug_way, frequency) and two ImageViews (news, stats). inject looks each id up
 * in turn and throws IllegalStateException at the first one missing, leaving earlier fields
 * already assigned; reset sets all eight back to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemMedicationHistoryListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemMedicationHistoryListAdapter.ViewHolder target, Object source) {
    View view;
    // Lookup order follows the order of these blocks, not the screen layout, so reordering them
    // changes only which missing id is reported first.
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690258' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.drug_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690559' for field 'drug_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.drug_name = (TextView) view;
    view = finder.findById(source, R.id.drug_dose);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690561' for field 'drug_dose' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.drug_dose = (TextView) view;
    view = finder.findById(source, R.id.news);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690550' for field 'news' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.news = (ImageView) view;
    view = finder.findById(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690548' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView) view;
    view = finder.findById(source, R.id.drug_way);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690562' for field 'drug_way' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.drug_way = (TextView) view;
    view = finder.findById(source, R.id.frequency);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690560' for field 'frequency' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.frequency = (TextView) view;
    // stats uses the same id as the medical history row's stats view, and the adapter shows or
    // hides it from is_update.
    view = finder.findById(source, R.id.stats);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690521' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.stats = (ImageView) view;
  }

  /**
   * Nulling every field lets the row views be released once the holder is unbound; a field added
   * to inject must be added here too.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemMedicationHistoryListAdapter.ViewHolder target) {
    target.date = null;
    target.drug_name = null;
    target.drug_dose = null;
    target.news = null;
    target.unit = null;
    target.drug_way = null;
    target.frequency = null;
    target.stats = null;
  }
}
