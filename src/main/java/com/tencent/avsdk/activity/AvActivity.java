/*
 * Runs the in-call screen for a two-party audio/video call. It reads both parties' identities, the
 * room id and acid from the launching intent, and drives the shared QavsdkControl that it gets
 * from the Application. The AV layer reports asynchronous results as broadcasts. The receiver
 * turns these into view changes and error dialogs, and into the stored error codes and
 * mRecvIdentifier that other methods read later. refreshCameraUI is the central redraw: it reads
 * the camera, switch and external-capture flags from the control and shows or hides the waiting
 * dialogs. It then refreshes the waiting view, which starts or stops a 30-second countdown that
 * hangs up if nobody else is in the room. Recording is requested on each resume and stopped in
 * onDestroy only if a start succeeded; onDestroy also unregisters the receivers, cancels the
 * timers, exits the room and stops the context.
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
 * Every bottom-bar button and the tips label registered in initView is routed to onClick here,
 * which dispatches on the view id.
 */
public class AvActivity extends Activity implements View.OnClickListener {
	private static final String TAG = "AvActivity";
	
	/**
	 * Points at the most recently created screen. It is set in onCreate and cleared in onDestroy.
	 */
	public static AvActivity instance = null;
	/**
	 * Holds the same object as this, so the anonymous receivers and the countdown can pass the
	 * activity as a Context to Util and the video manager.
	 */
	private Context ctx;
	/**
	 * Assigned in initSetting; the rest of the class reads it without null checks, so it must be
	 * set before any click, broadcast or timer handler runs.
	 */
	private QavsdkControl mQavsdkControl = null;

	/**
	 * Ids passed to showDialog. onCreateDialog builds one dialog per id, and onPrepareDialog fills
	 * in the message for the FAILED ids. The AT_ ids are progress dialogs shown while an operation
	 * is pending.
	 */
	private static final int DIALOG_INIT = 0;
	private static final int DIALOG_AT_ON_CAMERA = 1;
	private static final int DIALOG_ON_CAMERA_FAILED = 2;
	private static final int DIALOG_AT_OFF_CAMERA = 3;
	private static final int DIALOG_OFF_CAMERA_FAILED = 4;
	private static final int DIALOG_AT_SWITCH_FRONT_CAMERA = 5;
	private static final int DIALOG_SWITCH_FRONT_CAMERA_FAILED = 6;
	private static final int DIALOG_AT_SWITCH_BACK_CAMERA = 7;
	private static final int DIALOG_SWITCH_BACK_CAMERA_FAILED = 8;
	private static final int DIALOG_AT_ON_EXTERNAL_CAPTURE = 9;
	private static final int DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED = 10;
	private static final int DIALOG_AT_OFF_EXTERNAL_CAPTURE = 11;
	private static final int DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED = 12;
	
	/**
	 * Period of the quality-tips refresh in ms: 2*1000 = 2000, used both as the first delay and as
	 * the repeat interval.
	 */
	private static final int TIMER_INTERVAL = 2*1000; 

	private View videoLayoutBtn;
	
	/**
	 * True from onPause until onResume; while it is true, a successful camera-enable broadcast
	 * leaves local video and mainView untouched.
	 */
	private boolean mIsPaused = false;	
	/**
	 * Last result codes from the AV control, where 0 means success. They are kept in fields
	 * because onPrepareDialog reads them when a failure dialog is shown.
	 */
	private int mOnOffCameraErrorCode = 0;
	private int mSwitchCameraErrorCode = 0;
	private int mEnableExternalCaptureErrorCode = 0;
	private int mCloseRoomErrorCode = 0;
	
	/**
	 * Progress dialogs stay null until onCreateDialog first builds them; refreshCameraUI then
	 * passes them to Util.switchWaitingDialog to show or hide them.
	 */
	private ProgressDialog mDialogInit = null;
	private ProgressDialog mDialogAtOnCamera = null;
	private ProgressDialog mDialogAtOffCamera = null;
	private ProgressDialog mDialogAtOnExternalCapture = null;
	private ProgressDialog mDialogAtOffExternalCapture = null;
	private ProgressDialog mDialogAtSwitchFrontCamera = null;
	private ProgressDialog mDialogAtSwitchBackCamera = null;
		
	/**
	 * Call parameters taken from the intent. mRecvIdentifier is later overwritten by the video and
	 * member-change broadcasts so that it tracks the other member in the room.
	 */
	private String mRecvIdentifier = "";
	private String mSelfIdentifier = "";
	private String mRecvName = "";
	private String mSelfName = "";
	/**
	 * acid is prefixed to the self identifier to form the recording file name and is sent with
	 * hang-up messages; roomId comes from the "relationId" extra and serves as both room id and
	 * relation id.
	 */
	private String acid="";
	private int roomId=0;
	
	private View videoView;
	private View voiceView;
	private ImageView doctorHeader;
	private TextView doctorHeaderTig;
	private Button dutyModeButton;

	private TextView doctorName;
	private TextView doctorStatus;
	
	private Button recordButton;

