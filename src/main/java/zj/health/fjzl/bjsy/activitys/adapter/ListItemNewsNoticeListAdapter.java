/*
 * Lists NoticeDB records in list_item_news_notice rows through FactoryAdapter, which inflates the
 * layout from getLayoutResourceId and gets a holder from createFactory. The holder binds three
 * views in its constructor. init writes the names and date, then sets ico from enable.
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
import zj.health.fjzl.bjsy.db.NoticeDB;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemNewsNoticeListAdapter extends FactoryAdapter<NoticeDB>{

    public ListItemNewsNoticeListAdapter(Context context) {
        super(context);
    }

    public ListItemNewsNoticeListAdapter(Context context, List<NoticeDB> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<NoticeDB> createFactory(View view) {
        return new ViewHolder(view);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_news_notice;
    }


    static class ViewHolder extends ViewHolderFactoryAdapter<NoticeDB> {

        @InjectView(R.id.title_text)
        TextView title_text;

        @InjectView(R.id.data_text)
        TextView data_text;

        @InjectView(R.id.ico)
        ImageView ico;

        public ViewHolder(View view){
            ButterKnife.inject(this,view);
        }

        @Override
        public void init(NoticeDB model,int position,FactoryAdapter<NoticeDB> adapter) {
            // No content view is bound for notices, so only accept_names and date from the record
            // are shown as text.
            title_text.setText(model.accept_names);
            data_text.setText(model.date);
            // An enable of "1" passes false and "0" passes true. Any other value keeps the reused
            // row's ico state, and a null enable throws NullPointerException.
            if(model.enable.equals("1")) ViewUtils.setInvisible(ico,false);
            else if(model.enable.equals("0")) ViewUtils.setInvisible(ico,true);
        }
    }
}
