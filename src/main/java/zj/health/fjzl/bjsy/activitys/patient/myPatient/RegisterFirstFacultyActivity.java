/*
 * The first step in choosing a faculty. Each of the three buttons opens
 * RegisterNextFacultyClassListActivity for a result with request code 1001, passing a flag, a
 * category id and a display name. When that screen returns RESULT_OK, this one forwards the same
 * Intent as its own result and closes, so its caller receives the final choice directly. Any other
 * result code leaves this screen open so the user can pick again.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;

public class RegisterFirstFacultyActivity extends BaseLoadingActivity<String> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_register_faculty);
		init(savedInstanceState);
		ButterKnife.inject(this);	
		new HeaderView(this).setTitle(R.string.register_tip_34);
	}
	
	@OnClick(R.id.faculty_nk)
	public void fauculty_nk() {
		// Flag 0 with category id 1; the id travels as a long, so the cast keeps the extra's type
		// as Long.
		startActivityForResult(new Intent(RegisterFirstFacultyActivity.this, RegisterNextFacultyClassListActivity.class).putExtra("flag", 0).putExtra("id", (long) 1).putExtra("name", getString(R.string.register_tip_6)), 1001);
	}
	
	@OnClick(R.id.faculty_wk)
	public void fauculty_wk() {
		startActivityForResult(new Intent(RegisterFirstFacultyActivity.this, RegisterNextFacultyClassListActivity.class).putExtra("flag", 1).putExtra("id", (long) 2).putExtra("name", getString(R.string.register_tip_7)), 1001);
	}
	
	@OnClick(R.id.faculty_qt)
	public void fauculty_qt() {
		// The flag and the id do not move in step: flag 2 goes with id 4, while flag 1 goes with
		// id 2.
		startActivityForResult(new Intent(RegisterFirstFacultyActivity.this, RegisterNextFacultyClassListActivity.class).putExtra("flag", 2).putExtra("id", (long) 4).putExtra("name", getString(R.string.register_tip_8)), 1001);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked, so RESULT_OK from any child started here is forwarded.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK,data);
			finish();
		}
	}
	
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
	
	/**
	 * Left empty because this screen starts no task of its own.
	 */
	@Override
	public void onLoadFinish(String t) {
	}
}
