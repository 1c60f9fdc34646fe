/*
 * Wires a voice answer row into its holder. inject resolves five ids through the finder in the
 * order time, load bar, voice time, voice, frame; it throws IllegalStateException for the first
 * one not found and assigns each found view to its field. reset nulls all five fields.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ListItemOnlineTalkAdapter$AnswerVoiceViewHolder$$ViewInjector {
  /**
   * Each lookup is checked before the next, so a failure leaves earlier fields set and later ones
   * untouched; a view of the wrong class fails at its cast with ClassCastException instead.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AnswerVoiceViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_answer_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689505' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.online_answer_voice_load);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690537' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bar = (ProgressBar) view;
    view = finder.findById(source, R.id.online_answer_voice_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690538' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceTime = (TextView) view;
    view = finder.findById(source, R.id.online_answer_voice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690539' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    }
    // voice and root are declared as plain View, so these two assignments take whatever view the
    // id resolves to, with no cast.
    target.voice = view;
    view = finder.findById(source, R.id.online_answer_frame);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689501' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.root = view;
  }

  /**
   * Clears every field inject set, so the holder keeps no reference to the row's views.
   */
  public static void reset(zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter.AnswerVoiceViewHolder target) {
    target.time = null;
    target.bar = null;
    target.voiceTime = null;
    target.voice = null;
    target.root = null;
  }
}
