package zj.health.fjzl.bjsy.activitys.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zj.health.fjzl.bjsy.AppContext;
import zj.health.fjzl.bjsy.R;

/**
 * Relative time text for message lists.
 */
public class TimeUtils {

	private static final long MINUTE = 60 * 1000L;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	/**
	 * time is "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd HH:mm"). Under a minute: "刚刚"; then minutes,
	 * hours and days ago; from 30 days on, the date itself. Text that is no such time is returned
	 * unchanged.
	 */
	public static String getTimeAgo(String time) {
		Date date = parse(time);
		if (date == null) {
			return time == null ? "" : time;
		}
		return getTimeAgo(date.getTime(), System.currentTimeMillis());
	}

	static String getTimeAgo(long time, long now) {
		Context context = AppContext.getAppContext();
		long diff = now - time;
		if (diff < MINUTE) {
			return context.getString(R.string.time_ago_just);
		} else if (diff < HOUR) {
			return context.getString(R.string.time_ago_minute, diff / MINUTE);
		} else if (diff < DAY) {
			return context.getString(R.string.time_ago_hour, diff / HOUR);
		} else if (diff < 30 * DAY) {
			return context.getString(R.string.time_ago_day, diff / DAY);
		}
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
	}

	private static Date parse(String time) {
		if (time == null) {
			return null;
		}
		String[] patterns = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" };
		for (String pattern : patterns) {
			try {
				return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
			} catch (ParseException e) {
				// try the next form
			}
		}
		return null;
	}
}
