/*
 * Keeps one on/off flag; toggle flips it and then calls onCheckedChanged with the new value.
 */
package com.tencent.avsdk;

/**
 * 可切换的开关状态, 变化时回调 onCheckedChanged
 */
public abstract class MyCheckable {
	private boolean mChecked;

	public MyCheckable(boolean checked) {
		mChecked = checked;
	}

	public void toggle() {
		mChecked = !mChecked;
		onCheckedChanged(mChecked);
	}

	protected abstract void onCheckedChanged(boolean checked);
}
