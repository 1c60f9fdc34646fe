package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * 请求回调: beforeRequest 与 result/finishRequest 在主线程调用, parse 在请求线程调用.
 */
public interface RequestCallback<T> {

	public void beforeRequest();

	/** msg.what 为 HttpConstants.SUCCESS 表示成功, 否则为 getError(), msg.obj 为出错信息 */
	public void finishRequest(Message msg);

	public T parse(JSONObject obj) throws AppPaserException;

	public void result(T t);

	/** 表示成功的 ret_code */
	public int getSuccess();

	/** 失败时 finishRequest 的 msg.what */
	public int getError();
}
