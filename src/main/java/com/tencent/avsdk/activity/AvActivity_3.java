/*
 * Runs one side of a two-party audio/video call: it reads both parties' identities and the room
 * number from the launching intent, binds to the QavsdkControl held by the Application, and turns
 * on the camera and microphone after a one-second delay. Camera, camera-switch and
 * external-capture requests are asynchronous. A click calls a toggle on QavsdkControl,
 * refreshCameraUI shows a waiting dialog while the control reports the operation in flight, and
 * the result arrives as a broadcast to mBroadcastReceiver, which stores the error code that the
 * error dialogs display. Member-change broadcasts drive the waiting view and a 30-second countdown
 * that sends a hang-up message and finishes the activity if nobody joins. A two-second Timer
 * refreshes quality tips, and onDestroy stops recording, unregisters both receivers, cancels
 * timers and leaves the room.
 */
package com.tencent.avsdk.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.Manager.CallVideoActivity;
import com.tencent.Manager.MessageModel;
import com.tencent.Manager.ViedoManager;
import com.tencent.TIMCallBack;
import com.tencent.TIMValueCallBack;
import com.tencent.av.TIMAvManager;
import com.tencent.av.TIMAvManager.RecordParam;
import com.tencent.av.TIMAvManager.RoomInfo;
import com.tencent.av.TIMAvManager.SDKType;
import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.avsdk.ExternalCaptureThread;
import com.tencent.avsdk.MemberInfo;
import com.tencent.avsdk.MultiVideoMembersControlUI;
import com.tencent.avsdk.MyCheckable;
import com.tencent.avsdk.R;
import com.tencent.avsdk.Util;
import com.tencent.avsdk.control.AVEndpointControl;
import com.tencent.avsdk.control.QavsdkControl;
import com.tencent.avsdk.listener.QavControlListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles its own bottom-bar clicks in onClick; the static instance field lets other code reach
 * the live activity while it exists.
 */
public class AvActivity_3 extends Activity implements View.OnClickListener
{
	private static final String TAG = "AvActivity";
	/**
	 * Set in onCreate and cleared in onDestroy only if it still points at the activity being
	 * destroyed, so an older instance never clears a newer one.
	 */
	public static AvActivity_3 instance;
	/**
	 * Dialog ids passed to showDialog; onCreateDialog maps each id to a progress or error dialog,
	 * and onPrepareDialog fills error dialogs with the matching stored code, so the values only
	 * need to be distinct.
	 */
	private static final int DIALOG_SWITCH_BACK_CAMERA_FAILED = 8;
	private static final int DIALOG_AT_SWITCH_BACK_CAMERA = 7;
	private static final int DIALOG_SWITCH_FRONT_CAMERA_FAILED = 6;
	private static final int DIALOG_AT_SWITCH_FRONT_CAMERA = 5;
	private static final int DIALOG_INIT = 0;
	private static final int DIALOG_OFF_CAMERA_FAILED = 4;
	private static final int DIALOG_ON_CAMERA_FAILED = 2;
	private static final int DIALOG_AT_OFF_CAMERA = 3;
	private static final int DIALOG_AT_ON_CAMERA = 1;
	private static final int DIALOG_AT_ON_EXTERNAL_CAPTURE = 9;
	private static final int DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED = 10;
	private static final int DIALOG_AT_OFF_EXTERNAL_CAPTURE = 11;
	private static final int DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED = 12;
	/**
	 * Milliseconds used as both the first delay and the repeat period of the tips task.
	 */
	private static final int TIMER_INTERVAL = 2000;

	/**
	 * True between onPause and onResume; camera-complete broadcasts that arrive while paused do
	 * not change local video state or mainView.
	 */
	private boolean mIsPaused = false;
	/**
	 * Each code holds the last result of its request, either the synchronous return of the toggle
	 * call or the av_error_result broadcast extra; 0 means success, and any other value is shown
	 * after the error prefix in the matching dialog.
	 */
	private int mOnOffCameraErrorCode = 0;
	private int mSwitchCameraErrorCode = 0;
	private int mEnableExternalCaptureErrorCode = 0;
	private int mCloseRoomErrorCode = 0;
	/**
	 * Progress dialogs stay null until onCreateDialog builds them on the first showDialog for
	 * their id; after that Util.switchWaitingDialog receives the stored instance to show or hide.
	 */
	private ProgressDialog mDialogInit = null;
	private ProgressDialog mDialogAtOnCamera = null;
	private ProgressDialog mDialogAtOffCamera = null;
	private ProgressDialog mDialogAtOnExternalCapture = null;
	private ProgressDialog mDialogAtOffExternalCapture = null;
	private ProgressDialog mDialogAtSwitchFrontCamera = null;
	private ProgressDialog mDialogAtSwitchBackCamera = null;

	private Button dutyModeButton;
	private View videoView;
	private View videoLayoutBtn;
	private View voiceView;
	private TextView doctorName;
	private TextView doctorStatus;
	View mainView;
	private ImageView doctorHeader;
	private TextView doctorHeaderTig;
	/**
	 * Starts as the intent's "identifier" extra and is replaced by the identifier carried in video
	 * show and close broadcasts.
	 */
	private String mRecvIdentifier = "";
	private String mSelfIdentifier = "";
	private String mRecvName = "";
	private String mSelfName = "";
	private String acid = "";
	/**
	 * Read from the "relationId" extra and used as both the room id and the relation id for
	 * recording, and in hang-up messages.
	 */
	private int roomId = 0;
	private Button recordButton;
	private TextView tvTipsMsg;
	private TextView tvShowTips;
	private QavsdkControl mQavsdkControl;
	int mRotationAngle = 0;
	/**
	 * Toggled by tapping the tips label; the timer task reads it to decide whether to show or
	 * clear the quality tips.
	 */
	private boolean showTips = false;
	/**
	 * Flips only when enableUserRender reports success, so it follows the control's accepted
	 * state.
	 */
	private boolean isUserRendEnable = false;
	/**
	 * Created when external capture is confirmed on; it is stopped by setting canRun to false and
	 * dropping the reference.
	 */
	private ExternalCaptureThread inputStreamThread;
	/**
	 * Set by the record-start success callback; onDestroy sends a stop request only when it is
	 * true.
	 */
	boolean isRecordVideo = false;

