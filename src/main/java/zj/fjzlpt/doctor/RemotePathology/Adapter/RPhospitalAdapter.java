/*
 * Shows a list of RPdoctorModel entries, each a hospital id and name, as rows of the
 * layout_model_casehospital layout through the FactoryAdapter base. The base gets the context and
 * list, takes the row layout from getLayoutResourceId and a holder for each row view from
 * createFactory. The holder's init then fills its row from one item, and each row shows only the
 * hospital name.
 */
package zj.fjzlpt.doctor.RemotePathology.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemotePathology.Model.RPdoctorModel;
import zj.health.fjzl.bjsy.R;

public class RPhospitalAdapter  extends FactoryAdapter<RPdoctorModel> {

	Context              context = null;
	List<RPdoctorModel> datas;

	public RPhospitalAdapter(Context context, List<RPdoctorModel> datas) {
		super(context, datas);
		this.context = context;
		this.datas = datas;
	}

	@Override
	protected ViewHolderFactory<RPdoctorModel> createFactory(View convertView) {
		return new ViewHolder( convertView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_model_casehospital;
	}

	/**
	 * Looks up the row's views once, in the constructor, so that init only has to set text on
	 * views it already holds.
	 */
	class ViewHolder extends ViewHolderFactoryAdapter<RPdoctorModel> {

		RPdoctorModel item;                        // 当前项
		int                   index;                        // 当前项索引
		LinearLayout          case_hospital;
		TextView                    hospital;

		public ViewHolder(View container) {
			// Both ids must exist in layout_model_casehospital. If one is missing, findViewById
			// gives null and init fails with a NullPointerException.
			this.case_hospital = (LinearLayout) container.findViewById(R.id.case_hospital);
			this.hospital = (TextView) container.findViewById(R.id.hospital_name);
		}

		public void init(RPdoctorModel item, int index, FactoryAdapter<RPdoctorModel> adapter) {
			this.item = item;
			this.index = index;
			this.hospital.setText(this.item.hospital_name);
			this.case_hospital.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}

	}
}
