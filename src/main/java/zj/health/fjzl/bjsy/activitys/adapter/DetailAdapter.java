/*
 * Binds DetailModel rows through the shared multi-type adapter. The view type picks either a
 * single-text layout or a two-field layout, and one ViewHolder class binds both kinds.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.drug.model.DetailModel;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;

/**
 * Detail rows: type 0 a section title, type 1 a name with its value.
 */
public class DetailAdapter extends MultiTypeFactoryAdapter<DetailModel> {

	public DetailAdapter(Context context, List<DetailModel> items) {
		super(context, items);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	protected int getChildLayoutId(int type) {
		// Type 0 gets the single-text layout; every other type gets the two-field one.
		return type == 0 ? R.layout.list_item_single_text : R.layout.list_item_patient_fullcheck;
	}

	@Override
	protected MultiTypeViewHolderFactory<DetailModel> createViewHolder(View view, int type) {
		return new ViewHolder(view);
	}

	static class ViewHolder implements MultiTypeViewHolderFactory<DetailModel> {
		TextView name;
		TextView value;

		ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_text);
			value = (TextView) view.findViewById(R.id.list_date);
		}

		@Override
		public void init(DetailModel item, int position, MultiTypeFactoryAdapter<?> adapter) {
			name.setText(item.name);
			// If the inflated layout has no list_date view, value is null and only the name is
			// shown.
			if (value != null) {
				value.setText(item.value);
			}
		}
	}
}
