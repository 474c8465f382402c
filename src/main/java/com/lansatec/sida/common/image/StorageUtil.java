/*
 * Helpers that check whether external storage is mounted and format large counts.
 */
package com.lansatec.sida.common.image;

import android.os.Environment;

import java.text.DecimalFormat;

public class StorageUtil {

	public static boolean isSdCardMounted() {
		String status = Environment.getExternalStorageState();

		return status.equals(Environment.MEDIA_MOUNTED);
	}

	public static String formatCount(long count) {
		// Counts from 10000 up are shown in 万 (ten thousand) with one decimal, e.g. 12345 gives
		// 1.2万.
		return (count < 10000) ? String.valueOf(count) : new DecimalFormat(".#").format(count / 10000.0) + "万";
	}

}
