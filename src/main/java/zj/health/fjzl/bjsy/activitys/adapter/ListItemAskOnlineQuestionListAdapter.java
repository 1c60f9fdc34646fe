/*
 * Supplies rows for the online question list to the FactoryAdapter base. Each row uses the
 * list_item_online_question layout. createFactory wraps a row view in a ViewHolder, whose init
 * writes a ListItemQuestion's user name, content and date into text views and picks a status icon.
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
import zj.health.fjzl.bjsy.activitys.askonline.model.ListItemQuestion;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

public class ListItemAskOnlineQuestionListAdapter extends FactoryAdapter<ListItemQuestion> {

	public ListItemAskOnlineQuestionListAdapter(Context context) {
		super(context);
	}

	public ListItemAskOnlineQuestionListAdapter(Context context,
			List<ListItemQuestion> items) {
		super(context, items);
	}

	@Override
	protected ViewHolderFactory<ListItemQuestion> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_online_question;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestion> {
		@InjectView(R.id.phone)
		TextView phone;

		@InjectView(R.id.content)
		TextView content;

		@InjectView(R.id.time)
		TextView time;

		@InjectView(R.id.status)
		ImageView status;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		public void init(ListItemQuestion item, int position,
				FactoryAdapter<ListItemQuestion> adapter) {
			phone.setText(item.user_name);
			content.setText(item.content);
			time.setText(item.date);

			// The status is compared as a string: "0" selects the first icon, "2" the second, and
			// any other value, "1" included, the third. item.status must be non-null, or equals
			// throws.
			if(item.status.equals("0")){
				status.setImageResource(R.drawable.ico_news_question_1);
			}else if(item.status.equals("2")){
				status.setImageResource(R.drawable.ico_news_question_2);
			}else{
				status.setImageResource(R.drawable.ico_news_question_3);
			}
		}

	}

}
