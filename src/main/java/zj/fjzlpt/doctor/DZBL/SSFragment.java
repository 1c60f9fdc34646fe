/*
 * Operation tab: loads SSLISTModel items from api.emr.operation.list, listing operation_name with
 * operation_date.
 */
package zj.fjzlpt.doctor.DZBL;

import android.content.Intent;

import zj.fjzlpt.doctor.DZBL.Model.SSLISTModel;

/**
 * 手术页签, 点击打开 SSXQActivity
 */
public class SSFragment extends DZBLListFragment<SSLISTModel> {

	@Override
	protected String getApiName() {
		return "api.emr.operation.list";
	}

	@Override
	protected Class<SSLISTModel> getModelClass() {
		return SSLISTModel.class;
	}

	@Override
	protected String getName(SSLISTModel item) {
		return item.operation_name;
	}

	@Override
	protected String getTime(SSLISTModel item) {
		return item.operation_date;
	}

	@Override
	protected void open(SSLISTModel item) {
		Intent intent = new Intent(getActivity(), SSXQActivity.class);
		// Uses the same "time" and "url" keys as BCFragment, here carrying operation_date and
		// operation_course.
		intent.putExtra("time", item.operation_date);
		intent.putExtra("url", item.operation_course);
		startActivity(intent);
	}
}
