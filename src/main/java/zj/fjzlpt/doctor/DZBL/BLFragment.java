/*
 * Examination tab: loads BLLISTModel items from api.emr.check.list and lists check_name with
 * check_time.
 */
package zj.fjzlpt.doctor.DZBL;

import android.content.Intent;

import zj.fjzlpt.doctor.DZBL.Model.BLLISTModel;

/**
 * 检查页签, 点击打开 BLXQActivity
 */
public class BLFragment extends DZBLListFragment<BLLISTModel> {

	@Override
	protected String getApiName() {
		return "api.emr.check.list";
	}

	@Override
	protected Class<BLLISTModel> getModelClass() {
		return BLLISTModel.class;
	}

	@Override
	protected String getName(BLLISTModel item) {
		return item.check_name;
	}

	@Override
	protected String getTime(BLLISTModel item) {
		return item.check_time;
	}

	@Override
	protected void open(BLLISTModel item) {
		Intent intent = new Intent(getActivity(), BLXQActivity.class);
		// All five fields travel in the intent, with the image address under pacs_url, the same
		// key the gallery adapters use.
		intent.putExtra("check_name", item.check_name);
		intent.putExtra("check_time", item.check_time);
		intent.putExtra("check_result", item.check_result);
		intent.putExtra("check_conclusion", item.check_conclusion);
		intent.putExtra("pacs_url", item.pacs_url);
		startActivity(intent);
	}
}
