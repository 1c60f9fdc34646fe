/*
 * Shows ListItemDiscomfort entries in the shared list_item_patient_fullcheck layout. The holder
 * puts detail in the main text and time in the date slot, and uses the stats image as an updated
 * marker.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemDiscomfort;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemDiscomfortListAdapter extends FactoryAdapter<ListItemDiscomfort> {

	public ListItemDiscomfortListAdapter(Context context, List<ListItemDiscomfort> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemDiscomfort> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDiscomfort> {
		TextView detail;
		TextView time;
		ImageView stats;

		public ViewHolder(View view) {
			detail = (TextView) view.findViewById(R.id.list_text);
			time = (TextView) view.findViewById(R.id.list_date);
			stats = (ImageView) view.findViewById(R.id.stats);
		}

		@Override
		public void init(ListItemDiscomfort item, int position, FactoryAdapter<ListItemDiscomfort> adapter) {
			detail.setText(item.detail);
			time.setText(item.time);
			// Only the exact string "1" shows the marker; null, "0" or any other value sets GONE.
			// The visibility is set on every bind because holders are reused.
			stats.setVisibility("1".equals(item.is_update) ? View.VISIBLE : View.GONE);
		}
	}
}
