package zj.health.fjzl.bjsy.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import zj.health.fjzl.bjsy.R;

/**
 * A "loading more" row (progress and text) shown below a list's items, or above them where older
 * items load at the top.
 */
public class ResourceLoadingIndicator {

	private final View view;
	private HeaderFooterListAdapter<?> adapter;
	private boolean footer = true;
	private boolean showing;

	public ResourceLoadingIndicator(Activity activity, int loadingResId) {
		view = activity.getLayoutInflater().inflate(R.layout.list_item_loading_indicator, null);
		((TextView) view.findViewById(R.id.indicator_text)).setText(loadingResId);
	}

	/** Joins the list below its items, shown or not. */
	public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter, boolean visible) {
		return setList(adapter, visible, true);
	}

	/** Joins the list below (footer true) or above its items, shown or not. */
	public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter, boolean visible, boolean footer) {
		this.adapter = adapter;
		this.footer = footer;
		showing = false;
		setVisible(visible);
		return this;
	}

	public ResourceLoadingIndicator setVisible(boolean visible) {
		if (adapter != null && visible != showing) {
			if (!visible) {
				adapter.removeView(view);
			} else if (footer) {
				adapter.addFooter(view);
			} else {
				adapter.addHeader(view);
			}
		}
		showing = visible;
		return this;
	}

	public boolean isShow() {
		return showing;
	}
}
