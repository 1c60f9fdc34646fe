package zj.health.fjzl.bjsy.util;

public class StringUtil {

	/**
	 * true for null or "".
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
