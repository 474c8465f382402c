/*
 * Formats a number of seconds as clock text and checks whether two times are within three minutes.
 */
package com.lansatec.sida.common.image;

public class TimeFormatter {

	public static String formatDuration(long seconds) {
		long minut = seconds / 60;
		long hour = minut / 60;
		long second = seconds % 60;
		String mtime = null;
		// Hours appear only when nonzero: 3725 gives 01:02:05, and 125 gives 02:05.
		if (hour > 0) {
			minut = minut % 60;
			mtime = padTwoDigits(hour) + ":" + padTwoDigits(minut) + ":" + padTwoDigits(second);
		} else {
			mtime = padTwoDigits(minut) + ":" + padTwoDigits(second);
		}

		return mtime;
	}

	private static String padTwoDigits(long num) {
		return (num < 10) ? ("0" + num) : ("" + num);
	}

	public static boolean isWithinThreeMinutes(long time, long toTime) {

		// True when time is less than 180 units after toTime, and for any negative difference.
		return (time - toTime < 3 * 60);
	}

}
