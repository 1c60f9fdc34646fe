/*
 * Shows one education entry's text for a patient and lets it be sent. The caller supplies id,
 * content, name and patient_id as extras. onCreate binds the views, titles the header with name
 * and fills text_view with content. submit hands the id and patient_id to EducationSendTask, and
 * onSendFinish closes the screen.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import org.json.JSONArray;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

/**
 * 我的宣教列表 详情
 *
 */
public class MyEducationDetailActivity extends BaseLoadingActivity<ListItemEducationClass> {

	@InjectView(R.id.submit)
	Button submit;

	@InjectView(R.id.text_view)
	TextView text_view;

	@InjectExtra("id")
	long id;
	@InjectExtra("content")
	String content;
	@InjectExtra("name")
	String name;
	@InjectExtra("patient_id")
	long patient_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_my_education);

		init(savedInstanceState);

		// Comes after setContentView and before name and content are used, so the views exist when
		// initUI fills them.
		ButterKnife.inject(this);

		new HeaderView(this).setTitle(name);

		initUI();

	}

	@OnClick(R.id.header_left_small)
	public void back() {
		finish();
	}

	@OnClick(R.id.submit)
	public void submit() {
		JSONArray array = new JSONArray();
		// The task takes a JSON array of ids, and this screen sends a one-element array holding
		// its own id.
		array.put(id);
		new EducationSendTask(this, this).setParams(patient_id, array)
				.requestIndex();
	}

	private void initUI() {
		text_view.setText(content);
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(ListItemEducationClass t) {

	}

	/**
	 * Finishes the screen once the send result arrives; onLoadFinish does nothing on this screen.
	 */
	public void onSendFinish(String t) {
		finish();
	}
}
