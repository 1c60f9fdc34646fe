package com.pelvofen.httpclient.adapter;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器的返回: {"ret_code":0, "ret_info":"...", 数据...}; 数据可以放在 ret_data 对象里, 也可以与
 * ret_code 并列.
 */
public class AppHttpResult {

	private JSONObject json;

	public AppHttpResult(String res) throws AppPaserException {
		try {
			json = new JSONObject(res);
		} catch (JSONException e) {
			throw new AppPaserException(e);
		}
	}

	public int getRetCode() {
		return json.optInt("ret_code", -1);
	}

	public String getRetInfo() {
		return json.optString("ret_info");
	}

	/** 交给 RequestCallback.parse 的对象: ret_data 为对象时是它, 否则是整个返回 */
	public JSONObject getData() {
		JSONObject data = json.optJSONObject("ret_data");
		return data == null ? json : data;
	}

	/** 总页数 page_count, 没有时为 0 */
	public int getPageCount() {
		return getData().optInt("page_count");
	}
}
