/*
 * Course record tab: asks api.emr.course.list for BCLISTModel items, shows course_name with
 * write_time, and on tap starts BCXQActivity.
 */
package zj.fjzlpt.doctor.DZBL;

import android.content.Intent;

import zj.fjzlpt.doctor.DZBL.Model.BCLISTModel;

/**
 * 病程记录页签, 点击打开 BCXQActivity
 */
public class BCFragment extends DZBLListFragment<BCLISTModel> {

	@Override
	protected String getApiName() {
		return "api.emr.course.list";
	}

	@Override
	protected Class<BCLISTModel> getModelClass() {
		return BCLISTModel.class;
	}

	@Override
	protected String getName(BCLISTModel item) {
		return item.course_name;
	}

	@Override
	protected String getTime(BCLISTModel item) {
		return item.write_time;
	}

	@Override
	protected void open(BCLISTModel item) {
		Intent intent = new Intent(getActivity(), BCXQActivity.class);
		// The detail page gets the write time as "time" and the course_content value as "url".
		intent.putExtra("time", item.write_time);
		intent.putExtra("url", item.course_content);
		startActivity(intent);
	}
}
