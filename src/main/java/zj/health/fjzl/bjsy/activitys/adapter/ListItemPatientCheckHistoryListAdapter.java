/*
 * Shows check history entries with list_item_patient_fullcheck. ViewHolder.init writes the name
 * and check time, then sets the status icon from is_update and the photo icon from is_picture
 * through ViewUtils.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckHistory;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemPatientCheckHistoryListAdapter extends
		FactoryAdapter<ListItemCheckHistory> {

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<ListItemCheckHistory> {
		@InjectView(R.id.list_text)
		TextView list_text;

		@InjectView(R.id.list_date)
		TextView list_date;

		@InjectView(R.id.stats)
		ImageView stats;

		@InjectView(R.id.photo)
		ImageView photo;

		public ViewHolder(View view) {
			super();
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemCheckHistory item, int position,
				FactoryAdapter<ListItemCheckHistory> adapter) {
			list_text.setText(item.name);
			list_date.setText(item.check_time);
			// is_update must not be null; "1" passes false to setInvisible, and any other value
			// passes true. Both branches set stats, so a reused row never keeps the previous
			// item's state.
			if (item.is_update.equals("1")) {
				ViewUtils.setInvisible(stats, false);
			} else {
				ViewUtils.setInvisible(stats, true);
			}
			// is_picture must not be null; "1" passes false to setGone, and anything else passes
			// true.
			if (item.is_picture.equals("1")) {
				ViewUtils.setGone(photo, false);
			} else {
				ViewUtils.setGone(photo, true);
			}

		}
	}

	public ListItemPatientCheckHistoryListAdapter(Context context,
			List<ListItemCheckHistory> items) {
		super(context, items);
	}

	public ListItemPatientCheckHistoryListAdapter(Context context) {
		super(context);
	}

	@Override
	protected ViewHolderFactory<ListItemCheckHistory> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient_fullcheck;
	}

}
