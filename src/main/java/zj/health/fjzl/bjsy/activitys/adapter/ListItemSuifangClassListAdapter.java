/*
 * Lists ListItemSuifangClass categories as single-text rows in list_item_single_text, each showing
 * its name.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemSuifangClass;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemSuifangClassListAdapter extends FactoryAdapter<ListItemSuifangClass> {

	public ListItemSuifangClassListAdapter(Context context, List<ListItemSuifangClass> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemSuifangClass> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_single_text;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemSuifangClass> {
		TextView name;

		public ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_text);
		}

		@Override
		public void init(ListItemSuifangClass item, int position, FactoryAdapter<ListItemSuifangClass> adapter) {
			// Only the name is bound, because the holder keeps no other view.
			name.setText(item.name);
		}
	}
}
