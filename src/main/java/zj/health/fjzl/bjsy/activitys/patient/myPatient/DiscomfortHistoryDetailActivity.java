/*
 * Shows one discomfort record identified by id. onCreate inflates the layout, binds views,
 * restores saved state, sets the header title and starts DiscomfortHistoryDetailTask. onLoadFinish
 * then receives a DiscomfortModel and fills the time and detail text and the symptom and picture
 * lists. Views are bound before the task starts, so they exist when the result arrives.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemDiscomfortPictureListAdapter;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemDiscomfortSymptonListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.DiscomfortModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.DiscomfortHistoryDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.ScrollListView;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class DiscomfortHistoryDetailActivity extends BaseLoadingActivity<DiscomfortModel> {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_discomfort_detail);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.my_patient_discomfort_item_1);
		initUI();
	}

	private void initUI() {
		// The activity is passed as both task arguments, and init has already run, so any state it
		// restores is in id before the request.
		new DiscomfortHistoryDetailTask(this, this).setParams(id)
				.requestIndex();
	}

	@InjectExtra("id")
	long id;

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@InjectView(R.id.time)
	TextView time;
	@InjectView(R.id.symptonListMsg)
	TextView symptonListMsg;
	@InjectView(R.id.detail)
	TextView detail;
	@InjectView(R.id.pictureListMsg)
	TextView pictureListMsg;

	@InjectView(R.id.symptonList)
	ScrollListView symptonList;
	@InjectView(R.id.pictureList)
	ScrollListView pictureList;

	@Override
	public void onLoadFinish(DiscomfortModel t) {
		time.setText(t.time);
		detail.setText(t.detail);
		// A null or empty symptom list, e.g. one of size 0, leaves the list without an adapter and
		// instead calls setGone with false on the message view.
		if (t.discomfort_body_list == null
				|| t.discomfort_body_list.size() == 0) {
			ViewUtils.setGone(symptonListMsg, false);
		} else {
			ListItemDiscomfortSymptonListAdapter adapter1 = new ListItemDiscomfortSymptonListAdapter(
					this, t.discomfort_body_list);
			symptonList.setAdapter(adapter1);
		}
		// The picture list follows the same rule, using pictureListMsg.
		if (t.picture_list == null || t.picture_list.size() == 0) {
			ViewUtils.setGone(pictureListMsg, false);
		} else {
			ListItemDiscomfortPictureListAdapter adapter2 = new ListItemDiscomfortPictureListAdapter(
					this, t.picture_list);
			pictureList.setAdapter(adapter2);
		}
	}
}
