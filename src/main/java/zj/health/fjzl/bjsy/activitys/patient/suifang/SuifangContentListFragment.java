/*
 * Shows a paged list of ListItemSuifangContent rows for one id. The fragment hands its
 * PagedItemFragment base an empty list, a SuifangContentListTask loader set up with id, and a
 * ListItemSuifangContentListAdapter. Tapping a row starts SuifangSettingActivity with that row's
 * content and closes the host activity.
 */
package zj.health.fjzl.bjsy.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.bjsy.BI;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemSuifangContentListAdapter;
import zj.health.fjzl.bjsy.activitys.patient.model.ListItemSuifangContent;
import zj.health.fjzl.bjsy.activitys.patient.suifang.task.SuifangContentListTask;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.health.fjzl.bjsy.ui.PagedItemFragment;
import zj.health.fjzl.bjsy.util.IntentUtils;

public class SuifangContentListFragment extends PagedItemFragment<ListItemSuifangContent> {
    public static SuifangContentListFragment newInstance(long id) {
        SuifangContentListFragment f = new SuifangContentListFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List<ListItemSuifangContent> createListData() {
        return new ArrayList<ListItemSuifangContent>();
    }

    @InjectExtra("id")
    long id;

    @Override
    protected ListPagerRequestListener createLoader() {
        // Reads the id field at the moment the loader is created, so id must already hold its
        // value by then.
        return new SuifangContentListTask(getActivity(), this).setParams(id);
    }

    @Override
    protected FactoryAdapter<ListItemSuifangContent> createAdapter(List<ListItemSuifangContent> items) {
        return new ListItemSuifangContentListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // model is final so the anonymous listener below can read it when it fills the intent.
            final ListItemSuifangContent model = (ListItemSuifangContent) l.getItemAtPosition(position);
            IntentUtils.startActivity(getActivity(), SuifangSettingActivity.class, new IntentUtils.OnIntentPutListener() {
                @Override
                public void put(Intent intent) {
                    intent.putExtra("content", model.content);
                }
            });
            // Finishes the host activity straight after starting the next screen, so going back
            // does not return to this list.
            getActivity().finish();
        }
    }

}
