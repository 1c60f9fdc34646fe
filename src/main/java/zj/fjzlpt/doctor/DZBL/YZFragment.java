/*
 * Medical order tab: loads YZLISTModel items from api.emr.order.list and lists each order's
 * content.
 */
package zj.fjzlpt.doctor.DZBL;

import zj.fjzlpt.doctor.DZBL.Model.YZLISTModel;

/**
 * 医嘱页签
 */
public class YZFragment extends DZBLListFragment<YZLISTModel> {

	@Override
	protected String getApiName() {
		return "api.emr.order.list";
	}

	@Override
	protected Class<YZLISTModel> getModelClass() {
		return YZLISTModel.class;
	}

	@Override
	protected String getName(YZLISTModel item) {
		return item.content;
	}

	@Override
	protected String getTime(YZLISTModel item) {
		// Start time and term share the time column, joined by one space; a null part prints as
		// "null".
		return item.start_time + " " + item.term;
	}

	@Override
	protected void open(YZLISTModel item) {
		// 医嘱没有详情页
	}
}
