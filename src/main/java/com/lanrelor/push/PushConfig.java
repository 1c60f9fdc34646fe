package com.lanrelor.push;

import com.lanrelor.push.utils.PushBase64;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushConfig {
	private String host;
	private int port;
	private String url;
	private String device;
	private String id;
	// 生成的Key
	private String key;
	
	private String preId;

	private String josnString;

	public PushConfig() {
	}

	public PushConfig(String url, String host, int port) {
		this.url = url;
		this.host = host;
		this.port = port;
	}

	public PushConfig(String host, int port) {
		this(null, host, port);
	}

	public String getUrl() {
		return url;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setHost(String host) {
		this.host = host;
	}

	/* 设置设备Id前缀 */
	public void setPreId(String preId) {
		josnString = null;
		key = null;
		this.preId = preId;
	}

	public String getHost() {
		return host;
	}

	private String getKey() {
		if (key == null) {
			// Computed once from id and the prefixed device; setId, setDevice and setPreId clear
			// this key together with the JSON cache.
			key = PushBase64.encode(id + getDevice());
		}
		return key;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		// Clears the cached JSON and key so the next toJson rebuilds them with the new id.
		josnString = null;
		key = null;
		this.id = id;
	}

	public String getDevice() {
		// If setPreId was never called, string concatenation makes the prefix "null".
		return preId + device;
	}

	public void setDevice(String device) {
		josnString = null;
		key = null;
		this.device = device;
	}

	// 生成JSONString
	public String toJson() {
		// Reused until setId, setDevice or setPreId clears it.
		if (josnString == null) {
			JSONObject obj = new JSONObject();
			try {
				obj.put("id", id);
				obj.put("device", getDevice());
				obj.put("key", getKey());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			josnString = obj.toString();
		}
		return josnString;
	}

}
