/*
 * Wires an answer text row's two TextViews into its holder. inject asks the finder for each id in
 * the source view, throws IllegalStateException naming the field when one is absent, and casts the
 * result into the holder; reset sets the same fields back to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ListItemOnlineTalkAdapter$AnswerTextViewHolder$$ViewInjector {
  /**
   * Lookups run text, then time, so if time is missing, text has already been assigned when the
   * exception is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AnswerTextViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_answer_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689504' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.online_answer_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689505' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  /**
   * Clears both view references so the holder stops pointing at the row's views.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AnswerTextViewHolder target) {
    target.text = null;
    target.time = null;
  }
}
