/*
 * Lists the user's discussion groups. onCreate wires an adapter over items and sends
 * GroupListTask, whose reply reaches onLoadFinish and replaces the contents of items in place.
 * show hides the empty view, and dismiss shows it again only when items is empty. loadResId and
 * contentResId name the progress view and list view for the base class.
 */
package zj.health.fjzl.bjsy.activitys.contact.group;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactGroupAdapter;
import zj.health.fjzl.bjsy.activitys.contact.group.task.GroupListTask;
import zj.health.fjzl.bjsy.activitys.contact.model.ListItemGroupModel;
import zj.health.fjzl.bjsy.base.BaseLoadViewActivity;
import zj.health.fjzl.bjsy.util.ViewUtils;

/**
 * 讨论组列表: tapping a group opens GroupMessageActivity.
 */
public class GroupListActivity extends BaseLoadViewActivity<ArrayList<ListItemGroupModel>> implements
		AdapterView.OnItemClickListener {

	private ListView listview;
	private View empty;
	/**
	 * Handed to the adapter once and afterwards only changed in place, never reassigned.
	 */
	private ArrayList<ListItemGroupModel> items = new ArrayList<ListItemGroupModel>();
	private ListItemContactGroupAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_top_list_view);
		new HeaderView(this).setTitle(R.string.contact_list_discuss).goneRight(true);
		listview = (ListView) findViewById(R.id.list_view);
		empty = findViewById(R.id.list_empty_view);
		((TextView) findViewById(R.id.list_empty_text)).setText(R.string.list_empty);
		adapter = new ListItemContactGroupAdapter(this, items);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
		// Sent only from onCreate, so the list is fetched again whenever the activity is
		// recreated.
		new GroupListTask(this, this).requestIndex();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, including right after onCreate.
		adapter.apply();
	}

	@Override
	protected int loadResId() {
		return R.id.ico_pb_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.list_view;
	}

	@Override
	public void show() {
		super.show();
		ViewUtils.setGone(empty, true);
	}

	@Override
	public void dismiss(Message msg) {
		super.dismiss(msg);
		// Checked after super.dismiss, so the empty view appears only when loading ends with no
		// groups.
		ViewUtils.setGone(empty, !items.isEmpty());
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemGroupModel> t) {
		items.clear();
		items.addAll(t);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ListItemGroupModel item = items.get(position);
		Intent intent = new Intent(this, GroupMessageActivity.class);
		intent.putExtra("id", item.id);
		intent.putExtra("name", item.name);
		intent.putExtra("position", position);
		// Type 1 is sent along with the group's id, name and list position.
		intent.putExtra("type", 1);
		startActivity(intent);
	}
}
