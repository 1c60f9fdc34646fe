package zj.health.fjzl.bjsy.ui;

import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;

/**
 * A paged list with a multi-type adapter (see PagedListFragment). The list's adapter is a
 * HeaderViewListAdapter around it.
 */
public abstract class ItemPageMultiFragmet<E> extends PagedListFragment<E, MultiTypeFactoryAdapter<E>> {
}
