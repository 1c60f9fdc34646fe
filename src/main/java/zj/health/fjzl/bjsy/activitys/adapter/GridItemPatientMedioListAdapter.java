/*
 * Fills grid cells for patient media files. Each cell shows the same play icon and the file's
 * create_time, with no preview of the file itself.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientFileModel;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class GridItemPatientMedioListAdapter extends FactoryAdapter<PatientFileModel> {

	public GridItemPatientMedioListAdapter(Context context, List<PatientFileModel> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<PatientFileModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.grid_item_patient_medio;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<PatientFileModel> {
		ImageView ico;
		TextView time;

		public ViewHolder(View view) {
			ico = (ImageView) view.findViewById(R.id.ico);
			time = (TextView) view.findViewById(R.id.list_date);
		}

		@Override
		public void init(PatientFileModel item, int position, FactoryAdapter<PatientFileModel> adapter) {
			// The icon is fixed for every item, and the item's path is not read here.
			ico.setImageResource(R.drawable.btn_patient_medio_play);
			time.setText(item.create_time);
		}
	}
}
