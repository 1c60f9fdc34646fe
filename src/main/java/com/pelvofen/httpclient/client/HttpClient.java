/*
 * Sends the app's POST requests and holds the address and mode they use. Tasks configure one
 * shared instance through updateDebug and changeMode, each request works from its own copy, and
 * reset returns the shared instance to its defaults. getRequestParams builds the JSON body, and
 * _postString or _postFile encode it. post performs the HTTP exchange and returns the reply
 * decoded as UTF-8.
 */
package com.pelvofen.httpclient.client;

import android.util.Log;

import com.pelvofen.httpclient.exception.AppHttpException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import zj.fjzlpt.doctor.Constants;

/**
 * 全应用共用一个 (AppContext.getHttpClient()): 任务建好请求后用 updateDebug / changeMode 设定它的地址与模式,
 * 请求取其一份 (copy) 自用; 下一个请求建立时共用的又回到默认 (reset).
 * 请求体是 JSON: {"api_name":..., "params":{...}, "session_id":...}; changeMode 为 true 时调用方
 * 自己给出 params 等键, 原样发送 (只加 api_name). 带文件时为 multipart: requestData 部分是同样的
 * JSON, 文件部分名为 file0, file1, ...
 */
public class HttpClient {

	private static final String TAG = "HttpClient";
	private static final String UTF8 = "UTF-8";

	/**
	 * When true, getRequestParams sends the caller's params as the whole body instead of wrapping
	 * them.
	 */
	public boolean changeMode = false;

	private static final String DEFAULT_URL = "https://hospital-api.example/api/exec.htm";
	private String url = DEFAULT_URL;

	/** 之后的请求都发往 url (经服务器地址设置 Constants.url) */
	public void updateDebug(String url) {
		// The address is passed through Constants.url here, and post passes the stored value
		// through Constants.url again before connecting.
		this.url = Constants.url(url);
	}

	/** 回到旧系统服务器的地址与模式: 每个新请求建立时调用, 不设置的任务就用它 */
	public void reset() {
		url = DEFAULT_URL;
		changeMode = false;
	}

	/** 当前地址与模式的一份, 供一个请求单独使用 */
	public HttpClient copy() {
		// Only url and changeMode are carried over. The copy is a separate object, so a later
		// reset or updateDebug on the shared client leaves it unchanged.
		HttpClient c = new HttpClient();
		c.url = url;
		c.changeMode = changeMode;
		return c;
	}

	public JSONObject getRequestParams(String apiName, JSONObject params,
			String session) {
		JSONObject ret = new JSONObject();
		try {
			if (changeMode) {
				if (params != null) {
					// Copied through its string form, so adding api_name does not change the
					// caller's object. With null params, the body holds only api_name.
					ret = new JSONObject(params.toString());
				}
			} else {
				// Here params is put as the same object, not a copy. A null session leaves out the
				// session_id key, because org.json removes a key whose value is null.
				ret.put("params", params == null ? new JSONObject() : params);
				ret.put("session_id", session);
			}
			ret.put("api_name", apiName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public String _postString(String body) throws AppHttpException {
		try {
			return post("application/json; charset=UTF-8", body.getBytes(UTF8));
		} catch (IOException e) {
			throw new AppHttpException(e);
		}
	}

	public String _postFile(String body, List<File> files)
			throws AppHttpException {
		// The boundary comes from the current time in milliseconds. The whole multipart body,
		// files included, is built in memory because post needs its exact length.
		String boundary = "----AppHttpFile" + System.currentTimeMillis();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			out.write(("--" + boundary + "\r\n"
					+ "Content-Disposition: form-data; name=\"requestData\"\r\n"
					+ "Content-Type: application/json; charset=UTF-8\r\n\r\n"
					+ body + "\r\n").getBytes(UTF8));
			// Parts are named file0, file1, ... by list position, and an empty list sends only the
			// requestData part. A missing or unreadable file raises IOException, which becomes
			// AppHttpException.
			for (int i = 0; i < files.size(); i++) {
				File file = files.get(i);
				out.write(("--" + boundary + "\r\n"
						+ "Content-Disposition: form-data; name=\"file" + i
						+ "\"; filename=\"" + file.getName() + "\"\r\n"
						+ "Content-Type: application/octet-stream\r\n\r\n")
						.getBytes(UTF8));
				InputStream in = new FileInputStream(file);
				try {
					copy(in, out);
				} finally {
					in.close();
				}
				out.write("\r\n".getBytes(UTF8));
			}
			out.write(("--" + boundary + "--\r\n").getBytes(UTF8));
			return post("multipart/form-data; boundary=" + boundary,
					out.toByteArray());
		} catch (IOException e) {
			throw new AppHttpException(e);
		}
	}

	private String post(String type, byte[] body) throws IOException,
			AppHttpException {
		String to = Constants.url(url);
		if (HttpConstants.DEBUG) {
			Log.d(TAG, to + " " + new String(body, UTF8));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(to).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", type);
			// A fixed length sends a Content-Length header and streams the body without chunked
			// encoding.
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream os = conn.getOutputStream();
			os.write(body);
			os.close();
			int code = conn.getResponseCode();
			// Any status outside 200 to 299 throws. For example, 404 throws AppHttpException("HTTP
			// 404"), and that message reaches finishRequest as msg.obj.
			if (code < 200 || code >= 300) {
				throw new AppHttpException("HTTP " + code);
			}
			ByteArrayOutputStream res = new ByteArrayOutputStream();
			InputStream in = conn.getInputStream();
			try {
				copy(in, res);
			} finally {
				in.close();
			}
			String ret = new String(res.toByteArray(), UTF8);
			if (HttpConstants.DEBUG) {
				Log.d(TAG, ret);
			}
			return ret;
		} finally {
			// Runs on success and on failure, so every connection is released.
			conn.disconnect();
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		int n;
		// read returns -1 at the end of the stream, which ends the loop.
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
	}
}
