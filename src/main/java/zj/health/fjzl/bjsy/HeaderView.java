package zj.health.fjzl.bjsy;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * The header bar of a screen: header_left_small (goes back, unless the screen handles it
 * itself), header_title and the optional header_right_small, whose clicks the screen handles.
 */
public class HeaderView {

	private final TextView title;
	private final View right;

	public HeaderView(final Activity activity) {
		View left = activity.findViewById(R.id.header_left_small);
		if (left != null && !left.hasOnClickListeners()) {
			left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.finish();
				}
			});
		}
		title = (TextView) activity.findViewById(R.id.header_title);
		right = activity.findViewById(R.id.header_right_small);
	}

	public HeaderView setTitle(int resId) {
		title.setText(resId);
		return this;
	}

	public HeaderView setTitle(CharSequence text) {
		title.setText(text);
		return this;
	}

	public HeaderView goneRight(boolean gone) {
		ViewUtils.setGone(right, gone);
		return this;
	}

	/** Shows the right button with the given background. */
	public HeaderView setRightBackgroud(int resId) {
		if (right != null) {
			right.setBackgroundResource(resId);
			right.setVisibility(View.VISIBLE);
		}
		return this;
	}
}
