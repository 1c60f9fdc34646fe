/*
 * Signals an unparseable reply; wrapping a cause keeps its toString as the message.
 */
package com.pelvofen.httpclient.exception;

/**
 * 返回内容无法解析.
 */
public class AppPaserException extends Exception {

	public AppPaserException(String message) {
		super(message);
	}

	public AppPaserException(Throwable cause) {
		super(cause.toString(), cause);
	}
}
