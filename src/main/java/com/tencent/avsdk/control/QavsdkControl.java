/*
 * Wraps one audio-video SDK context: startContext logs in, and enterRoom joins a room. Camera,
 * external capture and remote video requests go through that context. Each asynchronous result is
 * reported as a Handler message or as a broadcast limited to this app's package. Room member
 * updates arrive through the enterRoom delegate and are compared against the previous member list.
 * Calls that reach the SDK with no context return ERR_STATE, false, an empty string or nothing,
 * and enterRoom reports failure.
 */
package com.tencent.avsdk.control;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVVideoCtrl;
import com.tencent.avsdk.MemberInfo;
import com.tencent.avsdk.R;

import java.util.ArrayList;

/**
 * 音视频控制: 登录(startContext)、进房、摄像头与外部采集、成员变化。
 * 结果通过 Handler (101 登录成功, 100 登录失败, 103 进房成功, 102 进房失败)
 * 与广播 com.tencent.avsdk.ACTION_* 通知界面。
 */
public class QavsdkControl {
	public static final int MSG_LOGIN_FAIL = 100;
	public static final int MSG_LOGIN_OK = 101;
	public static final int MSG_ENTER_ROOM_FAIL = 102;
	public static final int MSG_ENTER_ROOM_OK = 103;
	/**
	 * Prefix for every broadcast action, e.g. ACTION + "MEMBER_CHANGE".
	 */
	private static final String ACTION = "com.tencent.avsdk.ACTION_";

	private Context mContext;
	private AVContext mAVContext = null;
	private AVEndpointControl mAVEndpointControl = new AVEndpointControl();
	private ArrayList<MemberInfo> mMemberList = new ArrayList<MemberInfo>();
	private View mContentView;
	private int mNetType = 0;
	private String mSelfIdentifier = "";
	private String mRecvIdentifier = "";
	private boolean mLocalHasVideo = false;
	/**
	 * These stay true from a camera, switch or capture request until its completion callback; the
	 * setters let callers change them directly.
	 */
	private boolean mIsInOnOffCamera = false;
	private boolean mIsInSwitchCamera = false;
	private boolean mIsInOnOffExternalCapture = false;
	private boolean mIsUserRender = false;
	/**
	 * Records whether onPause turned the camera off, so that onResume turns it back on.
	 */
	private boolean mCameraBeforePause = false;

	public QavsdkControl(Context context) {
		// The application context, so that holding it does not keep an Activity alive; broadcasts
		// are sent through it.
		mContext = context.getApplicationContext();
	}

	/** 登录音视频 SDK, 结果 101/100 发往 handler */
	public int startContext(String identifier, String userSig, final Handler handler) {
		// Stops any earlier context first, so only one is live at a time.
		stopContext();
		final AVContext context = new AVContext();
		mAVContext = context;
		mSelfIdentifier = identifier;
		// Returns start's immediate result; the outcome arrives later as message 101 or 100.
		return context.start(identifier, userSig, new AVContext.StartCallback() {
			@Override
			public void onComplete(int result) {
				// A failed start clears mAVContext only if it still refers to this attempt, since
				// a later startContext may have replaced it.
				if (result != 0 && mAVContext == context) {
					mAVContext = null;
				}
				handler.sendEmptyMessage(result == 0 ? MSG_LOGIN_OK : MSG_LOGIN_FAIL);
			}
		});
	}

	public void stopContext() {
		if (mAVContext != null) {
			mAVContext.stop();
			mAVContext = null;
		}
		// The member list is cleared even when there is no context.
		mMemberList.clear();
	}

	/** 进入房间, 结果 103/102 发往 handler */
	public void enterRoom(int roomId, String roomRole, final Handler handler) {
		// With no context, or when enterRoom returns non-zero, 102 is sent at once and the
		// delegate is not used.
		if (mAVContext == null || mAVContext.enterRoom(roomId, new AVContext.Delegate() {
			@Override
			public void onEnterRoomComplete(int result) {
				handler.sendEmptyMessage(result == 0 ? MSG_ENTER_ROOM_OK : MSG_ENTER_ROOM_FAIL);
			}

			@Override
			public void onEndpointsUpdate() {
				updateMembers();
			}

			@Override
			public void onOutputModeChange() {
				broadcast(new Intent(ACTION + "OUTPUT_MODE_CHANGE"));
			}
		}) != 0) {
			handler.sendEmptyMessage(MSG_ENTER_ROOM_FAIL);
		}
	}

	public void exitRoom() {
		if (mAVContext != null) {
			mAVContext.exitRoom();
		}
		mMemberList.clear();
	}

