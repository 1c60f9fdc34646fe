/*
 * Stand-in for Tencent's IM SDK (TIM, not served): the result callback that carries a value.
 */
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
