package com.tencent.avsdk.listener;

import com.tencent.avsdk.control.QavsdkControl;

/**
 * 由 Application 实现, 提供唯一的音视频控制
 */
public interface QavControlListener {
	QavsdkControl getQavsdkControl();
}
