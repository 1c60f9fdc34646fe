/*
 * Shows RPlistModel cases as rows of layout_model_case through the FactoryAdapter base, which
 * takes the row layout from getLayoutResourceId and a holder for each row view from createFactory.
 * The holder's init writes the case name, status text, hospital, doctor and apply time into its
 * row. A tap on the row opens BLCaseDetailsActivity for that case's id, using the context given to
 * the constructor.
 */
package zj.fjzlpt.doctor.RemotePathology.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemotePathology.BLCaseDetailsActivity;
import zj.fjzlpt.doctor.RemotePathology.Model.RPlistModel;
import zj.health.fjzl.bjsy.R;

public class RemotePathologyAdapter extends FactoryAdapter<RPlistModel> {

	Context              context = null;
	List<RPlistModel> datas;

	public RemotePathologyAdapter(Context context, List<RPlistModel> datas) {
		super(context, datas);
		this.context = context;
		this.datas = datas;
	}

	@Override
	protected ViewHolderFactory<RPlistModel> createFactory(View convertView) {
		return new ViewHolder( convertView);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_model_case;
	}

	/**
	 * Keeps the item bound last, so that the click listener reads the case id of the row's current
	 * item and not one captured earlier.
	 */
	class ViewHolder extends ViewHolderFactoryAdapter<RPlistModel> {

		RPlistModel item;                        // 当前项
		int                   index;                        // 当前项索引
		TextView                    case_type;
		TextView                    case_status;
		TextView                    hospital_name;
		TextView                    doctor_name;
		TextView                    apply_time;
		LinearLayout	casecase1;

		public ViewHolder(View container) {
			this.case_type = (TextView) container.findViewById(R.id.case_type);
			this.case_status = (TextView) container.findViewById(R.id.case_status);
			this.hospital_name = (TextView) container.findViewById(R.id.hospital_name);
			this.doctor_name = (TextView) container.findViewById(R.id.doctor_name);
			this.apply_time = (TextView) container.findViewById(R.id.apply_time);
			this.casecase1 = (LinearLayout) container.findViewById(R.id.casecase1);
		}

		public void init(RPlistModel item, int index, FactoryAdapter<RPlistModel> adapter) {
			this.item = item;
			this.index = index;
			//病例名称
			this.case_type.setText(this.item.name);
			//病例状态   2未审批  3待诊断  4被退回   5已诊断
			String status_str = "";
			// The status arrives as a string code and is matched exactly. For example "3" shows
			// 待诊断, while any code outside 2 to 5, such as "1", leaves the status text empty.
			// optString never gives null, so equals is always called on a string.
			if (this.item.case_status.equals("2")) {
				status_str = "未审批";
			} else if (this.item.case_status.equals("3")) {
				status_str = "待诊断";
			} else if (this.item.case_status.equals("4")) {
				status_str = "被退回";
			} else if (this.item.case_status.equals("5")) {
				status_str = "已诊断";
			}
			this.case_status.setText(status_str);
			//医院名称
			this.hospital_name.setText(this.item.hospital_name);
			//医生名称
			this.doctor_name.setText(this.item.doctor_name);
			//申请时间
			this.apply_time.setText(this.item.time);
			this.casecase1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(context, BLCaseDetailsActivity.class);
					// case_id is a String in RPlistModel, so it goes into the intent as a String
					// extra under the key "case_id", and the detail screen must read it that way.
					intent.putExtra("case_id", ViewHolder.this.item.case_id);
					context.startActivity(intent);
				}
			});
		}

	}
}
