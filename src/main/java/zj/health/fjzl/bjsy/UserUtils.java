package zj.health.fjzl.bjsy;

import zj.health.fjzl.bjsy.db.ContactDB;

/**
 * The logged-in user, for code that has no Context at hand.
 */
public class UserUtils {

	private UserUtils() {
	}

	public static String getUserName() {
		return AppConfig.getInstance(AppContext.getAppContext()).getUserName();
	}

	/** True when the user's local contact book holds nothing yet. */
	public static boolean isEmptyContact() {
		return ContactDB.queryAll(AppContext.getAppContext(), getUserName()).isEmpty();
	}
}
