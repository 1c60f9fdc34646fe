/*
 * Sends one setting change, or a new photo, to "api.user.setting" and passes the value stored in
 * the reply back to the screen that created the task. Each setter adds its field to the request
 * and records the field name in key, and the numeric setters also record a type. Later, parse
 * reads that same key from the reply object and result passes the value on, together with type
 * when the target is SettingNewsTipActivity. requestIndex sends the request, and the paging
 * methods do nothing because one request is the whole job.
 */
package zj.health.fjzl.bjsy.activitys.setting.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.io.File;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.OnLoadingDialogListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.setting.SettingActivity;
import zj.health.fjzl.bjsy.activitys.setting.SettingNewsTipActivity;

/**
 * 用户设置: sends one setting (or the photo) and hands back the value the server stored for it.
 * Types for SettingNewsTipActivity: 1 push, 2 sound, 4 disturb.
 */
public class UserSettingTask extends RequestCallBackAdapter<String> implements ListPagerRequestListener {

	private AppHttpFileRequest<String> appHttpRequest;
	private String key;
	private int type;

	public UserSettingTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpFileRequest<String>(activity, this);
		appHttpRequest.setApiName("api.user.setting");
	}

	/**
	 * key and type hold only the last call's values. Chaining setIs_push("1").setIs_sound("0")
	 * sends both fields, but parse reads only "is_sound" and result reports type 2.
	 */
	private UserSettingTask set(String key, String value, int type) {
		this.key = key;
		this.type = type;
		appHttpRequest.add(key, value);
		return this;
	}

	public UserSettingTask setQuestion_online(String value) {
		return set("question_online", value, 0);
	}

	public UserSettingTask setSkill(String value) {
		return set("skill", value, 0);
	}

	public UserSettingTask setIs_push(String value) {
		return set("is_push", value, 1);
	}

	public UserSettingTask setIs_sound(String value) {
		return set("is_sound", value, 2);
	}

	public UserSettingTask setIs_disturb(String value) {
		return set("is_disturb", value, 4);
	}

	/**
	 * Adds a file rather than a field and leaves type as it was. The "photo" value from the reply
	 * is what result passes on.
	 */
	public UserSettingTask setPhoto(File file) {
		key = "photo";
		appHttpRequest.addFile(file);
		return this;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(String t) {
		Object target = getTarget();
		// The two settings screens are checked before the generic listener, so each gets its own
		// callback. A target matching none of the three branches receives nothing.
		if (target instanceof SettingActivity) {
			((SettingActivity) target).onLoadOnlineFinish(t);
		} else if (target instanceof SettingNewsTipActivity) {
			((SettingNewsTipActivity) target).onLoadOnlineFinish(type, t);
		} else if (target instanceof OnLoadingDialogListener) {
			((OnLoadingDialogListener<String>) target).onLoadFinish(t);
		}
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// optString gives "" when the reply lacks the key, so a missing field reaches the screen
		// as an empty string.
		return obj.optString(key);
	}
}
