/*
 * Thrown for network failures and non-2xx replies; the cause constructor uses cause.toString() as
 * its message.
 */
package com.pelvofen.httpclient.exception;

/**
 * 网络请求失败: 连不上服务器, 或服务器返回 HTTP 错误.
 */
public class AppHttpException extends Exception {

	public AppHttpException(String message) {
		super(message);
	}

	public AppHttpException(Throwable cause) {
		super(cause.toString(), cause);
	}
}
