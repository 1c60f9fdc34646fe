/*
 * Shows ImageConsultingDB records as list rows inflated from list_item_news_image.
 * getLayoutResourceId names the row layout, and createFactory wraps a row view in a ViewHolder
 * that binds its views once through ButterKnife. For each item, init copies three text fields and
 * picks the state of the two icons from the item's enable and status strings.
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
import zj.health.fjzl.bjsy.db.ImageConsultingDB;
import zj.health.fjzl.bjsy.util.ViewUtils;

public class ListItemNewsQuestionListAdapter extends FactoryAdapter<ImageConsultingDB> {

    public ListItemNewsQuestionListAdapter(Context context) {
        super(context);
    }

    public ListItemNewsQuestionListAdapter(Context context, List<ImageConsultingDB> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_news_image;
    }

    @Override
    protected ViewHolderFactory<ImageConsultingDB> createFactory(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ImageConsultingDB> {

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


        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @Override
        public void init(final ImageConsultingDB item, int position, FactoryAdapter<ImageConsultingDB> adapter) {
            accept_names.setText(item.accept_names);
            date.setText(item.date);
            content.setText(item.content);

            // enable and status must be non-null, since equals is called on them. An enable of "1"
            // passes false to ViewUtils.setInvisible for ico and "0" passes true, while any other
            // value leaves ico as its last binding set it.
            if (item.enable.equals("1")) {
                ViewUtils.setInvisible(ico, false);
            } else if (item.enable.equals("0")) {
                ViewUtils.setInvisible(ico, true);
            }

            // Only "0" and "2" have their own icon. Any other status, such as "1" or "5", falls
            // through to ico_news_question_3.
            if (item.status.equals("0")) {
                status.setImageResource(R.drawable.ico_news_question_1);
            } else if (item.status.equals("2")) {
                status.setImageResource(R.drawable.ico_news_question_2);
            } else {
                status.setImageResource(R.drawable.ico_news_question_3);
            }
        }
    }


}
