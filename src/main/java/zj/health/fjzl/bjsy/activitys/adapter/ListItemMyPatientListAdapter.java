/*
 * Holds two lists of MyPatientModel: fullData, the list passed in, and items, which the rows show.
 * MyFilter scans fullData on each query, and publishResults swaps items for the matches, so the
 * complete list stays available for the next query. delete removes a patient from both lists, so
 * it disappears from the current view and stays gone after the filter changes.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

/**
 * The doctor's monitored patients, searchable by name or card number.
 */
public class ListItemMyPatientListAdapter extends FactoryAdapter<MyPatientModel> {

	private MyFilter filter;
	/**
	 * The unfiltered source for every query; publishResults never replaces it.
	 */
	private List<MyPatientModel> fullData;

	public ListItemMyPatientListAdapter(Context context, List<MyPatientModel> items) {
		super(context, items);
		fullData = items;
	}

	/**
	 * Removes every entry with this id from both lists, because once a filter has run, items is a
	 * separate list from fullData.
	 */
	public void delete(long id) {
		// Walks backwards, so removing index i does not shift entries still to be checked; two
		// adjacent matches are both removed.
		for (int i = fullData.size() - 1; i >= 0; i--) {
			if (fullData.get(i).id == id) {
				fullData.remove(i);
			}
		}
		for (int i = items.size() - 1; i >= 0; i--) {
			if (items.get(i).id == id) {
				items.remove(i);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Created lazily and then kept, so repeated calls share one filter.
	 */
	public Filter getFilter() {
		if (filter == null) {
			filter = new MyFilter();
		}
		return filter;
	}

	@Override
	protected ViewHolderFactory<MyPatientModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	class MyFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			ArrayList<MyPatientModel> list = new ArrayList<MyPatientModel>();
			// Both sides are lowercased, so "zh" matches the name "Zhang" and "ab" matches the
			// card "AB12". A null or empty constraint keeps every patient.
			String key = constraint == null ? "" : constraint.toString().toLowerCase();
			for (MyPatientModel item : fullData) {
				if (key.length() == 0 || (item.name != null && item.name.toLowerCase().contains(key))
						|| (item.treate_card != null && item.treate_card.toLowerCase().contains(key))) {
					list.add(item);
				}
			}
			results.count = list.size();
			results.values = list;
			return results;
		}

		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// items now points at the new match list, while fullData still holds all patients.
			items = (List<MyPatientModel>) results.values;
			notifyDataSetChanged();
		}
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<MyPatientModel> {
		TextView name;
		TextView card;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_text);
			card = (TextView) view.findViewById(R.id.list_date);
		}

		@Override
		public void init(MyPatientModel item, int position, FactoryAdapter<MyPatientModel> adapter) {
			name.setText(item.name);
			card.setText(item.treate_card);
		}
	}
}
