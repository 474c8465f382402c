/*
 * Wraps android.util.Log so that every level, and exception stack traces, are emitted only when
 * the application config reports debug mode. The flag is read again on every call.
 */
package com.lansatec.sida.framework.util;

import android.util.Log;

import com.lansatec.sida.framework.core.JApplication;

public class Logger {

  public static void debug(final String tag, final String str) {
    if (isEnabled()) {
      Log.d(tag, str);
    }
  }

  public static void error(final String tag, final String str) {
    if (isEnabled()) {
      Log.e(tag, str);
    }
  }

  public static void info(final String tag, final String str) {
    if (isEnabled()) {
      Log.i(tag, str);
    }
  }

  public static void warn(final String tag, final String str) {
    if (isEnabled()) {
      Log.w(tag, str);
    }
  }

  public static void logException(final Throwable t) {
    if (isEnabled()) {
      t.printStackTrace();
    }
  }
  

  private static boolean isEnabled() {
    // Every logging call goes through here, so JApplication's config must be available whenever
    // any of them runs.
    return JApplication.getConfig().isDebug();
  }
}
