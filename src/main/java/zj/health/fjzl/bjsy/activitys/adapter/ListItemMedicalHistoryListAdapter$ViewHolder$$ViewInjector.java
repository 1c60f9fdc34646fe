/*
 * Binds seven views of a medical history row to the ViewHolder: four TextViews (name, detail,
 * type, time), two ImageViews (stats, ico) and the LinearLayout info. inject looks them up in that
 * order and throws IllegalStateException at the first id not found, so fields bound before the
 * failure stay set; reset nulls all seven.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemMedicalHistoryListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemMedicalHistoryListAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup reuses the same local view, so the cast on the following assignment must match
    // the field's type or a ClassCastException is thrown.
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690042' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.detail);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690445' for field 'detail' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.detail = (TextView) view;
    view = finder.findById(source, R.id.type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690209' for field 'type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.type = (TextView) view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690123' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.stats);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690521' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.stats = (ImageView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690501' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (ImageView) view;
    // info is the area whose click listener the adapter uses to show or hide detail.
    view = finder.findById(source, R.id.info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690441' for field 'info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.info = (LinearLayout) view;
  }

  /**
   * reset must clear the same fields inject set, so a field added to one method needs adding to
   * the other.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemMedicalHistoryListAdapter.ViewHolder target) {
    target.name = null;
    target.detail = null;
    target.type = null;
    target.time = null;
    target.stats = null;
    target.ico = null;
    target.info = null;
  }
}
