/*
 * Defines a check hook that takes a source context and a target intent. Also provides a no-op
 * implementation whose methods both return false.
 */
package com.lansatec.sida.framework.intercept;

import android.content.Context;
import android.content.Intent;

public interface Interceptor {
	public boolean check(Context from, Intent to);

	public class NoopInterceptor implements Interceptor {

		@Override
		public boolean check(Context from, Intent to) {
			return false;
		}

		public boolean canIntercept() {
			return false;
		}
	}
}
