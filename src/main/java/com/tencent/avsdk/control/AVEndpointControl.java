/*
 * Tracks which remote member is chosen for the main view. The click listener sets that member, and
 * setRemoteHasVideo records whether remote video exists.
 */
package com.tencent.avsdk.control;

import com.tencent.avsdk.MultiVideoMembersControlUI;

/**
 * 远端成员画面: 是否有远端视频, 点击成员时切换大画面显示的成员
 */
public class AVEndpointControl {
	private boolean mRemoteHasVideo = false;
	private String mMainIdentifier = null;

	/**
	 * Example: clicking A selects A, clicking A again clears the choice to null, and clicking B
	 * then selects B.
	 */
	private MultiVideoMembersControlUI.MultiVideoMembersClickListener mMembersOnClickListener = new MultiVideoMembersControlUI.MultiVideoMembersClickListener() {
		@Override
		public void onMembersClick(String identifier, int videoSrcType) {
			// 再次点击大画面中的成员时回到本地画面
			mMainIdentifier = identifier != null && identifier.equals(mMainIdentifier) ? null : identifier;
		}
	};

	public void setRemoteHasVideo(boolean hasVideo) {
		mRemoteHasVideo = hasVideo;
	}

	public MultiVideoMembersControlUI.MultiVideoMembersClickListener getMembersOnClickListener() {
		return mMembersOnClickListener;
	}
}
