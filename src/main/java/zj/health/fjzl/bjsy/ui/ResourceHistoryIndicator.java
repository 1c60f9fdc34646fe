/*
 * Adds a tappable "history" header row to a list held in a HeaderFooterListAdapter. setList joins
 * it to an adapter and setVisible adds or removes the header only when the state changes. A tap
 * builds an intent for the class given to setClass and lets the listener add extras before the
 * activity is started.
 */
package zj.health.fjzl.bjsy.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import zj.health.fjzl.bjsy.R;

/**
 * A "history" row above a list's items; a tap opens the given screen with the extras put() adds.
 */
public class ResourceHistoryIndicator {

	/**
	 * Called on each tap to put extras onto the intent before it is started.
	 */
	public interface OnIntentHistoryPutListener {
		void put(Intent intent);
	}

	private final Activity activity;
	private final View view;
	private HeaderFooterListAdapter<?> adapter;
	/**
	 * Tracks whether the header is in the adapter now, so a repeat setVisible does not add it
	 * twice.
	 */
	private boolean showing;
	private Class<?> cls;
	private OnIntentHistoryPutListener listener;

	public ResourceHistoryIndicator(Activity activity) {
		this.activity = activity;
		// Reuses the loading-row layout with its progress hidden and the text set to the history
		// label.
		view = activity.getLayoutInflater().inflate(R.layout.list_item_loading_indicator, null);
		view.findViewById(R.id.indicator_progress).setVisibility(View.GONE);
		((TextView) view.findViewById(R.id.indicator_text)).setText(R.string.base_history);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				open();
			}
		});
	}

	private void open() {
		// Until setClass is called, a tap does nothing.
		if (cls == null) {
			return;
		}
		Intent intent = new Intent(activity, cls);
		if (listener != null) {
			listener.put(intent);
		}
		activity.startActivity(intent);
	}

	public ResourceHistoryIndicator setClass(Class<?> cls, OnIntentHistoryPutListener listener) {
		this.cls = cls;
		this.listener = listener;
		return this;
	}

	/** Joins the list above its items, shown or not. */
	public ResourceHistoryIndicator setList(HeaderFooterListAdapter<?> adapter, boolean visible) {
		this.adapter = adapter;
		// Reset so that a new adapter gets the header when visible is true, even if an earlier
		// adapter had it.
		showing = false;
		setVisible(visible);
		return this;
	}

	public ResourceHistoryIndicator setVisible(boolean visible) {
		// Without an adapter only the flag is recorded; with one, the header is added or removed
		// just on a change of state.
		if (adapter != null && visible != showing) {
			if (visible) {
				adapter.addHeader(view);
			} else {
				adapter.removeView(view);
			}
		}
		showing = visible;
		return this;
	}
}
