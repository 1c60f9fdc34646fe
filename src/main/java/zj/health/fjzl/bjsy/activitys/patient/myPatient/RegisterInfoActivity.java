/*
 * Registers the current patient for a faculty time slot. The form is prefilled from
 * AppContext.patient_model, and a faculty picked in RegisterFirstFacultyActivity starts a load of
 * its time list. The user then picks one of those times from a list dialog. One shared TextWatcher
 * keeps submit enabled only while faculty, time, name, card and phone are all non-empty. submit()
 * builds a RegisterInfoModel and sends it through RegisterSubmitTask, and the activity finishes
 * when onLoadFinish is called.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.bjsy.activitys.patient.model.RegisterInfoModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.RegisterFacultyTimeListTask;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.RegisterSubmitTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.ui.TextWatcherAdapter;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ValidUtils;

public class RegisterInfoActivity extends BaseLoadingActivity<String>
		implements DialogInterface.OnClickListener {

	@InjectView(R.id.gh_time)
	TextView gh_time;
	@InjectView(R.id.date_select)
	ImageView date_select;

	/**
	 * 上午
	 */
	@InjectView(R.id.radio_am)
	RadioButton radio_am;

	/**
	 * 下午
	 */
	@InjectView(R.id.radio_pm)
	RadioButton radio_pm;

	/**
	 * 科室
	 */
	@InjectView(R.id.faculty_layout)
	LinearLayout faculty_layout;

	/**
	 * 科室
	 */
	@InjectView(R.id.faculty_name)
	TextView faculty_name;

	@InjectView(R.id.user_name)
	EditText user_name;

	@InjectView(R.id.radio1)
	RadioButton radio1;

	@InjectView(R.id.radio2)
	RadioButton radio2;

	@InjectView(R.id.user_card)
	EditText user_card;

	@InjectView(R.id.phone)
	EditText phone;

	@InjectView(R.id.submit)
	Button submit;
	/**
	 * Time choices for the current faculty: set by onLoadFacultyTimeFinish and cleared when a new
	 * faculty is picked. The dialog lists whatever this holds at the moment it opens.
	 */
	private CharSequence[] laterDateArr;
	DatePickerDialog dialog;
	public MyPatientModel patient_model;

	/**
	 * Faculty id taken from the picker result; saved and restored across recreation along with
	 * schedul_type and gh_type.
	 */
	long faculty_id;

	String schedul_type="1";
	String gh_type="1";
	
	@OnClick(R.id.faculty_layout)
	public void getFaculty() {
		startActivityForResult(new Intent(this,
				RegisterFirstFacultyActivity.class), 1001);
	}

	@OnClick(R.id.date_select)
	public void date_select() {
		// A time list exists only after a faculty is chosen, so an empty faculty name shows a hint
		// toast instead of opening the dialog.
		if(TextUtils.isEmpty(faculty_name.getText())){
			Toaster.show(this,R.string.my_patient_action_3_4_faculty);
		}else{
			initDialog();			
		}
	}

	private void initDialog() {
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle(R.string.my_patient_action_3_4_time);
		b.setItems(laterDateArr, this);
		b.create().show();
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// i is the index of the tapped item in laterDateArr, so the chosen entry becomes the
		// displayed time.
		gh_time.setText(laterDateArr[i]);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_register_info);
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.my_patient_action_3_4);
		initUI();
	}

	private void initUI() {
		// patient_model must already be set in AppContext. Its name, phone and card prefill the
		// form; sex "1" checks radio1 and any other value checks radio2.
		patient_model = AppContext.patient_model ;
		user_name.setText(patient_model.name);
		phone.setText(patient_model.phone);
		user_card.setText(patient_model.treate_card);
		if("1".equals(patient_model.sex)){
			radio1.setChecked(true);
		}else{
			radio2.setChecked(true);
		}
		// Watchers are added after prefilling, so the setText calls above do not update submit's
		// enabled state.
		faculty_name.addTextChangedListener(login);
		gh_time.addTextChangedListener(login);
		user_name.addTextChangedListener(login);
		user_card.addTextChangedListener(login);
		phone.addTextChangedListener(login);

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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any OK result is treated as a faculty pick. The time text and time list are cleared
		// first, which disables submit until a time from the new faculty's list is chosen.
		if (resultCode == RESULT_OK) {
			String faculty = data.getStringExtra("faculty_name");
			faculty_id = data.getLongExtra("faculty_id", 0);
			faculty_name.setText(faculty);
			gh_time.setText("");
			laterDateArr = null;
			new RegisterFacultyTimeListTask(this, this).setParams(faculty_id)
					.requestIndex();
		}
	}
	public void onLoadFacultyTimeFinish(CharSequence[] t) {
		laterDateArr = t;
	}

	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable gitDirEditText) {
			submit.setEnabled(loginEnabled());
		}
	};

	
	private boolean loginEnabled() {
		return !TextUtils.isEmpty(faculty_name.getText() )
				&& !TextUtils.isEmpty(gh_time.getText())
				&& !TextUtils.isEmpty(user_name.getText())
				&& !TextUtils.isEmpty(user_card.getText())
				&& !TextUtils.isEmpty(phone.getText());
	}

	@OnClick(R.id.submit)
	public void submit(){
		// The phone is checked only when it holds non-blank text; an invalid number shows a toast
		// and nothing is sent.
		if (phone.getText().toString().trim().length() > 0
				&&!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
			Toaster.show(this, R.string.valid_phone);
		}else{
			RegisterInfoModel model = new RegisterInfoModel();
			model.zyyyId = patient_model.zyyyId;
			model.faculty_id = faculty_id;
			// Only the first 10 characters of the time are sent. A trimmed length of 10 or more
			// guarantees substring(0,10) is in range, so a 14-character entry keeps 10 characters
			// while a 9-character entry is sent whole.
			if(gh_time.getText().toString().trim().length()>9){
				model.gh_time = gh_time.getText().toString().substring(0,10);
			}else
				model.gh_time = gh_time.getText().toString();
			if(radio_am.isChecked()){
				model.schedul_type = "1";
			}else{
				model.schedul_type = "2";
			}
			// In this path gh_type is sent as "1" whatever the field holds.
			model.gh_type = "1";
			model.name = user_name.getText().toString();
			if(radio1.isChecked()){
				model.sex = "1";
			}else{
				model.sex = "2";
			}
			model.phone = phone.getText().toString();
			model.treate_card = user_card.getText().toString();
			new RegisterSubmitTask(this,this).setParams(model).requestIndex();			
		}
	}
	

	@Override
	public void onLoadFinish(String t) {
		finish();
	}
}
