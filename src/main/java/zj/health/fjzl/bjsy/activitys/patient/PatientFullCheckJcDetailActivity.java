/*
 * Shows one examination report. onCreate binds the views, calls init, sets a fixed header title,
 * and then initUI copies the report values into seven TextViews. The id and the six _string fields
 * hold the values passed in under the matching extra keys.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.base.BaseActivity;

/**
 * 病人检查单详细信息
 */
public class PatientFullCheckJcDetailActivity extends BaseActivity {

	@InjectView(R.id.report_number)
	TextView report_number;// 报告编号
	@InjectView(R.id.report_project_name)
	TextView resultsexaminealias;// 报告项目名称
	@InjectView(R.id.report_type)
	TextView studiesmodalities;// 报告类型
	@InjectView(R.id.report_body)
	TextView resultsbodiesalias;// 报告部位
	@InjectView(R.id.report_reslut_1)
	TextView reportsevidences;// 报告所见
	@InjectView(R.id.report_reslut_2)
	TextView reportsconclusion;// 报告结论
	@InjectView(R.id.report_approvedate)
	TextView approvedate;// 报告审核日期
	
	
	@InjectExtra("id")
	String id;
	/**
	 * Each _string field holds the raw text for the TextView of the same base name; its extra key
	 * drops the _string suffix.
	 */
	@InjectExtra("resultsexaminealias")
	String resultsexaminealias_string;
	@InjectExtra("studiesmodalities") 
	String studiesmodalities_string;
	@InjectExtra("resultsbodiesalias")
	String resultsbodiesalias_string;
	
	@InjectExtra("reportsevidences")
	String reportsevidences_string;
	
	@InjectExtra("reportsconclusion")
	String reportsconclusion_string;
	@InjectExtra("approvedate")
	String approvedate_string;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_check_2_main);
		// Views have to be bound after setContentView and before initUI, which dereferences every
		// one of them.
		ButterKnife.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.check_tip_24);
		initUI();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	private void initUI() {
		// The report number is taken from the launching intent's "id" extra, the same key that
		// feeds the id field.
		report_number.setText(getIntent().getStringExtra("id"));
		resultsexaminealias.setText(resultsexaminealias_string);
		studiesmodalities.setText(studiesmodalities_string);
		resultsbodiesalias.setText(resultsbodiesalias_string);
		reportsevidences.setText(reportsevidences_string);
		reportsconclusion.setText(reportsconclusion_string);
		approvedate.setText(approvedate_string);
	}

}
