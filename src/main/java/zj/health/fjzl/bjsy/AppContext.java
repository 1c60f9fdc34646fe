package zj.health.fjzl.bjsy;

import android.app.Application;

import com.pelvofen.httpclient.client.HttpClient;
import com.tencent.avsdk.control.QavsdkControl;
import com.tencent.avsdk.listener.QavControlListener;

import java.io.File;
import java.util.List;

import zj.health.fjzl.bjsy.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.bjsy.model.PatientLockQuestionModel;

/**
 * The application: holds the one shared HTTP client, the voice record directory, the video
 * control the Tencent screens ask for, and the app-wide state the screens share.
 */
public class AppContext extends Application implements QavControlListener {

	private static AppContext appContext;

	/** The patient whose screens are open. */
	public static MyPatientModel patient_model;
	public static List<PatientLockQuestionModel> question_list;
	public static boolean NewsNeedUpdate;
	public static boolean reloadContact;

	private static ActivityMessageLife messageLife;

	public File recordDir;
	private HttpClient httpClient;
	private QavsdkControl qavsdkControl;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		recordDir = new File(AppConfig.RECODE_DIR);
		recordDir.mkdirs();
	}

	public static AppContext getAppContext() {
		return appContext;
	}

	public synchronized HttpClient getHttpClient() {
		if (httpClient == null) {
			httpClient = new HttpClient();
		}
		return httpClient;
	}

	public File getRecordDir() {
		return recordDir;
	}

	@Override
	public synchronized QavsdkControl getQavsdkControl() {
		if (qavsdkControl == null) {
			qavsdkControl = new QavsdkControl(this);
		}
		return qavsdkControl;
	}

	/**
	 * A screen that shows one message conversation while it is resumed.
	 */
	public interface ActivityMessageLife {
		int getMessageType();

		long getMessageId();

		void load();
	}

	public static void registerMessageLife(ActivityMessageLife life) {
		messageLife = life;
	}

	public static void unregisterMessageLife() {
		messageLife = null;
	}

	public static void register(ActivityMessageLife life) {
		registerMessageLife(life);
	}

	public static void unregister() {
		unregisterMessageLife();
	}

	public static void r(ActivityMessageLife life) {
		registerMessageLife(life);
	}

	public static void u() {
		unregisterMessageLife();
	}
}
