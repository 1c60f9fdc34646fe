package zj.health.fjzl.bjsy.db;

import android.content.Context;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;

import org.json.JSONObject;

import java.util.List;

/**
 * System messages; sys_type "2" is about an online question, whose id is target.
 */
@DatabaseTable(tableName = "system_messaging")
public class SystemMessagingDB extends NewsDB {

	@DatabaseField
	public String sys_type;
	@DatabaseField
	public long target;
	@DatabaseField
	public String time;

	public SystemMessagingDB() {
	}

	public SystemMessagingDB(JSONObject obj) {
		super(obj);
		sys_type = obj.optString("sys_type");
		target = obj.optLong("target");
		time = obj.optString("time");
	}

	@Override
	String stamp() {
		return time + content;
	}

	public static List<SystemMessagingDB> queryAll(Context context, String user) {
		return DbHelper.queryAll(context, SystemMessagingDB.class, user, "time", false);
	}

	/**
	 * Stores the rows a sync brought for the user.
	 */
	public static void save(Context context, List<SystemMessagingDB> rows, String user) {
		NewsDB.save(context, SystemMessagingDB.class, rows, user);
	}

	/**
	 * Marks read the messages about one target.
	 */
	public static void UpdateNewsByRead(Context context, long target, String user) {
		DbHelper.update(context, SystemMessagingDB.class, "enable", "0", "target", target, null, null, user);
	}

	/**
	 * Marks read the online-question messages (sys_type "2") about one question.
	 */
	public static void UpdateSystemNewsByRead(Context context, long target, String user) {
		DbHelper.update(context, SystemMessagingDB.class, "enable", "0", "target", target, "sys_type", "2", user);
	}

	public static void DeleteNewsById(Context context, long id, String user) {
		DbHelper.delete(context, SystemMessagingDB.class, "id", id, user);
	}
}
