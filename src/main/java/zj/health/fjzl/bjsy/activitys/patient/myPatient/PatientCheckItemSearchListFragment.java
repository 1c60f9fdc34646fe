/*
 * Lists check entries matching a search text through PatientCheckItemSearchClassListTask and
 * ListItemMyPatientCheckItemSearchListAdapter. The first text comes from the arguments set by
 * newInstance and feeds createLoader; search can swap in a loader for new text and force a
 * refresh. Tapping a row flips its is_check flag and its radio together. Every finished load hands
 * the list to PatientCheckItemSearchListActivity, whose submit reads is_check from it.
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
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyPatientCheckItemSearchListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemCheckClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.PatientCheckItemSearchClassListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class PatientCheckItemSearchListFragment extends PagedItemFragment<ListItemCheckClass> {

    @InjectExtra("search") String search;

    public static PatientCheckItemSearchListFragment newInstance(String search) {
        final PatientCheckItemSearchListFragment fragment = new PatientCheckItemSearchListFragment();
        final Bundle args = new Bundle();
        args.putString("search", search);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only while searchTask is null: it hides the keyboard, replaces the inherited loader
     * with one for the new text, and then forceRefresh reloads the list.
     */
    public void search(String text){
        if(searchTask==null){
            ViewUtils.hideInputPanel(getActivity());
            loader = new PatientCheckItemSearchClassListTask(getActivity(),this).setParams(text);

            forceRefresh();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List<ListItemCheckClass> createListData() {
        return new ArrayList<ListItemCheckClass>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Uses the search text from the arguments or from saved state.
        return new PatientCheckItemSearchClassListTask(getActivity(),this).setParams(search);
    }
    private PatientCheckItemSearchClassListTask searchTask;
    protected void SearchTask(String text){
        new PatientCheckItemSearchClassListTask(getActivity(),this).setParams(text).requestIndex();
    }

    @Override
    protected FactoryAdapter<ListItemCheckClass> createAdapter(List<ListItemCheckClass> items) {
        return new ListItemMyPatientCheckItemSearchListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Returns early when isUsable is false, before the model is touched.
        if (!isUsable()) return;

        final ListItemCheckClass model = (ListItemCheckClass) l.getItemAtPosition(position);

        Button radio = (Button) v.findViewById(R.id.radio);
        // Each tap inverts is_check and mirrors it on the radio's selected state.
        if(model.is_check){
            radio.setSelected(false);
            model.is_check = false;
        }else{
            radio.setSelected(true);
            model.is_check = true;
        }

    }
    @Override
    public void onLoadFinish(List<ListItemCheckClass> t) {
        PatientCheckItemSearchListActivity activity = ((PatientCheckItemSearchListActivity) getActivity());

        super.onLoadFinish(t);
        // Passes the list after super.onLoadFinish, so setList can show or hide submit from its
        // size.
        activity.setList(items);
    }

}
