/*
 * Lets the user search for nurses and shows the matches in a list. A CustomSearchView reports a
 * query through search. That call shows the progress bar and starts a NurseSearchTask with this
 * fragment as its listener. The task then calls back onLoadFinish with the results, or dismiss
 * when the request ends. The private list helper switches between the progress state and the list
 * state.
 */
package zj.health.fjzl.bjsy.activitys.nurse;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemNurseListAdapter;
import zj.health.fjzl.bjsy.activitys.nurse.model.NurseModel;
import zj.health.fjzl.bjsy.activitys.nurse.task.NurseSearchTask;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class NurseSearchListFragment extends Fragment implements
        CustomSearchView.OnSearchListener, OnLoadingDialogListener<Void> {

    /**
     * Created in onActivityCreated, after the view is bound, because it needs the host activity.
     */
    private CustomSearchView searchView;
    @InjectView(android.R.id.list) ListView list;
    @InjectView(android.R.id.empty) TextView empty;
    @InjectView(R.id.pb_loading) ProgressBar pb;
    @InjectView(R.id.search) LinearLayout search;
    @InjectView(R.id.search_button) Button search_button;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_list_with_search,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        list.setEmptyView(empty);

        list(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        searchView = new CustomSearchView(getActivity());
        // setGoneButton(false) and the hint configure the search view, and this fragment receives
        // its queries.
        searchView
                .setGoneButton(false)
                .setHint(R.string.nurse_info_tip)
                .setOnSearchListener(this);
        search.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each result set gets a new adapter, so it replaces the previous results instead of being
     * appended to them.
     */
    public void onLoadFinish(ArrayList<NurseModel> t) {
        list(false);

        ListItemNurseListAdapter adapter = new ListItemNurseListAdapter(getActivity(), t);
        list.setAdapter(adapter);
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

    @Override
    public boolean verify(String key) {
        return true;
    }

    @Override
    public void search(String key) {
        list(true);
        new NurseSearchTask(getActivity(), this)
                .setParams(key)
                .requestIndex();
    }

    /**
     * true shows the progress bar and hides the list; false does the opposite.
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
}
