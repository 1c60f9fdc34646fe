/*
 * Supplies FactoryAdapter with the layout_model_jyxq row layout and a ViewHolder whose init binds
 * one lab result item. A null list is replaced with an empty one, so the adapter shows no rows
 * instead of failing.
 */
package zj.fjzlpt.doctor.DZBL.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import zj.fjzlpt.doctor.DZBL.Model.JYXQLISTModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.R;

/**
 * 检验指标列表: 名称、结果和单位、状态(H 高 L 低 A 异常)、参考范围
 */
public class JYXQLISTAdapter extends FactoryAdapter<JYXQLISTModel> {

	public JYXQLISTAdapter(Context context, ArrayList<JYXQLISTModel> datas) {
		super(context, datas == null ? new ArrayList<JYXQLISTModel>() : datas);
	}

	@Override
	protected ViewHolderFactory<JYXQLISTModel> createFactory(View layout) {
		return new ViewHolder(layout);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.layout_model_jyxq;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<JYXQLISTModel> {
		TextView index_name, result, status, range;

		ViewHolder(View view) {
			index_name = (TextView) view.findViewById(R.id.index_name);
			result = (TextView) view.findViewById(R.id.result);
			status = (TextView) view.findViewById(R.id.status);
			range = (TextView) view.findViewById(R.id.range);
		}

		@Override
		public void init(JYXQLISTModel item, int position, FactoryAdapter<JYXQLISTModel> adapter) {
			index_name.setText(item.index_name);
			// String concatenation turns a null unit or result into the text "null"; a result of
			// 5.2 with unit mmol/L shows as "5.2 mmol/L".
			result.setText(item.result + " " + item.unit);
			range.setText(item.range_low + "-" + item.range_high);
			// status must be non-null here, since equals is called on it.
			if (item.status.equals("H")) {
				status.setText("↑");
			} else if (item.status.equals("L")) {
				status.setText("↓");
			} else if (item.status.equals("A")) {
				status.setText("异常");
			} else {
				status.setText("");
			}
			// Red whenever a marker was set, black otherwise: "H" gives a red ↑, while any other
			// code such as "N" leaves empty black text; setting the color on every bind keeps it
			// in step with the text.
			status.setTextColor(status.length() > 0 ? Color.RED : Color.BLACK);
		}
	}
}
