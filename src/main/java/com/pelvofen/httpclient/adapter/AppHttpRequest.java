/*
 * Posts a JSON body built from the API name, the parameters given to add and the stored session
 * id, and parses the reply as an AppHttpResult.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppContextHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHttpRequest<V> extends AbsAppContextHttpRequest<AppHttpResult, V> {

	private String apiName;
	private JSONObject params;

	public AppHttpRequest(Context context, RequestCallback<V> callback) {
		super(context, callback);
	}

	public void add(String key, Object value) {
		// The object is created on the first add. With nothing added, getParams passes null, and
		// HttpClient then sends an empty params object, or in changeMode only api_name.
		if (params == null) {
			params = new JSONObject();
		}
		try {
			params.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	@Override
	public JSONObject getParams() {
		// Rebuilt on each call, with the session read from AppConfig at that moment.
		return getHttpClient().getRequestParams(apiName, params, getSession());
	}

	@Override
	public AppHttpResult getParse(String res) throws AppPaserException {
		return new AppHttpResult(res);
	}

	@Override
	public boolean preRequest() {
		// Always proceeds, so no check happens before sending.
		return true;
	}

	@Override
	public String httpRequest() throws AppHttpException {
		HttpClient client = getHttpClient();
		return client._postString(getParams().toString());
	}
}
