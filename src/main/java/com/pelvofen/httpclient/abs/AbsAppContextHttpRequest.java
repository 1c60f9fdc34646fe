/*
 * Runs a JSON request on a new thread and delivers its outcome on the main thread. request() calls
 * preRequest and beforeRequest on the caller's thread. The worker thread then calls httpRequest,
 * getParse and the callback's parse. A post to the main looper calls result on success, and
 * finishRequest in every case. Each request uses its own copy of the shared HttpClient, taken on
 * its first getHttpClient call or when the next request is constructed. A task must therefore
 * configure the shared client after building its request and before building the next one.
 */
package com.pelvofen.httpclient.abs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.adapter.AppHttpResult;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.AppContext;

/**
 * request(): beforeRequest, 在工作线程里 httpRequest / getParse / parse, 再回到主线程
 * result 与 finishRequest (what 为 HttpConstants.SUCCESS 或 getError()). changeMode 为 false 时
 * ret_code 不等于 getSuccess() 算失败; changeMode 为 true 时由调用方自己看 ret_code.
 */
public abstract class AbsAppContextHttpRequest<R extends AppHttpResult, V> {

	/**
	 * Bound to the main looper, so result and finishRequest run on the UI thread whichever thread
	 * called request().
	 */
	private static final Handler HANDLER = new Handler(Looper.getMainLooper());

	/** 最近建立的请求: 它的任务紧接着在共用的 client 上设定地址与模式 */
	private static AbsAppContextHttpRequest<?, ?> latest;

	protected Context mContext;
	protected RequestCallback<V> mCallback;
	private HttpClient client;

	public AbsAppContextHttpRequest(Context context, RequestCallback<V> callback) {
		mContext = context;
		mCallback = callback;
		// The previous request copies the shared client before the reset, which keeps the address
		// and mode its task set. The lock stops this from interleaving with another constructor or
		// getHttpClient.
		synchronized (AbsAppContextHttpRequest.class) {
			if (latest != null) {
				latest.getHttpClient();
			}
			latest = this;
			AppContext.getAppContext().getHttpClient().reset();
		}
	}

	public abstract JSONObject getParams();

	public abstract R getParse(String res) throws AppPaserException;

	public abstract boolean preRequest();

	public abstract String httpRequest() throws AppHttpException;

	/** 本请求的地址与模式: 建立它的任务所设定的, 之后建立的请求不再改变它 */
	protected HttpClient getHttpClient() {
		synchronized (AbsAppContextHttpRequest.class) {
			if (client == null) {
				client = AppContext.getAppContext().getHttpClient().copy();
			}
			return client;
		}
	}

	protected String getSession() {
		return AppConfig.getInstance(mContext).get("session_id");
	}

	public void request() {
		// When preRequest returns false, no callback runs at all.
		if (!preRequest()) {
			return;
		}
		mCallback.beforeRequest();
		// Read here, before the thread starts; this also takes this request's client copy if it
		// was not yet taken.
		final boolean checkCode = !getHttpClient().changeMode;
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Message msg = new Message();
				// Starts as a failure, and only the success branch sets SUCCESS. Example: with
				// getSuccess 0, a reply without ret_code makes getRetCode return -1, so the
				// message stays a failure with obj set to ret_info.
				msg.what = mCallback.getError();
				V value = null;
				try {
					R ret = getParse(httpRequest());
					if (checkCode && ret.getRetCode() != mCallback.getSuccess()) {
						msg.obj = ret.getRetInfo();
					} else {
						value = mCallback.parse(ret.getData());
						msg.what = HttpConstants.SUCCESS;
					}
				} catch (AppHttpException e) {
					msg.obj = e.getMessage();
				} catch (AppPaserException e) {
					msg.obj = e.getMessage();
				}
				final V result = value;
				HANDLER.post(new Runnable() {
					@Override
					public void run() {
						if (msg.what == HttpConstants.SUCCESS) {
							mCallback.result(result);
						}
						mCallback.finishRequest(msg);
					}
				});
			}
		}).start();
	}
}
