/*
 * Paged list of education items for one patient, built from the PagedItemFragment hooks. It
 * supplies an empty ArrayList as data, an EducationClassListTask parameterised with patient_id as
 * loader, and a ListItemMyPatientEducationClassListAdapter. A tap branches on the item's id, and
 * both destinations receive patient_id.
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
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyPatientEducationClassListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.EducationClassListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class EducationClassListFragment extends PagedItemFragment<ListItemEducationClass> {
    @InjectExtra("patient_id") long patient_id;

    /**
     * Stores patient_id in the arguments under the key the extra injector reads; without it the
     * injector throws IllegalStateException.
     */
    public static EducationClassListFragment newInstance(final long patient_id) {
        final EducationClassListFragment f = new EducationClassListFragment();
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
    protected List<ListItemEducationClass> createListData() {
        return new ArrayList<ListItemEducationClass>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // Uses patient_id as it stands when the base class asks for the loader.
        return new EducationClassListTask(getActivity(), this).setParams(patient_id);
    }

    @Override
    protected FactoryAdapter<ListItemEducationClass> createAdapter(List<ListItemEducationClass> items) {
        return new ListItemMyPatientEducationClassListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemEducationClass model = (ListItemEducationClass) l.getItemAtPosition(position);
            // Example: a row with id 12 opens EducationNextClassListActivity with id 12, its
            // is_next, its name and patient_id. A row with id 0 takes the else branch and opens
            // MyEducationClassListActivity with only patient_id.
            if (model.id != 0) {
                Intent intent = new Intent(getActivity(), EducationNextClassListActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("is_next", model.is_next);
                intent.putExtra("name", model.name);
                intent.putExtra("patient_id", patient_id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), MyEducationClassListActivity.class);
                intent.putExtra("patient_id", patient_id);
                startActivity(intent);
            }
        }
    }
}
