/*
 * Shows the contacts not yet in a group as a checkable list with sticky headers, so the user can
 * pick some or all of them and submit their keys with the group id. onCreate prepares the views
 * and starts UnGroupUserListTask, and onLoadFinish fills the adapter that item clicks, the letter
 * index and the select-all toggle all share. Each change in selection rewrites the submit label
 * with the selected count and enables the button only when the count is above zero. success stores
 * the group's position and adds the count to static fields on ListItemContactGroupAdapter, then
 * closes with result 1002.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.CustomSearchView;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactCheckAdapter;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.fjzl.bjsy.activitys.contact.group.task.GroupListMemberAddTask;
import zj.health.fjzl.bjsy.activitys.contact.group.task.UnGroupUserListTask;
import zj.health.fjzl.bjsy.base.BaseLoadViewActivity;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.model.ListItemContactModel;
import zj.health.fjzl.bjsy.util.ViewUtils;
import zj.health.fjzl.bjsy.widget.LetterListView;

public class GroupListAddUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>>
        implements CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener, AdapterView.OnItemClickListener, View.OnClickListener {

    @InjectView(R.id.list_view)
    StickyListHeadersListView listview;

    @InjectView(R.id.list_empty_view)
    View empty;

    @InjectView(R.id.list_empty_text)
    TextView emptyview;

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.select)
    Button select;

    /**
     * Group id supplied by the caller. Both the load request and the add request use it.
     */
    @InjectExtra("id")
    long id;

    /**
     * The group's position on the caller's side; success hands it back through
     * ListItemContactGroupAdapter.position.
     */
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
        // The layout must be set before ButterKnife.inject, or the view lookups find nothing and
        // throw.
        setContentView(R.layout.layout_contact_check);
        BI.restoreInstanceState(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.contact_select_number);
        ButterKnife.inject(this);
        searchView = new CustomSearchView(this).setGoneButton(true);
        // Nothing is selected yet, so the label shows 0 and submit stays disabled. Select-all also
        // stays disabled until the first load finishes.
        submit.setText(getString(R.string.submit_number, 0));
        submit.setEnabled(false);
        listview.setOnItemClickListener(this);
        select.setOnClickListener(this);
        select.setEnabled(false);
        new UnGroupUserListTask(this, this).setParams(id).requestIndex();
    }

    @Override
    public void onLoadFinish(ArrayList<ListItemContactModel> models) {
        select.setEnabled(true);
        // The adapter and its backing list are built only on the first result, and later loads
        // reuse them. The search hint is therefore formatted with the first load's size only: if
        // 12 contacts load first, the hint says 12 even after a reload returns 15.
        if (adapter == null) {
            items = new ArrayList<>();
            adapter = new ListItemContactCheckAdapter(this, items);
            listview.setAdapter(adapter);
            searchView.setFilter(adapter.getFilter());
            searchView.setHint(getString(R.string.contact_search_hint, models.size()));
        }
        // Refills the same list object the adapter holds, so notifyDataSetChanged is enough to
        // redraw.
        items.clear();
        items.addAll(models);
        adapter.notifyDataSetChanged();
    }

    private CustomSearchView searchView;

    @Override
    public void search(String text) {
    }

    @Override
    public boolean verify(String text) {
        return true;
    }

    @Override
    public void onChanage(CharSequence letter, int position) {
        if (adapter == null || listview == null)
            return;
        // An index of 0 is treated as nothing to scroll to, so the list stays where it is.
        int p = adapter.getIndex(letter);
        if (p == 0)
            return;
        listview.setSelection(p);
    }

    private ListItemContactCheckAdapter adapter;

    private ArrayList<ContactDB> items;

    /**
     * Toggles the tapped row through the adapter, then recounts the selection. For example, three
     * selected rows format the label with 3 and enable submit, while zero restores the 0 label and
     * disables it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.select(position, view);
        int count = adapter.selectCount();
        if (count > 0) {
            submit.setText(getString(R.string.submit_number, count));
            submit.setEnabled(true);
        } else {
            submit.setEnabled(false);
            submit.setText(getString(R.string.submit_number, 0));
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // adapter.keys() is read at the moment of the tap, so it reflects the current selection.
        new GroupListMemberAddTask(this, this).setParams(adapter.keys(), id).requestIndex();
    }

    /**
     * The count is read before finish, while the adapter still holds the selection. For example, a
     * group at position 2 with 4 contacts chosen sets position to 2 and raises the shared count by
     * 4.
     */
    public void success() {
        ListItemContactGroupAdapter.position = position;
        ListItemContactGroupAdapter.count += adapter.selectCount();
        setResult(1002);
        finish();
    }

    /**
     * 0 means the next tap on the select button selects every row; 1 means it clears every row.
     * The value is saved and restored with the instance state.
     */
    int select_flag = 0;

    @Override
    public void onClick(View v) {
        //点击全选
        if (select_flag == 0) {
            select_flag = 1;
            adapter.selectAll();
            select.setText(R.string.unselect_all);
            // The count is taken from the adapter rather than assumed from the list size, so
            // select-all on an empty list still leaves submit disabled.
            int count = adapter.selectCount();
            if (count > 0) {
                submit.setText(getString(R.string.submit_number, count));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(R.string.submit_number, 0));
            }
        } else {
            // Resetting the flag first sends the next tap back into the select-all branch.
            select_flag = 0;
            adapter.unSelectAll();
            select.setText(R.string.select_all);
            int count = adapter.selectCount();
            if (count > 0) {
                submit.setText(getString(R.string.submit_number, count));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(R.string.submit_number, 0));
            }
        }
    }
}
