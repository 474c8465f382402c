/*
 * Collects app and device identity once, when the first getInstance call builds the singleton, and
 * then serves it from fields. The device id tries, in order, the telephony device id, the WLAN MAC
 * address and ANDROID_ID, moving on only when the previous source left it empty. Each lookup has
 * its own try block, so one failure leaves that field null or zero and the remaining lookups still
 * run.
 */
package com.lansatec.sida.framework.support.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.support.DeviceInfo;
import com.lansatec.sida.framework.util.StringUtils;

public class DeviceInfoImpl extends DeviceInfo {

	/**
	 * Built from the context of the first call. Contexts passed on later calls are ignored.
	 */
	private static DeviceInfo instance;

	/**
	 * Held in memory only, and false until setRegistered is called.
	 */
	private boolean registered;
	private String versionName;
	private int versionCode;
	private String deviceId;
	private String channel;

	private DeviceInfoImpl(Context context) {
		loadDeviceInfo(context);
	}

	public static DeviceInfo getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceInfoImpl(context);
		}
		return instance;
	}

	@SuppressWarnings("deprecation")
	private void loadDeviceInfo(Context context) {
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			// Reads the channel name from the application's manifest metadata. If the metadata is
			// missing, the call throws and channel stays null.
			this.channel = appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (Exception e) {
			// do nothing
		}

		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			this.versionName = pi.versionName;
			this.versionCode = pi.versionCode;
		} catch (Exception e) {
			// do nothing
		}

		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// A thrown exception or an empty result falls through to the MAC lookup below.
			this.deviceId = tm.getDeviceId();
		} catch (Exception e) {
			// do nothing
		}

		try {
			if (StringUtils.isEmpty(this.deviceId)) {
				WifiManager wifi = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);
				String mac = wifi.getConnectionInfo().getMacAddress();
				// Since Android 6 every device answers this same placeholder, which names none.
				if (!"02:00:00:00:00:00".equals(mac)) {
					this.deviceId = mac;
				}
			}
		} catch (Exception e) {
			// do nothing
		}

		if (StringUtils.isEmpty(this.deviceId)) {
			try {
				// Uses the content resolver of the JApplication instance, not the context passed
				// in.
				this.deviceId = Settings.Secure.getString(JApplication.getInstance()
						.getContentResolver(), Settings.Secure.ANDROID_ID);
			} catch (Exception e) {
				// do nothing
			}
		}
	}

	@Override
	public String getVersionName() {
		return versionName;
	}

	@Override
	public int getVersionCode() {
		return versionCode;
	}

	@Override
	public boolean isRegistered() {
		return registered;
	}

	@Override
	public void setRegistered(boolean registered) {
		this.registered = registered;
	}

	@Override
	public String getDeviceId2() {
		return deviceId;
	}
}
