/*
 * Loads the nurse step entries as soon as the fragment's activity exists and lists them. Tapping
 * an entry opens NurseStepMainActivity for that entry's url and illness name. NruseStepListTask
 * delivers data to onLoadFinish and its completion status to dismiss. Both callbacks use list to
 * leave the progress state.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemNurseStepListAdapter;
import zj.health.fjzl.bjsy.activitys.nurse.model.NurseStepModel;
import zj.health.fjzl.bjsy.activitys.nurse.task.NruseStepListTask;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class NurseStepFragment extends Fragment implements OnLoadingDialogListener<Void> {
    @InjectView(android.R.id.list) ListView list;
    @InjectView(android.R.id.empty) TextView empty;
    @InjectView(R.id.pb_loading) ProgressBar pb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        list.setEmptyView(empty);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        list(true);
        new NruseStepListTask(getActivity(), this).requestIndex();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * t is final because the click listener keeps it and indexes into it. A row's position selects
     * the model at the same index, so the adapter must show t in its own order.
     */
    public void onLoadFinish(final ArrayList<NurseStepModel> t) {
        list(false);
        ListItemNurseStepListAdapter adapter = new ListItemNurseStepListAdapter(getActivity(), t);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NurseStepModel model = t.get(position);
                // The activity started here receives the entry's url and illness_name as the
                // extras "url" and "illness_name".
                startActivity(new Intent(getActivity(), NurseStepMainActivity.class)
                        .putExtra("url", model.url)
                        .putExtra("illness_name", model.illness_name));
            }
        });
    }

    /**
     * true shows the progress bar and hides the list; false shows the list, or its empty text when
     * there are no rows.
     */
    private void list(boolean loading) {
        if (!loading) {
            ViewUtils.setGone(pb, true);
            ViewUtils.setGone(list, false);
        } else {
            ViewUtils.setGone(pb, false);
            ViewUtils.setGone(list, true);
        }
    }

    @Override
    public void onLoadFinish(Void t) {
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    public void show() {
    }

    @Override
    public void dismiss(Message msg) {
        if (msg.what != 200) {
            list(false);
        }
    }
}
