/*
 * Lists the current user's notices stored in NoticeDB, opens a detail screen on tap, and deletes a
 * notice after confirmation on long press. onResume either loads the list straight from the
 * database or, when a type extra is present, shows the loading bar and asks SyncService to refresh
 * news. The bus handlers syncSuccess and syncError then fill the list. Once the adapter exists it
 * shares the items list, so that list is refilled in place. A delete goes through DeleteNewsTask,
 * and onLoadFinish removes the remembered row from both the list and the database.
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
import zj.health.fjzl.bjsy.activitys.adapter.ListItemNewsNoticeListAdapter;
import zj.health.fjzl.bjsy.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.NoticeDB;
import zj.health.fjzl.bjsy.services.SyncService;
import zj.health.fjzl.bjsy.util.DialogHelper;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class NewsNoticeListActivity extends BaseLoadingActivity<String> implements DialogInterface.OnClickListener,AppContext.ActivityMessageLife {

    ListItemNewsNoticeListAdapter adapter;

    @InjectView(android.R.id.list)
    ListView listView;

    @InjectView(android.R.id.empty)
    TextView empty;

    @InjectView(R.id.pb_loading)
    ProgressBar pb_loading;

    @InjectExtra("type")
    @Optional
    String type;

    private List<NoticeDB> items;
    private long id;
    /**
     * id and poistion hold the last long-pressed row; onClick reads id and onLoadFinish reads
     * both.
     */
    private int poistion;

    Dialog delete_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_listview_header_list);
        init(savedInstanceState);
        ButterKnife.inject(this);

        new HeaderView(this).setTitle(R.string.news_title_activity_4);

        delete_dialog = DialogHelper.deleteNews(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.r(this);
        BusProvider.register(this);
        // A non-null type triggers one sync and is then cleared, so later resumes, such as
        // returning from the detail screen, reload only from the database.
        if (type == null) {
            initUI();
        } else {
            type = null;
            ViewUtils.setGone(pb_loading, false);
            ViewUtils.setGone(listView, true);
            SyncService.updateNews(this, "5");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContext.u();
        // While paused the activity is unregistered, so sync events sent then are not received;
        // the next resume reloads from the database instead.
        BusProvider.unregister(this);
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
    public int getMessageType() {
        return 4;
    }

    @Override
    public long getMessageId() {
        return 0;
    }

    @Subscribe
    public void syncError(Events.NewsChangeErrorEvent event) {
        Toaster.show(this, event.msg);
        initUI();
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent event) {
        initUI();
    }

    private void initUI() {

        // After the first call the adapter already holds items, so the list is cleared and
        // refilled rather than replaced; a new list would not reach the adapter.
        if (adapter != null) {
            List<NoticeDB> ds = NoticeDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            items.clear();
            items.addAll(ds);
            adapter.notifyDataSetChanged();
        } else {
            empty.setText(R.string.list_empty);
            listView.setEmptyView(empty);
            ViewUtils.setGone(listView, true);
            ViewUtils.setGone(pb_loading, true);
            items = NoticeDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            adapter = new ListItemNewsNoticeListAdapter(this, items);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                    startActivity(new Intent(NewsNoticeListActivity.this, NewsNoticeDetailActivity.class).putExtra("id", items.get(position).id));
                }
            });
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long rowId) {
                    // Returning true consumes the long press so onItemClick does not also fire; id
                    // and poistion are set before the user can confirm.
                    delete_dialog.show();
                    id = items.get(position).id;
                    poistion = position;
                    return true;
                }
            });
        }
    }

    @Override
    public void load() {
        SyncService.updateNews(this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DeleteNewsTask(this, this).setParams(id).requestIndex();
    }


    @Override
    public void onLoadFinish(String result) {
        // poistion is an int, so this calls List.remove(int index): long-pressing the third row
        // stored 2 and drops that row before the database delete by id.
        items.remove(poistion);
        adapter.notifyDataSetChanged();
        NoticeDB.DeleteNewsById(this, id, AppConfig.getInstance(this).getUserName());
    }
}
