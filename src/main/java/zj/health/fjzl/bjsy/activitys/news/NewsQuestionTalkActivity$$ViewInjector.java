/*
 * Binds the activity's views. For each id it looks the view up through the ButterKnife finder,
 * throws IllegalStateException if the view is missing, casts it to the field's widget type and
 * stores it. Sixteen fields are filled this way. Three views also get click listeners that call
 * the activity's send, add_video and close methods. reset sets all sixteen fields back to null, so
 * later use of them fails, while listeners already set on the views stay in place.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.bjsy.R;

public class NewsQuestionTalkActivity$$ViewInjector {
	/**
	 * Lookups run in a fixed order and stop at the first missing view, so fields after it stay
	 * unset. A view of a different widget type fails its cast with ClassCastException.
	 */
	public static void inject(ButterKnife.Finder finder, final NewsQuestionTalkActivity target, Object source) {
		View view;
		view = finder.findById(source, R.id.list_view);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689500' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
		}
		// Each cast assumes the layout declares the matching widget type; for example, list_view
		// must be a ListView or ListView subclass.
		target.listview = (ListView)view;
		view = finder.findById(source, R.id.add_tool);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690265' for field 'add_tool' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.add_tool = (Button)view;
		view = finder.findById(source, R.id.talk_edit);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690263' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.input = (EditText)view;
		view = finder.findById(source, R.id.talk_send);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690264' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.send = (Button)view;
		// The anonymous listener captures the final target, so a click calls send() on the same
		// activity instance that was injected.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.send();
				}
			}
		);
		view = finder.findById(source, R.id.send_tool);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690266' for field 'send_tool' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.send_tool = (LinearLayout)view;
		view = finder.findById(source, R.id.send_crama);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690267' for field 'send_crama' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.send_crama = (ImageButton)view;
		view = finder.findById(source, R.id.send_picture);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690268' for field 'send_picture' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.send_picture = (ImageButton)view;
		view = finder.findById(source, R.id.add_video);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690261' for field 'add_video' and method 'add_video' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.add_video = (Button)view;
		// Clicking add_video calls the method of the same name, which switches the activity
		// between voice input and text input.
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.add_video();
				}
			}
		);
		view = finder.findById(source, R.id.talk_button);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690262' for field 'talk_button' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.talk_button = (Button)view;
		view = finder.findById(source, R.id.recode_progress);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690236' for field 'recode_progress' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.recode_progress = (ProgressBar)view;
		view = finder.findById(source, R.id.layout_media);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689932' for field 'layout_media' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.layout_media = (RelativeLayout)view;
		// mvVolume is the image the activity swaps during recording to show the current amplitude.
		view = finder.findById(source, R.id.mvVolume);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690238' for field 'mvVolume' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.mvVolume = (ImageView)view;
		view = finder.findById(source, R.id.recode_layout);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690237' for field 'recode_layout' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.recode_layout = (LinearLayout)view;
		view = finder.findById(source, R.id.cancel_image);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690239' for field 'cancel_image' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.cancel_image = (ImageView)view;
		view = finder.findById(source, R.id.short_image);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690240' for field 'short_image' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.short_image = (ImageView)view;
		view = finder.findById(source, R.id.recode_tip);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131690241' for field 'recode_tip' was not found. If this view is optional add '@Optional' annotation.");
		}
		target.recode_tip = (TextView)view;
		// The header's right view is required but is stored in no field; it is only wired to call
		// close(), which opens the close-conversation dialog.
		view = finder.findById(source, R.id.header_right_small);
		if (view == null) {
			throw new IllegalStateException("Required view with id '2131689489' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
		}
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(
					android.view.View p0
				) {
					target.close();
				}
			}
		);
	}

	/**
	 * Clears only the sixteen view fields. target, flag, the voice timers and the click listeners
	 * set in inject are left as they are.
	 */
	public static void reset(NewsQuestionTalkActivity target) {
		target.listview = null;
		target.add_tool = null;
		target.input = null;
		target.send = null;
		target.send_tool = null;
		target.send_crama = null;
		target.send_picture = null;
		target.add_video = null;
		target.talk_button = null;
		target.recode_progress = null;
		target.layout_media = null;
		target.mvVolume = null;
		target.recode_layout = null;
		target.cancel_image = null;
		target.short_image = null;
		target.recode_tip = null;
	}
}
