/*
 * An ORMLite entity for table "discussion_group" that extends NewsDB. It adds accept_names, date
 * and target, reads them from JSON, and supplies stamp. Its static methods read, save, mark read
 * and delete one user's rows through DbHelper and NewsDB.save.
 */
package zj.health.fjzl.bjsy.db;

import android.content.Context;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;

import org.json.JSONObject;

import java.util.List;

/**
 * Group discussions; target is the group.
 */
@DatabaseTable(tableName = "discussion_group")
public class DiscussionGroupDB extends NewsDB {

	@DatabaseField
	public String accept_names;
	@DatabaseField
	public String date;
	@DatabaseField
	public long target;

	public DiscussionGroupDB() {
	}

	public DiscussionGroupDB(JSONObject obj) {
		super(obj);
		accept_names = obj.optString("accept_names");
		date = obj.optString("date");
		target = obj.optLong("target");
	}

	@Override
	String stamp() {
		// Joins date and content, so "d1" and "hi" give "d1hi". A null value appears as the text
		// "null".
		return date + content;
	}

	public static List<DiscussionGroupDB> queryAll(Context context, String user) {
		// Sorts newest first on "date" compared as stored text, so the order follows the text
		// order of the date strings.
		return DbHelper.queryAll(context, DiscussionGroupDB.class, user, "date", false);
	}

	/**
	 * Stores the rows a sync brought for the user.
	 */
	public static void save(Context context, List<DiscussionGroupDB> rows, String user) {
		NewsDB.save(context, DiscussionGroupDB.class, rows, user);
	}

	public static void UpdateNewsByRead(Context context, long target, String user) {
		// Sets enable to "0" on every row of this user with this target, not on one message.
		DbHelper.update(context, DiscussionGroupDB.class, "enable", "0", "target", target, null, null, user);
	}

	public static void DeleteNewsById(Context context, long id, String user) {
		DbHelper.delete(context, DiscussionGroupDB.class, "id", id, user);
	}

	public static void DeleteNewsByTarget(Context context, long target, String user) {
		// Removes every row with this target for the user, whereas DeleteNewsById matches only the
		// given id.
		DbHelper.delete(context, DiscussionGroupDB.class, "target", target, user);
	}
}
