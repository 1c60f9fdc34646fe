/*
 * Contract for a paged list: load the first page, load the next one, and report whether more pages
 * remain.
 */
package zj.fjzlpt.doctor;

public interface ListPagerRequestListener {
	/**
	 * 请求第一页数据
	 * */
	public void requestIndex();

	/**
	 * 请求下一页数据
	 * */
	public void requestNext();

	/** 是否还有更多 */
	public boolean hasMore();
}
