/*
 * Lists detail rows for one bah value on top of ItemListMultiTypeFragment. It supplies an empty
 * backing list, a DetailAdapter over that list, and an IllnessHistoryDetailTask loader set up with
 * bah. Its state Bundle is handed to BI on creation and on save. setMenuVisibility hides the root
 * view whenever a pager adapter makes another fragment primary.
 */
package zj.health.fjzl.bjsy.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.activitys.adapter.DetailAdapter;
import zj.health.fjzl.bjsy.activitys.drug.model.DetailModel;
import zj.health.fjzl.bjsy.activitys.patient.myPatient.task.IllnessHistoryDetailTask;
import zj.health.fjzl.bjsy.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.bjsy.ui.ItemListMultiTypeFragment;
import zj.fjzlpt.doctor.ListPagerRequestListener;

public class MedicalIllnessHistoryFragment extends ItemListMultiTypeFragment<List<DetailModel>, DetailModel> {
    @InjectExtra("bah")
    String bah;

    /**
     * Builds a separate new fragment and leaves the receiver unchanged. The value goes into that
     * fragment's arguments under the key 'bah', the same key the extra injector asks for.
     */
    public MedicalIllnessHistoryFragment newInstance(String bah) {
        MedicalIllnessHistoryFragment f = new MedicalIllnessHistoryFragment();
        Bundle b = new Bundle();
        b.putString("bah", bah);
        f.setArguments(b);
        return f;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The view is still null if this runs before onCreateView.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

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

    @Override
    protected List<DetailModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // bah must already be set when the loader is created, because it is passed to setClass
        // here.
        return new IllnessHistoryDetailTask(getActivity(), this).setClass(bah);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
        return new DetailAdapter(getActivity(), items);
    }
}
