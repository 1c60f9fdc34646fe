/*
 * Shows the members of one notice group, identified by id and titled with name. An options panel
 * lets the user rename or delete the group, add or remove members, and send an SMS or a message to
 * every listed member. Loading starts in onCreate through NoticeUserListTask and results arrive in
 * onLoadFinish. That method refills items, the list both send actions read. A rename keeps the
 * entered text in tempName until success() applies it. Member changes made in child activities
 * return through onActivityResult and trigger a reload.
 */
package zj.health.fjzl.bjsy.activitys.contact.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.HeaderView;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactNoticeAdapter;
import zj.health.fjzl.bjsy.activitys.adapter.ListItemContactUnEnableAdapter;
import zj.health.fjzl.bjsy.activitys.contact.notice.task.NoticeListDeleteTask;
import zj.health.fjzl.bjsy.activitys.contact.notice.task.NoticeListMemberMessageTask;
import zj.health.fjzl.bjsy.activitys.contact.notice.task.NoticeListMemberSmsTask;
import zj.health.fjzl.bjsy.activitys.contact.notice.task.NoticeListUpdateNameTask;
import zj.health.fjzl.bjsy.activitys.contact.notice.task.NoticeUserListTask;
import zj.health.fjzl.bjsy.base.BaseLoadViewActivity;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.model.ListItemContactModel;
import zj.health.fjzl.bjsy.util.IntentUtils;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.ViewUtils;
import zj.health.fjzl.bjsy.widget.dialog.EditDialog;

/**
 * 通知――用户列表
 */
public class NoticeListUserActivity extends BaseLoadViewActivity<ArrayList<ListItemContactModel>> implements EditDialog.OnDialogEditListener {

	/**
	 * All three values are required. position is not used here except to be passed to child
	 * screens and to ListItemContactNoticeAdapter.
	 */
	@InjectExtra("name")
	String name;
	@InjectExtra("id")
	long id;
	@InjectExtra("position")
	int position;

	/**
	 * The options panel; every option handler hides it before acting.
	 */
	@InjectView(R.id.layout_contact_notice_users_options)
	View view;

	@InjectView(R.id.list_view)
	ListView listview;

	@InjectView(R.id.list_empty_view)
	View empty;

