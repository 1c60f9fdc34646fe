/*
 * Maps one group message the doctor sent, stored per user with the NewsDB columns plus receiver
 * names, date and the server message id in target. Rows arrive through save on a sync and are then
 * read back whole or by id, marked read or deleted by the static helpers.
 */
package zj.health.fjzl.bjsy.db;

import android.content.Context;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;

import org.json.JSONObject;

import java.util.List;

/**
 * Group messages the doctor sent; target is the message on the server.
 */
@DatabaseTable(tableName = "messages_sent")
public class MessagesSentDB extends NewsDB {

	@DatabaseField
	public String accept_names;
	@DatabaseField
	public String date;
	@DatabaseField
	public long target;

	public MessagesSentDB() {
	}

	/**
	 * JSON keys that are absent become "" for the strings and 0 for target.
	 */
	public MessagesSentDB(JSONObject obj) {
		super(obj);
		accept_names = obj.optString("accept_names");
		date = obj.optString("date");
		target = obj.optLong("target");
	}

	/**
	 * Re-syncing a message whose date and content are unchanged keeps a local "0" read flag.
	 */
	@Override
	String stamp() {
		return date + content;
	}

	/**
	 * Returns the user's sent messages ordered on the date column.
	 */
	public static List<MessagesSentDB> queryAll(Context context, String user) {
		return DbHelper.queryAll(context, MessagesSentDB.class, user, "date", false);
	}

	/**
	 * Stores the rows a sync brought for the user.
	 */
	public static void save(Context context, List<MessagesSentDB> rows, String user) {
		NewsDB.save(context, MessagesSentDB.class, rows, user);
	}

	/**
	 * The send time without seconds ("yyyy-MM-dd HH:mm").
	 */
	public String getShowTime() {
		// For a "yyyy-MM-dd HH:mm:ss" value (19 chars, ':' at index 16) this returns the first 16
		// chars. A null, short or differently shaped date comes back unchanged.
		if (date != null && date.length() > 16 && date.charAt(16) == ':') {
			return date.substring(0, 16);
		}
		return date;
	}

	/**
	 * Matches on the server id within the user's rows, not on target.
	 */
	public static List<MessagesSentDB> queryNewsById(Context context, long id, String user) {
		return DbHelper.query(context, MessagesSentDB.class, "id", id, user, null, true);
	}

	public static void UpdateNewsByRead(Context context, long id, String user) {
		DbHelper.update(context, MessagesSentDB.class, "enable", "0", "id", id, null, null, user);
	}

	/**
	 * Removes only the user's row with this id; other users' copies stay.
	 */
	public static void DeleteNewsById(Context context, long id, String user) {
		DbHelper.delete(context, MessagesSentDB.class, "id", id, user);
	}
}
