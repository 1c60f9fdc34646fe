package zj.health.fjzl.bjsy.ui;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

/**
 * A paged list with a one-layout adapter (see PagedListFragment).
 */
public abstract class PagedItemFragment<E> extends PagedListFragment<E, FactoryAdapter<E>> {
}
