/*
 * Binds the ten views of a nurse-list row to ListItemNurseListAdapter.ViewHolder. These are eight
 * text fields, the ico arrow, and the two LinearLayouts nurse_info and main_info, which the holder
 * uses as a clickable header and a collapsible detail block. inject resolves each id through the
 * ButterKnife finder and casts it, and reset clears all ten fields. The holder's constructor
 * triggers inject through ButterKnife.inject, so every field is set before init runs.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemNurseListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemNurseListAdapter.ViewHolder target, Object source) {
    View view;
    // Lookups run in a fixed order and stop at the first missing id, throwing
    // IllegalStateException that names that field. The fields after it stay unset in that case.
    view = finder.findById(source, R.id.nurse_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690530' for field 'nurse_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurse_number = (android.widget.TextView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690042' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.nurse_unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690531' for field 'nurse_unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurse_unit = (android.widget.TextView) view;
    view = finder.findById(source, R.id.ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690501' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.nurse_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690529' for field 'nurse_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    // nurse_info and main_info are cast to LinearLayout, so the layout must declare these ids on a
    // LinearLayout or one of its subclasses, or the cast throws ClassCastException.
    target.nurse_info = (android.widget.LinearLayout) view;
    view = finder.findById(source, R.id.main_info);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690532' for field 'main_info' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.main_info = (android.widget.LinearLayout) view;
    view = finder.findById(source, R.id.admission_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690533' for field 'admission_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.admission_date = (android.widget.TextView) view;
    // The id named position belongs to a text view in the row. It is not a list index.
    view = finder.findById(source, R.id.position);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690534' for field 'position' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.position = (android.widget.TextView) view;
    view = finder.findById(source, R.id.nurse_level);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690535' for field 'nurse_level' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nurse_level = (android.widget.TextView) view;
    view = finder.findById(source, R.id.work_tel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690536' for field 'work_tel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.work_tel = (android.widget.TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemNurseListAdapter.ViewHolder target) {
    // reset also drops the two layouts, including nurse_info, on which init installs a click
    // listener.
    target.nurse_number = null;
    target.name = null;
    target.nurse_unit = null;
    target.ico = null;
    target.nurse_info = null;
    target.main_info = null;
    target.admission_date = null;
    target.position = null;
    target.nurse_level = null;
    target.work_tel = null;
  }
}
