/*
 * Shows the message thread of one question, identified by the target extra, as a list that opens
 * scrolled to its last row. onCreate builds a DoctorQuestionDetailTask for target and requests the
 * first page, and scrolling is handed to ListViewScrollHeader together with the loading indicator.
 * Each onLoadFinish marks the question read in ImageConsultingDB and prepends the page to items.
 * It then either creates the adapter or refreshes it while keeping the visible row in place.
 * show() hands the task the time from time() on pages after the first.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.LinkedList;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.fjzl.bjsy.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.bjsy.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.ImageConsultingDB;
import zj.health.fjzl.bjsy.ui.HeaderFooterListAdapter;
import zj.health.fjzl.bjsy.ui.ListViewScrollHeader;
import zj.health.fjzl.bjsy.ui.ResourceLoadingIndicator;

public class NewsQuestionDetailActivity extends BaseLoadingActivity<ArrayList<OnlineQuestionDetailModel>> implements AppContext.ActivityMessageLife {

    @InjectExtra("target")
    long target;

    @InjectView(R.id.list_view)
    ListView listview;

    private ResourceLoadingIndicator indicator;

    private HeaderFooterListAdapter<ListItemOnlineTalkAdapter> adapter;

    private LinkedList<OnlineQuestionDetailModel> items;

    private DoctorQuestionDetailTask listTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        setContentView(R.layout.layout_listview_no_search);
        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.news_title_activity_1);

        initUI();
    }

    private void initUI() {

        indicator = new ResourceLoadingIndicator(this, R.string.online_question_loading);

        // In TRANSCRIPT_MODE_NORMAL the list follows new data only when its last row is already
        // visible.
        listview.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

        listTask = new DoctorQuestionDetailTask(this, this).setParams(target);

        ListViewScrollHeader listViewScrollHeader = new ListViewScrollHeader(listTask, indicator);
        listview.setOnScrollListener(listViewScrollHeader);

        listTask.requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void load() {
    }

    @Override
    public void show() {
        // The first page shows as the base class does; later pages only update the task's time.
        if (listTask.isIndex()) {
            super.show();
        } else {
            listTask.setTime(time());
        }
    }

    private long time() {
        // Returns 0 before any message has loaded. If the last message has msgType 2, the one before
        // it, if any, is used.
        if (items == null || items.isEmpty()) {
            return 0;
        } else {
            OnlineQuestionDetailModel item = items.getLast();
            // E.g. times [100, 200] where the last has msgType 2 give 100; a single msgType 2 item
            // still gives its own time.
            if (item.msgType == 2 && items.size() > 1) {
                item = items.get(items.size() - 2);
            }
            return item.time;
        }
    }

    @Override
    public void onLoadFinish(ArrayList<OnlineQuestionDetailModel> result) {

        // Marks the question read on every load, even when the page is empty.
        ImageConsultingDB.UpdateNewsByRead(this, target, AppConfig.getInstance(this).getUserName());

        // items stays null until the first result, so data() must run before addAll and msg.
        data();

        if (result != null && !result.isEmpty()) {
            // Index 0 prepends: items [c, d] plus a page [a, b] becomes [a, b, c, d], and msg
            // receives 2, the count of new rows.
            items.addAll(0, result);
            msg(result.size());
        }
    }

    private void data() {
        if (items == null) {
            items = new LinkedList<>();
        }
    }

    private void msg(int position) {
        if (adapter == null) {
            // Later prepends to items are shown by notifying the wrapped adapter in keepPosition,
            // without building a new adapter.
            adapter = new HeaderFooterListAdapter<>(listview, new ListItemOnlineTalkAdapter(this, items));
            listview.setAdapter(adapter);
            listview.setSelection(items.size() - 1);
            indicator.setList(adapter, false, false);
        } else {
            keepPosition(position);
        }
    }

    private void keepPosition(int position) {
        // position, the count of prepended rows, is the new index of the old first data row: with
        // 10 new rows it is index 10, and top is its pixel offset before the refresh, or 0 with no
        // children.
        View v = listview.getChildAt(0);
        int top = (v == null) ? 0 : v.getTop();

        adapter.getWrappedAdapter().notifyDataSetChanged();

        // keep the previously visible row at the same offset after older items were prepended
        listview.setSelectionFromTop(position, top);
    }

    @Override
    public int getMessageType() {
        return 7;
    }

    @Override
    public long getMessageId() {
        // Reports target as the message id that goes with message type 7.
        return target;
    }
}
