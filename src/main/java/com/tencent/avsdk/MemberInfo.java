/*
 * One room member: its identifier and whether it currently sends video.
 */
package com.tencent.avsdk;

/**
 * 房间成员
 */
public class MemberInfo {
	public String identifier;
	public boolean hasVideo;

	public MemberInfo(String identifier, boolean hasVideo) {
		this.identifier = identifier;
		this.hasVideo = hasVideo;
	}
}
