/*
 * Lists MessagesSentDB records in list_item_news_message rows through FactoryAdapter, which
 * inflates the layout from getLayoutResourceId and gets a holder from createFactory. The holder
 * binds its four views once in its constructor. init then fills names, time and content, and sets
 * ico from the enable flag.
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
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.db.MessagesSentDB;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemNewsMessagesListAdapter extends FactoryAdapter<MessagesSentDB> {

    public ListItemNewsMessagesListAdapter(Context context) {
        super(context);
    }

    public ListItemNewsMessagesListAdapter(Context context, List<MessagesSentDB> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<MessagesSentDB> createFactory(View view) {
        return new ViewHolder(view);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_news_message;
    }


    static class ViewHolder extends ViewHolderFactoryAdapter<MessagesSentDB> {

        @InjectView(R.id.title_text)
        TextView title_text;

        @InjectView(R.id.data_text)
        TextView data_text;

        @InjectView(R.id.content_text)
        TextView content_text;

        @InjectView(R.id.ico)
        ImageView ico;

        public ViewHolder(View view){
            ButterKnife.inject(this,view);
        }

        @Override
        public void init(MessagesSentDB model,int position,FactoryAdapter<MessagesSentDB> adapter) {
            title_text.setText(model.accept_names);
            // Here the date text comes from getShowTime on the record, not from a raw date field
            // as in the discussion-group rows.
            data_text.setText(model.getShowTime());
            content_text.setText(model.content);
            // The enable rule is the same as for discussion groups: "1" passes false, "0" passes
            // true, any other value keeps the reused row's previous state, and null throws
            // NullPointerException.
            if(model.enable.equals("1")) ViewUtils.setInvisible(ico,false);
            else if(model.enable.equals("0")) ViewUtils.setInvisible(ico,true);
        }
    }
}
