/*
 * Shows one patient's medical history as a list. setPatient sets the id, and the fragment hands
 * its state Bundle to BI on creation and on save. onActivityCreated turns on the progress state
 * and starts a MedicalHistoryListTask for that id. onLoadFinish(items) then swaps the progress bar
 * for the list and installs an adapter, while dismiss ends the progress state when the message's
 * what is not 200.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMedicalHistoryListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemMedicalHistory;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.MedicalHistoryListTask;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class MedicalHistoryFragment extends Fragment implements OnLoadingDialogListener<Void> {
    @InjectView(android.R.id.list)
    ListView list;
    @InjectView(android.R.id.empty)
    TextView empty;
    @InjectView(R.id.pb_loading)
    ProgressBar pb;

    /**
     * Must be set through setPatient before onActivityCreated runs, because that is when the
     * request reads it.
     */
    long patient_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    public MedicalHistoryFragment setPatient(long patient_id) {
        this.patient_id = patient_id;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views can only be bound once onCreateView has returned. setEmptyView then shows the
        // empty TextView whenever the list's adapter has no rows.
        ButterKnife.inject(this, view);
        list.setEmptyView(empty);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        list(true);
        new MedicalHistoryListTask(getActivity(), this).setParams(patient_id).requestIndex();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void onLoadFinish(ArrayList<ListItemMedicalHistory> items) {
        list(false);
        ListItemMedicalHistoryListAdapter adapter = new ListItemMedicalHistoryListAdapter(getActivity(), items);
        list.setAdapter(adapter);
    }

    /**
     * With isShow true, the progress bar gets setGone false and the list setGone true; with false,
     * both flags flip.
     */
    private void list(boolean isShow) {
        if (!isShow) {
            ViewUtils.setGone(pb, true);
            ViewUtils.setGone(list, false);
        } else {
            ViewUtils.setGone(pb, false);
            ViewUtils.setGone(list, true);
        }
    }


    @Override
    public void show() {

    }

    @Override
    public void dismiss(Message msg) {
        // Any what other than 200 ends the loading state here. For 200, only onLoadFinish(items)
        // ends it in this class.
        if (msg.what != 200) {
            list(false);
        }
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    public void onLoadFinish(Void t) {

    }
}
