/*
 * Paged list of one patient's discomfort records, built from the PagedItemFragment hooks.
 * createListData gives an empty ArrayList, createLoader gives a DiscomfortHistoryListTask
 * parameterised with patient_id, and createAdapter gives a ListItemDiscomfortListAdapter that is
 * kept in a field. Tapping a row sets its is_update to "0", redraws the list and opens
 * DiscomfortHistoryDetailActivity with the record id.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemDiscomfortListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemDiscomfort;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.DiscomfortHistoryListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

/**
 * 不适记录列表界面
 */
public class DiscomfortHistoryListFragment extends PagedItemFragment<ListItemDiscomfort> {
    @InjectExtra("patient_id") long patient_id;
    /**
     * Set only in createAdapter and kept so that onListItemClick can refresh the rows; it is null
     * until createAdapter has run.
     */
    ListItemDiscomfortListAdapter adapter;

    /**
     * Puts patient_id in the arguments under "patient_id", the same key the extra injector looks
     * up; an instance built without this factory lacks the key, and the injector throws.
     */
    public static DiscomfortHistoryListFragment newInstance(final long patient_id) {
        final DiscomfortHistoryListFragment f = new DiscomfortHistoryListFragment();
        final Bundle args = new Bundle();
        args.putLong("patient_id", patient_id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List<ListItemDiscomfort> createListData() {
        return new ArrayList<ListItemDiscomfort>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task receives patient_id as it is at the moment the loader is created.
        return new DiscomfortHistoryListTask(getActivity(), this).setParams(patient_id);
    }

    @Override
    protected FactoryAdapter<ListItemDiscomfort> createAdapter(List<ListItemDiscomfort> items) {
        adapter = new ListItemDiscomfortListAdapter(getActivity(), items);
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // getItemAtPosition works with the ListView position, so header views are counted
            // rather than indexing the item list directly.
            final ListItemDiscomfort model = (ListItemDiscomfort) l.getItemAtPosition(position);
            // The item comes from the adapter's own data, so changing is_update here and then
            // calling notifyDataSetChanged redraws that row with "0".
            model.is_update = "0";
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(getActivity(), DiscomfortHistoryDetailActivity.class);
            intent.putExtra("id", model.id);
            startActivity(intent);
        }
    }
}
