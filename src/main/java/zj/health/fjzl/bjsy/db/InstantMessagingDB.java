/*
 * Maps one private-chat row, that is NewsDB's shared columns plus the receiver names, a date
 * string and the other doctor's id, with static helpers that store a sync's rows and mark a chat
 * read.
 */
package zj.health.fjzl.bjsy.db;

import android.content.Context;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;

import org.json.JSONObject;

import java.util.List;

/**
 * Private chats; target is the other doctor.
 */
@DatabaseTable(tableName = "instant_messaging")
public class InstantMessagingDB extends NewsDB {

	@DatabaseField
	public String accept_names;
	@DatabaseField
	public String date;
	@DatabaseField
	public long target;

	public InstantMessagingDB() {
	}

	/**
	 * Fills the row from a server JSON object; a missing key leaves "" for the strings and 0 for
	 * target.
	 */
	public InstantMessagingDB(JSONObject obj) {
		super(obj);
		accept_names = obj.optString("accept_names");
		date = obj.optString("date");
		target = obj.optLong("target");
	}

	/**
	 * A changed date or content makes a re-synced row take the server's enable flag again, which
	 * defaults to "1" (unread).
	 */
	@Override
	String stamp() {
		return date + content;
	}

	/**
	 * Stores the rows a sync brought for the user.
	 */
	public static void save(Context context, List<InstantMessagingDB> rows, String user) {
		NewsDB.save(context, InstantMessagingDB.class, rows, user);
	}

	/**
	 * The match is on target rather than id, so the read flag is set on the stored rows of the
	 * chat with that doctor.
	 */
	public static void UpdateNewsByRead(Context context, long target, String user) {
		DbHelper.update(context, InstantMessagingDB.class, "enable", "0", "target", target, null, null, user);
	}
}
