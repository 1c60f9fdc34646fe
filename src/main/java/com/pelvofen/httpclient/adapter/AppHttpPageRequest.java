package com.pelvofen.httpclient.adapter;

import android.content.Context;

import com.pelvofen.httpclient.RequestCallback;

/**
 * 分页请求: page_no / page_size, 按返回的 page_count 判断 isEnd (见 AppContextHttpPageRequest).
 */
public class AppHttpPageRequest<V> extends AppContextHttpPageRequest<V> {

	public AppHttpPageRequest(Context context, RequestCallback<V> callback) {
		super(context, callback);
	}
}
