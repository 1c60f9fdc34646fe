/*
 * Binds the five views of a result row to its holder. inject finds each id in the source through
 * the ButterKnife finder, throws IllegalStateException naming the field if a view is absent, and
 * casts it into the holder. reset nulls the same five fields. The holder's constructor reaches
 * this code through ButterKnife.inject, so a missing view stops holder creation rather than
 * failing later when a row is filled.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class ListItemCheckJydMainListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemCheckJydMainListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.item_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690156' for field 'item_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.item_name = (TextView) view;
    view = finder.findById(source, R.id.result_data);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690158' for field 'result_data' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result_data = (TextView) view;
    view = finder.findById(source, R.id.result_unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690159' for field 'result_unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.result_unit = (TextView) view;
    view = finder.findById(source, R.id.ref_range);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690157' for field 'ref_range' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ref_range = (TextView) view;
    view = finder.findById(source, R.id.result_state);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690160' for field 'result_state' was not found. If this view is optional add '@Optional' annotation.");
    }
    // result_state is the only ImageView in this holder; a view of another type under that id
    // throws ClassCastException.
    target.result_state = (ImageView) view;
  }

  /**
   * After this the holder has no view references, and its init cannot run until inject binds it
   * again.
   */
  public static void reset(ListItemCheckJydMainListAdapter.ViewHolder target) {
    target.item_name = null;
    target.result_data = null;
    target.result_unit = null;
    target.ref_range = null;
    target.result_state = null;
  }
}
