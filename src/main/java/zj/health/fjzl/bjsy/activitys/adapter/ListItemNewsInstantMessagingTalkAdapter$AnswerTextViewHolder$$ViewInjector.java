/*
 * Binds an AnswerTextViewHolder to its row. inject finds the text, time and ico views under source
 * in that order, casts each to its field type and assigns it. A null lookup throws
 * IllegalStateException naming the field, and reset nulls all three fields.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsInstantMessagingTalkAdapter$AnswerTextViewHolder$$ViewInjector {
  /**
   * An earlier field keeps its view when a later lookup fails. A view whose class does not match
   * its field throws ClassCastException at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemNewsInstantMessagingTalkAdapter.AnswerTextViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_answer_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689504" + "' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.online_answer_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689505" + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.online_answer_ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689502" + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (NetworkedCacheableImageView) view;
  }

  public static void reset(ListItemNewsInstantMessagingTalkAdapter.AnswerTextViewHolder target) {
    target.text = null;
    target.time = null;
    target.ico = null;
  }
}
