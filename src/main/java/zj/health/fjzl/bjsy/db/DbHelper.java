/*
 * An ORMLite open helper for the SQLite file bjsy.db at version 1. get keeps it as one shared
 * instance. Static query, update, delete and insert helpers, used by the entity classes, add "user
 * = ?" to every statement, and all values are bound through SelectArg. SQL errors are printed and
 * swallowed: query returns an empty list, and the others change nothing. onCreate creates every
 * table in TABLES, and onUpgrade drops them all and recreates them, so local rows are discarded.
 */
package zj.health.fjzl.bjsy.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The local store: one SQLite database holding every user's rows, each table scoped by its "user"
 * column. All values go to SQLite as parameters.
 */
public class DbHelper extends OrmLiteSqliteOpenHelper {

	private static final String NAME = "bjsy.db";
	private static final int VERSION = 1;

	/**
	 * Only classes listed here get tables in onCreate and are dropped in onUpgrade.
	 */
	static final Class<?>[] TABLES = { ContactDB.class, NoticeDB.class, SystemMessagingDB.class,
			ImageConsultingDB.class, DiscussionGroupDB.class, MessagesSentDB.class,
			InstantMessagingDB.class };

	/**
	 * Shared static state, read and changed only inside the synchronized get.
	 */
	private static DbHelper helper;
	private static Context helperContext;

	private DbHelper(Context context) {
		super(context, NAME, null, VERSION);
	}

	/**
	 * The helper of the running application.
	 */
	public static synchronized DbHelper get(Context context) {
		// The application context is preferred over the caller's, so the helper holds no Activity.
		// The caller's context is used only when there is no application context.
		Context app = context.getApplicationContext();
		if (app == null) {
			app = context;
		}
		// A different context closes the current helper and opens a new one. With the application
		// context this happens only on the first call.
		if (helper == null || helperContext != app) {
			if (helper != null) {
				helper.close();
			}
			helper = new DbHelper(app);
			helperContext = app;
		}
		return helper;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			for (Class<?> table : TABLES) {
				// createTableIfNotExists lets onCreate run again without failing on tables that
				// already exist.
				TableUtils.createTableIfNotExists(connectionSource, table);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		try {
			for (Class<?> table : TABLES) {
				// With ignoreErrors true, a table that is missing does not stop the drop loop.
				TableUtils.dropTable(connectionSource, table, true);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		onCreate(database, connectionSource);
	}

	<T> Dao<T, Void> dao(Class<T> clazz) {
		try {
			// The checked SQLException becomes IllegalStateException, so the helpers receive a DAO
			// without declaring it.
			return getDao(clazz);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- the operations the tables share; every one is limited to the given user ----

	static <T> List<T> queryAll(Context context, Class<T> clazz, String user, String orderBy,
			boolean ascending) {
		// A null column means the only filter is the user.
		return query(context, clazz, null, null, user, orderBy, ascending);
	}

	static <T> List<T> query(Context context, Class<T> clazz, String column, Object value,
			String user, String orderBy, boolean ascending) {
		try {
			QueryBuilder<T, Void> qb = get(context).dao(clazz).queryBuilder();
			if (column == null) {
				qb.where().eq("user", new SelectArg(user));
			} else {
				// Both filters are joined with AND. For example, column "target" with value 7
				// selects user = u AND target = 7.
				qb.where().eq("user", new SelectArg(user)).and().eq(column, new SelectArg(value));
			}
			if (orderBy != null) {
				qb.orderBy(orderBy, ascending);
			}
			return qb.query();
		} catch (SQLException e) {
			e.printStackTrace();
			return new ArrayList<T>();
		}
	}

	/**
	 * Sets set=setValue on the user's rows where column=value (and, when given, column2=value2).
	 */
	static <T> void update(Context context, Class<T> clazz, String set, Object setValue,
			String column, Object value, String column2, Object value2, String user) {
		try {
			UpdateBuilder<T, Void> ub = get(context).dao(clazz).updateBuilder();
			// The new value is bound too. DiscussionGroupDB.UpdateNewsByRead sets enable to "0"
			// where user = u AND target = t.
			ub.updateColumnValue(set, new SelectArg(setValue));
			if (column2 == null) {
				ub.where().eq("user", new SelectArg(user)).and().eq(column, new SelectArg(value));
			} else {
				ub.where().eq("user", new SelectArg(user)).and().eq(column, new SelectArg(value))
						.and().eq(column2, new SelectArg(value2));
			}
			ub.update();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes the user's rows where column=value, or all the user's rows when column is null.
	 */
	static <T> void delete(Context context, Class<T> clazz, String column, Object value, String user) {
		try {
			DeleteBuilder<T, Void> db = get(context).dao(clazz).deleteBuilder();
			// A null column deletes every row of the user; ContactDB.save relies on this to clear
			// the book.
			if (column == null) {
				db.where().eq("user", new SelectArg(user));
			} else {
				db.where().eq("user", new SelectArg(user)).and().eq(column, new SelectArg(value));
			}
			db.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Inserts one row as given; a failure is printed and the row is skipped.
	 */
	static <T> void insert(Context context, Class<T> clazz, T row) {
		try {
			get(context).dao(clazz).create(row);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
