/*
 * Pages through the education classes under id and is_next, reports them to the hosting
 * EducationNextClassListActivity, and opens the next screen when one is tapped. newInstance packs
 * id, is_next and patient_id into the arguments; createLoader builds EducationNextClassListTask
 * from id and is_next, while createListData and createAdapter supply the backing list and its
 * adapter. Each finished page goes to super.onLoadFinish, and then the whole items list goes to
 * the activity's setList.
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
import zj.health.fjzl.bjsy.activitys.adapter.ListItemMyPatientEducationNextClassListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.EducationNextClassListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class EducationNextClassListFragment extends PagedItemFragment<ListItemEducationClass> {
    @InjectExtra("patient_id")
    long patient_id;
    @InjectExtra("id")
    long id;
    @InjectExtra("is_next")
    String is_next;

    /**
     * The argument keys are the same as the extra keys, so the fields can be filled from them;
     * patient_id is carried only to be forwarded on clicks.
     */
    public static EducationNextClassListFragment newInstance(long id, String is_next, long patient_id) {
        EducationNextClassListFragment f = new EducationNextClassListFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("is_next", is_next);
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
    public void onLoadFinish(List<ListItemEducationClass> t) {
        // The cast ties this fragment to EducationNextClassListActivity; any other host fails here
        // with a ClassCastException.
        EducationNextClassListActivity activity = (EducationNextClassListActivity) getActivity();
        // The activity gets every item loaded so far, this page included.
        super.onLoadFinish(t);
        activity.setList(items);
    }

    @Override
    protected List<ListItemEducationClass> createListData() {
        return new ArrayList<ListItemEducationClass>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // patient_id is not part of the request; the list depends only on id and is_next.
        return new EducationNextClassListTask(getActivity(), this).setParams(id, is_next);
    }

    @Override
    protected FactoryAdapter<ListItemEducationClass> createAdapter(List<ListItemEducationClass> items) {
        return new ListItemMyPatientEducationNextClassListAdapter(getActivity(), items);
    }

    /**
     * The id parameter shadows the field; the tapped item's own model.id is what gets forwarded.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemEducationClass model = (ListItemEducationClass) l.getItemAtPosition(position);
            // is_next "1" reopens this list screen one level down, e.g. item 7 gives a list loaded
            // for id 7 and is_next "1"; any other value, null included, opens
            // EducationDetailActivity.
            if ("1".equals(model.is_next)) {
                Intent intent = new Intent(getActivity(), EducationNextClassListActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("is_next", model.is_next);
                intent.putExtra("name", model.name);
                intent.putExtra("patient_id", patient_id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), EducationDetailActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("is_next", model.is_next);
                intent.putExtra("name", model.name);
                intent.putExtra("patient_id", patient_id);
                startActivity(intent);
            }
        }
    }
}
