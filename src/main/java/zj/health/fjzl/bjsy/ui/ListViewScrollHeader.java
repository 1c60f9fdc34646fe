package zj.health.fjzl.bjsy.ui;

import android.widget.AbsListView;

import zj.fjzlpt.doctor.ListPagerRequestListener;

/**
 * Loads older items when a list scrolled by the user reaches its top: shows the indicator and
 * asks the loader for its next page, unless the loader is at its end (hasMore() true, as the
 * paging tasks answer it with isEnd()) or a page is already loading (indicator shown).
 */
public class ListViewScrollHeader implements AbsListView.OnScrollListener {

	private final ListPagerRequestListener loader;
	private final ResourceLoadingIndicator indicator;
	private boolean scrolled;

	public ListViewScrollHeader(ListPagerRequestListener loader, ResourceLoadingIndicator indicator) {
		this.loader = loader;
		this.indicator = indicator;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE) {
			scrolled = true;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrolled && firstVisibleItem == 0 && totalItemCount > 0 && !indicator.isShow() && !loader.hasMore()) {
			indicator.setVisible(true);
			loader.requestNext();
		}
	}
}
