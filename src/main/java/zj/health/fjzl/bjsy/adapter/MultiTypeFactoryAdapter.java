/*
 * A BaseAdapter base for lists that mix row layouts. getItemViewType reads each item's public
 * getType() through reflection. For a new row, getView inflates getChildLayoutId(type), builds a
 * holder with createViewHolder(view, type) and tags the view with it. A recycled row takes its
 * holder from the tag, and init then binds the item. getViewTypeCount is not overridden here, so a
 * subclass must return a count covering every type its items report.
 */
package zj.health.fjzl.bjsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with a row layout per item type. An item's type is what its getType() returns
 * (0 when it has none); subclasses give the number of types through getViewTypeCount.
 */
public abstract class MultiTypeFactoryAdapter<T> extends BaseAdapter {

	public interface MultiTypeViewHolderFactory<T> {
		void init(T item, int position, MultiTypeFactoryAdapter<?> adapter);
	}

	protected List<T> items;
	protected Context context;
	protected LayoutInflater inflater;

	public MultiTypeFactoryAdapter(Context context) {
		this(context, new ArrayList<T>());
	}

	public MultiTypeFactoryAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	protected abstract int getChildLayoutId(int type);

	protected abstract MultiTypeViewHolderFactory<T> createViewHolder(View view, int type);

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Types must lie in 0..getViewTypeCount()-1, the range the list view's recycler uses.
	 * ContactDB.getType returns 0 or 1, which needs a count of 2.
	 */
	@Override
	public int getItemViewType(int position) {
		T item = getItem(position);
		if (item == null) {
			return 0;
		}
		try {
			// getMethod finds only public methods, inherited ones included. An item without one
			// falls to type 0 below.
			Method m = item.getClass().getMethod("getType");
			m.setAccessible(true);
			// If getType returns null or a non-Number, the cast or unboxing throws, and the catch
			// below rethrows that as IllegalStateException.
			return ((Number) m.invoke(item)).intValue();
		} catch (NoSuchMethodException e) {
			return 0;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MultiTypeViewHolderFactory<T> holder;
		if (convertView == null) {
			// The type is computed only for new views. A recycled view is reused as it stands,
			// relying on the list handing back a view from the same type's pool.
			int type = getItemViewType(position);
			convertView = inflater.inflate(getChildLayoutId(type), parent, false);
			holder = createViewHolder(convertView, type);
			convertView.setTag(holder);
		} else {
			holder = (MultiTypeViewHolderFactory<T>) convertView.getTag();
		}
		holder.init(getItem(position), position, this);
		return convertView;
	}
}
