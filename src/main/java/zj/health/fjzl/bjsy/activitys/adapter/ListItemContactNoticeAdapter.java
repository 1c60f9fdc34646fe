package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.contact.model.ListItemGroupModel;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;

/**
 * 通知组列表: name and number of members. A screen opened from row position records there what it
 * changed in that group (count members added or removed, name a new name); the list applies it with apply().
 */
public class ListItemContactNoticeAdapter extends FactoryAdapter<ListItemGroupModel> {

	public static int position = -1;
	public static int count;
	public static String name;

	public ListItemContactNoticeAdapter(Context context, List<ListItemGroupModel> items) {
		super(context, items);
	}

	/** Applies the recorded change to its row, then forgets it. */
	public void apply() {
		if (position >= 0 && position < getCount()) {
			ListItemGroupModel item = getItem(position);
			item.count += count;
			if (name != null) {
				item.name = name;
			}
			notifyDataSetChanged();
		}
		position = -1;
		count = 0;
		name = null;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_contact_group;
	}

	@Override
	protected ViewHolderFactory<ListItemGroupModel> createFactory(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemGroupModel> {

		TextView name;
		TextView count;

		ViewHolder(View view) {
			name = (TextView) view.findViewById(R.id.list_item_contact_name);
			count = (TextView) view.findViewById(R.id.list_item_contact_dept);
		}

		@Override
		public void init(ListItemGroupModel item, int position, FactoryAdapter<ListItemGroupModel> adapter) {
			name.setText(item.name);
			count.setText(count.getContext().getString(R.string.contact_group_count, item.count));
		}
	}
}
