/*
 * Holds only the callback reporting a clicked member and its video source type.
 */
package com.tencent.avsdk;

/**
 * 多人视频成员控制
 */
public class MultiVideoMembersControlUI {

	/** 点击成员: identifier, 视频源类型 */
	public interface MultiVideoMembersClickListener {
		void onMembersClick(String identifier, int videoSrcType);
	}
}
