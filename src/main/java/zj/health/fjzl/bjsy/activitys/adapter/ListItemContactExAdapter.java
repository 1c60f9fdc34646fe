/*
 * Lists ListItemContactSearch entries with name, department and phone, and filters them by name or
 * department. Each row's call button carries its phone number as the view tag and posts that
 * String on BusProvider, so dialing is left to whichever subscriber takes String events. An empty
 * number posts nothing. setShow decides whether departments are visible and is read each time a
 * row is bound.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.model.ListItemContactSearch;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * A phone list with a name filter. Tapping a row's call button posts its number on the bus (the
 * resumed screen dials it). With setShow(true) each row also shows its department.
 */
public class ListItemContactExAdapter extends FactoryAdapter<ListItemContactSearch> implements Filterable {

	/**
	 * The list given at construction; the filter searches it and clean() shows it again.
	 */
	private final List<ListItemContactSearch> all;
	private boolean show;
	private Filter filter;

	public ListItemContactExAdapter(Context context, ArrayList<ListItemContactSearch> items) {
		super(context, items);
		all = items;
	}

	/**
	 * Takes effect only when rows are next bound, because no redraw is requested here.
	 */
	public void setShow(boolean show) {
		this.show = show;
	}

	/** Shows the whole list again after it was refilled. */
	public void clean() {
		setItems(all);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_contact_ex;
	}

	@Override
	protected ViewHolderFactory<ListItemContactSearch> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence prefix) {
					ArrayList<ListItemContactSearch> list = new ArrayList<ListItemContactSearch>();
					// Case-sensitive substring test, unlike the check-list filter. An empty prefix
					// keeps every entry with a non-null name or department.
					String p = prefix == null ? "" : prefix.toString();
					synchronized (all) {
						for (ListItemContactSearch c : all) {
							if ((c.name != null && c.name.contains(p))
									|| (c.dept_name != null && c.dept_name.contains(p))) {
								list.add(c);
							}
						}
					}
					FilterResults results = new FilterResults();
					results.values = list;
					results.count = list.size();
					return results;
				}

				@SuppressWarnings("unchecked")
				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) {
					setItems((List<ListItemContactSearch>) results.values);
				}
			};
		}
		return filter;
	}

	class ViewHolder extends ViewHolderFactoryAdapter<ListItemContactSearch> implements View.OnClickListener {

		TextView name;
		TextView dept;
		TextView phone;
		View call;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_item_contact_name);
			dept = (TextView) view.findViewById(R.id.list_item_contact_dept);
			phone = (TextView) view.findViewById(R.id.list_item_contact_phone);
			call = view.findViewById(R.id.list_item_contact_call);
			call.setOnClickListener(this);
		}

		@Override
		public void init(ListItemContactSearch item, int position, FactoryAdapter<ListItemContactSearch> adapter) {
			name.setText(item.name);
			dept.setText(item.dept_name);
			// The department text is set but stays hidden when show is off or the department is
			// empty.
			ViewUtils.setGone(dept, !show || TextUtils.isEmpty(item.dept_name));
			phone.setText(item.phone);
			// The tag carries the number to onClick, because the listener is set once per holder
			// and the holder is reused for other items.
			call.setTag(item.phone);
		}

		@Override
		public void onClick(View v) {
			// The phone String itself is the event, so subscribers receive it by its String type.
			// BusProvider moves the post to the main thread if needed.
			if (!TextUtils.isEmpty((String) v.getTag())) {
				BusProvider.post(v.getTag());
			}
		}
	}
}
