/*
 * Form screen that collects a bed appointment for a patient passed in through launch extras and
 * sends it with AppiontmentBedTask. onCreate inflates the layout, binds the views, restores saved
 * state and then sets defaults. Rows open picker activities whose results fill texts and ids in
 * onActivityResult, while the bed options, radio buttons and a date picker set the remaining
 * values. A TextWatcher enables submit only while five required texts are non-empty, and a
 * finished load opens MyPatientMainActivity.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.Calendar;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.AppiontmentBedTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.DateUtils;
import zj.health.fjzl.bjsy.util.IntentUtils;
import zj.health.fjzl.bjsy.util.Toaster;

public class AppiontmentBedInfoActivity extends BaseLoadingActivity<String> {
	@InjectView(R.id.bed_num)
	EditText bed_num;
	@InjectView(R.id.diagnosis_layout)
	LinearLayout diagnosis_layout;
	@InjectView(R.id.diagnosis_text)
	TextView diagnosis_text;
	@InjectView(R.id.bed_text_1)
	TextView bed_text_1;
	@InjectView(R.id.bed_text_2)
	TextView bed_text_2;
	@InjectView(R.id.bed_text_3)
	TextView bed_text_3;
	@InjectView(R.id.bed_image_1)
	ImageView bed_image_1;
	@InjectView(R.id.bed_image_2)
	ImageView bed_image_2;
	@InjectView(R.id.bed_image_3)
	ImageView bed_image_3;
	@InjectView(R.id.faculty_layout)
	LinearLayout faculty_layout;
	@InjectView(R.id.faculty_text)
	TextView faculty_text;
	@InjectView(R.id.medical_group_layout)
	LinearLayout medical_group_layout;
	@InjectView(R.id.medical_group_text)
	TextView medical_group_text;
	@InjectView(R.id.radio1)
	RadioButton radio1;
	@InjectView(R.id.radio2)
	RadioButton radio2;
	@InjectView(R.id.radio3)
	RadioButton radio3;
	@InjectView(R.id.submit)
	Button submit;
	@InjectView(R.id.in_time)
	TextView in_time;
	@InjectView(R.id.date_select)
	ImageView date_select;
	@InjectView(R.id.bx_faculty_layout)
	LinearLayout bx_faculty_layout;
	@InjectView(R.id.bx_faculty_text)
	TextView bx_faculty_text;
	/**
	 * Each extra is required by the extra injector, which throws if its key is absent; age must
	 * arrive as a Long.
	 */
	@InjectExtra("name")
	String name;
	@InjectExtra("age")
	long age;
	@InjectExtra("sex")
	String sex;
	@InjectExtra("treate_card")
	String treate_card;
	@InjectExtra("id_card")
	String id_card;
	/**
	 * degree, the ids and bed_type are kept across recreation by BI; calendar and
	 * dialog are not.
	 */
	String degree;
	long faculty_id;
	long mark_faculty_id;
	long medical_group_id;
	String bed_type;
	/**
	 * Taken at construction and moved one day ahead by initUI. It serves both as the picker's
	 * initial date and as the lower bound in onDateSet.
	 */
	Calendar calendar = Calendar.getInstance();
	DatePickerDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.inject, which fails with IllegalStateException
		// when any bound view is missing.
		setContentView(R.layout.layout_working_patient_manage_my_patient_appointment_beds_info);
		ButterKnife.inject(this);
		this.init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.my_patient_action_3_5);
		// initUI runs after restoration, so its defaults, including degree and the first bed
		// option, apply even when saved state was restored.
		this.initUI();
	}

	private void initUI() {
		diagnosis_text.addTextChangedListener(login);
		faculty_text.addTextChangedListener(login);
		medical_group_text.addTextChangedListener(login);
		bed_num.addTextChangedListener(login);
		in_time.addTextChangedListener(login);
		// Starts on the first bed option, matching what bed_text_1() sets.
		bed_text_1.setSelected(true);
		bed_image_1.setVisibility(View.VISIBLE);
		degree = getString(R.string.my_patient_appointment_beds_info_tip_12);
		radio1.setChecked(true);
		// Makes calendar the next day at the creation time of day. Adding DAY_OF_YEAR rolls over
		// months and years, so a month's last day becomes the next month's first.
		calendar.add(Calendar.DAY_OF_YEAR, 1);
	}

	private void initDialog() {
		// Built anew on each click from calendar, so the picker always opens on the day after
		// creation rather than on the last chosen date.
		dialog = new DatePickerDialog(this, dateListener,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DATE));
	}

	DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int month,
				int dayOfMonth) {
			// getInstance keeps the current time of day and set changes only year, month and day.
			// So choosing calendar's own day normally passes after(), while choosing today or
			// earlier shows a toast. Example: created at 09:00 on day 10, calendar is day 11
			// 09:00; picking day 11 at 09:05 gives day 11 09:05, which is after.
			Calendar select_calendar = Calendar.getInstance();
			select_calendar.set(year, month, dayOfMonth);
			if (select_calendar.after(calendar))
				in_time.setText(DateUtils.yearMonthDay(select_calendar
						.getTime()));
			else
				Toaster.show(AppiontmentBedInfoActivity.this,
						R.string.my_patient_register_date_select);
		}
	};

	@OnClick(R.id.bed_text_1)
	public void bed_text_1() {
		bed_text_1.setSelected(true);
		bed_image_1.setVisibility(View.VISIBLE);
		degree = getString(R.string.my_patient_appointment_beds_info_tip_12);
		bed_text_2.setSelected(false);
		bed_image_2.setVisibility(View.GONE);
		bed_text_3.setSelected(false);
		bed_image_3.setVisibility(View.GONE);
	}

	@OnClick(R.id.bed_text_2)
	public void bed_text_2() {
		bed_text_2.setSelected(true);
		bed_image_2.setVisibility(View.VISIBLE);
		degree = getString(R.string.my_patient_appointment_beds_info_tip_13);
		bed_text_1.setSelected(false);
		bed_image_1.setVisibility(View.GONE);
		bed_text_3.setSelected(false);
		bed_image_3.setVisibility(View.GONE);
	}

	@OnClick(R.id.bed_text_3)
	public void bed_text_3() {
		bed_text_3.setSelected(true);
		bed_image_3.setVisibility(View.VISIBLE);
		degree = getString(R.string.my_patient_appointment_beds_info_tip_14);
		bed_text_2.setSelected(false);
		bed_image_2.setVisibility(View.GONE);
		bed_text_1.setSelected(false);
		bed_image_1.setVisibility(View.GONE);
	}

	@OnClick(R.id.diagnosis_layout)
	public void getDiagnosis() {
		startActivityForResult(
				new Intent(this, PatientCheckItemSearchListActivity.class)
						.putExtra("flag", 1), 1000);
	}

	@OnClick(R.id.medical_group_layout)
	public void getGroup() {
		startActivityForResult(new Intent(this, MedicalGroupListActivity.class),
				1002);
	}

	@OnClick(R.id.faculty_layout)
	public void getFaculty() {
		startActivityForResult(new Intent(this,
				RegisterFirstFacultyActivity.class), 1001);
	}

	@OnClick(R.id.date_select)
	public void date_select() {
		this.initDialog();
		dialog.show();
	}

	@OnClick(R.id.bx_faculty_layout)
	public void getBxFaculty() {
		startActivityForResult(new Intent(this,
				RegisterFirstFacultyActivity.class), 1003);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, so a cancelled picker leaves texts and ids unchanged. Request
		// codes: 1000 diagnosis, 1001 faculty, 1002 medical group, 1003 bx faculty.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1000) {
				String diagnosis = data.getStringExtra("diagnosis");
				diagnosis_text.setText(diagnosis);
			} else if (requestCode == 1001) {
				String faculty = data.getStringExtra("faculty_name");
				// A missing id extra defaults to 0, which submit then sends as is.
				faculty_id = data.getLongExtra("faculty_id", 0);
				faculty_text.setText(faculty);
			} else if (requestCode == 1002) {
				String medical_group = data.getStringExtra("medical_group");
				medical_group_id = data.getLongExtra("medical_group_id", 0);
				medical_group_text.setText(medical_group);
			} else if (requestCode == 1003) {
				String faculty = data.getStringExtra("faculty_name");
				mark_faculty_id = data.getLongExtra("faculty_id", 0);
				bx_faculty_text.setText(faculty);
			}
		}
	}

	/**
	 * Attached to the five gating texts in initUI. It runs after every change, including setText
	 * from onActivityResult and from the date picker.
	 */
	private TextWatcher login = new TextWatcherAdapter() {

		@Override
		public void afterTextChanged(Editable s) {
			submit.setEnabled(loginEnabled());
		}
	};

	private boolean loginEnabled() {
		// bx_faculty_text is not checked, so mark_faculty_id may still be 0 at submit. Until the
		// first text change, submit keeps whatever enabled state the layout gives it.
		return !TextUtils.isEmpty(diagnosis_text.getText())
				&& !TextUtils.isEmpty(faculty_text.getText())
				&& !TextUtils.isEmpty(medical_group_text.getText())
				&& !TextUtils.isEmpty(bed_num.getText())
				&& !TextUtils.isEmpty(in_time.getText());
	}

	@OnClick(R.id.submit)
	public void submit() {
		// radio1 is checked in initUI. If none is checked, bed_type keeps its previous or restored
		// value.
		if (radio1.isChecked()) {
			bed_type = getString(R.string.my_patient_appointment_beds_info_tip_6);
		} else if (radio2.isChecked()) {
			bed_type = getString(R.string.my_patient_appointment_beds_info_tip_7);
		} else if (radio3.isChecked()) {
			bed_type = getString(R.string.my_patient_appointment_beds_info_tip_8);
		}
		// bed_num is parsed with Long.parseLong, which throws NumberFormatException for text that
		// is not a whole number. loginEnabled only guarantees the text is non-empty.
		new AppiontmentBedTask(this, this).setClass(
				AppContext.patient_model.zyyyId, name, sex, age, treate_card,
				id_card, diagnosis_text.getText().toString(), degree,
				faculty_id, medical_group_id, bed_type, in_time.getText()
						.toString(), Long.parseLong(bed_num.getText()
						.toString()), mark_faculty_id).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Called after super so the saved fields go into the same Bundle that onCreate later
		// passes to init.
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(String t) {
		IntentUtils.startActivity(this, MyPatientMainActivity.class);
	}
}
