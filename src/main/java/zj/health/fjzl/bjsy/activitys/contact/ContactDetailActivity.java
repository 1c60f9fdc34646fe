/*
 * Shows one contact's details and lets the user call, text, message, add or delete that contact.
 * When type is 0, init fills the views at once from the ContactDB passed in and then requests full
 * details by that contact's id; for any other type it requests details by the id extra.
 * onLoadFinish stores the result in model, rewrites the views and uses the state value to decide
 * which buttons to show. After that, the click handlers use model and fall back to contactmodel
 * while model is null. The add and delete tasks end in add() or delete(), which refresh contacts
 * and return a distinct result code.
 */
package zj.health.fjzl.bjsy.activitys.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.fjzl.bjsy.BI;
import butterknife.ButterKnife;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.activitys.contact.task.ContactDetailTask;
import zj.health.fjzl.bjsy.activitys.contact.task.ContactUserAddTask;
import zj.health.fjzl.bjsy.activitys.contact.task.ContactUserDeleteTask;
import zj.health.fjzl.bjsy.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.fjzl.bjsy.base.BaseLoadingActivity;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.model.ContactDetailModel;
import zj.health.fjzl.bjsy.services.SyncService;
import zj.health.fjzl.bjsy.util.BitmapUtils;
import zj.health.fjzl.bjsy.util.Toaster;
import zj.health.fjzl.bjsy.util.Utils;
import zj.health.fjzl.bjsy.util.ViewUtils;
import zj.health.fjzl.bjsy.widget.dialog.EditDialog;

/**
 * 通讯录详情页
 * 
 */
