/*
 * Lists SystemMessagingDB messages in rows inflated from list_item_news_notice. A ViewHolder binds
 * its three views once, and its init then shows the message content, a time string built from the
 * message time, and the ico marker driven by enable.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.List;

import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.utils.TimeUtils;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.db.SystemMessagingDB;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemNewsSystemListAdapter extends FactoryAdapter<SystemMessagingDB> {

    public ListItemNewsSystemListAdapter(Context context) {
        super(context);
    }

    public ListItemNewsSystemListAdapter(Context context, List<SystemMessagingDB> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_news_notice;
    }

    @Override
    protected ViewHolderFactory<SystemMessagingDB> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<SystemMessagingDB> {

        @InjectView(R.id.title_text)
        TextView title_text;

        @InjectView(R.id.data_text)
        TextView data_text;

        @InjectView(R.id.ico)
        ImageView ico;


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(final SystemMessagingDB item, int position, FactoryAdapter<SystemMessagingDB> adapter) {
            // title_text receives item.content, and data_text receives the string
            // TimeUtils.getTimeAgo builds from item.time rather than the raw time value.
            title_text.setText(item.content);
            data_text.setText(TimeUtils.getTimeAgo(item.time));
            // The rule matches the question list: enable must be non-null. "1" passes false to
            // ViewUtils.setInvisible and "0" passes true, while any other value leaves ico
            // unchanged from its previous binding.
            if (item.enable.equals("1")) {
                ViewUtils.setInvisible(ico, false);
            } else if (item.enable.equals("0")) {
                ViewUtils.setInvisible(ico, true);
            }
        }
    }


}
