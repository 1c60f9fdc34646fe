package zj.health.fjzl.bjsy.activitys.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.patient.task.MyPatientOpenTask;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * The "my patients" service when it is not open for the doctor: type 0 offers to apply for it,
 * type 1 says the application is waiting. The host gets the reply of an application.
 */
public class PatientMyPatientOpenFragment extends Fragment {

	public static PatientMyPatientOpenFragment newInstance(int type) {
		PatientMyPatientOpenFragment f = new PatientMyPatientOpenFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_patient_my_patient_open, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		int type = getArguments().getInt("type");
		TextView content = (TextView) view.findViewById(R.id.content);
		Button submit = (Button) view.findViewById(R.id.submit);
		content.setText(type == 0 ? R.string.patient_my_patient_open_tip_1 : R.string.patient_my_patient_open_tip_2);
		ViewUtils.setGone(submit, type != 0);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new MyPatientOpenTask(getActivity(), getActivity()).requestIndex();
			}
		});
	}
}
