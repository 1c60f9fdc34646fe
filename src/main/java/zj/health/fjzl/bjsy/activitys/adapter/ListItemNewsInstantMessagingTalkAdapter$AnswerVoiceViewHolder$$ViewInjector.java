/*
 * Binds the six views of an AnswerVoiceViewHolder. inject finds time, bar, voiceTime, voice, ico
 * and root under source through the ButterKnife finder, strictly in that order, and assigns each
 * one to the holder. The first missing id stops the sequence with an IllegalStateException naming
 * the field. reset returns all six fields to null so the holder no longer points at the row's
 * views.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsInstantMessagingTalkAdapter$AnswerVoiceViewHolder$$ViewInjector {
  /**
   * If a lookup fails partway, only the fields before it are set. Casts to TextView, ProgressBar
   * or NetworkedCacheableImageView throw ClassCastException on a mismatched view.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemNewsInstantMessagingTalkAdapter.AnswerVoiceViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_answer_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689505" + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.online_answer_voice_load);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690537" + "' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bar = (ProgressBar) view;
    view = finder.findById(source, R.id.online_answer_voice_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690538" + "' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceTime = (TextView) view;
    // voice and root are stored as plain View with no cast, so any view class under those ids is
    // accepted.
    view = finder.findById(source, R.id.online_answer_voice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690539" + "' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voice = view;
    view = finder.findById(source, R.id.online_answer_ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689502" + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (NetworkedCacheableImageView) view;
    view = finder.findById(source, R.id.online_answer_frame);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689501" + "' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.root = view;
  }

  /**
   * Clears every field inject can set, including voice and root.
   */
  public static void reset(ListItemNewsInstantMessagingTalkAdapter.AnswerVoiceViewHolder target) {
    target.time = null;
    target.bar = null;
    target.voiceTime = null;
    target.voice = null;
    target.ico = null;
    target.root = null;
  }
}
