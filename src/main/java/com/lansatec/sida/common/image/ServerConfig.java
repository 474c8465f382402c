package com.lansatec.sida.common.image;

public class ServerConfig {

	private static boolean useTestServer = false;

	public static String getApiBaseUrl() {
		return useTestServer ? "http://203.0.113.1:8080/jhp-api" : "http://203.0.113.2:8080/jhp-api";
	}

	public static String getWebMobUrl() {
		return useTestServer ? "http://203.0.113.1:8080/webMob/" : "http://203.0.113.2:8084/webMob/";
	}

	public static String getWebMobUrlCopy() {
		return useTestServer ? "http://203.0.113.1:8080/webMob/" : "http://203.0.113.2:8084/webMob/";
	}

}
