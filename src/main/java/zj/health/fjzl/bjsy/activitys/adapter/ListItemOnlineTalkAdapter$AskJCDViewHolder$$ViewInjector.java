/*
 * Wires an AskJCD row into its holder. inject finds the content text, the time text and the
 * clickable LinearLayout frame in the source, in that order, throwing IllegalStateException naming
 * the field for the first one absent. reset sets all three fields back to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ListItemOnlineTalkAdapter$AskJCDViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AskJCDViewHolder target, Object source) {
    View view;
    // Uses the generic R.id.content id, not an online_ask_ id, so the inflated layout must contain
    // a view with that id.
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689511' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.online_ask_frame);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689506' for field 'online_ask_frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A frame that is not a LinearLayout fails here with ClassCastException; the holder sets its
    // click listener on this field.
    target.online_ask_frame = (LinearLayout) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AskJCDViewHolder target) {
    target.text = null;
    target.time = null;
    target.online_ask_frame = null;
  }
}
