/*
 * Lists the current user's discussion-group news from the local DiscussionGroupDB store. A tap
 * opens that group's messages, and a long press followed by dialog confirmation deletes the entry.
 * On resume, a non-null type starts a sync through SyncService and shows the spinner in place of
 * the list. The list is built or refreshed by initUI, either directly on resume or when the bus
 * delivers a NewsChangeEvent. Deletion sends the stored id through DeleteNewsTask, and
 * onLoadFinish then removes the row at the stored position and deletes the record locally.
 */
package zj.health.fjzl.bjsy.activitys.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsDiscussionGroupListAdapter;
import zj.health.fjzl.bjsy.activitys.contact.group.GroupMessageActivity;
import zj.health.fjzl.bjsy.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.DiscussionGroupDB;
import zj.health.fjzl.bjsy.services.SyncService;
import zj.health.fjzl.bjsy.util.DialogHelper;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class NewsDiscussionGroupListActivity extends BaseLoadingActivity<String>
        implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

    @InjectView(android.R.id.list)
    ListView listView;
    @InjectView(android.R.id.empty)
    TextView empty;
    @InjectView(R.id.pb_loading)
    ProgressBar pb_loading;

    ListItemNewsDiscussionGroupListAdapter adapter;
    private List<DiscussionGroupDB> items;
    Dialog delete_dialog;
    /**
     * Record id of the entry picked by long press. It is sent to DeleteNewsTask on confirmation
     * and used again for the local delete.
     */
    private long id;
    @InjectExtra(value = "type")
    @Optional
    String type;

    /**
     * List index of that same entry. onLoadFinish removes this row, so it must still match items
     * when the task finishes.
     */
    private int poistion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_listview_header_list);
        init(savedInstanceState);
        ButterKnife.inject(this);
        new HeaderView(this).setTitle(R.string.news_title_activity_2);
        // The dialog is built once and reports confirmation back to this activity's onClick.
        delete_dialog = DialogHelper.deleteNews(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.r(this);
        BusProvider.register(this);
        // type is cleared after one use, so only the first resume after it is set triggers a sync.
        // Later resumes just refresh from the database.
        if (type == null) {
            initUI();
        } else {
            type = null;
            // Shows the spinner and hides the list until the sync's NewsChangeEvent calls initUI.
            ViewUtils.setGone(pb_loading, false);
            ViewUtils.setGone(listView, true);
            SyncService.updateNews(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContext.u();
        // While paused no bus events arrive, so a sync that finishes then is missed. The next
        // resume refreshes from the database instead, because type is already null.
        BusProvider.unregister(this);
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent message) {
        initUI();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    private void initUI() {

        // Later calls keep the same adapter and refill the list object it already holds, instead
        // of replacing items, so the adapter sees the new rows.
        if (adapter != null) {
            final List<DiscussionGroupDB> ds = DiscussionGroupDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            items.clear();
            items.addAll(ds);
            adapter.notifyDataSetChanged();
        } else {
            // First call: sets up the empty view, hides the spinner and installs the adapter and
            // the click listeners. Both listeners read items by position.
            empty.setText(R.string.list_empty);
            listView.setEmptyView(empty);
            ViewUtils.setGone(pb_loading, true);
            items = DiscussionGroupDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            adapter = new ListItemNewsDiscussionGroupListAdapter(this, items);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startActivity(new Intent(NewsDiscussionGroupListActivity.this, GroupMessageActivity.class)
                            .putExtra("id", items.get(position).target)
                            .putExtra("name", items.get(position).accept_names)
                            .putExtra("position", position));
                }
            });
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view,
                                               int position, long id) {
                    // The id and position are stored here for use by the dialog's onClick and by
                    // onLoadFinish.
                    delete_dialog.show();
                    NewsDiscussionGroupListActivity.this.id = items.get(position).id;
                    poistion = position;
                    return true;
                }
            });

        }
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the stored id to DeleteNewsTask. The task's result comes back through
        // onLoadFinish.
        new DeleteNewsTask(this, this).setParams(id).requestIndex();
    }


    @Override
    public int getMessageType() {
        return 9;
    }

    @Override
    public long getMessageId() {
        return 0;
    }

    @Override
    public void onLoadFinish(String result) {
        // Removes the row by index, not by id, then deletes the local record by id for the current
        // user.
        items.remove(poistion);
        adapter.notifyDataSetChanged();
        DiscussionGroupDB.DeleteNewsById(this, id, AppConfig.getInstance(this).getUserName());

    }

    @Override
    public void load() {
        // A reload starts a sync, and its NewsChangeEvent refreshes the list through initUI.
        SyncService.updateNews(this);
    }
}
