/*
 * Shows each case in the list as one row with its name, a status label mapped from the status
 * code, the hospital and the doctor. Tapping the row's container opens the case-details screen for
 * that case. The ViewHolder looks up its views once when it is built, and init rebinds them for
 * each position, keeping the bound item in a field.
 */
package zj.fjzlpt.doctor.RemoteImage.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.RemoteImage.Model.YXlistModel;
import zj.fjzlpt.doctor.RemoteImage.YXCaseDetailsActivity;
import zj.health.fjzl.bjsy.R;

public class RemoteImageAdapter extends FactoryAdapter<YXlistModel> {
	Context context = null;
	List<YXlistModel> datas;

	public RemoteImageAdapter(Context context, List<YXlistModel> datas) {
		super(context, datas);
		this.context = context;
		this.datas = datas;
	}

	@Override
	protected ViewHolderFactory<YXlistModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_model_image;
	}

	class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<YXlistModel> {

		TextView case_type;

		TextView case_status;

		TextView hospital_name;

		TextView doctor_name;
		
		LinearLayout casecase5;

		int index;
		YXlistModel item;

		public ViewHolder(View view) {
			case_type = (TextView) view.findViewById(R.id.case_type);
			case_status = (TextView) view.findViewById(R.id.case_status);
			hospital_name = (TextView) view.findViewById(R.id.hospital_name);
			doctor_name = (TextView) view.findViewById(R.id.doctor_name);
			casecase5 = (LinearLayout) view.findViewById(R.id.casecase5);
		}

		@Override
		public void init(YXlistModel bean, int position,
				FactoryAdapter<YXlistModel> adapter) {
			item = bean;
			index = position;
			// Status codes "2" to "5" each map to a fixed label. Any other code leaves the status
			// text empty.
			case_type.setText(item.name);
			String zt = "";
			if(item.case_status.equals("2")){
				zt ="未审批";
			}else if(item.case_status.equals("3")){
				zt ="待诊断";
			}else if(item.case_status.equals("4")){
				zt ="被退回";
			}else if(item.case_status.equals("5")){
				zt ="已诊断";
			}
			case_status.setText(zt);
			hospital_name.setText(item.hospital_name);
			doctor_name.setText(item.doctor_name);
			
			// The listener reads the holder's item field when clicked, not at bind time. A
			// recycled row therefore opens whichever case was bound to it last.
			casecase5.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(context, YXCaseDetailsActivity.class);
					// The details screen gets the case id under the key "case_id".
					intent.putExtra("case_id", item.case_id);
					context.startActivity(intent);
				}
			});
		}
	}
}
