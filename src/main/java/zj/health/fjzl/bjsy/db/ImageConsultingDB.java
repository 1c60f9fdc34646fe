/*
 * An ORMLite entity for table "image_consulting" that extends NewsDB. It adds accept_names, date,
 * status, type and target, reads them from JSON, and supplies stamp. Its static methods read,
 * save, mark read, close and delete one user's rows through DbHelper and NewsDB.save.
 */
package zj.health.fjzl.bjsy.db;

import android.content.Context;

import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;

import org.json.JSONObject;

import java.util.List;

/**
 * Consultation questions: status "0" open, "1" closed by the doctor; target is the question.
 */
@DatabaseTable(tableName = "image_consulting")
public class ImageConsultingDB extends NewsDB {

	@DatabaseField
	public String accept_names;
	@DatabaseField
	public String date;
	@DatabaseField
	public String status;
	@DatabaseField
	public String type;
	@DatabaseField
	public long target;

	public ImageConsultingDB() {
	}

	public ImageConsultingDB(JSONObject obj) {
		super(obj);
		accept_names = obj.optString("accept_names");
		date = obj.optString("date");
		// A reply without status defaults to "0", which is treated as open.
		status = obj.optString("status", "0");
		type = obj.optString("type");
		target = obj.optLong("target");
	}

	@Override
	String stamp() {
		// status is part of the stamp, so two rows that differ only in status, say "0" and "1",
		// give different stamps.
		return date + content + status;
	}

	public static List<ImageConsultingDB> queryAll(Context context, String user) {
		// Sorts newest first on "date" as stored text.
		return DbHelper.queryAll(context, ImageConsultingDB.class, user, "date", false);
	}

	/**
	 * Stores the rows a sync brought for the user.
	 */
	public static void save(Context context, List<ImageConsultingDB> rows, String user) {
		NewsDB.save(context, ImageConsultingDB.class, rows, user);
	}

	public static void UpdateNewsByRead(Context context, long target, String user) {
		// Sets enable to "0" on all of the user's rows with this target.
		DbHelper.update(context, ImageConsultingDB.class, "enable", "0", "target", target, null, null, user);
	}

	/**
	 * Marks the question closed ("1").
	 */
	public static void UpdateCloseQuestion(Context context, long target, String user) {
		// Closes every row of this question for the user, since it matches on target rather than
		// on id.
		DbHelper.update(context, ImageConsultingDB.class, "status", "1", "target", target, null, null, user);
	}

	public static void DeleteNewsById(Context context, long id, String user) {
		// Deletes only the user's rows with this id.
		DbHelper.delete(context, ImageConsultingDB.class, "id", id, user);
	}
}
