/*
 * An ORMLite entity for table "contact" that is also Parcelable, so screens can pass it in
 * Intents, and that serves as a list item. Rows are built from server JSON. save replaces one
 * user's stored book: it deletes the user's rows, then inserts copies tagged with that user.
 * queryAll reads the book back sorted. resid is not a database column, but it is written to
 * parcels, and getType turns it into the row type for MultiTypeFactoryAdapter.
 */
package zj.health.fjzl.bjsy.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.json.JSONObject;

import java.util.List;

/**
 * The user's contact book. A row with a non-zero resid is a fixed option row of the contact
 * screen, not a contact, and is never stored.
 */
@DatabaseTable(tableName = "contact")
public class ContactDB implements Parcelable {

	/**
	 * Scopes rows to an account. Every query, delete and save in this class filters on this
	 * column.
	 */
	@DatabaseField(index = true)
	public String user;
	@DatabaseField
	public long id;
	@DatabaseField
	public long user_id;
	@DatabaseField
	public String user_phone;
	@DatabaseField
	public String user_tel;
	@DatabaseField
	public String job_num;
	@DatabaseField
	public String name;
	@DatabaseField
	public String name_letter;
	@DatabaseField
	public String dapt_name;
	@DatabaseField
	public String photo;

	/**
	 * resid has no DatabaseField, so it is never written to the table. Rows read back always have
	 * resid 0.
	 */
	public int resid;

	public ContactDB() {
	}

	/**
	 * Missing keys become 0 or "" through optLong and optString. user stays null until save sets
	 * it.
	 */
	public ContactDB(JSONObject obj) {
		id = obj.optLong("id");
		user_id = obj.optLong("user_id");
		user_phone = obj.optString("user_phone");
		user_tel = obj.optString("user_tel");
		job_num = obj.optString("job_num");
		name = obj.optString("name");
		name_letter = obj.optString("name_letter");
		dapt_name = obj.optString("dapt_name");
		photo = obj.optString("photo");
	}

	/**
	 * 0 a contact, 1 a fixed option row.
	 */
	public int getType() {
		// Any non-zero resid gives type 1; for example, resid 5 yields 1 and resid 0 yields 0.
		return resid == 0 ? 0 : 1;
	}

	/**
	 * The user's contacts by letter and name.
	 */
	public static List<ContactDB> queryAll(Context context, String user) {
		try {
			// The user is bound as a SelectArg parameter. Results sort ascending by name_letter,
			// with name breaking ties.
			return DbHelper.get(context).dao(ContactDB.class).queryBuilder()
					.orderBy("name_letter", true).orderBy("name", true)
					.where().eq("user", new com.j256.ormlite.stmt.SelectArg(user)).query();
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
			// A database error returns an empty list, which callers cannot tell apart from an
			// empty book.
			return new java.util.ArrayList<ContactDB>();
		}
	}

	/**
	 * Replaces the user's contacts with the synced ones; one save runs at a time.
	 */
	public static synchronized void save(Context context, List<? extends ContactDB> rows, String user) {
		// Removes all of the user's rows first, then inserts. synchronized on the class keeps two
		// saves from interleaving their deletes and inserts. A failed insert is only printed, and
		// the loop goes on.
		DbHelper.delete(context, ContactDB.class, null, null, user);
		for (ContactDB row : rows) {
			// Copying leaves the caller's objects unchanged, since user is set only on the copy.
			// It also drops resid, and a subclass instance is stored as a plain ContactDB.
			ContactDB copy = new ContactDB();
			copy.copy(row);
			copy.user = user;
			DbHelper.insert(context, ContactDB.class, copy);
		}
	}

	private void copy(ContactDB o) {
		id = o.id;
		user_id = o.user_id;
		user_phone = o.user_phone;
		user_tel = o.user_tel;
		job_num = o.job_num;
		name = o.name;
		name_letter = o.name_letter;
		dapt_name = o.dapt_name;
		photo = o.photo;
	}

	/**
	 * Fields must be read in exactly the order writeToParcel writes them, or values land in the
	 * wrong fields.
	 */
	protected ContactDB(Parcel in) {
		user = in.readString();
		id = in.readLong();
		user_id = in.readLong();
		user_phone = in.readString();
		user_tel = in.readString();
		job_num = in.readString();
		name = in.readString();
		name_letter = in.readString();
		dapt_name = in.readString();
		photo = in.readString();
		resid = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the Parcel constructor field for field, resid last.
		dest.writeString(user);
		dest.writeLong(id);
		dest.writeLong(user_id);
		dest.writeString(user_phone);
		dest.writeString(user_tel);
		dest.writeString(job_num);
		dest.writeString(name);
		dest.writeString(name_letter);
		dest.writeString(dapt_name);
		dest.writeString(photo);
		dest.writeInt(resid);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ContactDB> CREATOR = new Creator<ContactDB>() {
		@Override
		public ContactDB createFromParcel(Parcel in) {
			return new ContactDB(in);
		}

		@Override
		public ContactDB[] newArray(int size) {
			return new ContactDB[size];
		}
	};
}
