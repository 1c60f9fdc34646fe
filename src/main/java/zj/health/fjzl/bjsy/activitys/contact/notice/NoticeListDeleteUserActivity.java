/*
 * Lists the members of the notice list named by the id extra in a checkable sticky-header list,
 * and deletes the checked members. onCreate restores state, injects views and starts
 * NoticeUserListTask. The base activity's load callback, onLoadFinish, fills the adapter. Row taps
 * and the select-all toggle keep the submit button's label and enabled state in step with
 * adapter.selectCount. Submit sends the selected keys to NoticeListMemberDeleteTask. When success
 * is called, it updates static fields on ListItemContactNoticeAdapter and finishes with result
 * code 1002.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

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
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.fjzl.bjsy.activitys.contact.notice.task.NoticeListMemberDeleteTask;
import zj.health.fjzl.bjsy.activitys.contact.notice.task.NoticeUserListTask;
import zj.health.fjzl.bjsy.base.BaseLoadViewActivity;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.model.ListItemContactModel;
import zj.health.fjzl.bjsy.util.ViewUtils;
import zj.health.fjzl.bjsy.widget.LetterListView;

/**
 * 删除会员
 */
public class NoticeListDeleteUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>>
        implements CustomSearchView.OnSearchListener, LetterListView.OnLetterChangeListener,
        AdapterView.OnItemClickListener, View.OnClickListener {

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

    @InjectExtra("id")
    long id;
    @InjectExtra("position")
    int position;
    /**
     * A value of 0 means the next tap on select checks all rows, and 1 means it clears them. This
     * value is saved with the instance state.
     */
    int select_flag = 0;
    private CustomSearchView searchView;
    private ListItemContactCheckAdapter adapter;
    /**
     * This backing list is shared with the adapter. onLoadFinish refills this same instance in
     * place, so the adapter shows the new rows after notifyDataSetChanged.
     */
    private ArrayList<ContactDB> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_contact_check);
        BI.restoreInstanceState(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.contact_select_number);
        ButterKnife.inject(this);
        searchView = new CustomSearchView(this).setGoneButton(true);
        // The button starts at zero selected and disabled, so nothing can be submitted before a
        // selection exists.
        submit.setText(getString(R.string.submit_number, 0));
        submit.setEnabled(false);
        listview.setOnItemClickListener(this);
        select.setOnClickListener(this);
        new NoticeUserListTask(this, this).setParams(id).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The adapter is created only in onLoadFinish. Submit stays disabled until a row is
        // checked, and checking a row requires the adapter.
        new NoticeListMemberDeleteTask(this, this).setParams(adapter.keys(), id).requestIndex();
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
    public void onLoadFinish(ArrayList<ListItemContactModel> result) {
        // The adapter, filter and search hint are built only on the first result. The hint
        // therefore keeps the first load's size: 25 members shows 25 even if a later load returns
        // 20.
        if (adapter == null) {
            items = new ArrayList<ContactDB>();
            adapter = new ListItemContactCheckAdapter(NoticeListDeleteUserActivity.this,
                    items);
            listview.setAdapter(adapter);
            searchView.setFilter(adapter.getFilter());
            searchView.setHint(getString(R.string.contact_search_hint, result.size()));
        }
        items.clear();
        items.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void search(String ckey) {

    }

    @Override
    public boolean verify(String ckey) {
        return true;
    }

    @Override
    public void onChanage(CharSequence overlay, int position) {
        if (adapter != null && listview != null) {
            // The incoming position argument is replaced by the adapter's index for the letter. An
            // index of 0 skips scrolling.
            position = adapter.getIndex(overlay);
            if (position != 0) {
                listview.setSelection(position);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // Toggles the tapped row's check in the adapter, then refreshes the button. With three
        // rows checked it shows 3 and is enabled; with zero it shows 0 and is disabled.
        this.adapter.select(position, view);
        int count = this.adapter.selectCount();
        if (count > 0) {
            submit.setText(getString(R.string.submit_number, count));
            submit.setEnabled(true);
        } else {
            submit.setEnabled(false);
            submit.setText(getString(R.string.submit_number, 0));
        }
    }

    public void success() {
        // Stores this list's position and lowers the shared static count by the number of selected
        // rows, so 10 minus 3 leaves 7.
        ListItemContactNoticeAdapter.position = position;
        ListItemContactNoticeAdapter.count = ListItemContactNoticeAdapter.count - adapter.selectCount();
        setResult(1002);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Taps before the first load finishes are ignored, because there is no adapter to select
        // in.
        if (adapter == null) {
            return;
        }
        // The flag only alternates between select all and unselect all. It does not track
        // selections changed by tapping individual rows.
        if (select_flag == 0) {
            select_flag = 1;
            adapter.selectAll();
            select.setText(R.string.unselect_all);
            int count = adapter.selectCount();
            if (count > 0) {
                submit.setText(getString(R.string.submit_number, count));
                submit.setEnabled(true);
            } else {
                submit.setEnabled(false);
                submit.setText(getString(R.string.submit_number, 0));
            }
        } else {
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
