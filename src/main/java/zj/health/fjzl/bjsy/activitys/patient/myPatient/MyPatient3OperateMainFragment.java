/*
 * Shows the operation tab for the current patient as seven rows, each opening another screen.
 * onViewCreated registers this fragment as the click listener of every row, and onClick dispatches
 * by view id. Most targets receive AppContext.patient_model.id, which must be set beforehand.
 * setMenuVisibility keeps the root view's visibility in step with the pager's current page.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.R;

/**
 * 患者管理－－> 手术 --> 我的患者
 */

public class MyPatient3OperateMainFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_working_patient_manage_my_patient_activity_3, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each id must resolve to a LinearLayout in this layout. A missing id makes findViewById
        // return null, and the following setOnClickListener then throws.
        LinearLayout action_3 = (LinearLayout) view.findViewById(R.id.action_3);
        action_3.setOnClickListener(this);
        LinearLayout action_1 = (LinearLayout) view.findViewById(R.id.action_1);
        action_1.setOnClickListener(this);
        LinearLayout action_2 = (LinearLayout) view.findViewById(R.id.action_2);
        action_2.setOnClickListener(this);
        LinearLayout action_4 = (LinearLayout) view.findViewById(R.id.action_4);
        action_4.setOnClickListener(this);
        LinearLayout action_5 = (LinearLayout) view.findViewById(R.id.action_5);
        action_5.setOnClickListener(this);
        LinearLayout action_6 = (LinearLayout) view.findViewById(R.id.action_6);
        action_6.setOnClickListener(this);
        LinearLayout detail_type1 = (LinearLayout) view.findViewById(R.id.detail_type1);
        detail_type1.setOnClickListener(this);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before onCreateView returns, so the visibility change is skipped until
        // the layout exists.
        if (this.getView() != null) {
            this.getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_1:
                startActivity(new Intent(getActivity(), RemindVisitActivity.class).putExtra("patient_id",AppContext.patient_model.id));
                break;
            case R.id.action_2:
                //宣教
                startActivity(new Intent(getActivity(), EducationClassListActivity.class).putExtra("patient_id", AppContext.patient_model.id));
                break;
            case R.id.action_3:
                // type is set as a static field on PatientCheckSendActivity because this intent
                // carries no extras. The value stays for the life of the process until something
                // else assigns it.
                PatientCheckSendActivity.type = 1;
                startActivity(new Intent(getActivity(), PatientCheckClassListActivity.class));
                break;
            case R.id.action_4:
                // action_4 and action_5 start their screens with no extras.
                startActivity(new Intent(getActivity(), RegisterInfoActivity.class));
                break;
            case R.id.action_5:
                startActivity(new Intent(getActivity(), AppiontmentBedMainActivity.class));
                break;
            case R.id.action_6:
                startActivity(new Intent(getActivity(), LeftWordsActivity.class).putExtra("patient_id",AppContext.patient_model.id));
                break;
            case R.id.detail_type1:
                startActivity(new Intent(getActivity(), OperationListActivity.class).putExtra("patient_id", AppContext.patient_model.id));
                break;
            default:
                break;
        }
    }

}
