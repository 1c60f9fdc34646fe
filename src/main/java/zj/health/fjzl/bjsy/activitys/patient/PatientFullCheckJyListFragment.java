/*
 * Pages a patient's Jy check list for one bah and opens the detail activity for a tapped row.
 * newInstance stores bah in the arguments. The create hooks supply an empty list, the adapter and
 * a PatientJydTask loader that carries bah. A click copies the row's id, examinaim, diagnistic and
 * check_time, plus bah, into the five extras that PatientFullCheckJyDetailActivity requires.
 */
package zj.health.fjzl.bjsy.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemPatientFullCheckJyListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemPatientFullcheckJy;
import zj.health.fjzl.bjsy.activitys.patient.task.PatientJydTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;

public class PatientFullCheckJyListFragment extends PagedItemFragment<ListItemPatientFullcheckJy> {

    @InjectExtra("bah")
    String bah;

    public static PatientFullCheckJyListFragment newInstance(String bah) {
        PatientFullCheckJyListFragment f = new PatientFullCheckJyListFragment();
        Bundle bundle = new Bundle();
        // The key matches the @InjectExtra key "bah". The ExtraInjector throws
        // IllegalStateException when the value it finds for that key is null, so a null bah is
        // treated as missing.
        bundle.putString("bah", bah);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // getView returns null when no view exists, so visibility changes only while a view is
        // present; hiding the menu also sets the whole view to GONE.
        if(this.getView() != null) {
            this.getView().setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores bah from the saved state when the fragment is recreated.
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemPatientFullcheckJy> createListData() {
        // Returns a new, empty, mutable list on each call.
        return new ArrayList<ListItemPatientFullcheckJy>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // bah is read at the moment the loader is built, so it must already be set by then.
        return new PatientJydTask(getActivity(), this).setParams(bah);
    }

    @Override
    protected FactoryAdapter<ListItemPatientFullcheckJy> createAdapter(
            List<ListItemPatientFullcheckJy> items) {
        return new ListItemPatientFullCheckJyListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Navigation happens only when isUsable returns true; otherwise the click goes no further
        // than the superclass.
        if (isUsable()) {
            // The cast assumes that every row of this list is a ListItemPatientFullcheckJy.
            ListItemPatientFullcheckJy model = (ListItemPatientFullcheckJy) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientFullCheckJyDetailActivity.class);
            // The row's id is sent as auto_id. The detail activity requires all five keys, and its
            // injector throws IllegalStateException if any value is null.
            intent.putExtra("auto_id",model.id);
            intent.putExtra("bah",bah);
            intent.putExtra("examinaim",model.examinaim);
            intent.putExtra("diagnistic",model.diagnistic);
            intent.putExtra("check_time",model.check_time);
            startActivity(intent);
        }
    }
}
