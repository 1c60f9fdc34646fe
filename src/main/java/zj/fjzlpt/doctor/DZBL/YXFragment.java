/*
 * Slide tab that replaces the base list request with YXURLTask for DZBLActivity.case_id; its
 * RPDetailModel result is unwrapped to list_slide and shown through the base getData. Each row is
 * titled 切片 plus slide_id, so slide 3 reads 切片3.
 */
package zj.fjzlpt.doctor.DZBL;

import android.content.Intent;

import zj.fjzlpt.doctor.RemotePathology.Model.RPDetailModel;
import zj.fjzlpt.doctor.DZBL.Task.YXURLTask;
import zj.fjzlpt.doctor.RemotePathology.Model.RPSlideModel;
import zj.fjzlpt.doctor.RemotePathology.RPSlideWebActivity;

/**
 * 病理切片页签: 由 YXURLTask 取病例详情, 列出切片(时间为申请时间), 点击用 RPSlideWebActivity 查看
 */
public class YXFragment extends DZBLListFragment<RPSlideModel> {

	/**
	 * Static, so every row and every instance shows the same value, whatever was last assigned.
	 */
	public static String time;

	@Override
	protected void request() {
		new YXURLTask(getActivity(), this).setClass(DZBLActivity.case_id).requestIndex();
	}

	public void getData(RPDetailModel model) {
		getData(model.list_slide);
	}

	@Override
	protected String getApiName() {
		// Unused, since request is overridden.
		return null;
	}

	@Override
	protected Class<RPSlideModel> getModelClass() {
		return RPSlideModel.class;
	}

	@Override
	protected String getName(RPSlideModel item) {
		return "切片" + item.slide_id;
	}

	@Override
	protected String getTime(RPSlideModel item) {
		return time;
	}

	@Override
	protected void open(RPSlideModel item) {
		Intent intent = new Intent(getActivity(), RPSlideWebActivity.class);
		intent.putExtra("slide_url", item.slide_url);
		startActivity(intent);
	}
}
