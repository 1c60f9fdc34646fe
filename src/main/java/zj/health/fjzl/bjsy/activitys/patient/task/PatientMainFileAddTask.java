/*
 * Uploads one file for a patient to "api.patient.file.add" and returns the reply's "model" as a
 * PatientFileModel to the screen that started the upload. setParams sets the three text fields and
 * the file, and then requestIndex sends everything. result picks the callback by the target's
 * runtime type, so the same task serves both the drawing screen and the patient info screen.
 */
package zj.health.fjzl.bjsy.activitys.patient.task;

import android.app.Activity;

import com.pelvofen.httpclient.adapter.AppHttpFileRequest;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.io.File;

import zj.fjzlpt.doctor.ListPagerRequestListener;
import zj.fjzlpt.doctor.RequestCallBackAdapter;
import zj.health.fjzl.bjsy.activitys.patient.PatientInfoMainActivity;
import zj.health.fjzl.bjsy.activitys.patient.model.PatientFileModel;
import zj.health.fjzl.bjsy.activitys.patient.shouxie.PaintActivity;

/**
 * Uploads one file of a patient: type "0" a photo, "1" a voice note (voicetime in seconds), "2" a
 * hand-written note.
 */
public class PatientMainFileAddTask extends RequestCallBackAdapter<PatientFileModel> implements ListPagerRequestListener {

	private AppHttpFileRequest<PatientFileModel> appHttpRequest;

	public PatientMainFileAddTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest = new AppHttpFileRequest<PatientFileModel>(activity, this);
		appHttpRequest.setApiName("api.patient.file.add");
	}

	/**
	 * bah, voicetime and type are sent as strings, voicetime included. cleanFile runs before
	 * addFile, and then the given file is attached to the request.
	 */
	public PatientMainFileAddTask setParams(String bah, String voicetime, String type, File file) {
		appHttpRequest.add("bah", bah);
		appHttpRequest.add("voicetime", voicetime);
		appHttpRequest.add("type", type);
		appHttpRequest.cleanFile();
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
	public void result(PatientFileModel t) {
		// A PaintActivity target receives onLoadFinish. Any other target is assigned to a
		// PatientInfoMainActivity variable and receives onAddFileFinish instead.
		if (getTarget() instanceof PaintActivity) {
			PaintActivity target = getTarget();
			target.onLoadFinish(t);
		} else {
			PatientInfoMainActivity target = getTarget();
			target.onAddFileFinish(t);
		}
	}

	@Override
	public PatientFileModel parse(JSONObject object) throws AppPaserException {
		// optJSONObject gives null when "model" is missing, and that null is passed to
		// PatientFileModel unchanged.
		return new PatientFileModel(object.optJSONObject("model"));
	}
}
