/*
 * Loads check items page by page through PatientCheckItemClassListTask, shows them with
 * ListItemMyPatientCheckItemListAdapter, and keeps each row's selection on the model itself. Its
 * code and body_id arrive as arguments from newInstance and are restored from saved state in
 * onCreate. createLoader reads them to choose the request, and onLoadFinish gives the activity the
 * list that its submit scans.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyPatientCheckItemListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckItemClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.PatientCheckItemClassListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * Paged list of check items. Tapping a row toggles is_check on its model, and after each load the
 * whole list is passed to the activity.
 */
public class PatientCheckItemListFragment extends PagedItemFragment<ListItemCheckItemClass> {
    @InjectExtra("code") long code;
    @InjectExtra("body_id") long body_id;

    public static PatientCheckItemListFragment newInstance(long code, long body_id) {
        final PatientCheckItemListFragment fragment = new PatientCheckItemListFragment();
        final Bundle args = new Bundle();
        args.putLong("code", code);
        args.putLong("body_id", body_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List<ListItemCheckItemClass> createListData() {
        return new ArrayList<ListItemCheckItemClass>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // A body_id of 0 selects the code-only request; any other value sends both code and
        // body_id.
        return body_id==0?new PatientCheckItemClassListTask(getActivity(), this).setCode(code):
                new PatientCheckItemClassListTask(getActivity(), this).setParams(code,body_id);
    }

    @Override
    protected FactoryAdapter<ListItemCheckItemClass> createAdapter(List<ListItemCheckItemClass> items) {
        return new ListItemMyPatientCheckItemListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Stops here when isUsable reports false, leaving the model unchanged.
        if (!isUsable()) return;

        final ListItemCheckItemClass model = (ListItemCheckItemClass) l.getItemAtPosition(position);

        Button radio = (Button) v.findViewById(R.id.radio);
        // The radio's selected state and is_check flip together, from checked to unchecked and
        // back, on each tap.
        if(model.is_check){
            radio.setSelected(false);
            model.is_check = false;
        }else{
            radio.setSelected(true);
            model.is_check = true;
        }

    }
    @Override
    public void onLoadFinish(List<ListItemCheckItemClass> t) {
        // A null activity, as when the fragment is detached, makes the method skip setList.
        PatientCheckItemListActivity activity = ((PatientCheckItemListActivity) getActivity());
        super.onLoadFinish(t);
        if(activity != null)
            activity.setList(items);
    }
}