public class ContactDetailActivity extends
		BaseLoadingActivity<ContactDetailModel> implements EditDialog.OnDialogEditListener {

	/**
	 * Optional extra, but init reads its fields whenever type is 0.
	 */
	@InjectExtra("contact")
	@Optional
	ContactDB contactmodel;

	@InjectView(R.id.contact_detail_login)
	TextView login;
	@InjectView(R.id.contact_detail_name)
	TextView name;
	@InjectView(R.id.contact_detail_dept)
	TextView dept;
	@InjectView(R.id.contact_detail_mobile)
	TextView mobile;

	@InjectView(R.id.contact_detail_tel)
	TextView tel;
	@InjectView(R.id.contact_detail_mobile_layout)
	View view;
	@InjectView(R.id.contact_detail_photo)
	NetworkedCacheableImageView img;

	@InjectView(R.id.contact_detail_register)
	TextView register;
	@InjectView(R.id.contact_detail_send)
	ImageButton send;
	@InjectView(R.id.contact_detail_add_delete)
	ImageButton andOrdelete;

	/**
	 * Required extra; 0 selects the path that starts from the ContactDB passed in.
	 */
	@InjectExtra("type")
	int type;

	/**
	 * Only read when type is not 0, as the key for the detail request.
	 */
	@InjectExtra("id")
	@Optional
	long id;

	/**
	 * Null until the first detail response arrives.
	 */
	private ContactDetailModel model;

	private EditDialog editDialog;

	/**
	 * True means the add/delete button opens the delete confirmation; false means it adds the
	 * contact.
	 */
	private boolean isDelete;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_contact_detail);
		ButterKnife.inject(this);
		// Runs after view injection and before init, so restored type, id and contact decide which
		// branch init takes.
		BI.restoreInstanceState(this, savedInstanceState);
		init();
	}

	private void init() {
		if (type == 0) {
			login.setText(contactmodel.job_num);
			name.setText(contactmodel.name);
			dept.setText(TextUtils.isEmpty(contactmodel.dapt_name) ? getString(R.string.dept_empty)
					: contactmodel.dapt_name);
			// The mobile number is a placeholder until the detail response says whether it may be
			// shown.
			mobile.setText(R.string.list_empty);
			tel.setText(contactmodel.user_tel);
			ViewUtils.setGone(andOrdelete, false);
			isDelete = true;
			// The photo is shown as an 80×80 circle; onLoadFinish reloads it at 84×84 with the
			// same transformation.
			img.loadImage(contactmodel.photo, new PicassoBitmapOptions(img)
					.setTargetHeight(80).setTargetWidth(80)
					.setTransformation(new PicassoBitmapOptions.Transformation() {

						@Override
						public Bitmap transform(Bitmap source) {
							return BitmapUtils.getCircleBitmap(source);
						}

						@Override
						public String key() {
							// Identifies the circle transformation so its output is not mixed up
							// with untransformed bitmaps.
							return "_circle";
						}
					}), null);
			new ContactDetailTask(this, this).setParams(contactmodel.id)
					.requestIndex();
		} else {
			// The extra flag 1 tells the task to look up by the id extra, not by a ContactDB
			// record.
			new ContactDetailTask(this, this).setParams(id, 1).requestIndex();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@OnClick(R.id.header_left_small)
	public void back() {
		finish();
	}

	@OnClick(R.id.contact_detail_mobile_call)
	public void lcall() {
		// The mobile number can be dialled only when the loaded detail marks the contact with
		// is_leader "1"; otherwise the user sees a toast.
		if (model != null && "1".equals(model.is_leader)) {
			Utils.call(this, model == null ? contactmodel.user_phone
					: model.phone);
		} else {
			Toaster.show(this, R.string.leader_empty);
		}
	}

	@OnClick(R.id.contact_detail_mobile_sms)
	public void scall() {
		if (model != null && "1".equals(model.is_leader)) {
			Utils.sendSms(this, model == null ? contactmodel.user_tel
					: model.phone, null);
		} else {
			Toaster.show(this, R.string.leader_empty);
		}
	}

	@OnClick(R.id.contact_detail_tel_call)
	public void ltel() {
		// Before the detail loads, the local record's user_tel is dialled; afterwards the short
		// number from the detail is used.
		Utils.call(this, model == null ? contactmodel.user_tel : model.cornet);
	}

	@OnClick(R.id.contact_detail_tel_sms)
	public void stel() {
		Utils.sendSms(this, model == null ? contactmodel.user_tel : model.cornet, null);
	}

	@OnClick(R.id.contact_detail_register)
	public void reigster() {
		// Sends a prefilled registration invitation by SMS to the same number that ltel would
		// dial.
		Utils.sendSms(this, model == null ? contactmodel.user_tel
				: model.cornet, getString(R.string.contact_user_register));
	}

	@OnClick(R.id.contact_detail_add_delete)
	public void doa() {
		if (isDelete) { 
			// The dialog is built once, so its message keeps the name known at that time even if
			// model arrives later.
			if (editDialog == null) {
				editDialog = new EditDialog(this);
				editDialog.setTitle(R.string.contact_friends_delete_title);
				editDialog.setDialogEditListener(this);
				editDialog.setMessage(getString(R.string.contact_friends_delete,
						model == null ? contactmodel.name : model.name));
			}
			// Clears any text left from an earlier opening before showing the dialog again.
			editDialog.setText(null);
			editDialog.show();
		} else {
			// Adds the contact by the detail's accept_id, or by the local record id if the detail
			// has not loaded.
			new ContactUserAddTask(this, this).setParams(
					model == null ? contactmodel.id : model.accept_id)
					.requestIndex();
		}
	}

	@OnClick(R.id.contact_detail_send)
	public void send() {
		Intent intent = new Intent(this, NewsInstantMessagingTalkActivity.class);
		intent.putExtra("target", model.accept_id);
		intent.putExtra("name", model.name);
		startActivity(intent);
	}

	@Override
	public void onLoadFinish(ContactDetailModel detail) {
		model = detail;
		// model and detail are the same object, so forcing state to "1" here makes the check below
		// take the friend branch whenever type is 0.
		if(type == 0){
			model.state = "1";
		}
		if ("1".equals(detail.is_leader)) {
			mobile.setText(detail.phone);
		} else {
			mobile.setText(R.string.leader_empty);
		}
		login.setText(detail.job_number);
		name.setText(detail.name);
		dept.setText(detail.dept_name);
		dept.setText(TextUtils.isEmpty(detail.dept_name) ? getString(R.string.dept_empty)
				: detail.dept_name);
		tel.setText(detail.cornet);
		img.loadImage(detail.photo, new PicassoBitmapOptions(img)
				.setTargetHeight(84).setTargetWidth(84)
				.setTransformation(new PicassoBitmapOptions.Transformation() {

					@Override
					public Bitmap transform(Bitmap source) {
						return BitmapUtils.getCircleBitmap(source);
					}

					@Override
					public String key() {
						return "_circle";
					}
				}), null);

		// State "0" shows only the register button. State "1" shows delete and message. Any other
		// value switches the button to the add icon and hides message and register.
		if ("0".equals(detail.state)) {
			ViewUtils.setGone(andOrdelete, true);
			ViewUtils.setGone(send, true);
			ViewUtils.setGone(register, false);
		} else if ("1".equals(detail.state)) {
			isDelete = true;
			ViewUtils.setGone(andOrdelete, false);
			ViewUtils.setGone(send, false);
			ViewUtils.setGone(register, true);
		} else {
			isDelete = false;
			ViewUtils.setGone(andOrdelete, false);
			andOrdelete.setImageResource(R.drawable.btn_contact_add_selector);
			ViewUtils.setGone(register, true);
			ViewUtils.setGone(send, true);
		}
	}

	/**
	 * Refreshes the synced contacts, then returns 1001 so the caller can tell an add from a delete
	 * (1002).
	 */
	public void add() {
		SyncService.updateContact(this);
		setResult(1001);
		finish();
	}

	public void delete() {
		SyncService.updateContact(this);
		setResult(1002);
		finish();
	}

	@Override
	public boolean valid(String text) {
		return false;
	}

	/**
	 * Called when the delete dialog is confirmed; the entered text is not used, and the contact is
	 * deleted by the same id rule that doa uses for add.
	 */
	@Override
	public void text(EditDialog dialog, String text) {
		new ContactUserDeleteTask(this, this).setParams(
				model == null ? contactmodel.id : model.accept_id)
				.requestIndex();
	}
}
