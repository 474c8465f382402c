/**
 * Stand-in for the Baidu location SDK's LocationClient. It has no positioning of its own: it
 * reports the location it is given, by setLastKnownLocation or by the system property
 * "baidu.location" ("latitude,longitude" in degrees), the setter first; with neither it reports
 * "no location". Each start() sends one report to the registered
 * listeners on the main looper, as the SDK's answer would arrive, unless stop() comes first.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	public static final String LOCATION_PROPERTY = "baidu.location";

	private static double[] lastKnown;

	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private volatile boolean started;

	public LocationClient(Context context) {
	}

	/** Gives the location the clients report from now on. */
	public static synchronized void setLastKnownLocation(double latitude, double longitude) {
		lastKnown = new double[] { latitude, longitude };
	}

	/** The location to report now. */
	static synchronized BDLocation currentLocation() {
		if (lastKnown != null) {
			return new BDLocation(lastKnown[0], lastKnown[1]);
		}
		String property = System.getProperty(LOCATION_PROPERTY);
		if (property != null) {
			String[] parts = property.split(",");
			if (parts.length == 2) {
				try {
					return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
				} catch (NumberFormatException e) {
					// Not a point: reported as no location below.
				}
			}
		}
		return new BDLocation();
	}

	public void registerLocationListener(BDLocationListener listener) {
		synchronized (listeners) {
			if (!listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		synchronized (listeners) {
			listeners.remove(listener);
		}
	}

	public void start() {
		started = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				report();
			}
		});
	}

	public void stop() {
		started = false;
	}

	void report() {
		if (!started) {
			return;
		}
		BDLocation location = currentLocation();
		List<BDLocationListener> targets;
		synchronized (listeners) {
			targets = new ArrayList<BDLocationListener>(listeners);
		}
		for (BDLocationListener listener : targets) {
			listener.onReceiveLocation(location);
		}
	}
}
