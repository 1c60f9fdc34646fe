/*
 * A BaseAdapter base for lists whose rows share one layout. For a new row, getView inflates
 * getLayoutResourceId, asks createFactory for a holder tied to that view, and stores the holder as
 * the view's tag. A recycled row gets its holder back from the tag. In both cases init then binds
 * the row's item, position and adapter.
 */
package zj.health.fjzl.bjsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with one row layout: each row view keeps the holder its factory made for it,
 * and the holder binds the row's item.
 */
public abstract class FactoryAdapter<T> extends BaseAdapter {

	/**
	 * init runs for new and recycled rows alike. It must set every visible state of the row, or a
	 * recycled row keeps the previous item's values.
	 */
	public interface ViewHolderFactory<T> {
		void init(T item, int position, FactoryAdapter<T> adapter);
	}

	public static abstract class ViewHolderFactoryAdapter<T> implements ViewHolderFactory<T> {
	}

	protected List<T> items;
	protected Context context;
	protected LayoutInflater inflater;

	public FactoryAdapter(Context context) {
		this(context, new ArrayList<T>());
	}

	public FactoryAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	protected abstract int getLayoutResourceId();

	protected abstract ViewHolderFactory<T> createFactory(View view);

	/**
	 * Keeps the caller's list object itself and redraws. Null is accepted because getCount treats
	 * it as zero rows.
	 */
	public void setItems(List<T> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public T getItem(int position) {
		// There is no bounds check; this relies on the list asking only for positions below
		// getCount.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderFactory<T> factory;
		if (convertView == null) {
			convertView = inflater.inflate(getLayoutResourceId(), parent, false);
			factory = createFactory(convertView);
			convertView.setTag(factory);
		} else {
			// The cast assumes every convertView was made by this adapter's getView and carries
			// its holder tag.
			factory = (ViewHolderFactory<T>) convertView.getTag();
		}
		factory.init(getItem(position), position, this);
		return convertView;
	}
}
