/*
 * Shows the members of one group as a plain list that cannot be selected, under a header title set
 * from a string resource. onCreate sets the layout, binds the views, hides the right header button
 * and starts GroupUserListTask for the group id, and onLoadFinish then fills the list. The search,
 * letter-index and item-click callbacks do nothing, so the screen only displays; the left header
 * button closes it.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactUnEnableAdapter;
import zj.health.fjzl.bjsy.activitys.contact.group.task.GroupUserListTask;
import zj.health.fjzl.bjsy.base.BaseLoadViewActivity;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.model.ListItemContactModel;
import zj.health.fjzl.bjsy.util.ViewUtils;
import zj.health.fjzl.bjsy.widget.LetterListView;

public class GroupListUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>>
        implements CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener, AdapterView.OnItemClickListener {

    @InjectView(R.id.header_title)
    TextView title;

    @InjectView(R.id.header_right_small)
    Button right;

    @InjectView(R.id.list_view)
    ListView listview;

    @InjectView(R.id.list_empty_view)
    View empty;

    @InjectView(R.id.list_empty_text)
    TextView emptyview;

    /**
     * Group id supplied by the caller; the member-list request uses it.
     */
    @InjectExtra("id")
    long id;

    @InjectExtra("position")
    int position;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.ico_pb_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void show() {
        super.show();
        ViewUtils.setGone(empty, true);
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.inject, or the header and list lookups
        // throw.
        setContentView(R.layout.layout_top_list_view);
        BI.restoreInstanceState(this, savedInstanceState);
        ButterKnife.inject(this);
        title.setText(R.string.contact_list_discuss);
        ViewUtils.setInvisible(right, true);
        // The request starts only after the views are bound, because its results go to
        // onLoadFinish, which touches listview.
        new GroupUserListTask(this, this).setParams(id).requestIndex();
    }


    @Override
    public void onLoadFinish(ArrayList<ListItemContactModel> models) {
        // The adapter and its list are created on the first result and reused for every later
        // load.
        if (adapter == null) {
            items = new ArrayList<>();
            adapter = new ListItemContactUnEnableAdapter(this, items);
            listview.setAdapter(adapter);
        }
        // Replaces the contents of the list the adapter already holds, so a reload shows only the
        // newest members.
        items.clear();
        items.addAll(models);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void search(String text) {
    }

    @Override
    public boolean verify(String text) {
        return true;
    }

    @Override
    public void onChanage(CharSequence letter, int position) {
    }

    private ListItemContactUnEnableAdapter adapter;

    private ArrayList<ContactDB> items;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Bound to header_left_small by the view injector. It closes the screen without setting a
     * result.
     */
    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }
}
