package zj.health.fjzl.bjsy.db;

import android.content.Context;

import com.j256.ormlite.field.DatabaseField;

import org.json.JSONObject;

import java.util.List;

/**
 * The columns every message table has: the owning user, the server id, the text and the unread
 * flag ("1" unread, "0" read).
 */
public abstract class NewsDB {

	@DatabaseField(index = true)
	public String user;
	@DatabaseField
	public long id;
	@DatabaseField
	public String content;
	@DatabaseField
	public String enable;

	NewsDB() {
	}

	NewsDB(JSONObject obj) {
		id = obj.optLong("id");
		content = obj.optString("content");
		enable = obj.optString("enable", "1");
	}

	/**
	 * What changes when the row gets a new message: a row whose stamp is unchanged keeps its local
	 * read flag on a sync.
	 */
	abstract String stamp();

	/**
	 * Stores rows synced for the user: a row with a new id is added; a known one is replaced,
	 * keeping "read" if nothing in it changed.
	 */
	static <T extends NewsDB> void save(Context context, Class<T> clazz, List<T> rows, String user) {
		for (T row : rows) {
			row.user = user;
			List<T> old = DbHelper.query(context, clazz, "id", row.id, user, null, true);
			if (!old.isEmpty()) {
				T last = old.get(0);
				if ("0".equals(last.enable) && equal(last.stamp(), row.stamp())) {
					row.enable = "0";
				}
				DbHelper.delete(context, clazz, "id", row.id, user);
			}
			DbHelper.insert(context, clazz, row);
		}
	}

	private static boolean equal(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
