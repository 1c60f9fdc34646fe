/*
 * Binds an AnswerImageViewHolder to its row. inject looks up the image, time and ico views under
 * source through the ButterKnife finder, casts each one and stores it in the holder. The first
 * lookup that returns null stops inject with an IllegalStateException that names the field. reset
 * sets the same three fields back to null.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsInstantMessagingTalkAdapter$AnswerImageViewHolder$$ViewInjector {
  /**
   * Fields bound before a failing lookup stay assigned. A view of the wrong class fails the cast
   * with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemNewsInstantMessagingTalkAdapter.AnswerImageViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_answer_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689503" + "' for field 'image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.image = (NetworkedCacheableImageView) view;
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

  public static void reset(ListItemNewsInstantMessagingTalkAdapter.AnswerImageViewHolder target) {
    target.image = null;
    target.time = null;
    target.ico = null;
  }
}
