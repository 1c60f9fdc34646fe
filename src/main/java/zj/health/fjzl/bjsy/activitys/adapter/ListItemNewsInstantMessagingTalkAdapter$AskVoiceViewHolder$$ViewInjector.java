/*
 * Binds the seven views of an AskVoiceViewHolder. inject resolves time, bar, voiceTime, voice,
 * ico, name and root under source through the ButterKnife finder, in that fixed order, and assigns
 * each one to the holder. Each null lookup throws an IllegalStateException naming its field, so a
 * layout lacking any of these ids cannot produce a holder. reset clears all seven fields again.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;

public class ListItemNewsInstantMessagingTalkAdapter$AskVoiceViewHolder$$ViewInjector {
  /**
   * Lookup order matters only on failure: the fields found before the missing one stay assigned.
   * Casts to TextView, ProgressBar or NetworkedCacheableImageView throw ClassCastException on a
   * wrong view class.
   */
  public static void inject(ButterKnife.Finder finder, final ListItemNewsInstantMessagingTalkAdapter.AskVoiceViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689511" + "' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    view = finder.findById(source, R.id.online_ask_voice_load);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690542" + "' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bar = (ProgressBar) view;
    view = finder.findById(source, R.id.online_ask_voice_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690543" + "' for field 'voiceTime' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voiceTime = (TextView) view;
    // voice and later root are stored as plain View, with no cast and no class check.
    view = finder.findById(source, R.id.online_ask_voice);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131690541" + "' for field 'voice' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voice = view;
    view = finder.findById(source, R.id.online_ask_ico);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689507" + "' for field 'ico' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.ico = (NetworkedCacheableImageView) view;
    // online_name_text is the only ask-side id here without an online_ask prefix. The ask text and
    // ask image holders bind it too.
    view = finder.findById(source, R.id.online_name_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689512" + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.online_ask_frame);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689506" + "' for field 'root' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.root = view;
  }

  /**
   * Nulls every field inject assigns, including name and root, which the answer voice holder does
   * not have.
   */
  public static void reset(ListItemNewsInstantMessagingTalkAdapter.AskVoiceViewHolder target) {
    target.time = null;
    target.bar = null;
    target.voiceTime = null;
    target.voice = null;
    target.ico = null;
    target.name = null;
    target.root = null;
  }
}
