/*
 * Runs server syncs as a started service. A static helper sends an intent, onStartCommand counts
 * it in running and starts an asynchronous request, and the shared Callback hands the parsed reply
 * to the store before posting the bus event. Every finished request calls done(), and the service
 * stops itself once the count falls to zero. A news reply is split into six per-kind lists that
 * News saves one kind after another under the user read when the request began.
 */
package zj.health.fjzl.bjsy.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.adapter.AppHttpRequest;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.fjzl.bjsy.AppConfig;
import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.BusProvider;
import zj.health.fjzl.bjsy.Events;
import zj.health.fjzl.bjsy.R;
import zj.health.fjzl.bjsy.db.ContactDB;
import zj.health.fjzl.bjsy.db.DiscussionGroupDB;
import zj.health.fjzl.bjsy.db.ImageConsultingDB;
import zj.health.fjzl.bjsy.db.InstantMessagingDB;
import zj.health.fjzl.bjsy.db.MessagesSentDB;
import zj.health.fjzl.bjsy.db.NoticeDB;
import zj.health.fjzl.bjsy.db.SystemMessagingDB;
import zj.health.fjzl.bjsy.util.ParseUtil;

/**
 * Pulls the user's messages or contacts from the server into the local store, then posts
 * NewsChangeEvent / NewsChangeErrorEvent or ContactChangeEvent on the bus. The news type narrows a
 * news sync ("2" questions and sent messages, "5" notices, "6" system messages); without one every
 * kind comes.
 */
public class SyncService extends Service {

	static final String EXTRA_WHAT = "what";
	static final String EXTRA_TYPE = "type";
	static final int NEWS = 1;
	static final int CONTACT = 2;

	/**
	 * Counts requests started and not yet finished; it is raised in onStartCommand and lowered
	 * only in done().
	 */
	private int running;

	public static void updateNews(Context context) {
		updateNews(context, null);
	}

	/**
	 * A null type adds no type parameter, so the server sends every kind.
	 */
	public static void updateNews(Context context, String type) {
		context.startService(new Intent(context, SyncService.class).putExtra(EXTRA_WHAT, NEWS)
				.putExtra(EXTRA_TYPE, type));
	}

	public static void updateContact(Context context) {
		context.startService(new Intent(context, SyncService.class).putExtra(EXTRA_WHAT, CONTACT));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent starts no request; it stops the service only when no request is still
		// running.
		if (intent != null) {
			running++;
			// A missing what extra falls back to NEWS, so only an explicit CONTACT value starts a
			// contact sync.
			if (intent.getIntExtra(EXTRA_WHAT, NEWS) == CONTACT) {
				contacts();
			} else {
				news(intent.getStringExtra(EXTRA_TYPE));
			}
		} else if (running == 0) {
			stopSelf();
		}
		return START_NOT_STICKY;
	}

	private void done() {
		// Reaching zero stops the service; a count already at or below zero also stops it rather
		// than going further negative.
		if (--running <= 0) {
			stopSelf();
		}
	}

	private void news(String type) {
		// The user is read once here, so rows are stored under whoever was signed in when the
		// request was built.
		final String user = AppConfig.getInstance(this).getUserName();
		AppHttpRequest<News> request = new AppHttpRequest<News>(this, new Callback<News>() {
			@Override
			public News parse(JSONObject obj) throws AppPaserException {
				return new News(obj);
			}

			@Override
			public void result(News news) {
				// Each list is saved through its table's save, which keeps read flags of unchanged
				// rows.
				news.save(SyncService.this, user);
			}

			@Override
			void finish(String error) {
				// A null error means the request succeeded; the error event carries the text
				// Callback built.
				if (error == null) {
					BusProvider.post(new Events.NewsChangeEvent());
				} else {
					BusProvider.post(new Events.NewsChangeErrorEvent(error));
				}
			}
		});
		request.setApiName("api.news.sync");
		if (type != null) {
			request.add("type", type);
		}
		request.request();
	}

	private void contacts() {
		final String user = AppConfig.getInstance(this).getUserName();
		AppHttpRequest<ArrayList<ContactDB>> request = new AppHttpRequest<ArrayList<ContactDB>>(this,
				new Callback<ArrayList<ContactDB>>() {
					@Override
					public ArrayList<ContactDB> parse(JSONObject obj) throws AppPaserException {
						// Contacts come from the reply's "list" array.
						return ParseUtil.parseList(null, obj.optJSONArray("list"), ContactDB.class);
					}

					@Override
					public void result(ArrayList<ContactDB> list) {
						ContactDB.save(SyncService.this, list, user);
					}

					@Override
					void finish(String error) {
						// A failed contact sync posts no event and leaves reloadContact untouched.
						if (error == null) {
							// Set before the event is posted, so a listener handling it already
							// sees the flag.
							AppContext.reloadContact = true;
							BusProvider.post(new Events.ContactChangeEvent());
						}
					}
				});
		request.setApiName("api.contact.sync");
		request.request();
	}

	/**
	 * Ends each request: finish(null) on success, finish(message) on failure.
	 */
	private abstract class Callback<T> implements RequestCallback<T> {

		@Override
		public void beforeRequest() {
		}

		@Override
		public void finishRequest(Message msg) {
			String error = null;
			// Any code other than SUCCESS counts as failure; its message is msg.obj's text, or the
			// sync_error string when obj is null.
			if (msg.what != HttpConstants.SUCCESS) {
				error = msg.obj == null ? getString(R.string.sync_error) : msg.obj.toString();
			}
			// The finally makes done() run even if finish throws, so running still drops and the
			// service can stop.
			try {
				finish(error);
			} finally {
				done();
			}
		}

		abstract void finish(String error);

		@Override
		public int getSuccess() {
			return 0;
		}

		@Override
		public int getError() {
			return -1;
		}
	}

	/**
	 * One news sync reply: a list per kind.
	 */
	static class News {
		final ArrayList<NoticeDB> notice;
		final ArrayList<SystemMessagingDB> system;
		final ArrayList<ImageConsultingDB> question;
		final ArrayList<DiscussionGroupDB> group;
		final ArrayList<MessagesSentDB> sent;
		final ArrayList<InstantMessagingDB> single;

		/**
		 * Each kind is read from its own array key, so a reply without a key passes a null array
		 * for that kind.
		 */
		News(JSONObject obj) {
			notice = ParseUtil.parseList(null, obj.optJSONArray("notice"), NoticeDB.class);
			system = ParseUtil.parseList(null, obj.optJSONArray("system"), SystemMessagingDB.class);
			question = ParseUtil.parseList(null, obj.optJSONArray("question"), ImageConsultingDB.class);
			group = ParseUtil.parseList(null, obj.optJSONArray("group"), DiscussionGroupDB.class);
			sent = ParseUtil.parseList(null, obj.optJSONArray("sent"), MessagesSentDB.class);
			single = ParseUtil.parseList(null, obj.optJSONArray("single"), InstantMessagingDB.class);
		}

		/**
		 * Saves run in this fixed order, one table at a time, each under the same user.
		 */
		void save(Context context, String user) {
			NoticeDB.save(context, notice, user);
			SystemMessagingDB.save(context, system, user);
			ImageConsultingDB.save(context, question, user);
			DiscussionGroupDB.save(context, group, user);
			MessagesSentDB.save(context, sent, user);
			InstantMessagingDB.save(context, single, user);
		}
	}
}