	public AVContext getAVContext() {
		return mAVContext;
	}

	public void setNetType(int netType) {
		mNetType = netType;
	}

	/** 界面创建: 记下画面所在的视图, 画面就绪后通知 */
	public void onCreate(Application app, View contentView) {
		mContentView = contentView;
		broadcast(new Intent(ACTION + "SURFACE_CREATED"));
	}

	/** 回到前台时恢复进入后台前打开的摄像头 */
	public void onResume() {
		// Example: if the camera was on at pause, onPause set the flag and turned it off. At
		// resume the camera is still off, so it is turned on and the flag is reset.
		if (mCameraBeforePause && !getIsEnableCamera()) {
			toggleEnableCamera();
		}
		mCameraBeforePause = false;
	}

	/** 进入后台时关闭摄像头 */
	public void onPause() {
		mCameraBeforePause = getIsEnableCamera();
		if (mCameraBeforePause) {
			toggleEnableCamera();
		}
	}

	public void onDestroy() {
		mContentView = null;
		mCameraBeforePause = false;
	}

	public String getQualityTips() {
		return mAVContext == null ? "" : mAVContext.getQualityTips();
	}

	public boolean getIsEnableCamera() {
		return mAVContext != null && mAVContext.getVideoCtrl().isCameraOn();
	}

	/** 打开/关闭摄像头, 完成后发 ACTION_ENABLE_CAMERA_COMPLETE */
	public int toggleEnableCamera() {
		if (mAVContext == null) {
			return AVContext.ERR_STATE;
		}
		// The target state is fixed before the asynchronous call, so the broadcast's isEnable
		// reports what was requested.
		final boolean enable = !getIsEnableCamera();
		mIsInOnOffCamera = true;
		return mAVContext.getVideoCtrl().enableCamera(enable, new AVVideoCtrl.CompleteCallback() {
			@Override
			public void onComplete(int result) {
				mIsInOnOffCamera = false;
				broadcast(new Intent(ACTION + "ENABLE_CAMERA_COMPLETE")
						.putExtra("av_error_result", result).putExtra("isEnable", enable));
			}
		});
	}

	public void setIsInOnOffCamera(boolean isInOnOffCamera) {
		mIsInOnOffCamera = isInOnOffCamera;
	}

	public boolean getIsInOnOffCamera() {
		return mIsInOnOffCamera;
	}

	public boolean getIsFrontCamera() {
		// With no context this reports the front camera.
		return mAVContext == null || mAVContext.getVideoCtrl().getCameraId() == AVVideoCtrl.FRONT_CAMERA;
	}

	/** 切换前后摄像头, 完成后发 ACTION_SWITCH_CAMERA_COMPLETE (isFront: 要切换到的摄像头) */
	public int toggleSwitchCamera() {
		if (mAVContext == null) {
			return AVContext.ERR_STATE;
		}
		final boolean toFront = !getIsFrontCamera();
		mIsInSwitchCamera = true;
		return mAVContext.getVideoCtrl().switchCamera(toFront ? AVVideoCtrl.FRONT_CAMERA : AVVideoCtrl.BACK_CAMERA,
				new AVVideoCtrl.CompleteCallback() {
			@Override
			public void onComplete(int result) {
				mIsInSwitchCamera = false;
				broadcast(new Intent(ACTION + "SWITCH_CAMERA_COMPLETE")
						.putExtra("av_error_result", result).putExtra("isFront", toFront));
			}
		});
	}

	public void setIsInSwitchCamera(boolean isInSwitchCamera) {
		mIsInSwitchCamera = isInSwitchCamera;
	}

	public boolean getIsInSwitchCamera() {
		return mIsInSwitchCamera;
	}

	public boolean getIsEnableExternalCapture() {
		return mAVContext != null && mAVContext.getVideoCtrl().isExternalCapture();
	}

	/** 打开/关闭外部采集, 完成后发 ACTION_ENABLE_EXTERNAL_CAPTURE_COMPLETE */
	public int enableExternalCapture(final boolean enable) {
		if (mAVContext == null) {
			return AVContext.ERR_STATE;
		}
		mIsInOnOffExternalCapture = true;
		return mAVContext.getVideoCtrl().enableExternalCapture(enable, new AVVideoCtrl.CompleteCallback() {
			@Override
			public void onComplete(int result) {
				mIsInOnOffExternalCapture = false;
				broadcast(new Intent(ACTION + "ENABLE_EXTERNAL_CAPTURE_COMPLETE")
						.putExtra("av_error_result", result).putExtra("isEnable", enable));
			}
		});
	}

