/*
 * Binds ContactDB records to rows of list_item_contact_3. createFactory wraps each row view in a
 * ViewHolder that looks up its photo, name and department views once, and init refills them for
 * whichever contact the row shows next. Both enabled checks return false, so a ListView treats
 * every row as not selectable.
 */
package zj.health.fjzl.bjsy.activitys.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.adapter.FactoryAdapter;
import zj.health.fjzl.bjsy.db.ContactDB;

/**
 * A group's members, shown only: the rows take no clicks.
 */
public class ListItemContactUnEnableAdapter extends FactoryAdapter<ContactDB> {

	public ListItemContactUnEnableAdapter(Context context, List<ContactDB> items) {
		super(context, items);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_contact_3;
	}

	@Override
	protected ViewHolderFactory<ContactDB> createFactory(View view) {
		return new ViewHolder(view);
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ContactDB> {

		NetworkedCacheableImageView photo;
		TextView name;
		TextView dept;

		public ViewHolder(View view) {
			photo = (NetworkedCacheableImageView) view.findViewById(R.id.list_item_contact_photo);
			name = (TextView) view.findViewById(R.id.list_item_contact_name);
			dept = (TextView) view.findViewById(R.id.list_item_contact_dept);
		}

		@Override
		public void init(ContactDB item, int position, FactoryAdapter<ContactDB> adapter) {
			name.setText(item.name);
			// A null or empty dapt_name falls back to the dept_empty text. Both branches set the
			// view, so a reused row never keeps an earlier contact's department.
			if (TextUtils.isEmpty(item.dapt_name))
				dept.setText(R.string.dept_empty);
			else
				dept.setText(item.dapt_name);
			// Loads the photo address scaled to a 60 by 60 target, with ico_user_photo_60 as the
			// placeholder while it loads.
			photo.loadImage(item.photo, new PicassoBitmapOptions(photo)
					.placeholder(R.drawable.ico_user_photo_60)
					.setTargetHeight(60).setTargetWidth(60), null);
		}
	}
}
