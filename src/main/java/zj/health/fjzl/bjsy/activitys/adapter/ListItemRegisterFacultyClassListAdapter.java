/*
 * Keeps the complete list in fullData and builds one Filter on demand. Each query runs over
 * fullData, so a search can both narrow and widen, and the matches go to setItems for display. The
 * ViewHolder shows each faculty's name and location from list_item_register_faculty.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.register.model.RegisterFacultyModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

/**
 * Faculties of a group (name and location); getFilter narrows them by name.
 */
public class ListItemRegisterFacultyClassListAdapter extends FactoryAdapter<RegisterFacultyModel> {

	/**
	 * Fixed to the list given at construction; filtering never replaces it.
	 */
	private final List<RegisterFacultyModel> fullData;
	private Filter filter;

	public ListItemRegisterFacultyClassListAdapter(Context context, List<RegisterFacultyModel> items) {
		super(context, items);
		fullData = items;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_register_faculty;
	}

	@Override
	protected ViewHolderFactory<RegisterFacultyModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	public Filter getFilter() {
		if (filter == null) {
			filter = new Filter() {
				@Override
				protected FilterResults performFiltering(CharSequence constraint) {
					List<RegisterFacultyModel> result = new ArrayList<RegisterFacultyModel>();
					// The key is only trimmed, not lowercased, so matching is case-sensitive. "
					// Card " becomes "Card", which matches "Cardiology" but not "cardiology"; an
					// empty key keeps every entry.
					String key = constraint == null ? "" : constraint.toString().trim();
					// Walks a copy made at this moment, since performFiltering runs on a worker
					// thread while fullData belongs to the adapter.
					for (RegisterFacultyModel m : new ArrayList<RegisterFacultyModel>(fullData)) {
						// Entries with a null name are left out of any non-empty search.
						if (key.length() == 0 || (m.name != null && m.name.contains(key))) {
							result.add(m);
						}
					}
					FilterResults results = new FilterResults();
					results.values = result;
					results.count = result.size();
					return results;
				}

				@SuppressWarnings("unchecked")
				@Override
				protected void publishResults(CharSequence constraint, FilterResults results) {
					// Hands the matches to the base adapter's setItems and leaves fullData
					// untouched.
					setItems((List<RegisterFacultyModel>) results.values);
				}
			};
		}
		return filter;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<RegisterFacultyModel> {

		TextView name;
		TextView location;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.faculty_name);
			location = (TextView) view.findViewById(R.id.faculty_location);
		}

		@Override
		public void init(RegisterFacultyModel item, int position, FactoryAdapter<RegisterFacultyModel> adapter) {
			name.setText(item.name);
			location.setText(item.location);
		}
	}
}
