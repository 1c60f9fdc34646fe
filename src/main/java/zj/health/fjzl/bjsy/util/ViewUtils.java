package zj.health.fjzl.bjsy.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Visibility and soft-keyboard helpers for views.
 */
public class ViewUtils {

	/**
	 * true hides the view (GONE), false shows it (VISIBLE).
	 */
	public static <V extends View> V setGone(final V view, final boolean gone) {
		if (view == null) {
			return null;
		}
		final int current = view.getVisibility();
		if (gone && current != View.GONE) {
			view.setVisibility(View.GONE);
		} else if (!gone && current != View.VISIBLE) {
			view.setVisibility(View.VISIBLE);
		}
		return view;
	}

	/**
	 * true makes the view INVISIBLE, false VISIBLE.
	 */
	public static <V extends View> V setInvisible(final V view, final boolean invisible) {
		if (view == null) {
			return null;
		}
		final int current = view.getVisibility();
		if (invisible && current != View.INVISIBLE) {
			view.setVisibility(View.INVISIBLE);
		} else if (!invisible && current != View.VISIBLE) {
			view.setVisibility(View.VISIBLE);
		}
		return view;
	}

	/**
	 * Hides the soft keyboard of the view that has the focus.
	 */
	public static void hideInputPanel(Activity activity) {
		if (activity == null) {
			return;
		}
		View focus = activity.getCurrentFocus();
		if (focus == null) {
			focus = activity.getWindow().getDecorView();
		}
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
