/*
 * Abstract access to device id, app version and a registered flag that can be changed.
 */
package com.lansatec.sida.framework.support;

public abstract class DeviceInfo {
	public abstract String getDeviceId2();

	public abstract String getVersionName();

	public abstract int getVersionCode();

	public abstract boolean isRegistered();

	public abstract void setRegistered(boolean registered);
}
