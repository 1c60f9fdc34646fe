/*
 * Builds paged JSON requests. Each getParams call writes page_no and page_size into a shared
 * params object, then advances pageIndex. getParse records pageCount from the response so isEnd
 * can tell whether another page remains. requestInit resets the paging state before calling
 * request, and httpRequest posts the built parameters through the HttpClient.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;
import android.util.Log;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.abs.AbsAppContextHttpRequest;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONException;
import org.json.JSONObject;

public class AppContextHttpPageRequest<V> extends
		AbsAppContextHttpRequest<AppHttpResult, V> {

	private static final String TAG = "AppHttpPageRequest";
	private static final boolean DEBUG = HttpConstants.DEBUG;

	private int pageIndex = 1;
	private int pageSize = 20;
	private int pageCount;
	private String apiName;
	private JSONObject params;
	public int resId;

	public AppContextHttpPageRequest(Context context,
			RequestCallback<V> callback) {
		super(context, callback);

	}

	/**
	 * Creates params lazily, so added keys stay across every page until the same key or setParams
	 * replaces them.
	 */
	public void add(String key, Object value) {
		if (params == null) {
			params = new JSONObject();
		}
		try {
			params.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public void setParams(JSONObject params) {
		this.params = params;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	@Override
	public JSONObject getParams() {
		HttpClient client = getHttpClient();
		if (client == null || apiName == null) {
			throw new NullPointerException("client or apiName is null");
		}
		if (params == null) {
			params = new JSONObject();
		}

		try {
			params.put("page_no", pageIndex);
			params.put("page_size", pageSize);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Advanced after writing, so pageIndex holds the next page to fetch; after page 1 is built
		// it is 2.
		pageIndex++;
		return client.getRequestParams(apiName, params, getSession());
	}

	@Override
	public AppHttpResult getParse(String res) throws AppPaserException {
		AppHttpResult ret = new AppHttpResult(res);
		pageCount = ret.getPageCount();
		if (DEBUG) {
			Log.d(TAG, "pageCount: " + pageCount);
			Log.d(TAG, "pageIndex: " + pageIndex);
		}
		return ret;
	}

	@Override
	public boolean preRequest() {
		return true;
	}

	/**
	 * With no count yet (0), only the very first page is still due; otherwise pages remain while
	 * pageIndex <= pageCount, e.g. count 3 with index 4 means the end.
	 */
	public boolean isEnd() {
		boolean end = true;
		if (pageCount == 0) {
			if (pageIndex == 1) {
				end = false;
			}
		} else {
			if (pageIndex <= pageCount) {
				end = false;
			}
		}

		return end;
	}

	/**
	 * Fetches all rows as one page by setting pageSize to Integer.MAX_VALUE, then restarts from
	 * page 1; the size stays for later requests.
	 */
	public void requestMax() {
		pageSize = Integer.MAX_VALUE;
		requestInit();
	}

	public void requestInit() {
		pageCount = 0;
		pageIndex = 1;
		request();
	}

	@Override
	public String httpRequest() throws AppHttpException {
		HttpClient client = getHttpClient();
		// Building the parameters here advances pageIndex, so each call fetches the following
		// page.
		return client._postString(getParams().toString());
	}

}
