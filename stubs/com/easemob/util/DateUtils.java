package com.easemob.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the EaseMob chat SDK's DateUtils: formats a message time for the chat list and
 * the conversation rows, shorter the nearer it is: "14:05" today, "昨天 14:05" yesterday,
 * "3月8日 14:05" this year, "2014年3月8日 14:05" before.
 */
public class DateUtils {

	public static String getTimestampString(Date date) {
		Calendar time = Calendar.getInstance();
		time.setTime(date);
		Calendar today = Calendar.getInstance();
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_YEAR, -1);

		String pattern;
		if (sameDay(time, today)) {
			pattern = "HH:mm";
		} else if (sameDay(time, yesterday)) {
			pattern = "昨天 HH:mm";
		} else if (time.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
			pattern = "M月d日 HH:mm";
		} else {
			pattern = "yyyy年M月d日 HH:mm";
		}
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	private static boolean sameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
}
