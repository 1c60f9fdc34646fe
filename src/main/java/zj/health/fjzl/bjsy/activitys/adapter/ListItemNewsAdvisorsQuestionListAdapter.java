/*
 * Shows ListItemAdvisorsQuestionModel items as rows of list_item_news_image through
 * FactoryAdapter. FactoryAdapter takes the layout from getLayoutResourceId and a holder from
 * createFactory for each inflated row. The holder binds its views once in its constructor, and
 * init is then called with each model to copy its text into them.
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
import zj.health.fjzl.bjsy.activitys.news.model.ListItemAdvisorsQuestionModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemNewsAdvisorsQuestionListAdapter extends FactoryAdapter<ListItemAdvisorsQuestionModel> {
    public ListItemNewsAdvisorsQuestionListAdapter(Context context) {
        super(context);
    }

    public ListItemNewsAdvisorsQuestionListAdapter(Context context, List<ListItemAdvisorsQuestionModel> items) {
        super(context, items);
    }

    @Override
    protected ViewHolderFactory<ListItemAdvisorsQuestionModel> createFactory(View view) {
        return new ViewHolder(view);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_news_image;
    }


    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemAdvisorsQuestionModel> {

        @InjectView(R.id.accept_names)
        TextView accept_names;

        @InjectView(R.id.date)
        TextView date;

        @InjectView(R.id.content)
        TextView content;

        @InjectView(R.id.ico)
        ImageView ico;

        @InjectView(R.id.status)
        ImageView status;

        @InjectView(R.id.faculty)
        TextView faculty;

        public ViewHolder(View view){
            ButterKnife.inject(this,view);
        }

        @Override
        public void init(ListItemAdvisorsQuestionModel model,int position,FactoryAdapter<ListItemAdvisorsQuestionModel> adapter) {
            accept_names.setText(model.user_name);
            date.setText(model.date);
            content.setText(model.content);
            faculty.setText(model.department);
        }
    }
}
