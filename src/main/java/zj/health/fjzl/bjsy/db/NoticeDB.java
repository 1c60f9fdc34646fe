/*
 * Maps one notice row, holding receiver names and a date on top of the NewsDB columns, with static
 * helpers to store a sync's notices and to list, fetch, mark read or delete them for one user.
 */
package zj.health.fjzl.bjsy.db;

import android.content.Context;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;

import org.json.JSONObject;

import java.util.List;

/**
 * Notices sent to the user.
 */
@DatabaseTable(tableName = "notice")
public class NoticeDB extends NewsDB {

	@DatabaseField
	public String accept_names;
	@DatabaseField
	public String date;

	public NoticeDB() {
	}

	/**
	 * Absent JSON keys leave accept_names and date as "".
	 */
	public NoticeDB(JSONObject obj) {
		super(obj);
		accept_names = obj.optString("accept_names");
		date = obj.optString("date");
	}

	/**
	 * The stamp is date followed by content, so an edit to either makes a stored notice unread
	 * again on the next sync.
	 */
	@Override
	String stamp() {
		return date + content;
	}

	/**
	 * Lists every stored notice of the user, ordered on the date column.
	 */
	public static List<NoticeDB> queryAll(Context context, String user) {
		return DbHelper.queryAll(context, NoticeDB.class, user, "date", false);
	}

	/**
	 * Stores the rows a sync brought for the user.
	 */
	public static void save(Context context, List<NoticeDB> rows, String user) {
		NewsDB.save(context, NoticeDB.class, rows, user);
	}

	/**
	 * Selects by the server id among the user's notices.
	 */
	public static List<NoticeDB> queryNewsById(Context context, long id, String user) {
		return DbHelper.query(context, NoticeDB.class, "id", id, user, null, true);
	}

	/**
	 * Sets enable to "0" on the user's notice with this id.
	 */
	public static void UpdateNewsByRead(Context context, long id, String user) {
		DbHelper.update(context, NoticeDB.class, "enable", "0", "id", id, null, null, user);
	}

	/**
	 * Deletes by id among the user's rows only.
	 */
	public static void DeleteNewsById(Context context, long id, String user) {
		DbHelper.delete(context, NoticeDB.class, "id", id, user);
	}
}
