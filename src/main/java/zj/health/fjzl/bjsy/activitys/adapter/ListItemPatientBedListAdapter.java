/*
 * Shows patients as rows that can be narrowed by name or bed number. ViewHolder builds each row
 * from list_item_patient. MyFilter searches fullData on Filter's worker thread, and its
 * publishResults passes the match list to setItems on the UI thread. Filtering never changes
 * fullData, so an empty search brings the full list back.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemPatientBedListAdapter extends FactoryAdapter<PatientBedModel> {

	/**
	 * Created by the first getFilter call and reused after that.
	 */
	private MyFilter filter;
	/**
	 * Last list passed to setItems by publishResults: either fullData itself or a fresh match
	 * list.
	 */
	private List<PatientBedModel> listData;
	/**
	 * Every search runs over this list; the one-argument constructor starts it as an empty
	 * ArrayList.
	 */
	private List<PatientBedModel> fullData;

	public ListItemPatientBedListAdapter(Context context) {
		super(context);
		this.fullData = new ArrayList<>();
	}

	public ListItemPatientBedListAdapter(Context context,
			List<PatientBedModel> items) {
		super(context, items);
		// Keeps the caller's list itself, not a copy, so changes the caller later makes to it are
		// seen by the next search.
		this.fullData = items;
	}

	static class ViewHolder extends
			FactoryAdapter.ViewHolderFactoryAdapter<PatientBedModel> {
		@InjectView(R.id.bed_no)
		TextView bed_no;
		@InjectView(R.id.name)
		TextView name;
		@InjectView(R.id.sex_man)
		ImageView sex_man;
		@InjectView(R.id.sex_women)
		ImageView sex_women;
		@InjectView(R.id.photo)
		ImageView photo;
		@InjectView(R.id.medio)
		ImageView medio;
		@InjectView(R.id.remark)
		ImageView remark;
		@InjectView(R.id.admiss_date)
		TextView admiss_date;
		@InjectView(R.id.diag_name)
		TextView diag_name;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(PatientBedModel item, int position,
				FactoryAdapter<PatientBedModel> adapter) {
			 // Only positions 0 and 1 get a bed number background; a reused row loses its old one.
			 if (position == 0)
				bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_1);
			else if(position == 1){
				bed_no.setBackgroundResource(R.drawable.ico_patient_list_num_2);
			} else {
				bed_no.setBackgroundResource(0);
			}
			bed_no.setText(item.curr_bed);
			name.setText(item.patient_name);
			// sex must not be null; any value other than "1" shows the women icon.
			if (item.sex.equals("1")) {
				sex_man.setVisibility(View.VISIBLE);
				sex_women.setVisibility(View.GONE);
			} else {
				sex_women.setVisibility(View.VISIBLE);
				sex_man.setVisibility(View.GONE);
			}

			// The trimmed length check ensures the untrimmed string has at least 10 characters, so
			// substring(0, 10) cannot throw. The cut is made on the untrimmed text, so a
			// 16-character value keeps its first 10. For a null or shorter value, the view's
			// current text is left as it is.
			if (item.zysj != null && item.zysj.trim().length() > 9)
				admiss_date.setText(item.zysj.substring(0, 10));
			diag_name.setText(item.ryzd);
			// Each icon shows only when its flag is "Y". All three fields must be non-null.
			photo.setVisibility(item.have_pic.equals("Y") ? View.VISIBLE : View.GONE);
			medio.setVisibility(item.have_lan.equals("Y") ? View.VISIBLE : View.GONE);
			remark.setVisibility(item.have_mark.equals("Y") ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected ViewHolderFactory<PatientBedModel> createFactory(final View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_patient;
	}

	/* 此处为过滤查看结果的类 */
	@SuppressLint("DefaultLocale")
	public class MyFilter extends Filter {
		/**
		 * Runs on Filter's worker thread and reads fullData without locking, so fullData must not
		 * change while a search runs.
		 */
		@SuppressLint("DefaultLocale")
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults result = new FilterResults();
			// A new list each time, so the rows on screen are never changed from the worker thread.
			resultList = new ArrayList<>();
			// A null or empty constraint returns fullData itself, so the complete list comes back
			// in its own order.
			if (constraint == null || constraint.length() == 0) {
				/* 没有过滤内容，搜索结果为原目录 */
				result.count = fullData.size();
				result.values = fullData;
			} else {
				/* 将要过滤的内容转换为小写 */
				constraint = constraint.toString().toLowerCase();
				String _curr_bed;
				// Both sides are lower-cased with the default locale and tested for containment:
				// for constraint "Ab", an item named "xabc" or with bed "AB12" matches. The bed is
				// tried only if the name fails, so each item is added at most once, and matches
				// keep fullData's order.
				for (int i = 0; i < fullData.size(); i++) {
					PatientBedModel item = fullData.get(i);
					/* 获取名字 */
					String _patient_name = item.patient_name;
					_curr_bed = item.curr_bed;

					/* 判断数据项是否满足查找的条件，忽略大小写 */
					if (_patient_name != null
							&& _patient_name.toLowerCase().contains(constraint)) {
						resultList.add(item);
					} else if (_curr_bed != null && _curr_bed.toLowerCase().contains(constraint)) {
						resultList.add(item);
					}
				}
				/* 获得过滤结果 */
				result.count = resultList.size();
				result.values = resultList;
			}
			return result;
		}

		/**
		 * Runs on the UI thread after performFiltering; the cast requires results.values to be an
		 * ArrayList.
		 */
		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// With no matches the list is shown empty.
			listData = (ArrayList<PatientBedModel>) results.values;
			/* 更新目录 */
			setItems(listData);
		}

		/**
		 * Replaced with a new list at the start of each performFiltering call.
		 */
		private ArrayList<PatientBedModel> resultList;
	}

	/* 自定义过滤方法 */
	public MyFilter getFilter() {
		if (filter == null) {
			filter = new MyFilter();
		}
		return filter;
	}

}