	/**
	 * Null whenever no countdown is running; handWaitView starts a new one only in that case, so
	 * repeated member broadcasts do not restart the 30 seconds.
	 */
	private TimeCount timeCount;

	/**
	 * On every connectivity broadcast, passes the current network type from Util.getNetWorkType to
	 * the control. It is registered in initReceiver and unregistered in onDestroy.
	 */
	private BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager connectMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			Log.e(TAG, "WL_DEBUG netinfo mobile = " + (mobNetInfo != null && mobNetInfo.isConnected()) + ", wifi = "
					+ wifiNetInfo.isConnected());
			// ctx is assigned in onCreate before initReceiver registers this receiver.
			int type = Util.getNetWorkType(ctx);
			Log.e(TAG, "WL_DEBUG connectionReceiver getNetWorkType = " + type);
			mQavsdkControl.setNetType(type);
			// Both branches leave the control alone; the net type has already been forwarded above
			// whether or not a network is connected.
			if ((mobNetInfo != null && mobNetInfo.isConnected()) || wifiNetInfo.isConnected()) {
			} else {
				Log.e(TAG, "WL_DEBUG connectionReceiver no network = ");
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: ctx must be set before initReceiver and initSetting, which pass it to
		// Util.getNetWorkType, and initView must run first because initSetting updates buttons and
		// openVideo writes the peer's name into doctorName.
		setContentView(R.layout.av_activity);
		instance = this;
		ctx = this;
		init();
		initView();
		initReceiver();
		initSetting();
		// 关闭来电界面
		if(CallVideoActivity.mActivity != null)
			CallVideoActivity.mActivity.finish();
		
		
		
	
		
	}
	