	public void setIsOnOffExternalCapture(boolean isOnOffExternalCapture) {
		mIsInOnOffExternalCapture = isOnOffExternalCapture;
	}

	public boolean getIsInOnOffExternalCapture() {
		return mIsInOnOffExternalCapture;
	}

	/** 由应用自己渲染画面; 不在房间时不能切换 */
	public boolean enableUserRender(boolean enable) {
		// A negative room id counts as not being in a room, and the flag then keeps its value.
		if (mAVContext == null || mAVContext.getRoomId() < 0) {
			return false;
		}
		mIsUserRender = enable;
		return true;
	}

	/** 请求/关闭远端成员画面, 完成后发 ACTION_VIDEO_SHOW_COMPLETE / ACTION_VIDEO_CLOSE_COMPLETE */
	public void setRemoteHasVideo(boolean hasVideo, String identifier, int videoSrcType) {
		if (mAVContext == null) {
			return;
		}
		// A show request for a member without video is ignored without a broadcast; a close
		// request always broadcasts.
		if (hasVideo && !mAVContext.hasVideo(identifier)) {
			return;
		}
		mRecvIdentifier = identifier;
		broadcast(new Intent(ACTION + (hasVideo ? "VIDEO_SHOW_COMPLETE" : "VIDEO_CLOSE_COMPLETE"))
				.putExtra("identifier", identifier));
	}

	public void setSelfId(String identifier) {
		mSelfIdentifier = identifier;
	}

	public void setLocalHasVideo(boolean hasVideo, String identifier) {
		mLocalHasVideo = hasVideo;
	}

	public ArrayList<MemberInfo> getMemberList() {
		return mMemberList;
	}

	public void onMemberChange(String selfIdentifier, String recvIdentifier) {
		mSelfIdentifier = selfIdentifier;
		mRecvIdentifier = recvIdentifier;
	}

	public AVEndpointControl getAVEndpointControl() {
		return mAVEndpointControl;
	}

	/** 免提开关 (界面上的 qav_bottombar_handfree) 是否选中 */
	public boolean getHandfreeChecked() {
		View v = mContentView == null ? null : mContentView.findViewById(R.id.qav_bottombar_handfree);
		// False when no content view is set, the view is not found, or it is not a CompoundButton.
		return v instanceof CompoundButton && ((CompoundButton) v).isChecked();
	}

	/** 房间成员变化: 更新成员列表, 发 ACTION_MEMBER_CHANGE, 远端视频打开/关闭时发 ACTION_VIDEO_SHOW / ACTION_VIDEO_CLOSE */
	private void updateMembers() {
		if (mAVContext == null) {
			return;
		}
		// The old list is kept so that it can be compared after the rebuild.
		ArrayList<MemberInfo> old = new ArrayList<MemberInfo>(mMemberList);
		mMemberList.clear();
		for (String id : mAVContext.getEndpoints()) {
			mMemberList.add(new MemberInfo(id, mAVContext.hasVideo(id)));
		}
		broadcast(new Intent(ACTION + "MEMBER_CHANGE"));
		// For each current member other than self, video is compared with its old entry, where an
		// absent entry counts as no video. A change broadcasts VIDEO_SHOW or VIDEO_CLOSE.
		for (MemberInfo m : mMemberList) {
			if (m.identifier.equals(mSelfIdentifier)) {
				continue;
			}
			boolean had = false;
			for (MemberInfo o : old) {
				if (o.identifier.equals(m.identifier)) {
					had = o.hasVideo;
				}
			}
			if (m.hasVideo != had) {
				broadcast(new Intent(ACTION + (m.hasVideo ? "VIDEO_SHOW" : "VIDEO_CLOSE")).putExtra("identifier", m.identifier));
			}
		}
		// Members who had video and left the room also get VIDEO_CLOSE. Example: old list
		// A(video), B(none); new list B(video), C(none); self is neither. B gets VIDEO_SHOW, C
		// gets nothing, and A gets VIDEO_CLOSE.
		for (MemberInfo o : old) {
			if (!o.hasVideo || o.identifier.equals(mSelfIdentifier)) {
				continue;
			}
			boolean stays = false;
			for (MemberInfo m : mMemberList) {
				if (m.identifier.equals(o.identifier)) {
					stays = true;
				}
			}
			if (!stays) {
				broadcast(new Intent(ACTION + "VIDEO_CLOSE").putExtra("identifier", o.identifier));
			}
		}
	}

	private void broadcast(Intent intent) {
		// setPackage limits delivery to receivers in this app.
		mContext.sendBroadcast(intent.setPackage(mContext.getPackageName()));
	}
}
