/*
 * Sends the same JSON body as AppHttpRequest as a multipart upload, together with each file added
 * through addFile, in the order added.
 */
package com.pelvofen.httpclient.adapter;

import android.content.Context;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.exception.AppHttpException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 与 AppHttpRequest 相同, 另把 addFile 的文件一并上传 (multipart).
 */
public class AppHttpFileRequest<V> extends AppHttpRequest<V> {

	/**
	 * Files stay in the list across request() calls until cleanFile empties it.
	 */
	private List<File> files = new ArrayList<File>();

	public AppHttpFileRequest(Context context, RequestCallback<V> callback) {
		super(context, callback);
	}

	public void addFile(File file) {
		files.add(file);
	}

	public void cleanFile() {
		files.clear();
	}

	@Override
	public String httpRequest() throws AppHttpException {
		return getHttpClient()._postFile(getParams().toString(), files);
	}
}
