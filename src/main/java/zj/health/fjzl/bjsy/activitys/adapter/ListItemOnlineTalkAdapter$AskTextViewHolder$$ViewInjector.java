/*
 * Wires a question text row into its holder. inject finds text, then time, by id in the source,
 * throws IllegalStateException naming the field when one is absent, and casts each into a TextView
 * field; reset nulls both.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ListItemOnlineTalkAdapter$AskTextViewHolder$$ViewInjector {
  /**
   * Both ids are also looked up by other row holders in this package, so this code relies only on
   * the inflated layout containing them.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AskTextViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689510' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689511' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AskTextViewHolder target) {
    target.text = null;
    target.time = null;
  }
}
