/*
 * Lists DiscussionGroupDB records in list_item_news_message rows through FactoryAdapter, which
 * inflates the layout from getLayoutResourceId and gets a holder from createFactory. The holder
 * binds its four views once in its constructor. init then writes the record's accept_names, date
 * and content, and sets the ico state from enable.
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
import zj.health.fjzl.bjsy.db.DiscussionGroupDB;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemNewsDiscussionGroupListAdapter extends FactoryAdapter<DiscussionGroupDB>{

    public ListItemNewsDiscussionGroupListAdapter(Context context) {
        super(context);
    }

    public ListItemNewsDiscussionGroupListAdapter(Context context, List<DiscussionGroupDB> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<DiscussionGroupDB> createFactory(View view) {
        return new ViewHolder(view);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_news_message;
    }


    static class ViewHolder extends ViewHolderFactoryAdapter<DiscussionGroupDB> {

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
        public void init(DiscussionGroupDB model,int position,FactoryAdapter<DiscussionGroupDB> adapter) {
            title_text.setText(model.accept_names);
            data_text.setText(model.date);
            content_text.setText(model.content);
            // An enable of "1" passes false to setInvisible, and "0" passes true. Any other string
            // leaves ico as the reused row last had it. A null enable throws NullPointerException,
            // because equals is called on it.
            if(model.enable.equals("1")) ViewUtils.setInvisible(ico,false);
            else if(model.enable.equals("0")) ViewUtils.setInvisible(ico,true);
        }
    }
}
