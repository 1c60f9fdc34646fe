/*
 * Lists ListItemLeftWords messages in the two-text list_item_patient_fullcheck layout, with
 * content as the main line and create_time in the date slot.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemLeftWords;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemLeftWordsListAdapter extends FactoryAdapter<ListItemLeftWords> {

	public ListItemLeftWordsListAdapter(Context context, List<ListItemLeftWords> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemLeftWords> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemLeftWords> {
		TextView content;
		TextView time;

		public ViewHolder(View view) {
			// list_text and list_date are the ids this layout shares with the other adapters that
			// reuse it, so content takes the title position and create_time the date position.
			content = (TextView) view.findViewById(R.id.list_text);
			time = (TextView) view.findViewById(R.id.list_date);
		}

		@Override
		public void init(ListItemLeftWords item, int position, FactoryAdapter<ListItemLeftWords> adapter) {
			content.setText(item.content);
			time.setText(item.create_time);
		}
	}
}
