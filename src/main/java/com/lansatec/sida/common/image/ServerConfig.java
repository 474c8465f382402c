package com.lansatec.sida.common.image;

public class ServerConfig {

	private static boolean useTestServer = false;

	/**
	 * The system property sida.server (e.g. http://127.0.0.1:8080), when set, points the app at
	 * that server in place of the hosts below.
	 */
	public static String getServer() {
		return System.getProperty("sida.server");
	}

	public static String getApiBaseUrl() {
		if (getServer() != null)
			return getServer() + "/jhp-api";
		return useTestServer ? "http://203.0.113.1:8080/jhp-api" : "http://203.0.113.2:8080/jhp-api";
	}

	public static String getWebMobUrl() {
		if (getServer() != null)
			return getServer() + "/webMob/";
		return useTestServer ? "http://203.0.113.1:8080/webMob/" : "http://203.0.113.2:8084/webMob/";
	}

	public static String getWebMobUrlCopy() {
		if (getServer() != null)
			return getServer() + "/webMob/";
		return useTestServer ? "http://203.0.113.1:8080/webMob/" : "http://203.0.113.2:8084/webMob/";
	}

}
