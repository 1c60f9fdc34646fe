/*
 * Shows a list that is loaded once by one request when the fragment first gets a view. The first
 * onActivityCreated builds the item list and adapter and asks the loader for its index, and the
 * loader calls back show(), onLoadFinish() and dismiss() to toggle progress, list and empty views.
 * Items and adapter stay on the instance, so a recreated view reuses them with no new request.
 */
package zj.health.fjzl.bjsy.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.f2prateek.dart.Dart;

import java.util.List;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.util.ViewUtils;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;

/**
 * A list with a multi-type adapter, loaded in one request when it starts. Its arguments are
 * injected as extras in onCreate, before a subclass restores its saved state over them.
 */
public abstract class ItemListMultiTypeFragment<E extends List<T>, T> extends Fragment implements
		OnLoadingDialogListener<E> {

	/**
	 * Stays null until the first onActivityCreated; after that it is the one list the adapter
	 * shows.
	 */
	private List<T> items;
	private MultiTypeFactoryAdapter<T> listAdapter;
	private ListView listView;
	private View progress;
	private View empty;

	protected abstract List<T> createListData();

	protected abstract ListPagerRequestListener createLoader();

	protected abstract MultiTypeFactoryAdapter<T> createAdapter(List<T> items);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments an empty Bundle is injected, so injection still runs.
		Dart.inject(this, getArguments() != null ? getArguments() : new Bundle());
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
		// Items are null only the first time; a view rebuilt later gets the existing adapter
		// again.
		boolean start = items == null;
		if (start) {
			items = createListData();
			listAdapter = createAdapter(items);
		}
		listView.setAdapter(listAdapter);
		if (start) {
			// The loader is made here and not kept, so no later page is ever requested.
			createLoader().requestIndex();
		} else {
			showList();
		}
	}

	@Override
	public void show() {
		// The loader may call back after the view is gone; then the UI calls are skipped.
		if (getView() != null) {
			progress.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			empty.setVisibility(View.GONE);
		}
	}

	@Override
	public void dismiss(Message msg) {
		if (getView() != null) {
			showList();
		}
	}

	private void showList() {
		ViewUtils.setGone(progress, true);
		// The list is hidden when there are no items, and the empty view is shown in its place.
		ViewUtils.setGone(listView, items.isEmpty());
		ViewUtils.setGone(empty, !items.isEmpty());
	}

	@Override
	public void onLoadFinish(E result) {
		// Each result replaces the list, and a null result leaves it empty.
		items.clear();
		if (result != null) {
			items.addAll(result);
		}
		listAdapter.notifyDataSetChanged();
	}

	@Override
	public int getLoadingText() {
		return R.string.base_loading;
	}
}
