/*
 * Lab test tab: loads JYLISTModel items from api.emr.assay.list, listing assay_name with
 * send_time.
 */
package zj.fjzlpt.doctor.DZBL;

import android.content.Intent;

import zj.fjzlpt.doctor.DZBL.Model.JYLISTModel;

/**
 * 检验页签, 点击打开 JYXQActivity
 */
public class JYFragment extends DZBLListFragment<JYLISTModel> {

	@Override
	protected String getApiName() {
		return "api.emr.assay.list";
	}

	@Override
	protected Class<JYLISTModel> getModelClass() {
		return JYLISTModel.class;
	}

	@Override
	protected String getName(JYLISTModel item) {
		return item.assay_name;
	}

	@Override
	protected String getTime(JYLISTModel item) {
		return item.send_time;
	}

	@Override
	protected void open(JYLISTModel item) {
		Intent intent = new Intent(getActivity(), JYXQActivity.class);
		// Passes the assay number, name and the details value to JYXQActivity; send_time is not
		// forwarded.
		intent.putExtra("assay_no", item.assay_no);
		intent.putExtra("assay_name", item.assay_name);
		intent.putExtra("details", item.details);
		startActivity(intent);
	}
}
