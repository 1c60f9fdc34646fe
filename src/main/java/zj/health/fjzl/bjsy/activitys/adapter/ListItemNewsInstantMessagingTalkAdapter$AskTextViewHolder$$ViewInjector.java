/*
 * Binds an AskTextViewHolder to its row. inject looks up text, time, ico and name under source and
 * casts each one into its field. The first null result throws IllegalStateException with the field
 * name. reset sets all four fields to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsInstantMessagingTalkAdapter$AskTextViewHolder$$ViewInjector {
  /**
   * The ask time and ico ids here are also bound by the ask image and ask voice holders. Fields
   * before a failing lookup remain set, and a mismatched view class throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemNewsInstantMessagingTalkAdapter.AskTextViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689510" + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689511" + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.online_ask_ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689507" + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.online_name_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689512" + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
  }

  public static void reset(ListItemNewsInstantMessagingTalkAdapter.AskTextViewHolder target) {
    target.text = null;
    target.time = null;
    target.ico = null;
    target.name = null;
  }
}