	private void init(){
		// getExtras() must return a bundle; a missing string key yields null, and a missing
		// "relationId" yields 0.
		mRecvIdentifier = this.getIntent().getExtras().getString("identifier");
		mRecvName = this.getIntent().getExtras().getString("otherName");
		mSelfIdentifier = this.getIntent().getExtras().getString("selfIdentifier");
		mSelfName = this.getIntent().getExtras().getString("selfName");
		roomId = this.getIntent().getExtras().getInt("relationId");
		acid = this.getIntent().getExtras().getString("acid");
	}
	/**
	 * 布局
	 * */
	private void initView() {
		findViewById(R.id.qav_bottombar_mute).setOnClickListener(this);
		videoLayoutBtn = (Button) findViewById(R.id.qav_bottombar_camera);
		videoLayoutBtn.setOnClickListener(this);
		findViewById(R.id.qav_bottombar_hangup).setOnClickListener(this);
		videoView = (View) findViewById(R.id.av_video_glview);
		voiceView = (View) findViewById(R.id.layout_wait_doctor);
		dutyModeButton = (Button) findViewById(R.id.qav_bottombar_switchcamera);
		doctorName = (TextView) findViewById(R.id.qav_wait_doctor_name);
		doctorStatus = (TextView) findViewById(R.id.qav_wait_doctor_status);
		doctorHeader = (ImageView) findViewById(R.id.qav_wait_doctor_header);
		doctorHeaderTig = (TextView) findViewById(R.id.qav_wait_doctor_header_title);
		mainView = (View) findViewById(R.id.av_video_layer_ui);
		dutyModeButton.setOnClickListener(this);
		findViewById(R.id.qav_bottombar_enable_ex).setOnClickListener(this);
		recordButton = (Button) findViewById(R.id.qav_bottombar_enable_user_rend);
		recordButton.setOnClickListener(this);
		tvTipsMsg = (TextView) findViewById(R.id.qav_tips_msg);
		tvTipsMsg.setTextColor(Color.RED);
		tvShowTips = (TextView) findViewById(R.id.qav_show_tips);
		tvShowTips.setTextColor(Color.GREEN);
		tvShowTips.setText(R.string.tips_show);
		tvShowTips.setOnClickListener(this);
		// timer and task are field initializers, so both exist here; the task first runs after
		// 2000 ms and then every 2000 ms.
		timer.schedule(task, TIMER_INTERVAL,TIMER_INTERVAL);
	}
	/**
	 * 广播
	 * */
	private void initReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.tencent.avsdk.ACTION_SURFACE_CREATED");
		intentFilter.addAction("com.tencent.avsdk.ACTION_VIDEO_SHOW");
		intentFilter.addAction("com.tencent.avsdk.ACTION_VIDEO_SHOW_COMPLETE");
		intentFilter.addAction("com.tencent.avsdk.ACTION_VIDEO_CLOSE");
		intentFilter.addAction("com.tencent.avsdk.ACTION_VIDEO_CLOSE_COMPLETE");
		intentFilter.addAction("com.tencent.avsdk.ACTION_ENABLE_CAMERA_COMPLETE");
		intentFilter.addAction("com.tencent.avsdk.ACTION_ENABLE_EXTERNAL_CAPTURE_COMPLETE");
		intentFilter.addAction("com.tencent.avsdk.ACTION_SWITCH_CAMERA_COMPLETE");
		intentFilter.addAction("com.tencent.avsdk.ACTION_MEMBER_CHANGE");
		intentFilter.addAction("com.tencent.avsdk.ACTION_OUTPUT_MODE_CHANGE");
		// From API 33 the SDK receiver is registered as not exported, so only broadcasts sent from
		// within the app reach it; older versions use the two-argument call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.registerReceiver(mBroadcastReceiver, intentFilter);
		}

		IntentFilter netIntentFilter = new IntentFilter();
		netIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectionReceiver, netIntentFilter);
	}
	/**
	 * 初始化摄像头设置
	 * */
	private void initSetting() {
		// The Application must implement QavControlListener; otherwise this cast throws
		// ClassCastException.
		mQavsdkControl = ((QavControlListener) getApplication()).getQavsdkControl();

		int type = Util.getNetWorkType(ctx);
		Log.e(TAG, "WL_DEBUG connectionReceiver onCreate = " + type);
		// A result of 0 leaves the control's net type as it is here, while the connectivity
		// receiver forwards every value, including 0.
		if (type != 0) {
			mQavsdkControl.setNetType(Util.getNetWorkType(ctx));
		}
		// Without an AV context the activity finishes and returns before requesting the camera or
		// microphone.
		if (mQavsdkControl.getAVContext() != null) {
			mQavsdkControl.onCreate(getApplication(), findViewById(android.R.id.content));
			findViewById(R.id.qav_bottombar_camera).setVisibility(View.VISIBLE);
			updateHandfreeButton();
		} else {
			finish();
			return;
		}
		// openVideo and openAudio each post a one-second delayed task, so the camera and mic
		// requests run about one second after onCreate, after onResume has begun the recording
		// request.
		openVideo();
		// 打开麦克风
		openAudio(true);
	}
	/**
	 * 打开视频
	 * */
	private void openVideo(){
		doctorName.setText(mRecvName);
		// The Handler is created on the main thread, so the delayed camera toggle runs on the UI
		// thread and can update dialogs and buttons.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run(){
				openCamear();
			}
		}, 1000);
	}
	/**
	 * 自动开启麦克风
	 * */
	private void openAudio(final boolean open) {
		// Any exception from fetching the audio control or enabling the mic is swallowed, so a
		// failed enable leaves the mic as it was.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try{
					AVAudioCtrl avAudioCtrl = mQavsdkControl.getAVContext().getAudioCtrl();
					avAudioCtrl.enableMic(open);
				}catch (Exception e) {
				}
			}
		}, 1000);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		mIsPaused = false;
		mQavsdkControl.onResume();

		// Each resume sends a record-start request for this room. The file name is acid followed
		// by the own identifier; for example, acid "A1" and identifier "u9" give "A1u9".
		RoomInfo room = TIMAvManager.getInstance().new RoomInfo();
		room.setRoomId(roomId);
		room.setRelationId(roomId);
		RecordParam recodparam = TIMAvManager.getInstance().new RecordParam();
		String fileName = acid + mSelfIdentifier;
		Log.e(TAG, "fileName: " + fileName);
		recodparam.setFilename(fileName);
		recodparam.setClassId(50659);
		recodparam.setSdkType(SDKType.Normal);
		requestMultiVideoRecorderStart(room, recodparam);
		refreshCameraUI();

		// Shows the camera error dialog again on resume if the last camera request failed.
		if (mOnOffCameraErrorCode != 0) {
			showDialog(DIALOG_ON_CAMERA_FAILED);
		}
	}
	
	/**
	 * Toggles, so calling it while the camera is on turns the camera off. The prior state is read
	 * first so a failure names the intended direction: when the camera was on, the off-failed
	 * dialog is shown.
	 */
	private void openCamear(){
		boolean isEnableCamera = mQavsdkControl.getIsEnableCamera();
		mOnOffCameraErrorCode = mQavsdkControl.toggleEnableCamera();
		refreshCameraUI();
		// On a nonzero synchronous result no completion broadcast will clear the in-flight flag,
		// so it is cleared here and the UI refreshed to hide the waiting dialog.
		if (mOnOffCameraErrorCode != 0) {
			showDialog(isEnableCamera ? DIALOG_OFF_CAMERA_FAILED : DIALOG_ON_CAMERA_FAILED);
			mQavsdkControl.setIsInOnOffCamera(false);
			refreshCameraUI();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mIsPaused = true;
		// After the control pauses, the UI is refreshed to match its camera state.
		mQavsdkControl.onPause();
		refreshCameraUI();
		// Whatever direction the failed request had, a nonzero code shows the off-failed dialog
		// here.
		if (mOnOffCameraErrorCode != 0) {
			showDialog(DIALOG_OFF_CAMERA_FAILED);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
		Log.e("memoryLeak", "memoryLeak avactivity onDestroy");
		RoomInfo room = TIMAvManager.getInstance().new RoomInfo();
		room.setRoomId(roomId);
		room.setRelationId(roomId);
		// A stop is requested only if the start callback reported success.
		if (isRecordVideo) {
			requestMultiVideoRecorderStop(room);
		}
		mQavsdkControl.onDestroy();
		// Both receivers are field initializers registered in initReceiver, so each is
		// unregistered exactly once here.
		if (mBroadcastReceiver != null) {
			unregisterReceiver(mBroadcastReceiver);
		}
		if (connectionReceiver != null) {
			unregisterReceiver(connectionReceiver);
		}
		// Cancels the task and the timer thread and clears both references so the tips task cannot
		// run after destruction.
		if (timer != null) {
			task.cancel();
			timer.cancel();
			task = null;
			timer = null;
		}
		Log.e("memoryLeak", "memoryLeak avactivity onDestroy end");
		Log.d(TAG, "WL_DEBUG onDestroy");
		// The capture thread stops on its own once it sees canRun false; it is not joined here.
		if (inputStreamThread != null) {
			inputStreamThread.canRun = false;
			inputStreamThread = null;
		}
		// The room is exited before the context is stopped; stop() then cancels any pending
		// countdown so its onFinish cannot send a hang-up or finish a destroyed activity.
		mQavsdkControl.exitRoom();
		mQavsdkControl.stopContext();
		stop();
	}
	
	/**
	 * Dismisses the initialization dialog once the render surface exists; it is called from the
	 * surface-created broadcast.
	 */
	private void locateCameraPreview() {
		if (mDialogInit != null && mDialogInit.isShowing())
			mDialogInit.dismiss();

	}
	/**
	 * 监听界面的点击
	 * */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Output mode 1 is used when hands-free is checked, otherwise 0.
		if (id == R.id.qav_bottombar_handfree) {
			AVAudioCtrl avAudioCtrl = mQavsdkControl.getAVContext().getAudioCtrl();
			avAudioCtrl.setAudioOutputMode(mQavsdkControl.getHandfreeChecked() ? 1 : 0);
		} else if (id == R.id.qav_bottombar_mute) {
			// Toggling the checkable calls its onCheckedChanged, which sets the mic and the mute
			// button label.
			mMuteCheckable.toggle();
		}else if (id == R.id.qav_bottombar_camera) {
			openCamear();
		} else if (id == R.id.qav_bottombar_hangup) {
			// Hang-up builds a "suspendCall" message stamped with the current time in
			// milliseconds, sends it through ViedoManager, then finishes; onDestroy then leaves
			// the room. TimeCount.onFinish repeats this sequence.
			MessageModel m = new MessageModel(mSelfIdentifier, mSelfName, mRecvIdentifier, mRecvName, "suspendCall", roomId, String.valueOf(System.currentTimeMillis()), acid);
			String messageData = m.getMessageJson();
			ViedoManager viedoManager = ViedoManager.getInstance(ctx);
			viedoManager.setData(mSelfIdentifier, mSelfName, mRecvIdentifier, "", roomId, "", acid);
			viedoManager.SendHangUpMessage(messageData);
			finish();
		} else if (id == R.id.qav_bottombar_switchcamera) {
			// The same button switches front and back cameras while the camera is on, and switches
			// between earpiece and speaker while it is off.
			if (isEnableCamera()) {
				boolean isFrontCamera = mQavsdkControl.getIsFrontCamera();
				mSwitchCameraErrorCode = mQavsdkControl.toggleSwitchCamera();
				refreshCameraUI();
				if (mSwitchCameraErrorCode != 0) {
					// isFrontCamera is read before the toggle: when it was true the request was
					// for the back camera, so the back-camera failure dialog is shown.
					showDialog(isFrontCamera ? DIALOG_SWITCH_BACK_CAMERA_FAILED : DIALOG_SWITCH_FRONT_CAMERA_FAILED);
					mQavsdkControl.setIsInSwitchCamera(false);
					refreshCameraUI();
				}
			} else {
				// 关闭摄像头的时候可以进行听筒扬声器的切换
				mQavsdkControl.getAVContext().getAudioCtrl().setAudioOutputMode(mQavsdkControl.getHandfreeChecked() ? 1 : 0);
			}
		} else if (id == R.id.qav_show_tips) {
			showTips = !showTips;
			if (showTips) {
				tvShowTips.setText(R.string.tips_close);
			} else {
				tvShowTips.setText(R.string.tips_show);
			}
		} else if (id == R.id.qav_bottombar_enable_ex) {
			// Requests the opposite of the current external-capture state, with the same
			// clear-flag-on-failure pattern as the camera toggle.
			boolean isEnableExternalCapture = mQavsdkControl.getIsEnableExternalCapture();
			/**
			 * 切换外部采集
			 */
			mEnableExternalCaptureErrorCode = mQavsdkControl.enableExternalCapture(!isEnableExternalCapture);
			refreshCameraUI();
			if (mEnableExternalCaptureErrorCode != 0) {
				showDialog(isEnableExternalCapture ? DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED : DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED);
				mQavsdkControl.setIsOnOffExternalCapture(false);
				refreshCameraUI();
			}
		} else if (id == R.id.qav_bottombar_enable_user_rend) {
			//切换自定义渲染
			if (mQavsdkControl.enableUserRender(!isUserRendEnable)) {
				isUserRendEnable = !isUserRendEnable;
			}
			if (isUserRendEnable) {
				recordButton.setText(R.string.start_recording_video);
			} else {
				recordButton.setText(R.string.stop_recording_video);
			}
		} else if (id == R.id.qav_wait_doctor_header) {
			// Tapping the peer's header does something only while the local camera is on.
			if (isEnableCamera()) {
				openOrcloseVideo();
			}
		}
	}
	/**
	 * 打开关闭视频
	 * */
	private void openOrcloseVideo(){
		// Passes the peer identifier with type 0 to the members click listener held by
		// AVEndpointControl, if one is set; it runs on header taps and on video-close-complete
		// broadcasts.
		int type = 0;
		final AVEndpointControl avEndpointControl = mQavsdkControl.getAVEndpointControl();
		final MultiVideoMembersControlUI.MultiVideoMembersClickListener mMembersOnClickListener = avEndpointControl.getMembersOnClickListener();
		if (null != mMembersOnClickListener) {
			mMembersOnClickListener.onMembersClick(mRecvIdentifier, type);
		}
	}
	
	/**
	 * Handles the actions registered in initReceiver on the main thread, so it may touch views
	 * directly. Each completion branch refreshes the UI before reading its error code, so waiting
	 * dialogs reflect the control's state first.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.d(TAG, "WL_DEBUG onReceive action = " + action);
			if (action.equals("com.tencent.avsdk.ACTION_SURFACE_CREATED")) {
				locateCameraPreview();
			} else if (action.equals("com.tencent.avsdk.ACTION_VIDEO_CLOSE")) {
				// The previous remote identifier, if non-empty, is marked as having no video
				// before being replaced by the identifier from the broadcast.
				String identifer = intent.getStringExtra("identifier");
				{
					if (!TextUtils.isEmpty(mRecvIdentifier)) {
						mQavsdkControl.setRemoteHasVideo(false, mRecvIdentifier, 1);
					}
				}
				mRecvIdentifier = identifer;
			} else if (action.equals("com.tencent.avsdk.ACTION_VIDEO_SHOW")) {
				// The new identifier is stored first and then marked as having video, unless it is
				// null or empty.
				String identifer = intent.getStringExtra("identifier");
				mRecvIdentifier = identifer;
				if(!TextUtils.isEmpty(mRecvIdentifier)){
					mQavsdkControl.setRemoteHasVideo(true, mRecvIdentifier, 1);
				}
			} else if (action.equals("com.tencent.avsdk.ACTION_VIDEO_SHOW_COMPLETE")) {
				// Once remote video is showing, the placeholder header and its title are hidden.
				doctorHeader.setVisibility(View.GONE);
				doctorHeaderTig.setVisibility(View.GONE);
				AVEndpointControl mAVEndpointControl = mQavsdkControl.getAVEndpointControl();
				mAVEndpointControl.setRemoteHasVideo(true);
			} else if (action.equals("com.tencent.avsdk.ACTION_VIDEO_CLOSE_COMPLETE")) {
				openOrcloseVideo();
			} else if (action.equals("com.tencent.avsdk.ACTION_ENABLE_CAMERA_COMPLETE")) {
				refreshCameraUI();
				// Missing extras default to 0, which means success, and to false for isEnable.
				mOnOffCameraErrorCode = intent.getIntExtra("av_error_result", 0);
				boolean isEnableCamera = intent.getBooleanExtra("isEnable", false);
				if (mOnOffCameraErrorCode == 0) {
					// While paused, a successful result changes no local video state and leaves
					// mainView as it is.
					if (!mIsPaused) {
						mQavsdkControl.setSelfId(mSelfIdentifier);
						mQavsdkControl.setLocalHasVideo(isEnableCamera, mSelfIdentifier);
						if (isEnableCamera) {
							mainView.setVisibility(View.VISIBLE);
						} else {
							mainView.setVisibility(View.GONE);
						}
					}
				} else {
					// Here isEnable tells which request failed: true means turning on failed.
					showDialog(isEnableCamera ? DIALOG_ON_CAMERA_FAILED : DIALOG_OFF_CAMERA_FAILED);
				}
			} else if (action.equals("com.tencent.avsdk.ACTION_ENABLE_EXTERNAL_CAPTURE_COMPLETE")) {
				refreshCameraUI();
				mEnableExternalCaptureErrorCode = intent.getIntExtra("av_error_result", 0);
				boolean isEnableCamera = intent.getBooleanExtra("isEnable", false);
				if (mEnableExternalCaptureErrorCode == 0) {
					if (isEnableCamera) {
						// A successful enable starts a fresh capture thread; a successful disable
						// stops the existing one.
						inputStreamThread = new ExternalCaptureThread(getApplicationContext());
						inputStreamThread.start();
					} else {
						if (inputStreamThread != null) {
							inputStreamThread.canRun = false;
							inputStreamThread = null;
						}
					}
				} else {
					showDialog(isEnableCamera ? DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED : DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED);
				}
			} else if (action.equals("com.tencent.avsdk.ACTION_SWITCH_CAMERA_COMPLETE")) {
				refreshCameraUI();
				mSwitchCameraErrorCode = intent.getIntExtra("av_error_result", 0);
				// This local holds the "isFront" extra; true means switching to the front camera
				// failed.
				boolean isEnableCamera = intent.getBooleanExtra("isFront", false);
				if (mSwitchCameraErrorCode != 0) {
					showDialog(isEnableCamera ? DIALOG_SWITCH_FRONT_CAMERA_FAILED : DIALOG_SWITCH_BACK_CAMERA_FAILED);
				}
			} else if (action.equals("com.tencent.avsdk.ACTION_MEMBER_CHANGE")) {
				// The control updates member views for both identifiers, then the waiting view and
				// countdown are rebuilt from the new member list.
				mQavsdkControl.onMemberChange(mSelfIdentifier, mRecvIdentifier);
				refreshVideoOrVoiceView();
			} else if (action.equals("com.tencent.avsdk.ACTION_OUTPUT_MODE_CHANGE")) {
				// A change of output mode refreshes the speaker or headset label on the switch
				// button.
				updateHandfreeButton();
			}
		}
	};

	/**
	 * Reads the live state from the control each time; no copy is cached in the activity.
	 */
	public boolean isEnableCamera() {
		return mQavsdkControl.getIsEnableCamera();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		case DIALOG_INIT:
			dialog = mDialogInit = Util.newProgressDialog(this, R.string.interface_initialization);
			break;
		case DIALOG_AT_ON_CAMERA:
			dialog = mDialogAtOnCamera = Util.newProgressDialog(this, R.string.at_on_camera);
			break;
		case DIALOG_AT_OFF_CAMERA:
			dialog = mDialogAtOffCamera = Util.newProgressDialog(this, R.string.at_off_camera);
			break;
		case DIALOG_ON_CAMERA_FAILED:
			dialog = Util.newErrorDialog(this, R.string.on_camera_failed);
			break;
		case DIALOG_OFF_CAMERA_FAILED:
			dialog = Util.newErrorDialog(this, R.string.off_camera_failed);
			break;
		case DIALOG_AT_SWITCH_FRONT_CAMERA:
			dialog = mDialogAtSwitchFrontCamera = Util.newProgressDialog(this, R.string.at_switch_front_camera);
			break;
		case DIALOG_AT_SWITCH_BACK_CAMERA:
			dialog = mDialogAtSwitchBackCamera = Util.newProgressDialog(this, R.string.at_switch_back_camera);
			break;
		case DIALOG_SWITCH_FRONT_CAMERA_FAILED:
			dialog = Util.newErrorDialog(this, R.string.switch_front_camera_failed);
			break;
		case DIALOG_SWITCH_BACK_CAMERA_FAILED:
			dialog = Util.newErrorDialog(this, R.string.switch_back_camera_failed);
			break;
		case DIALOG_AT_ON_EXTERNAL_CAPTURE:
			dialog = mDialogAtOnExternalCapture = Util.newProgressDialog(this, R.string.at_on_external_capture);
			break;
		case DIALOG_AT_OFF_EXTERNAL_CAPTURE:
			dialog = mDialogAtOffExternalCapture = Util.newProgressDialog(this, R.string.at_off_external_capture);
			break;
		case DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED:
			dialog = Util.newErrorDialog(this, R.string.on_external_capture_failed);
			break;
		case DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED:
			dialog = Util.newErrorDialog(this, R.string.off_external_capture_failed);
			break;
		default:
			break;
		}

		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DIALOG_ON_CAMERA_FAILED:
		case DIALOG_OFF_CAMERA_FAILED:
			((AlertDialog) dialog).setMessage(getString(R.string.error_code_prefix) + mOnOffCameraErrorCode);
			break;
		case DIALOG_SWITCH_FRONT_CAMERA_FAILED:
		case DIALOG_SWITCH_BACK_CAMERA_FAILED:
			((AlertDialog) dialog).setMessage(getString(R.string.error_code_prefix) + mSwitchCameraErrorCode);
			break;
		case DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED:
		case DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED:
			((AlertDialog) dialog).setMessage(getString(R.string.error_code_prefix) + mEnableExternalCaptureErrorCode);
			break;
		case DIALOG_INIT:
		case DIALOG_AT_ON_CAMERA:
		case DIALOG_AT_OFF_CAMERA:
		case DIALOG_AT_SWITCH_FRONT_CAMERA:
		case DIALOG_AT_SWITCH_BACK_CAMERA:
		case DIALOG_AT_ON_EXTERNAL_CAPTURE:
		case DIALOG_AT_OFF_EXTERNAL_CAPTURE:
		default:
			break;
		}
	}

	/**
	 * Rebuilds the waiting view using the current camera state.
	 */
	private void refreshVideoOrVoiceView() {
		handWaitView(isEnableCamera());
	}
	/**
	 * 处理病人是否查看视频
	 * */
	private void handWaitView(boolean isChecked) {
		ArrayList<MemberInfo> memberList = mQavsdkControl.getMemberList();
		Log.v(TAG, "memberList.size---------->" + memberList.size() );
		if(memberList != null && memberList.size() > 1){
			stop();
		}else if (timeCount == null) {
			start();
		}
		// isChecked is the local camera state. With the camera on and a peer present, the header
		// and waiting layout are hidden; alone, the first waiting status is shown in white. With
		// the camera off, both are always shown, using the second status and a different color
		// when a peer is present.
		if (isChecked) {
			if (null != memberList && memberList.size() > 1) {
				doctorHeader.setVisibility(View.GONE);
				voiceView.setVisibility(View.GONE);
			} else {
				doctorHeader.setEnabled(false);
				doctorHeader.setVisibility(View.VISIBLE);
				doctorHeaderTig.setVisibility(View.GONE);
				doctorStatus.setText(getString(R.string.video_wait_status_1));
				doctorStatus.setTextColor(Color.parseColor("#FFFFFF"));
				voiceView.setVisibility(View.VISIBLE);
			}
		} else {
			doctorHeader.setEnabled(false);
			doctorHeaderTig.setVisibility(View.GONE);
			if (null != memberList && memberList.size() > 1) {
				doctorStatus.setText(getString(R.string.video_wait_status_2));
				doctorStatus.setTextColor(Color.parseColor("#fc9b45"));
				doctorHeader.setVisibility(View.VISIBLE);
				voiceView.setVisibility(View.VISIBLE);
			} else {
				doctorStatus.setText(getString(R.string.video_wait_status_1));
				doctorStatus.setTextColor(Color.parseColor("#FFFFFF"));
				doctorHeader.setVisibility(View.VISIBLE);
				voiceView.setVisibility(View.VISIBLE);
			}
		}

	}
	/**
	 * 开启视频录制
	 * */
	public void requestMultiVideoRecorderStart(RoomInfo room, RecordParam recordParam) {
		TIMAvManager.getInstance().requestMultiVideoRecorderStart(room, recordParam, new TIMCallBack() {
			@Override
			public void onSuccess() {
				Log.d(TAG, "Recorder start succ");
				isRecordVideo = true;
			}

			@Override
			public void onError(int code, String desc) {
				Log.e(TAG, "Recorder start failed: " + code + " desc " + desc);
			}
		});
	}
	/**
	 * 停止视频录制
	 * */
	public void requestMultiVideoRecorderStop(RoomInfo room) {
		// On success, each returned file id is logged; failure is only logged.
		TIMAvManager.getInstance().requestMultiVideoRecorderStop(room, new TIMValueCallBack<List<String>>() {
			@Override
			public void onSuccess(List<String> fileIds) {
				Log.d(TAG, "Recorder stop succ");
				for (String s : fileIds) {
					Log.d(TAG, "fileId: " + s);
				}

			}

			@Override
			public void onError(int code, String desc) {
				Log.e(TAG, "Recorder stop failed: " + code + " desc " + desc);
			}
		});
	}
	/**
	 * 检测视频状态
	 * */
	private void refreshCameraUI() {
		boolean isEnableCamera = mQavsdkControl.getIsEnableCamera();
		boolean isFrontCamera = mQavsdkControl.getIsFrontCamera();
		boolean isInOnOffCamera = mQavsdkControl.getIsInOnOffCamera();
		boolean isInSwitchCamera = mQavsdkControl.getIsInSwitchCamera();
		Button video = (Button) findViewById(R.id.qav_bottombar_camera);
		Button dutyModeButton = (Button) findViewById(R.id.qav_bottombar_switchcamera);
		Button external_capture_status = (Button) findViewById(R.id.qav_bottombar_enable_ex);
		boolean isEnableExternalCapture = mQavsdkControl.getIsEnableExternalCapture();
		boolean isInOnOffExternalCapture = mQavsdkControl.getIsInOnOffExternalCapture();
		if (isEnableExternalCapture) {
			external_capture_status.setSelected(true);
			external_capture_status.setText(R.string.video_close_external_acc_txt);
		} else {
			external_capture_status.setSelected(false);
			external_capture_status.setText(R.string.video_open_external_acc_txt);
		}
		if (isEnableCamera) {
			setCameraMode(true);
		} else {
			setCameraMode(false);
		}
		// While a toggle is in flight, the enabled flag still shows the old state: enabled means
		// the camera is turning off, so the off dialog shows and the on dialog hides.
		if (isInOnOffCamera) {
			if (isEnableCamera) {
				Util.switchWaitingDialog(this, mDialogAtOffCamera, DIALOG_AT_OFF_CAMERA, true);
				Util.switchWaitingDialog(this, mDialogAtOnCamera, DIALOG_AT_ON_CAMERA, false);
			} else {
				Util.switchWaitingDialog(this, mDialogAtOffCamera, DIALOG_AT_OFF_CAMERA, false);
				Util.switchWaitingDialog(this, mDialogAtOnCamera, DIALOG_AT_ON_CAMERA, true);
			}
		} else {
			Util.switchWaitingDialog(this, mDialogAtOffCamera, DIALOG_AT_OFF_CAMERA, false);
			Util.switchWaitingDialog(this, mDialogAtOnCamera, DIALOG_AT_ON_CAMERA, false);
		}
		if (isInSwitchCamera) {
			// Likewise, a front camera in the middle of a switch means it is moving to the back
			// camera.
			if (isFrontCamera) {
				Util.switchWaitingDialog(this, mDialogAtSwitchBackCamera, DIALOG_AT_SWITCH_BACK_CAMERA, true);
				Util.switchWaitingDialog(this, mDialogAtSwitchFrontCamera, DIALOG_AT_SWITCH_FRONT_CAMERA, false);
			} else {
				Util.switchWaitingDialog(this, mDialogAtSwitchBackCamera, DIALOG_AT_SWITCH_BACK_CAMERA, false);
				Util.switchWaitingDialog(this, mDialogAtSwitchFrontCamera, DIALOG_AT_SWITCH_FRONT_CAMERA, true);
			}
		} else {
			Util.switchWaitingDialog(this, mDialogAtSwitchBackCamera, DIALOG_AT_SWITCH_BACK_CAMERA, false);
			Util.switchWaitingDialog(this, mDialogAtSwitchFrontCamera, DIALOG_AT_SWITCH_FRONT_CAMERA, false);
		}

		if (isInOnOffExternalCapture) {
			if (isEnableExternalCapture) {
				Util.switchWaitingDialog(this, mDialogAtOffExternalCapture, DIALOG_AT_OFF_EXTERNAL_CAPTURE, true);
				Util.switchWaitingDialog(this, mDialogAtOnExternalCapture, DIALOG_AT_ON_EXTERNAL_CAPTURE, false);
			} else {
				Util.switchWaitingDialog(this, mDialogAtOffExternalCapture, DIALOG_AT_OFF_EXTERNAL_CAPTURE, false);
				Util.switchWaitingDialog(this, mDialogAtOnExternalCapture, DIALOG_AT_ON_EXTERNAL_CAPTURE, true);
			}
		} else {
			Util.switchWaitingDialog(this, mDialogAtOffExternalCapture, DIALOG_AT_OFF_EXTERNAL_CAPTURE, false);
			Util.switchWaitingDialog(this, mDialogAtOnExternalCapture, DIALOG_AT_ON_EXTERNAL_CAPTURE, false);
		}

		refreshVideoOrVoiceView();
	}
	/**
	 * 更改视频UI
	 * */
	private void setCameraMode(final boolean useCamera) {
		Button videoBtn = (Button) findViewById(R.id.qav_bottombar_camera);
		Button dutyModeButton = (Button) findViewById(R.id.qav_bottombar_switchcamera);
		if (useCamera) {
			// setCompoundDrawables draws using the drawable's current bounds, so the bounds are
			// set to the minimum size first; with empty bounds the icon would not appear.
			Drawable videoUnselect2 = getResources().getDrawable(R.drawable.ico_qav_video_2);
			videoUnselect2.setBounds(0, 0, videoUnselect2.getMinimumWidth(), videoUnselect2.getMinimumHeight());
			videoBtn.setCompoundDrawables(null, videoUnselect2, null, null);
			videoBtn.setText(R.string.audio_close_camera_acc_txt);

			Drawable changecameraUnselect2 = getResources().getDrawable(R.drawable.ico_qav_change_camer);
			changecameraUnselect2.setBounds(0, 0, changecameraUnselect2.getMinimumWidth(),
					changecameraUnselect2.getMinimumHeight());
			dutyModeButton.setCompoundDrawables(null, changecameraUnselect2, null, null);
			dutyModeButton.setText(R.string.video_change_header);
		} else {
			Drawable videoUnselect1 = getResources().getDrawable(R.drawable.ico_qav_video_1);
			videoUnselect1.setBounds(0, 0, videoUnselect1.getMinimumWidth(), videoUnselect1.getMinimumHeight());
			videoBtn.setCompoundDrawables(null, videoUnselect1, null, null);
			videoBtn.setText(R.string.audio_open_camera_acc_txt);

			updateHandfreeButton();
		}
	}
	/**
	 * 更改听筒切换按钮
	 * */
	private void updateHandfreeButton() {
		Button dutyModeButton = (Button) findViewById(R.id.qav_bottombar_switchcamera);
		if (isEnableCamera()) {
			Drawable Select2 = getResources().getDrawable(R.drawable.ico_qav_change_camer);
			Select2.setBounds(0, 0, Select2.getMinimumWidth(), Select2.getMinimumHeight());
			dutyModeButton.setCompoundDrawables(null, Select2, null, null);
			dutyModeButton.setText(R.string.video_change_header);
		} else if (mQavsdkControl.getHandfreeChecked()) {
			Drawable Select1 = getResources().getDrawable(R.drawable.ico_qav_voice_2);
			Select1.setBounds(0, 0, Select1.getMinimumWidth(), Select1.getMinimumHeight());
			this.dutyModeButton.setCompoundDrawables(null, Select1, null, null);
			this.dutyModeButton.setText(R.string.audio_switch_to_headset_mode_acc_txt);
		} else {
			Drawable Select1 = getResources().getDrawable(R.drawable.ico_qav_voice_1);
			Select1.setBounds(0, 0, Select1.getMinimumWidth(), Select1.getMinimumHeight());
			this.dutyModeButton.setCompoundDrawables(null, Select1, null, null);
			this.dutyModeButton.setText(R.string.audio_switch_to_speaker_mode_acc_txt);
		}
	}

	/**
	 * 开启等待接通的倒计时
	 */
	public void start(){
		timeCount = new TimeCount(30000, 1000);
		timeCount.start();
	}

	/**
	 * Safe to call repeatedly: it cancels and clears only when a countdown exists.
	 */
	public void stop(){
		if (timeCount != null){
			timeCount.cancel();
			timeCount = null;
		}
	}

	/**
	 * An inner class, so onFinish can read the activity's identities and call finish.
	 */
	class TimeCount extends CountDownTimer{
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		/**
		 * Ticks do nothing; only expiry matters.
		 */
		@Override
		public void onTick(long millisUntilFinished) {

		}
		/**
		 * 等待接通结束发送挂断
		 */
		@Override
		public void onFinish() {
			// Expiry means no other member joined within 30 seconds, so the same hang-up message
			// as the hang-up button is sent and the activity finishes.
			MessageModel m = new MessageModel(mSelfIdentifier, mSelfName, mRecvIdentifier, mRecvName, "suspendCall", roomId, String.valueOf(System.currentTimeMillis()), acid);
			String messageData = m.getMessageJson();
			ViedoManager viedoManager = ViedoManager.getInstance(ctx);
			viedoManager.setData(mSelfIdentifier, mSelfName, mRecvIdentifier, "", roomId, "", acid);
			viedoManager.SendHangUpMessage(messageData);
			finish();
		}
	}
	
	/**
	 * Starts checked, matching the mic that openAudio enables. Checked means the mic is on and the
	 * button is unselected with the close-mic label; unchecked reverses all three.
	 */
	private MyCheckable mMuteCheckable = new MyCheckable(true) {
		@Override
		protected void onCheckedChanged(boolean isChecked) {
			Button mute = (Button) findViewById(R.id.qav_bottombar_mute);
			AVAudioCtrl avAudioCtrl = mQavsdkControl.getAVContext().getAudioCtrl();
			if (isChecked) {
				mute.setSelected(false);
				mute.setText(R.string.gaudio_close_mic_acc_txt);
				avAudioCtrl.enableMic(true);
			} else {
				mute.setSelected(true);
				mute.setText(R.string.gaudio_open_mic_acc_txt);
				avAudioCtrl.enableMic(false);
			}
		}
	};

	/**
	 * Set to this activity in onCreate; used for network type lookups and for ViedoManager.
	 */
	private Context ctx;

	/**
	 * The timer's own thread runs the task, which hops to the UI thread through runOnUiThread
	 * because TextViews must be changed on the main thread.
	 */
	Timer timer = new Timer();

	TimerTask task = new TimerTask() {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// When tips are shown, only non-empty quality text replaces the label, so the
					// previous text stays when the control returns nothing; when tips are hidden,
					// the label is cleared.
					if (showTips) {
						if (tvTipsMsg != null) {
							String string = mQavsdkControl.getQualityTips();
							if (!TextUtils.isEmpty(string)) {
								tvTipsMsg.setText(string);
							}
						}
					} else {
						tvTipsMsg.setText("");
					}
				}
			});

		}
	};
}
