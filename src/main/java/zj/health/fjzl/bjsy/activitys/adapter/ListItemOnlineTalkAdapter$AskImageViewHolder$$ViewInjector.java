/*
 * Wires an image question row into its holder. inject finds the networked image view and the time
 * text by id in the source, throws IllegalStateException naming the field if either is missing,
 * and casts each into its field; reset nulls both.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ListItemOnlineTalkAdapter$AskImageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AskImageViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689509' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The id must resolve to a NetworkedCacheableImageView, since the holder calls that class's
    // loadImage on this field.
    target.image = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689511' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AskImageViewHolder target) {
    target.image = null;
    target.time = null;
  }
}
