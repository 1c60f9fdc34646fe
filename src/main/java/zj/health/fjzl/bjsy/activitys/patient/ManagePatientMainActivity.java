/*
 * Hosts the patient-management screen with three tabs: in-bed, out-of-bed and monitored patients.
 * Each tab swaps a different fragment into list_container and toggles the tab buttons, indicator
 * views, add button and search row. The flag field records which list the shared CustomSearchView
 * filters through search(): out_patient() sets 2 and the monitored path sets 3. Child fragments
 * register their adapters through setAdapter or setMyPatientAdapter, and each call replaces the
 * search view's filter. The monitored tab reads decrypted AppConfig values to choose between an
 * opening fragment, a settings activity awaited in onActivityResult, and the monitored list.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.bjsy.AppConfig;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemLeavePatientBedListAdapter;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyPatientListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.AddPatientMainActivity;
import zj.health.fjzl.bjsy.activitys.setting.SettingMyPatientActivity;
import zj.health.fjzl.bjsy.base.BaseLoadingFragmentActivity;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ManagePatientMainActivity extends
		BaseLoadingFragmentActivity<String> implements CustomSearchView.OnSearchListener {
	@InjectView(R.id.search_edit) EditText input;
	@InjectView(R.id.patient) Button patient;
	@InjectView(R.id.out_patient) Button out_patient;
	@InjectView(R.id.my_patient) Button my_patient;
	@InjectView(R.id.submit) Button submit;
	
	@InjectView(R.id.out_patient_view) View	out_patient_view;
	@InjectView(R.id.patient_view) View	patient_view;
	@InjectView(R.id.my_patient_view) View	my_patient_view;
	
	@InjectView(R.id.search) LinearLayout search;
	
	/**
	 * Read in search(): 2 sends the query to adapter and any other value sends it to
	 * my_patient_adapter. It starts at 2, and patient() leaves it unchanged.
	 */
	int flag = 2;//2：出床，3：我监护的
	
	private ListItemLeavePatientBedListAdapter adapter;
	
	private CustomSearchView searchView;
	
	private ListItemMyPatientListAdapter my_patient_adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_main);
		// Views are injected after setContentView because every bound id is required and a missing
		// one throws.
		ButterKnife.inject(this);
		
		HeaderView header = new HeaderView(this);
		header.setTitle(R.string.working_action_1);
		
		// This activity is registered as the search listener, so queries arrive in search(). The
		// view's filter is set later by setAdapter or setMyPatientAdapter.
		searchView = new CustomSearchView(this);
		searchView.setGoneButton(true)
				.setHint(R.string.patient_tip_14).setOnSearchListener(this);
		// The start state mirrors patient(): the search row is hidden, the in-bed tab is selected,
		// its indicator is shown and the in-bed fragment is loaded.
		search.setVisibility(View.GONE);
		patient.setSelected(true);//默认选中
		ViewUtils.setGone(patient_view, false);
		getSupportFragmentManager()
		.beginTransaction()
		.replace(R.id.list_container,
				PatientRoomListFragment.newInstance())
				.commit();
	}
	
	@OnClick(R.id.header_left_small)
	public void back() {
		finish();
	}
	
	
	@OnClick(R.id.submit)
	public void add() {
		//判断我监护的权限
		AppConfig find = AppConfig.getInstance(this);
		String allowMyPatient = find.getDecrypt("chronic_online");
		// Only the exact string "0" blocks adding; any other result from getDecrypt opens
		// AddPatientMainActivity.
		if("0".equals(allowMyPatient)) {
			Toaster.show(this, R.string.patient_main_my_patient_msg);
		} else {
			startActivity(new Intent(ManagePatientMainActivity.this,
					AddPatientMainActivity.class));
		}
	}
	
	public void setAdapter(ListItemLeavePatientBedListAdapter adapter) {
		this.adapter = adapter;
		// Whichever adapter registers last owns the search view's filter, while search() picks its
		// adapter by flag instead.
		searchView.setFilter(adapter.getFilter());
	}
	
	public void setMyPatientAdapter(ListItemMyPatientListAdapter adapter) { 
	 	this.my_patient_adapter = adapter;
	 	searchView.setFilter(adapter.getFilter()); 
	 } 

	//在床病人
	@OnClick(R.id.patient)
	public void patient() {
		// Unlike the other tabs, this one does not change flag, so search() still targets the list
		// chosen by the last flag value.
		patient.setSelected(true);
		out_patient.setSelected(false);
		my_patient.setSelected(false);
		ViewUtils.setInvisible(submit, true);
		
		ViewUtils.setGone(patient_view, false);
		ViewUtils.setGone(out_patient_view, true);
		ViewUtils.setGone(my_patient_view, true);
		ViewUtils.setGone(search, true);
		
		getSupportFragmentManager()
		.beginTransaction()
		.replace(R.id.list_container,
				PatientRoomListFragment.newInstance())
				.commit();
	}
	//出床病人
	@OnClick(R.id.out_patient)
	public void out_patient() {
		// Routes search() to the adapter given to setAdapter.
		flag = 2;

		patient.setSelected(false);
		out_patient.setSelected(true);
		my_patient.setSelected(false);
		ViewUtils.setInvisible(submit, true);
		
		ViewUtils.setGone(patient_view, true);
		ViewUtils.setGone(out_patient_view, false);
		ViewUtils.setGone(my_patient_view, true);
		ViewUtils.setGone(search, false);
		input.setHint(R.string.patient_tip_14);
		AppConfig config = AppConfig.getInstance(this);
		// The decrypted login name becomes the worker id that the out-of-bed fragment is built
		// with.
		String workerId = config.getDecrypt("login_name");
		getSupportFragmentManager()
		.beginTransaction()
		.replace(R.id.list_container,
				PatientOutBedListFragment.newInstance(workerId))
				.commit();
	}
	//我监护的病人
	@OnClick(R.id.my_patient)
	public void my_patient() {
		AppConfig config = AppConfig.getInstance(this);
		// This reads the stored "flag" key, not the flag field; a value of "0" sends the user to
		// the settings screen below.
		String work_id = config.getDecrypt("flag");
		String allowMyPatient = config.getDecrypt("chronic_online");
		patient.setSelected(false);
		out_patient.setSelected(false);
		my_patient.setSelected(true);
		ViewUtils.setGone(patient_view, true);
		ViewUtils.setGone(out_patient_view, true);
		ViewUtils.setGone(my_patient_view, false);
		ViewUtils.setGone(search, true);
		// Branches on chronic_online. "0" shows PatientMyPatientOpenFragment.newInstance(0), "2"
		// shows newInstance(1), and any other value goes on to the work_id check. For example,
		// chronic_online "1" with a stored flag of "5" sets the field flag to 3, reveals submit
		// and the search row, and loads PatientMyPatientListFragment.
		if("0".equals(allowMyPatient)){
			//未开通我监护的
			getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.list_container,
					PatientMyPatientOpenFragment.newInstance(0))
					.commit();
		} else if("2".equals(allowMyPatient)) {
			
			getSupportFragmentManager()
			.beginTransaction()
			.replace(R.id.list_container,
					PatientMyPatientOpenFragment.newInstance(1))
					.commit();
		} else {
			
			if("0".equals(work_id)){
				//进入我监护的设置界面
				Intent intent = new Intent(this, SettingMyPatientActivity.class);
				// At this point the tab is already marked selected, but the container keeps its
				// old fragment. onActivityResult completes the switch only on RESULT_OK for
				// request 1000.
				startActivityForResult(intent, 1000);
			}else{
				flag = 3;
				ViewUtils.setInvisible(submit, false);
				ViewUtils.setGone(search, false);
				input.setHint(R.string.patient_my_patient_tip_1);
				getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.list_container,
						new PatientMyPatientListFragment())
						.commit();
			}
		}
		
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Any other request code or result leaves the screen as it was, with the monitored tab
		// still shown as selected.
		if (requestCode == 1000) {
			if (resultCode == RESULT_OK) {
				flag = 3;
				//监护病人添加成功，跳转到我监护的病人列表
				patient.setSelected(false);
				out_patient.setSelected(false);
				my_patient.setSelected(true);
				ViewUtils.setInvisible(submit, false);
				ViewUtils.setGone(patient_view, true);
				ViewUtils.setGone(out_patient_view, true);
				ViewUtils.setGone(my_patient_view, false);
				search.setVisibility(View.VISIBLE);
				input.setHint(R.string.patient_my_patient_tip_1);
				getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.list_container,
						new PatientMyPatientListFragment())
						.commit();
			}
		}
	}



	@Override
	public boolean verify(String input) {
		// Accepts every query, including empty text.
		return true;
	}

	@Override
	public void search(String input) { 
		// Worked case: after out_patient(), flag is 2 and the query "abc" filters adapter; after
		// the monitored list loads, flag is 3 and "abc" filters my_patient_adapter.
		if(flag == 2){
		adapter.getFilter().filter(input); 
		
		} else { 
			my_patient_adapter.getFilter().filter(input); 
		} 
	}

	@Override
	public void onLoadFinish(String t) {
			// Storing "2" makes later my_patient() taps take the "2" branch, which shows the same
			// newInstance(1) fragment shown here; the loaded string t is not used.
			AppConfig.getInstance(this).storeEncrypt("chronic_online", "2");
			
				getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.list_container,
						PatientMyPatientOpenFragment.newInstance(1))
						.commit();
		
	}
	
}
