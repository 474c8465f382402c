/*
 * Null-safe string tests for emptiness, equality, containment and the mobile-number pattern;
 * equals, isSame and isSameValue all delegate to isEqual and so share its null rules.
 */
package com.lansatec.sida.framework.util;

/**
 * Null-safe string checks.
 */
public class StringUtils {

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	public static boolean isEqual(String a, String b) {
		// Two nulls count as equal, but a null against any string does not, so isEqual(null, "")
		// is false.
		return a == null ? b == null : a.equals(b);
	}

	public static boolean equals(String a, String b) {
		return isEqual(a, b);
	}

	public static boolean isSame(String a, String b) {
		return isEqual(a, b);
	}

	public static boolean isSameValue(String a, String b) {
		return isEqual(a, b);
	}

	public static boolean contains(String s, String part) {
		return s != null && part != null && s.contains(part);
	}

	/**
	 * Eleven digits starting with 1, as mainland mobile numbers are.
	 */
	public static boolean isPhoneNumber(String s) {
		// matches tests the whole string, so "13800000001" passes but twelve digits or a "+86"
		// prefix fails.
		return s != null && s.matches("1\\d{10}");
	}
}
