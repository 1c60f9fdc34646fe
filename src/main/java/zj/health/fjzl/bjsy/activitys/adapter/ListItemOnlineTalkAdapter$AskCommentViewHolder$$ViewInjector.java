/*
 * Wires a comment row into its holder. inject finds the rating bar and the text view by id in the
 * source, throws IllegalStateException naming the field if either is missing, and casts each into
 * its field; reset nulls both.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ListItemOnlineTalkAdapter$AskCommentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AskCommentViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_ratingbar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690540' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires this id to resolve to a RatingBar or a subclass, otherwise a
    // ClassCastException is thrown here.
    target.bar = (RatingBar) view;
    view = finder.findById(source, R.id.online_ask_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689510' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AskCommentViewHolder target) {
    target.bar = null;
    target.text = null;
  }
}
