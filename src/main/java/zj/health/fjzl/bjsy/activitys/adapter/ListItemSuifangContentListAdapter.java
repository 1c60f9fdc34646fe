/*
 * Lists ListItemSuifangContent templates as single-text rows in list_item_single_text, showing
 * each item's content.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemSuifangContent;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemSuifangContentListAdapter extends FactoryAdapter<ListItemSuifangContent> {

	public ListItemSuifangContentListAdapter(Context context, List<ListItemSuifangContent> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemSuifangContent> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_single_text;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemSuifangContent> {
		TextView content;

		public ViewHolder(View view) {
			content = (TextView) view.findViewById(R.id.list_text);
		}

		@Override
		public void init(ListItemSuifangContent item, int position, FactoryAdapter<ListItemSuifangContent> adapter) {
			// The content field fills the row's only text view and replaces what a reused row
			// showed before.
			content.setText(item.content);
		}
	}
}
