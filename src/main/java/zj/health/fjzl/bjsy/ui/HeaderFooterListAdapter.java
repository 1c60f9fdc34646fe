/*
 * Extends HeaderViewListAdapter so header and footer rows can change while the list is on screen.
 * It keeps its own references to the two lists it gave the superclass and edits them in place, and
 * notifies the wrapped adapter so the list redraws. Every added row is built by info() as not
 * selectable.
 */
package zj.health.fjzl.bjsy.ui;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Wraps a list's adapter so rows (such as loading indicators) can be added above or below its
 * items after the adapter is set.
 */
public class HeaderFooterListAdapter<E extends BaseAdapter> extends HeaderViewListAdapter {

	private final ListView list;
	private final ArrayList<ListView.FixedViewInfo> headers;
	private final ArrayList<ListView.FixedViewInfo> footers;
	private final E wrapped;

	public HeaderFooterListAdapter(ListView view, E adapter) {
		// The lists are made here and passed through the private constructor, so this object and
		// the superclass share the same instances.
		this(new ArrayList<ListView.FixedViewInfo>(), new ArrayList<ListView.FixedViewInfo>(), view, adapter);
	}

	private HeaderFooterListAdapter(ArrayList<ListView.FixedViewInfo> headers,
			ArrayList<ListView.FixedViewInfo> footers, ListView view, E adapter) {
		super(headers, footers, adapter);
		// Kept so addHeader and addFooter can change the lists the superclass reads.
		this.headers = headers;
		this.footers = footers;
		this.list = view;
		this.wrapped = adapter;
	}

	void addHeader(View view) {
		headers.add(info(view));
		// HeaderViewListAdapter registers data observers on the wrapped adapter, so notifying it
		// makes the ListView see the new row count.
		wrapped.notifyDataSetChanged();
	}

	void addFooter(View view) {
		footers.add(info(view));
		wrapped.notifyDataSetChanged();
	}

	void removeView(View view) {
		// Headers are searched first, and footers only when the view was not a header; nothing is
		// notified when the view is in neither.
		if (removeHeader(view) || removeFooter(view)) {
			wrapped.notifyDataSetChanged();
		}
	}

	private ListView.FixedViewInfo info(View view) {
		// FixedViewInfo is an inner class of ListView, so it has to be made through this list
		// instance.
		ListView.FixedViewInfo info = list.new FixedViewInfo();
		info.view = view;
		// Rows added here cannot be selected like items.
		info.isSelectable = false;
		return info;
	}

	public E getWrappedAdapter() {
		return wrapped;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Any header or footer makes this false, because those rows are disabled.
		return headers.isEmpty() && footers.isEmpty() && wrapped.areAllItemsEnabled();
	}

	@Override
	public boolean isEmpty() {
		// Only the wrapped items count, so a list showing just an indicator row still reports
		// empty.
		return wrapped.isEmpty();
	}
}
