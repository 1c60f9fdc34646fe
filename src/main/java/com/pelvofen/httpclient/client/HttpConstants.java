package com.pelvofen.httpclient.client;

public class HttpConstants {

	public static final boolean DEBUG = false;

	/** finishRequest 的 msg.what: 请求成功 */
	public static final int SUCCESS = 200;
}