	int mRotationAngle = 0;
	private TextView tvTipsMsg;
	private TextView tvShowTips;
	/**
	 * Toggled by the tips label; the timer task shows quality tips only while this is true and
	 * clears the text otherwise.
	 */
	private boolean showTips = false;
	/**
	 * Flipped only when enableUserRender reports success, so it follows the state the control
	 * accepted.
	 */
	private boolean isUserRendEnable = false;
	/**
	 * Set only in the recorder-start success callback; onDestroy asks to stop recording only when
	 * it is true.
	 */
	boolean isRecordVideo = false;
	/**
	 * Thread that feeds external capture; it is stopped by clearing its canRun flag, not by
	 * interrupting it.
	 */
	private ExternalCaptureThread inputStreamThread;
	/**
	 * On each connectivity change, passes the current network type from Util to the control; the
	 * case with no network at all is only logged.
	 */
	private BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			ConnectivityManager connectMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	        NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	        
	        Log.e(TAG, "WL_DEBUG netinfo mobile = " + (mobNetInfo != null && mobNetInfo.isConnected()) + ", wifi = " + wifiNetInfo.isConnected());
	        int nettype = Util.getNetWorkType(ctx);
	        Log.e(TAG, "WL_DEBUG connectionReceiver getNetWorkType = " + nettype);
	        mQavsdkControl.setNetType(nettype);
	        // No network means mobile is absent or disconnected and Wi-Fi is disconnected.
	        if ((mobNetInfo == null || !mobNetInfo.isConnected()) && !wifiNetInfo.isConnected()) {
	        	Log.e(TAG, "WL_DEBUG connectionReceiver no network = ");
	        }
		}
	};

	/**
	 * Mic toggle that starts checked, meaning mic on. Each toggle calls onCheckedChanged with the
	 * new state, which updates the mute button's selected state and label and enables or disables
	 * the microphone to match.
	 */
	private MyCheckable mMuteCheckable = new MyCheckable(true) {
		@Override
		protected void onCheckedChanged(boolean bMicOn) {
			Button mic_status = (Button) findViewById(R.id.qav_bottombar_mute);
			AVAudioCtrl avAudioCtrl = mQavsdkControl.getAVContext().getAudioCtrl();
			
			if (bMicOn) {
				mic_status.setSelected(false);
				mic_status.setText(R.string.gaudio_close_mic_acc_txt);
			
				avAudioCtrl.enableMic(true);
			} else {
				mic_status.setSelected(true);
				mic_status.setText(R.string.gaudio_open_mic_acc_txt);
		
				avAudioCtrl.enableMic(false);
			}
		}
	};

	/**
	 * Background timer. Its task hops to the UI thread through runOnUiThread because views may
	 * only be changed there.
	 */
	Timer timer = new Timer();
	TimerTask task = new TimerTask() {

		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (showTips) {
						if (tvTipsMsg != null) {
							// An empty tip leaves the previous text in place rather than blanking
							// it.
							String strTips = mQavsdkControl.getQualityTips();
							if (!TextUtils.isEmpty(strTips))
								tvTipsMsg.setText(strTips);
						}
					} else {
						tvTipsMsg.setText("");
					}
				}
			});
		}
	};

	/**
	 * Order matters here. init reads the intent extras that later steps use, initView binds the
	 * views that initSetting and the receivers update, and only then is the control set up and the
	 * camera and mic scheduled.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.av_activity);
		instance = this;
		ctx = this;
		init();
		initView();
		initReceiver();
		initSetting();
		
		// Once this screen exists, the calling screen is finished if it is still open.
		if(CallVideoActivity.mActivity!=null){
			 CallVideoActivity.mActivity.finish();
		}
	}
	/**
	 * getExtras() must be non-null, so the launcher has to supply a bundle. A missing string key
	 * leaves its field null instead of the empty default, and a missing "relationId" gives room 0.
	 */
	private void init(){
		mRecvIdentifier = getIntent().getExtras().getString("identifier");
		mRecvName = getIntent().getExtras().getString("otherName");
		mSelfIdentifier = getIntent().getExtras().getString("selfIdentifier");
		mSelfName = getIntent().getExtras().getString("selfName");
		roomId = getIntent().getExtras().getInt("relationId");
		acid=getIntent().getExtras().getString("acid");
	}
	private void initView()
	{
		findViewById(R.id.qav_bottombar_mute).setOnClickListener(this);
		videoLayoutBtn = ((Button) findViewById(R.id.qav_bottombar_camera));
		videoLayoutBtn.setOnClickListener(this);
		findViewById(R.id.qav_bottombar_hangup).setOnClickListener(this);
		videoView = findViewById(R.id.av_video_glview);
		
		voiceView = findViewById(R.id.layout_wait_doctor);
		// The same view serves as the camera-switch button while the camera is on and as the
		// speaker/headset toggle while it is off; onClick chooses between them with
		// isEnableCamera.
		dutyModeButton = (Button) this.findViewById(R.id.qav_bottombar_switchcamera);
		
		doctorName = (TextView) this.findViewById(R.id.qav_wait_doctor_name);
		doctorStatus = (TextView) this.findViewById(R.id.qav_wait_doctor_status);
		doctorHeader = (ImageView) this.findViewById(R.id.qav_wait_doctor_header) ;
		doctorHeaderTig = (TextView)findViewById(R.id.qav_wait_doctor_header_title);
		
		mainView = findViewById(R.id.av_video_layer_ui);
		
		dutyModeButton.setOnClickListener(this);
		
		findViewById(R.id.qav_bottombar_enable_ex).setOnClickListener(this);
		
		recordButton = (Button)findViewById(R.id.qav_bottombar_enable_user_rend);
		recordButton.setOnClickListener(this);
		
		tvTipsMsg = (TextView)findViewById(R.id.qav_tips_msg);
		tvTipsMsg.setTextColor(Color.RED);
		
		tvShowTips = (TextView)findViewById(R.id.qav_show_tips);
		tvShowTips.setTextColor(Color.GREEN);
		tvShowTips.setText(R.string.tips_show);
		tvShowTips.setOnClickListener(this);
		
		// Starts the repeating tips refresh: the first run comes after 2000 ms, then one every
		// 2000 ms until onDestroy cancels the timer.
		timer.schedule(task, TIMER_INTERVAL, TIMER_INTERVAL);
	}
	/**
	 * Registers two receivers. Both are unregistered in onDestroy, so this must run exactly once
	 * per instance.
	 */
	private void initReceiver()
	{
		IntentFilter intentFilter = new IntentFilter();
		// Each action added here is matched by a branch in mBroadcastReceiver; a new action needs
		// both.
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
		
		registerReceiver(mBroadcastReceiver, intentFilter);
		
		IntentFilter netIntentFilter = new IntentFilter();
		netIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(connectionReceiver,  netIntentFilter);
	}
	private void initSetting()
	{
		// The cast requires the Application to implement QavControlListener; otherwise onCreate
		// throws here.
		mQavsdkControl = ((QavControlListener) getApplication()).getQavsdkControl();
		int netType = Util.getNetWorkType(ctx);
		
		Log.e(TAG, "WL_DEBUG connectionReceiver onCreate = " + netType);

		// A network type of 0 is not passed on here, so the control keeps its earlier value. The
		// connectivity receiver, by contrast, passes every value, including 0.
		if (netType != 0)
			mQavsdkControl.setNetType(Util.getNetWorkType(ctx));

		// With no AV context the activity finishes. Otherwise the control attaches to the root
		// content view, and the camera and speaker buttons are shown and labelled.
		if (null == mQavsdkControl.getAVContext()) {
			finish();
		} else {
			mQavsdkControl.onCreate(getApplication(), findViewById(android.R.id.content));
			this.findViewById(R.id.qav_bottombar_camera).setVisibility(View.VISIBLE);
			this.updateHandfreeButton();
		}
		
		// Both calls act 1000 ms later, giving the control time after onCreate before the camera
		// is toggled and the mic is enabled.
		openVideo();
		openAudio(true);
	}
	/**
	 * Clears the doctor name and toggles the camera one second later. Because it toggles, the
	 * camera ends up on only if it started off.
	 */
	private void openVideo() {
		doctorName.setText("");	
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				openCamear();
			}
		}, 1000);
	}
	/**
	 * Any exception here, such as a missing AV context, is swallowed, so the mic state simply
	 * stays as it was.
	 */
	private void openAudio(final boolean open)
	{
		//delay by 1000ms
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				try {
					AVAudioCtrl avAudioCtrl = mQavsdkControl.getAVContext().getAudioCtrl();
					avAudioCtrl.enableMic(open);
				}catch (Exception e){}
			}
		},1000);
	
	}
	/**
	 * Resumes the control and asks to start server-side recording on every resume. The file name
	 * is acid followed by the self identifier; for example, acid "A7" and self "u3" give "A7u3".
	 */
	@Override
	public void onResume() {
		super.onResume();
		mIsPaused = false;
		mQavsdkControl.onResume();
		TIMAvManager.RoomInfo room = TIMAvManager.getInstance().new RoomInfo();
		room.setRoomId(roomId);
		room.setRelationId(roomId);
		TIMAvManager.RecordParam param = TIMAvManager.getInstance().new RecordParam();
		String fileName=acid+mSelfIdentifier;
		Log.e("AvActivity", "fileName: "+ fileName);
		param.setFilename(fileName);
		param.setClassId(50659);
		param.setSdkType(TIMAvManager.SDKType.Normal);
		
		requestMultiVideoRecorderStart(room, param);
		this.refreshCameraUI();
		
		// A camera failure code left over from the last toggle shows its dialog again on each
		// resume while it stays nonzero.
		if (mOnOffCameraErrorCode != 0) {
			showDialog(DIALOG_ON_CAMERA_FAILED);
		}

	}
	/**
	 * Flips the camera through the control. The returned code reports a synchronous failure, while
	 * the final result arrives later as ACTION_ENABLE_CAMERA_COMPLETE. The state read before the
	 * toggle picks the dialog: if the camera was on, the failure happened while turning it off.
	 */
	private void openCamear()
	{
		boolean isOnOffExternalCapture = mQavsdkControl.getIsEnableCamera();
		mOnOffCameraErrorCode = mQavsdkControl.toggleEnableCamera();
		this.refreshCameraUI();
		
		if (mOnOffCameraErrorCode != 0) {
			showDialog(isOnOffExternalCapture ? DIALOG_OFF_CAMERA_FAILED
					: DIALOG_ON_CAMERA_FAILED);
			// Clearing the in-progress flag before redrawing hides the waiting dialog that the
			// first refresh showed.
			mQavsdkControl.setIsInOnOffCamera(false);
			this.refreshCameraUI();
		}
	}
	/**
	 * Marks the screen paused so camera-complete broadcasts skip view changes, and pauses the
	 * control. A nonzero camera code shows the off-camera failure dialog.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mIsPaused = true;
		mQavsdkControl.onPause();
		this.refreshCameraUI();
		
		if (mOnOffCameraErrorCode != 0) {
			showDialog(DIALOG_OFF_CAMERA_FAILED);
		}
	}

	/**
	 * Tear-down order: stop recording if it started, destroy the control, unregister both
	 * receivers, cancel the tips timer, stop external capture, exit the room, stop the context,
	 * and finally cancel the countdown.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The static pointer is cleared only if no newer instance has replaced it.
		if (instance == this) {
			instance = null;
		}
		Log.e("memoryLeak", "memoryLeak avactivity onDestroy");
		TIMAvManager.RoomInfo room = TIMAvManager.getInstance().new RoomInfo();
		room.setRoomId(roomId);
		room.setRelationId(roomId);
		// Recording is stopped only after the start callback has succeeded; a start request still
		// in flight is not stopped.
		if (isRecordVideo) {
			requestMultiVideoRecorderStop(room);
		}
		mQavsdkControl.onDestroy();
		if (mBroadcastReceiver != null) {
			unregisterReceiver(mBroadcastReceiver);
		}
		if(connectionReceiver != null)
			unregisterReceiver(connectionReceiver);
		// Nulling timer and task after cancelling them makes any second pass skip this block.
		if(timer != null) {
			task.cancel();
			timer.cancel();
			task = null;
			timer = null;
		}
		Log.e("memoryLeak", "memoryLeak avactivity onDestroy end");
		Log.d(TAG, "WL_DEBUG onDestroy");

		if(inputStreamThread != null) {
			inputStreamThread.canRun = false;
			inputStreamThread = null;
		}
		// 退出房间
		mQavsdkControl.exitRoom();
		mQavsdkControl.stopContext();
		
		this.stop();
	}

	/**
	 * Runs when the render surface has been created; it hides the init dialog only if that dialog
	 * was built and is showing.
	 */
	private void locateCameraPreview() {
		
		// dismiss the init dialog
		if (mDialogInit != null && mDialogInit.isShowing()) {
			mDialogInit.dismiss();
		}
	}

	/**
	 * Dispatches AV-layer events by action string. The COMPLETE branches for camera, external
	 * capture and switching read an "av_error_result" code, where 0 means success, and a flag
	 * naming the state that was requested.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			
			Log.d(TAG, "WL_DEBUG onReceive action = " + action);
			if (action.equals("com.tencent.avsdk.ACTION_SURFACE_CREATED")) {
				locateCameraPreview();
			} else if (action.equals("com.tencent.avsdk.ACTION_VIDEO_CLOSE")) {
				// Turns off remote video for the member tracked so far, then tracks the identifier
				// from the intent, which is null if the extra is absent.
				String strIDClose = intent.getStringExtra("identifier");
				
				if(!TextUtils.isEmpty(mRecvIdentifier))
					mQavsdkControl.setRemoteHasVideo(false, mRecvIdentifier,1);
				
				mRecvIdentifier = strIDClose;
			} else if (action.equals("com.tencent.avsdk.ACTION_VIDEO_SHOW")) {				
				intent.getStringExtra("identifier");
				// Picks the last member in list order whose identifier differs from self; for
				// example, [self, B, C] gives C. If only self is present, the previous value
				// stays.
				for (int i = 0; i < mQavsdkControl.getMemberList().size(); i++)
				{
					MemberInfo memberInfo = mQavsdkControl.getMemberList().get(i);
					if(!memberInfo.identifier.equals(mSelfIdentifier))
						mRecvIdentifier = memberInfo.identifier;
					
				}
				if(!TextUtils.isEmpty(mRecvIdentifier))
					mQavsdkControl.setRemoteHasVideo(true, mRecvIdentifier, 1);
				

			} else if (action.equals("com.tencent.avsdk.ACTION_VIDEO_SHOW_COMPLETE")) {
				
				// Remote video is now rendering, so the waiting avatar and its title are hidden.
				doctorHeader.setVisibility(View.GONE);
				doctorHeaderTig.setVisibility(View.GONE);
				AVEndpointControl mAVEndpointControl = mQavsdkControl.getAVEndpointControl();
				mAVEndpointControl.setRemoteHasVideo(true);
			} else if (action.equals("com.tencent.avsdk.ACTION_VIDEO_CLOSE_COMPLETE")) {
				
				// Forwards a click for the tracked remote member to the endpoint's members
				// listener.
				openOrcloseVideo();
				
			} else if (action.equals("com.tencent.avsdk.ACTION_ENABLE_CAMERA_COMPLETE")) {
				AvActivity.this.refreshCameraUI();
				mOnOffCameraErrorCode = intent.getIntExtra(
						"av_error_result", 0);
				boolean isEnableCamera = intent.getBooleanExtra("isEnable",
						false);
				// On success, and only when not paused, local video is marked on or off for self
				// and mainView follows it. A failure picks its dialog from the state that was
				// requested.
				if (mOnOffCameraErrorCode == 0) {
					if (!mIsPaused) {
						mQavsdkControl.setSelfId(mSelfIdentifier);
						mQavsdkControl.setLocalHasVideo(isEnableCamera,
								mSelfIdentifier);
						
						if (isEnableCamera) {
							mainView.setVisibility(View.VISIBLE);
						}else {
							mainView.setVisibility(View.GONE);
						}
					}
				} else {
					showDialog(isEnableCamera ? DIALOG_ON_CAMERA_FAILED
							: DIALOG_OFF_CAMERA_FAILED);
				}
			}  else if (action.equals("com.tencent.avsdk.ACTION_ENABLE_EXTERNAL_CAPTURE_COMPLETE")) {
				AvActivity.this.refreshCameraUI();
				mEnableExternalCaptureErrorCode = intent.getIntExtra(
						"av_error_result", 0);
				boolean isEnableCamera = intent.getBooleanExtra("isEnable",
						false);
				// A new capture thread starts on every successful enable; a disable stops the
				// current thread by clearing canRun.
				if (mEnableExternalCaptureErrorCode == 0) {
					if(isEnableCamera) {
						inputStreamThread = new ExternalCaptureThread(getApplicationContext());
						inputStreamThread.start();
					} else {
						if(inputStreamThread != null) {
							inputStreamThread.canRun = false;
							inputStreamThread = null;
						}
					}
				} else {
					showDialog(isEnableCamera ? DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED
							: DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED);
				}
			} else if (action.equals("com.tencent.avsdk.ACTION_SWITCH_CAMERA_COMPLETE")) {
				AvActivity.this.refreshCameraUI();
				mSwitchCameraErrorCode = intent.getIntExtra(
						"av_error_result", 0);
				boolean isFrontCamera = intent.getBooleanExtra("isFront", false);
				// The isFront flag names the camera that was requested, which picks the front or
				// back failure dialog.
				if (mSwitchCameraErrorCode != 0) {
					showDialog(isFrontCamera ? DIALOG_SWITCH_FRONT_CAMERA_FAILED
							: DIALOG_SWITCH_BACK_CAMERA_FAILED);
				}
			}  else if (action.equals("com.tencent.avsdk.ACTION_MEMBER_CHANGE")) {
				
				for (int i = 0; i < mQavsdkControl.getMemberList().size(); i++)
				{
					MemberInfo memberInfo = mQavsdkControl.getMemberList().get(i);
					
					if(!memberInfo.identifier.equals(mSelfIdentifier))
						mRecvIdentifier = memberInfo.identifier;
					
				}
				// The control receives both identifiers, then the waiting view and the countdown
				// are updated from the new member count.
				mQavsdkControl.onMemberChange(mSelfIdentifier, mRecvIdentifier);
				refreshVideoOrVoiceView();
			}else if (action.equals("com.tencent.avsdk.ACTION_OUTPUT_MODE_CHANGE")) {
				updateHandfreeButton();
			} 
		}

	};
	/**
	 * Video layer UI. It becomes visible when a camera enable succeeds with the camera on, and
	 * hidden when the camera is turned off.
	 */
	private View mainView ;
	public void onClick(View v) 
	{
		int id = v.getId();
		if (id == R.id.qav_bottombar_handfree) {
			// Output mode is 1 when the control's hands-free flag is set and 0 otherwise, and is
			// passed straight to the audio control.
			int output = mQavsdkControl.getHandfreeChecked() ? 1 : 0;
			mQavsdkControl.getAVContext().getAudioCtrl().setAudioOutputMode(output);
		} else if (id == R.id.qav_bottombar_mute) {
			mMuteCheckable.toggle();
		} else if (id == R.id.qav_bottombar_camera) {
			openCamear();
		} else if (id == R.id.qav_bottombar_hangup) {
	
			// Hang-up sends a "suspendCall" message stamped with the current time in milliseconds
			// as a string, then finishes. The countdown's onFinish sends the same message.
			MessageModel msgModel = new MessageModel(mSelfIdentifier,
					mSelfName, mRecvIdentifier, mRecvName, "suspendCall",
					roomId, String.valueOf(System.currentTimeMillis()),acid);
			String data = msgModel.getMessageJson();
			ViedoManager manager = ViedoManager.getInstance(ctx);
			manager.setData(mSelfIdentifier, mSelfName, mRecvIdentifier, "",
					roomId, "",acid);
			manager.SendHangUpMessage(data);
			finish();
			
		} else if (id == R.id.qav_bottombar_switchcamera) {
			// With the camera on, this toggles between front and back cameras; with it off, the
			// same button sets the audio output mode.
			if(isEnableCamera()) {
				boolean isFrontCamera = mQavsdkControl.getIsFrontCamera();
				mSwitchCameraErrorCode = mQavsdkControl.toggleSwitchCamera();
				this.refreshCameraUI();
				if (mSwitchCameraErrorCode != 0) {
					// The failure dialog names the camera opposite the one read before toggling,
					// since that camera was the target.
					showDialog(isFrontCamera ? DIALOG_SWITCH_BACK_CAMERA_FAILED
							: DIALOG_SWITCH_FRONT_CAMERA_FAILED);
					mQavsdkControl.setIsInSwitchCamera(false);
					this.refreshCameraUI();
				}
			} else {
				int output = mQavsdkControl.getHandfreeChecked() ? 1 : 0;
				mQavsdkControl.getAVContext().getAudioCtrl().setAudioOutputMode(output);
			}
		} else if (id == R.id.qav_show_tips) {
			showTips = !showTips;
			if (showTips) {
				tvShowTips.setText(R.string.tips_close);
			} else {
				tvShowTips.setText(R.string.tips_show);
			}
			
		} else if(id == R.id.qav_bottombar_enable_ex) {
			
			// Requests the opposite of the current external-capture state. A synchronous failure
			// shows the dialog for that direction and clears the in-progress flag so the redraw
			// hides the waiting dialog.
			boolean isOnOffExternalCapture = mQavsdkControl.getIsEnableExternalCapture();
			mEnableExternalCaptureErrorCode = mQavsdkControl.enableExternalCapture(!isOnOffExternalCapture);
			this.refreshCameraUI();
			if(mEnableExternalCaptureErrorCode != 0) {
				showDialog(isOnOffExternalCapture? DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED : DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED);
				mQavsdkControl.setIsOnOffExternalCapture(false);
				this.refreshCameraUI();
			}
		} else if(id == R.id.qav_bottombar_enable_user_rend) {
			// The label is set from the flag after the attempt, so a rejected request leaves both
			// the flag and the label unchanged.
			if(mQavsdkControl.enableUserRender(!isUserRendEnable)) {
				isUserRendEnable = !isUserRendEnable;
			}
			if(isUserRendEnable) {
				recordButton.setText(R.string.start_recording_video);
			} else {
				recordButton.setText(R.string.stop_recording_video);
			} 
		}
		else if (id == R.id.qav_wait_doctor_header) {
			if(isEnableCamera())
				openOrcloseVideo();
		}

	}
	/**
	 * Sends a members click with type 0 for the tracked remote member; nothing happens while the
	 * endpoint has no listener set.
	 */
	private void openOrcloseVideo()
	{
		AVEndpointControl mAVEndpointControl = mQavsdkControl.getAVEndpointControl();	
		MultiVideoMembersControlUI.MultiVideoMembersClickListener mems = mAVEndpointControl.getMembersOnClickListener();
		int type =0;

		if(mems!=null)
			mems.onMembersClick(mRecvIdentifier,type);
	}
	public boolean isEnableCamera()
	{
		return mQavsdkControl.getIsEnableCamera();
	}
	/**
	 * showDialog calls this once per id. Progress dialogs are also kept in fields for
	 * refreshCameraUI, and an unknown id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIALOG_INIT:
			dialog = mDialogInit = Util.newProgressDialog(this,
					R.string.interface_initialization);
			break;
		case DIALOG_AT_ON_CAMERA:
			dialog = mDialogAtOnCamera = Util.newProgressDialog(this,
					R.string.at_on_camera);
			break;
		case DIALOG_ON_CAMERA_FAILED:
			dialog = Util.newErrorDialog(this, R.string.on_camera_failed);
			break;
		case DIALOG_AT_OFF_CAMERA:
			dialog = mDialogAtOffCamera = Util.newProgressDialog(this,
					R.string.at_off_camera);
			break;
		case DIALOG_OFF_CAMERA_FAILED:
			dialog = Util.newErrorDialog(this, R.string.off_camera_failed);
			break;
		case DIALOG_AT_SWITCH_FRONT_CAMERA:
			dialog = mDialogAtSwitchFrontCamera = Util.newProgressDialog(this,
					R.string.at_switch_front_camera);
			break;
		case DIALOG_SWITCH_FRONT_CAMERA_FAILED:
			dialog = Util.newErrorDialog(this,
					R.string.switch_front_camera_failed);
			break;
		case DIALOG_AT_SWITCH_BACK_CAMERA:
			dialog = mDialogAtSwitchBackCamera = Util.newProgressDialog(this,
					R.string.at_switch_back_camera);
			break;
		case DIALOG_SWITCH_BACK_CAMERA_FAILED:
			dialog = Util.newErrorDialog(this,
					R.string.switch_back_camera_failed);
			break;
		case DIALOG_AT_ON_EXTERNAL_CAPTURE:
			dialog = mDialogAtOnExternalCapture = Util.newProgressDialog(this,
					R.string.at_on_external_capture);
			break;
		case DIALOG_AT_ON_EXTERNAL_CAPTURE_FAILED:
			dialog = Util.newErrorDialog(this, R.string.on_external_capture_failed);
			break;
		case DIALOG_AT_OFF_EXTERNAL_CAPTURE:
			dialog = mDialogAtOffExternalCapture = Util.newProgressDialog(this,
					R.string.at_off_external_capture);
			break;
		case DIALOG_AT_OFF_EXTERNAL_CAPTURE_FAILED:
			dialog = Util.newErrorDialog(this, R.string.off_external_capture_failed);
			break;
		}
		return dialog;
	}

	/**
	 * Runs before every show, so each failure dialog carries the error prefix followed by the code
	 * stored most recently for that operation.
	 */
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
		default:
			break;
		}
	}

	private void refreshVideoOrVoiceView()
	{
		handWaitView(isEnableCamera());
	}

	/**
	 * More than one member stops the countdown; otherwise a countdown starts unless one is already
	 * running. The avatar, status text and waiting view are then set from the local-video state
	 * and the member count.
	 */
	private void handWaitView(boolean isLocalVideo)
	{
		ArrayList<MemberInfo> list = mQavsdkControl.getMemberList();
		Log.v(TAG,"memberList.size---------->"+list.size());
		if(list!=null&&list.size()>1){
			stop();
		}else if(timeCount==null){
			start();
		}
		if(isLocalVideo){
			// Camera on with others present hides the avatar and waiting view. Camera on while
			// alone shows the avatar with status 1 in white.
			if(list!=null&&list.size()>1){
				doctorHeader.setVisibility(View.GONE);				
				voiceView.setVisibility(View.GONE);
			}else{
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
			// Camera off with others present shows status 2 in orange; camera off while alone
			// shows status 1 in white. The waiting view stays visible in both cases.
			if(list!=null&&list.size()>1){
				doctorStatus.setText(getString(R.string.video_wait_status_2));
				doctorStatus.setTextColor(Color.parseColor("#fc9b45"));
				doctorHeader.setVisibility(View.VISIBLE);
				voiceView.setVisibility(View.VISIBLE);
				
			}else{
				doctorStatus.setText(getString(R.string.video_wait_status_1));
				doctorStatus.setTextColor(Color.parseColor("#FFFFFF"));
				doctorHeader.setVisibility(View.VISIBLE);
				voiceView.setVisibility(View.VISIBLE);
			}

		}	
	}
	/**
	 * Asynchronous request. isRecordVideo is set only in the success callback, and a failure is
	 * only logged.
	 */
	public void requestMultiVideoRecorderStart(TIMAvManager.RoomInfo room,TIMAvManager.RecordParam param) {
		TIMAvManager.getInstance().requestMultiVideoRecorderStart(room, param, new TIMCallBack()
		{
			@Override
			public void onError(int code, String desc)
			{
				Log.e(TAG, "Recorder start failed: " + code + " desc " + desc);
			}

			@Override
			public void onSuccess()
			{
				Log.d(TAG, "Recorder start succ");
				isRecordVideo = true;
			}
		});
	}
	/**
	 * On success, logs each file id returned; a failure is only logged.
	 */
	public void requestMultiVideoRecorderStop(TIMAvManager.RoomInfo room)
	{
		TIMAvManager.getInstance().requestMultiVideoRecorderStop(room, new TIMValueCallBack<List<String>>()
		{
			@Override
			public void onError(int code, String desc)
			{
				Log.e(TAG, "Recorder stop failed: " + code + " desc " + desc);
			}

			@Override
			public void onSuccess(List<String> fileIdList)
			{
				Log.d(TAG, "Recorder stop succ");
				for (String fileId : fileIdList)
				{
					Log.d(TAG, "fileId: " + fileId);
				}
			}
		});
	}
	/**
	 * Reads every flag from the control and reconciles the UI: first the external-capture label,
	 * then the camera button mode, then the waiting dialogs for each pending operation, and
	 * finally the waiting view.
	 */
	private void refreshCameraUI() {
		boolean isEnableCamera = mQavsdkControl.getIsEnableCamera();
		boolean isFrontCamera = mQavsdkControl.getIsFrontCamera();
		boolean isInOnOffCamera = mQavsdkControl.getIsInOnOffCamera();
		boolean isInSwitchCamera = mQavsdkControl.getIsInSwitchCamera();
		Button qav_bottombar_camera = (Button) findViewById(R.id.qav_bottombar_camera);
		Button qav_bottombar_switchcamera = (Button) findViewById(R.id.qav_bottombar_switchcamera);
		
		Button external_capture_status = (Button)findViewById(R.id.qav_bottombar_enable_ex);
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
		} else{
			setCameraMode(false);
		}
		// While a toggle is pending, an enabled camera shows the off-camera waiting dialog and a
		// disabled one shows the on-camera dialog. With nothing pending, both are hidden.
		if (isInOnOffCamera) {
			if (isEnableCamera) {
				Util.switchWaitingDialog(this, mDialogAtOffCamera,
						DIALOG_AT_OFF_CAMERA, true);
				Util.switchWaitingDialog(this, mDialogAtOnCamera,
						DIALOG_AT_ON_CAMERA, false);
			} else {
				Util.switchWaitingDialog(this, mDialogAtOffCamera,
						DIALOG_AT_OFF_CAMERA, false);
				Util.switchWaitingDialog(this, mDialogAtOnCamera,
						DIALOG_AT_ON_CAMERA, true);
			}
		} else {
			Util.switchWaitingDialog(this, mDialogAtOffCamera,
					DIALOG_AT_OFF_CAMERA, false);
			Util.switchWaitingDialog(this, mDialogAtOnCamera,
					DIALOG_AT_ON_CAMERA, false);
		}

		// While a switch is pending, the front camera being current shows the switch-to-back
		// dialog, and the back camera shows the switch-to-front dialog.
		if (isInSwitchCamera) {
			if (isFrontCamera) {
				Util.switchWaitingDialog(this, mDialogAtSwitchBackCamera,
						DIALOG_AT_SWITCH_BACK_CAMERA, true);
				Util.switchWaitingDialog(this, mDialogAtSwitchFrontCamera,
						DIALOG_AT_SWITCH_FRONT_CAMERA, false);
			} else {
				Util.switchWaitingDialog(this, mDialogAtSwitchBackCamera,
						DIALOG_AT_SWITCH_BACK_CAMERA, false);
				Util.switchWaitingDialog(this, mDialogAtSwitchFrontCamera,
						DIALOG_AT_SWITCH_FRONT_CAMERA, true);
			}
		} else {
			Util.switchWaitingDialog(this, mDialogAtSwitchBackCamera,
					DIALOG_AT_SWITCH_BACK_CAMERA, false);
			Util.switchWaitingDialog(this, mDialogAtSwitchFrontCamera,
					DIALOG_AT_SWITCH_FRONT_CAMERA, false);
		}
		
		
		if (isInOnOffExternalCapture) {
			if (isEnableExternalCapture) {
				Util.switchWaitingDialog(this, mDialogAtOffExternalCapture,
						DIALOG_AT_OFF_EXTERNAL_CAPTURE, true);
				Util.switchWaitingDialog(this, mDialogAtOnExternalCapture,
						DIALOG_AT_ON_EXTERNAL_CAPTURE, false);
			} else {
				Util.switchWaitingDialog(this, mDialogAtOffExternalCapture,
						DIALOG_AT_OFF_EXTERNAL_CAPTURE, false);
				Util.switchWaitingDialog(this, mDialogAtOnExternalCapture,
						DIALOG_AT_ON_EXTERNAL_CAPTURE, true);
			}
		} else {
			Util.switchWaitingDialog(this, mDialogAtOffExternalCapture,
					DIALOG_AT_OFF_EXTERNAL_CAPTURE, false);
			Util.switchWaitingDialog(this, mDialogAtOnExternalCapture,
					DIALOG_AT_ON_EXTERNAL_CAPTURE, false);
		}
		// Ends by refreshing the waiting view, so every camera redraw can also start or stop the
		// countdown.
		this.refreshVideoOrVoiceView();

	}
	/**
	 * Bounds are set before setCompoundDrawables, which draws nothing for drawables without
	 * bounds. With the camera off, the switch button is relabelled through updateHandfreeButton.
	 */
	private void setCameraMode(boolean isEnableCamera)
	{
		Button qav_bottombar_camera = (Button) findViewById(R.id.qav_bottombar_camera);
		Button qav_bottombar_switchcamera = (Button) findViewById(R.id.qav_bottombar_switchcamera);
		if (isEnableCamera) {
			Drawable top0 = getResources().getDrawable(R.drawable.ico_qav_video_2);
			top0.setBounds(0, 0, top0.getMinimumWidth(), top0.getMinimumHeight());
			qav_bottombar_camera.setCompoundDrawables(null, top0, null, null);
			qav_bottombar_camera.setText(R.string.audio_close_camera_acc_txt);
			Drawable top1 = getResources().getDrawable(R.drawable.ico_qav_change_camer);
			top1.setBounds(0, 0, top1.getMinimumWidth(), top1.getMinimumHeight());
			qav_bottombar_switchcamera.setCompoundDrawables(null, top1, null, null);
			qav_bottombar_switchcamera.setText(R.string.video_change_header);

		} else {
			Drawable top0 = getResources().getDrawable(R.drawable.ico_qav_video_1);
			top0.setBounds(0, 0, top0.getMinimumWidth(), top0.getMinimumHeight());
			qav_bottombar_camera.setCompoundDrawables(null, top0, null, null);
			qav_bottombar_camera.setText(R.string.audio_open_camera_acc_txt);
			this.updateHandfreeButton();
		}
	}
	/**
	 * dutyModeButton and the switch-camera lookup are the same view, so each branch labels one
	 * button: camera switch while the camera is on, otherwise the speaker or headset mode,
	 * following the hands-free flag.
	 */
	private void updateHandfreeButton() {

		Button qav_bottombar_switchcamera = (Button) findViewById(R.id.qav_bottombar_switchcamera);
		// 摄像头已打开时，只需更新摄像头文本
		if(isEnableCamera()) {
			Drawable top0 = getResources().getDrawable(R.drawable.ico_qav_change_camer);
			top0.setBounds(0, 0, top0.getMinimumWidth(), top0.getMinimumHeight());
			qav_bottombar_switchcamera.setCompoundDrawables(null, top0, null, null);
			qav_bottombar_switchcamera.setText(R.string.video_change_header);
		} else if (mQavsdkControl.getHandfreeChecked()) {
			Drawable top0 = getResources().getDrawable(R.drawable.ico_qav_voice_2);
			top0.setBounds(0, 0, top0.getMinimumWidth(), top0.getMinimumHeight());
			dutyModeButton.setCompoundDrawables(null, top0, null, null);
			dutyModeButton.setText(R.string.audio_switch_to_headset_mode_acc_txt);
		} else {
			Drawable top0 = getResources().getDrawable(R.drawable.ico_qav_voice_1);
			top0.setBounds(0, 0, top0.getMinimumWidth(), top0.getMinimumHeight());
			dutyModeButton.setCompoundDrawables(null, top0, null, null);
			dutyModeButton.setText(R.string.audio_switch_to_speaker_mode_acc_txt);
		}

	}
	
	/**计时器**/
	private TimeCount timeCount;  
	/**
	 * 30000 ms in total with 1000 ms ticks: 30 ticks, then onFinish after 30 s.
	 */
	public void start(){
		//总倒计时时长 ，倒计时间隔
		timeCount = new TimeCount(30000, 1000);  
		timeCount.start();
	}
	/**
	 * Cancels the running countdown and clears the field so handWaitView can start a fresh one.
	 */
	public void stop(){
		if(timeCount!=null){
			timeCount.cancel();
			timeCount = null;
		}
	}

	/**
	 * onFinish sends the same "suspendCall" hang-up message as the hang-up button and finishes the
	 * activity; onTick does nothing.
	 */
	class TimeCount extends CountDownTimer{
		public TimeCount(long millisInFuture, long countDownInterval) {  
			super(millisInFuture, countDownInterval);  
		}
		@Override  
		public void onFinish() {//计时完毕时触发  
			MessageModel msgModel = new MessageModel(mSelfIdentifier, mSelfName, mRecvIdentifier, mRecvName, "suspendCall", roomId, String.valueOf(System.currentTimeMillis()),acid);
			String data = msgModel.getMessageJson();
			ViedoManager manager = ViedoManager.getInstance(ctx);
			manager.setData(mSelfIdentifier, mSelfName, mRecvIdentifier, "", roomId, "",acid);
			manager.SendHangUpMessage(data);
			finish();
		}
		@Override  
		public void onTick(long millisUntilFinished) {
		}  
	} 
}
