/*
 * Runs a paged list as a fragment. On first start onActivityCreated builds the items, adapter and
 * loader and calls forceRefresh for the first page. Scrolling to the end asks the loader for the
 * next page, while the loading flag keeps a second request from starting before dismiss(). The
 * loader drives the views through show(), onLoadFinish() and dismiss(), and items, adapter and
 * loader live on the instance, so a rebuilt view reuses them with a new wrapper.
 */
package zj.health.fjzl.bjsy.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.f2prateek.dart.Dart;

import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * A list fragment that loads its items page by page through its loader: the first page when it
 * starts (or on forceRefresh), the next one when the list is scrolled to its end, until the
 * loader is at its end (hasMore() true, as the paging tasks answer it with isEnd()). Each page
 * the loader delivers to onLoadFinish is appended. Its arguments are injected as extras in
 * onCreate, before a subclass restores over them the @Icicle state saved here.
 */
abstract class PagedListFragment<E, A extends BaseAdapter> extends Fragment implements
		OnLoadingDialogListener<List<E>>, AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {

	/**
	 * Created once with the items, so a rebuilt view keeps the same paging position.
	 */
	protected ListPagerRequestListener loader;
	protected ListView listView;
	protected List<E> items;
	private A listAdapter;
	private View progress;
	private View empty;
	private ResourceLoadingIndicator more;
	/**
	 * True from a request until dismiss(), so onScroll cannot start a second request.
	 */
	private boolean loading;

	protected abstract List<E> createListData();

	protected abstract ListPagerRequestListener createLoader();

	protected abstract A createAdapter(List<E> items);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An empty Bundle stands in when there are no arguments.
		Dart.inject(this, getArguments() != null ? getArguments() : new Bundle());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_paged_list, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View view = getView();
		listView = (ListView) view.findViewById(android.R.id.list);
		progress = view.findViewById(R.id.pb_loading);
		empty = view.findViewById(android.R.id.empty);
		// Items are null only on the first start; afterwards only the views are rebound.
		boolean start = items == null;
		if (start) {
			items = createListData();
			listAdapter = createAdapter(items);
			loader = createLoader();
		}
		// A new wrapper is made for each new ListView, around the same inner adapter.
		HeaderFooterListAdapter<A> wrapper = new HeaderFooterListAdapter<A>(listView, listAdapter);
		listView.setAdapter(wrapper);
		// The more row joins as a hidden footer; show() reveals it while a later page loads.
		more = new ResourceLoadingIndicator(getActivity(), R.string.base_loading).setList(wrapper, false);
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		if (start) {
			// A first start loads page one; a rebuilt view only shows what it already holds.
			forceRefresh();
		} else {
			showList();
		}
	}

	/** Empties the list and loads it again from the first page. */
	public void forceRefresh() {
		// Clearing first matters because onLoadFinish appends, so the first page would otherwise
		// follow stale items.
		items.clear();
		listAdapter.notifyDataSetChanged();
		// Set before the request so scroll events during the load do not ask for the next page.
		loading = true;
		loader.requestIndex();
	}

	public ListPagerRequestListener getLoader() {
		return loader;
	}

	/**
	 * False once the activity is gone or finishing, or the fragment is detached.
	 */
	protected boolean isUsable() {
		return getActivity() != null && !getActivity().isFinishing() && isAdded();
	}

	@Override
	public void show() {
		if (getView() == null) {
			return;
		}
		// An empty list means the first page, which gets the full progress view; a later page only
		// shows the footer row.
		if (items.isEmpty()) {
			progress.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			empty.setVisibility(View.GONE);
		} else {
			more.setVisible(true);
		}
	}

	@Override
	public void dismiss(Message msg) {
		// Cleared even when the view is gone, so paging can resume on a rebuilt view.
		loading = false;
		if (getView() != null) {
			more.setVisible(false);
			showList();
		}
	}

	private void showList() {
		ViewUtils.setGone(progress, true);
		ViewUtils.setGone(listView, items.isEmpty());
		ViewUtils.setGone(empty, !items.isEmpty());
	}

	@Override
	public void onLoadFinish(List<E> page) {
		// Pages are appended in arrival order; a null page adds nothing but still refreshes the
		// adapter.
		if (page != null) {
			items.addAll(page);
		}
		listAdapter.notifyDataSetChanged();
	}

	@Override
	public int getLoadingText() {
		return R.string.base_loading;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Fires when the last row is visible, e.g. firstVisibleItem 12 with 8 visible of 20 total
		// gives 20 >= 20. An empty list never fires, so the first page comes only from
		// forceRefresh.
		if (!loading && !items.isEmpty() && firstVisibleItem + visibleItemCount >= totalItemCount
				&& !loader.hasMore()) {
			loading = true;
			loader.requestNext();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is counted in the wrapper, so any header rows come before the first item.
		onListItemClick((ListView) parent, view, position, id);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		return onListItemLongClick((ListView) parent, view, position, id);
	}

	/**
	 * Does nothing by default; subclasses override it to handle taps.
	 */
	public void onListItemClick(ListView l, View v, int position, long id) {
	}

	/**
	 * Returns false, so a long press is not consumed unless a subclass overrides it.
	 */
	public boolean onListItemLongClick(ListView l, View v, int position, long id) {
		return false;
	}
}
