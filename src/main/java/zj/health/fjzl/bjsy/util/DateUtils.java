/*
 * Formats a date as year-month-day, making a new SimpleDateFormat on each call so that no
 * formatter is shared between threads.
 */
package zj.health.fjzl.bjsy.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

	/**
	 * "yyyy-MM-dd".
	 */
	public static String yearMonthDay(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
	}
}
