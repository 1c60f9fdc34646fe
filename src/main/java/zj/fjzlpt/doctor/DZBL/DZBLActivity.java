/*
 * Patient record screen. onCreate reads the patient and record identifiers from the launching
 * intent into static fields, shows name, sex and age, and builds a FragmentTabHost with six
 * fragment tabs. Six radio buttons serve as the tab bar. onClick maps the pressed button to a tab
 * index, stores it in position, switches to that tab and disables that one button. position is
 * saved and restored through DZBLActivity$$Icicle.
 */
package zj.fjzlpt.doctor.DZBL;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import icepick.Icicle;

import zj.health.fjzl.bjsy.R;

@SuppressWarnings("deprecation")
public class DZBLActivity extends FragmentActivity implements View.OnClickListener {
	
	
	/**
	 * These are static, so they hold the values from the most recent launch for the whole process,
	 * and each launch overwrites them.
	 */
	public static String lanrelor_clinic_id,ac_id,case_id,name,age,sex,type;
	@Icicle
	int position=0;
	private TextView tv_name,tv_sex,tv_age;
	RadioButton activity_1,activity_2,activity_3,activity_4,activity_5,activity_6;
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_dzbl);
		activity_1=(RadioButton) findViewById(R.id.activity_1);
		activity_2=(RadioButton) findViewById(R.id.activity_2);
		activity_3=(RadioButton) findViewById(R.id.activity_3);
		activity_4=(RadioButton) findViewById(R.id.activity_4);
		activity_5=(RadioButton) findViewById(R.id.activity_5);
		activity_6=(RadioButton) findViewById(R.id.activity_6);
		tv_name=(TextView) findViewById(R.id.name);
		tv_sex=(TextView) findViewById(R.id.sex);
		tv_age=(TextView) findViewById(R.id.age);
		activity_1.setOnClickListener(this);
		activity_2.setOnClickListener(this);
		activity_3.setOnClickListener(this);
		activity_4.setOnClickListener(this);
		activity_5.setOnClickListener(this);
		activity_6.setOnClickListener(this);
		
		Intent intent=getIntent();
		lanrelor_clinic_id=intent.getStringExtra("lanrelor_clinic_id");
		ac_id=intent.getStringExtra("ac_id");
		case_id=intent.getStringExtra("case_id");
		name=intent.getStringExtra("name");
		sex=intent.getStringExtra("sex");
		age=intent.getStringExtra("age");
		type=intent.getStringExtra("type");
		tv_name.setText(name);
		tv_sex.setText(sex);
		// The codes "M" and "F" are replaced with fixed labels. Any other value stays as the raw
		// text set on the line above.
		if (sex.equals("M")) {
			tv_sex.setText("男");
		}else if (sex.equals("F")) {
			tv_sex.setText("女");
		}
		tv_age.setText(age);
		
		initTab();
		// Tab 0 (FJFragment) is shown first, and activity_5 is the button that maps to position 0,
		// so it starts disabled to mark it as current.
		activity_5.setEnabled(false);
		
		
	}
	
	private FragmentTabHost mTabHost;
	private void initTab() {
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// The selected tab's fragment is placed in R.id.container. The tabs must be added in this
		// order because onClick selects them by index.
		mTabHost.setup(this, getSupportFragmentManager(), R.id.container);
		mTabHost.addTab(mTabHost.newTabSpec("FJFragment").setIndicator("FJFragment"),FJFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec("BCFragment").setIndicator("BCFragment"),BCFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec("YZFragment").setIndicator("YZFragment"),YZFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec("JYFragment").setIndicator("JYFragment"),JYFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec("BLFragment").setIndicator("BLFragment"),BLFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec("SSFragment").setIndicator("SSFragment"),SSFragment.class, null);
	}

	@Override
	public void onClick(View v) {
		activity_1.setEnabled(true);
		activity_2.setEnabled(true);
		activity_3.setEnabled(true);
		activity_4.setEnabled(true);
		activity_5.setEnabled(true);
		activity_6.setEnabled(true);
		// The mapping does not follow button order: activity_5 selects tab 0, activity_1 to
		// activity_4 select tabs 1 to 4, and activity_6 selects tab 5. An unknown id leaves
		// position unchanged, so the current tab is selected again.
		switch (v.getId()) {
		case R.id.activity_5:
			this.position = 0;
			break;
		case R.id.activity_1:
			this.position = 1;
			break;
		case R.id.activity_2:
			this.position = 2;
			break;
		case R.id.activity_3:
			this.position = 3;
			break;
		case R.id.activity_4:
			this.position = 4;
			break;
		case R.id.activity_6:
			this.position = 5;
			break;

		default:
			break;
		}
		mTabHost.setCurrentTab(this.position);
		// All six buttons were re-enabled above, so disabling the pressed one leaves exactly one
		// button disabled: the one for the current tab.
		v.setEnabled(false);
	}
	
}
