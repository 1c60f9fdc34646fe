/*
 * Stand-in for Tencent's IM SDK (TIM, not served): the plain result callback.
 */
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