	@InjectView(R.id.list_empty_text)
	TextView emptyview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before ButterKnife.inject, which looks the views up in this
		// layout. The header title reads name, so name must already be set at this point.
		setContentView(R.layout.layout_contact_notice_users);
		BI.restoreInstanceState(this, savedInstanceState);
		header = new HeaderView(this).goneRight(false).setTitle(name).setRightBackgroud(R.drawable.btn_header_more_selector);
		ButterKnife.inject(this);
		// Initial load. The same request() runs again after a child screen reports changes.
		request();
	}

	private void request() {
		new NoticeUserListTask(this, this).setParams(id).requestIndex();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@OnClick(R.id.header_right_small)
	public void options() {
		// If the panel is visible it is passed to setGone with true, otherwise with false, so each
		// header click flips it.
		if (view.getVisibility() == View.VISIBLE)
			ViewUtils.setGone(view, true);
		else ViewUtils.setGone(view, false);
	}

	@OnClick(R.id.layout_contact_notice_users_options_view)
	public void close() {
		ViewUtils.setGone(view, true);
	}

	@OnClick(R.id.contact_update_name)
	public void create() {
		ViewUtils.setGone(view, true);
		// The dialog is built once and reused; on each open only its text is reset to the current
		// name.
		if (editDialog == null) {
			editDialog = new EditDialog(this);
			editDialog.setTitle(R.string.contact_notice_add);
			editDialog.setDialogEditListener(this);
			editDialog.setEmptyToast(R.string.contact_notice_edit_empty);
			editDialog.setValidText(R.string.contact_notice_edit_valid);
		}
		editDialog.setText(name);
		editDialog.show();
	}

	@OnClick(R.id.contact_delete_group)
	public void delete() {
		ViewUtils.setGone(view, true);
		new NoticeListDeleteTask(this, this).setParams(id).requestIndex();
	}

	@OnClick(R.id.contact_add_user)
	public void add() {
		ViewUtils.setGone(view, true);
		Intent intent = new Intent(this, NoticeListAddUserActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("id", id);
		// Request code 1001 is matched in onActivityResult together with result code 1002 to
		// reload the list.
		startActivityForResult(intent, 1001);
	}

	@OnClick(R.id.contact_delete_user)
	public void deleteUser() {
		ViewUtils.setGone(view, true);
		Intent intent = new Intent(this, NoticeListDeleteUserActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("id", id);
		startActivityForResult(intent, 1001);
	}

	@OnClick(R.id.contact_send_sms)
	public void sms() {
		// items stays null until the first load finishes, so both a null and an empty list show a
		// toast instead of the dialog.
		if (items == null || items.isEmpty()) {
			Toaster.show(this, R.string.contact_group_user_empty);
			return;
		}
		if (smsSend == null) {
			smsSend = new EditDialog(this);
			smsSend.setTitle(R.string.contact_group_send_title);
			smsSend.setDialogEditListener(new EditDialog.OnDialogEditListener() {

				@Override
				public boolean valid(String text) {
					// Unlike the rename dialog, any text is accepted here, with no length limit.
					return true;
				}

				@Override
				public void text(EditDialog dialog, String text) {
					sendS(text);
				}
			});
			smsSend.setMin();
			smsSend.setHint(R.string.contact_group_send_sms_tip);
			smsSend.setEmptyToast(R.string.contact_group_send_sms_tip);
			smsSend.setValidText(R.string.contact_group_send_sms_tip);
		}
		smsSend.setText(null);
		smsSend.show();
	}

	private EditDialog smsSend;

	public void sendS(String v) {
		// The AppContext.NewsNeedUpdate flag is set only on the SMS path; sendM leaves it
		// untouched.
		AppContext.NewsNeedUpdate = true;
		new NoticeListMemberSmsTask(this, this).setParams(listS(), v).requestIndex();
	}

	/**
	 * Builds a flat array of member ids in list order. For example, members with ids 7 and 9 give
	 * [7,9].
	 */
	private JSONArray listM() {
		JSONArray list = new JSONArray();
		int count = items.size();
		for (int i = 0; i < count; i++) {
			list.put(items.get(i).id);
		}
		return list;
	}

	public void sendM(String v) {
		new NoticeListMemberMessageTask(this, this).setParams(listM(), v).requestIndex();
	}

	/**
	 * Builds one object per member holding "user_id" and "user_phone". On JSONException the stack
	 * trace is printed and the object is still appended with whatever keys were already put.
	 */
	private JSONArray listS() {
		JSONArray list = new JSONArray();
		int count = items.size();
		for (int i = 0; i < count; i++) {
			JSONObject obj = new JSONObject();
			ContactDB item = items.get(i);
			try {
				obj.put("user_id", item.user_id);
				obj.put("user_phone", item.user_phone);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			list.put(obj);
		}
		return list;
	}

	private EditDialog messageSend;

	@OnClick(R.id.contact_send_message)
	public void message() {

		// Same guard as sms(): nothing is sent before members are loaded or when the group is
		// empty.
		if (items == null || items.isEmpty()) {
			Toaster.show(this, R.string.contact_group_user_empty);
			return;
		}

		if (messageSend == null) {
			messageSend = new EditDialog(this);
			messageSend.setTitle(R.string.contact_group_send_title);
			messageSend.setDialogEditListener(new EditDialog.OnDialogEditListener() {

				@Override
				public boolean valid(String text) {
					return true;
				}

				@Override
				public void text(EditDialog dialog, String text) {
					sendM(text);
				}
			});
			messageSend.setMin();
			messageSend.setHint(R.string.contact_group_send_message_tip);
			messageSend.setEmptyToast(R.string.contact_group_send_message_tip);
			messageSend.setValidText(R.string.contact_group_send_message_tip);
		}
		messageSend.setText(null);
		messageSend.show();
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
		// The empty-state container is hidden after the base class shows its content.
		ViewUtils.setGone(empty, true);
	}

	@Override
	public void dismiss(Message msg) {
		super.dismiss(msg);
	}

	private EditDialog editDialog;
	private String tempName;

	private ArrayList<ContactDB> items;
	private ListItemContactUnEnableAdapter adapter;

	@Override
	public void onLoadFinish(ArrayList<ListItemContactModel> values) {
		// A null adapter marks the first load. items is created here and handed to the adapter, so
		// later loads refill the same list in place.
		if (adapter == null) {
			items = new ArrayList<ContactDB>();
			adapter = new ListItemContactUnEnableAdapter(this, items);
			listview.setAdapter(adapter);
		}
		// Clearing before addAll replaces the previous contents rather than appending. Each
		// ListItemContactModel is stored as a ContactDB.
		items.clear();
		items.addAll(values);
		adapter.notifyDataSetChanged();
	}

	public void success() {
		// Copies the pending tempName into the adapter's static position and name, the local name
		// and the header title. The new name is then included when instance state is saved.
		ListItemContactNoticeAdapter.position = position;
		ListItemContactNoticeAdapter.name = tempName;
		name = tempName;
		header.setTitle(name);
	}

	public void deleteSuccess() {
		// Opens NoticeListActivity with this group's position as an extra.
		IntentUtils.startActivity(this, NoticeListActivity.class, new IntentUtils.OnIntentPutListener() {

			@Override
			public void put(Intent intent) {
				intent.putExtra("position", position);
			}
		});
	}

	@Override
	public void text(EditDialog dialog, String text) {
		// The text is kept in tempName and only becomes name when success() runs.
		tempName = text;
		new NoticeListUpdateNameTask(this, this).setParams(id, text).requestIndex();
	}

	private HeaderView header;

	@Override
	public boolean valid(String text) {
		// Accepts names of up to 14 characters. A 14-character name passes; a 15-character one is
		// rejected.
		return text.length() < 15;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 1001 combined with result 1002 reloads the list; every other combination
		// goes to the base class.
		if (requestCode == 1001 && resultCode == 1002) {
			request();
		} else
			super.onActivityResult(requestCode, resultCode, data);
	}
}
