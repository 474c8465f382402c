/*
 * Acts as the app-wide hub: onCreate stores the single instance that every static getter returns
 * and derives the debug Config from the build flags. Services come from the component registry by
 * class, while tabs, values and named services share one string-keyed map. startActivity resolves
 * the target class from the intent and registers the caller's callback with the ResultDispatcher
 * under that class name. It then either lets the target's JAction interceptor take over or starts
 * the activity itself, and a static list lets a multi-screen flow be closed at once.
 */
package com.lansatec.sida.framework.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.lansatec.sida.framework.callback.ResultDispatcher;
import com.lansatec.sida.framework.intercept.Interceptor;
import com.lansatec.sida.framework.support.ComponentRegistry;
import com.lansatec.sida.framework.support.DeviceInfo;
import com.lansatec.sida.framework.support.impl.ComponentRegistryImpl;
import com.lansatec.sida.framework.support.impl.DeviceInfoImpl;
import com.lansatec.sida.framework.support.impl.ScreenInfoImpl;
import com.lansatec.sida.framework.util.Callback2;
import com.lansatec.sida.framework.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The application: holds the services by class, the tabs and values by name, and starts
 * activities, asking the interceptor that a target's JAction names first and routing the value the
 * target passes to finishWithResult back to the caller's callback.
 */
public class JApplication extends Application {

	/**
	 * Set in onCreate; every static getter returns null until then.
	 */
	private static JApplication instance;

	/**
	 * Static, so it outlives any one screen; its entries stay referenced until finishActivities
	 * clears them.
	 */
	private static final List<Activity> activities = new ArrayList<Activity>();

	protected ComponentRegistry components = ComponentRegistryImpl.getInstance();

	/**
	 * One map lies behind registerService, putValue and every name-based getter, so a second put
	 * under the same key replaces the first, whichever method made it.
	 */
	private final HashMap<String, Object> values = new HashMap<String, Object>();

	private Config config;

	/**
	 * Debug switch read by Logger: on while the app is built debuggable.
	 */
	public static class Config {
		final boolean debug;

		Config(boolean debug) {
			this.debug = debug;
		}

		public boolean isDebug() {
			return debug;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// The app counts as debug when FLAG_DEBUGGABLE is set in its application info.
		config = new Config((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
	}

	public static JApplication getInstance() {
		return instance;
	}

	public static JApplication getServiceManager() {
		return instance;
	}

	public static JApplication getAppManager() {
		return instance;
	}

	public static JApplication getCore() {
		return instance;
	}

	public static JApplication c() {
		return instance;
	}

	public static JApplication b() {
		return instance;
	}

	public static JApplication getContext() {
		return instance;
	}

	public static JApplication getAppContext() {
		return instance;
	}

	public static JApplication getScreenInfo() {
		return instance;
	}

	public static Config getConfig() {
		// Before onCreate has run, a fresh non-debug Config is returned, so Logger still gets an
		// answer.
		return instance == null ? new Config(false) : instance.config;
	}

	/**
	 * Keeps a step of a multi-screen flow, so that finishActivities can close them all at its end.
	 */
	public static void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Finishes each kept activity that is not already finishing, then empties the list so the next
	 * flow starts with no entries.
	 */
	public static void finishActivities() {
		for (Activity a : activities) {
			if (!a.isFinishing()) {
				a.finish();
			}
		}
		activities.clear();
	}

	public <T extends BaseService> T getService(Class<T> cls) {
		return components.getComponent(cls);
	}

	public <T extends BaseService> T a(Class<T> cls) {
		return getService(cls);
	}

	public void registerService(String tag, Object obj) {
		values.put(tag, obj);
	}

	public void putValue(String key, Object value) {
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(String key) {
		// Unchecked cast: a missing key gives null, and a value of another type fails with
		// ClassCastException where the caller assigns it.
		return (T) values.get(key);
	}

	public <T> T getTab(String tag) {
		return getValue(tag);
	}

	public <T> T getServiceByName(String tag) {
		return getValue(tag);
	}

	public <T> T getComponent(String tag) {
		return getValue(tag);
	}

	public <T> T findByTag(String tag) {
		return getValue(tag);
	}

	public <T> T a(String tag) {
		return getValue(tag);
	}

	public <T> T getProperty(String key) {
		return getValue(key);
	}

	public void startActivity(Context from, Intent to) {
		startActivity(from, to, null);
	}

	/**
	 * Starts to; when callback is given, it receives the value the started activity passes to
	 * finishWithResult. An interceptor named by the target's JAction may take over the start.
	 */
	public void startActivity(Context from, Intent to, Callback2 callback) {
		// Stays null when the intent names no component or its class cannot be loaded; then no
		// callback is registered and no interceptor is asked, but the activity is still started.
		Class<?> target = null;
		if (to.getComponent() != null) {
			try {
				target = Class.forName(to.getComponent().getClassName());
			} catch (ClassNotFoundException e) {
				Logger.logException(e);
			}
		}
		// The callback is registered before any interceptor runs, so it is already in place if the
		// interceptor goes on to start the target itself.
		if (callback != null && target != null) {
			ResultDispatcher dispatcher = getService(ResultDispatcher.class);
			dispatcher.register(target.getName(), callback);
		}
		// A context that is not an activity, such as this application, needs a new task to start
		// an activity from.
		if (!(from instanceof Activity)) {
			to.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		if (target != null && target.isAnnotationPresent(JAction.class)) {
			try {
				// A fresh interceptor is made through its no-arg constructor on each start. If
				// check returns true, the interceptor has taken over the start and nothing more is
				// done here; any exception is logged and the normal start goes ahead.
				Interceptor interceptor = target.getAnnotation(JAction.class).ai().newInstance();
				if (interceptor.check(from, to)) {
					return;
				}
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
		from.startActivity(to);
	}

	public void openActivity(Context from, Intent to) {
		startActivity(from, to, null);
	}

	public void launchActivity(Context from, Intent to) {
		startActivity(from, to, null);
	}

	public void launch(Context from, Intent to) {
		startActivity(from, to, null);
	}

	public void launch(Context from, Intent to, Callback2 callback) {
		startActivity(from, to, callback);
	}

	public void startActivityForResult(Context from, Intent to, Callback2 callback) {
		startActivity(from, to, callback);
	}

	public void startActivityWithCallback(Context from, Intent to, Callback2 callback) {
		startActivity(from, to, callback);
	}

	public void openActivityForResult(Context from, Intent to, Callback2 callback) {
		startActivity(from, to, callback);
	}

	public void startForResult(Activity from, Intent to, Callback2 callback) {
		startActivity(from, to, callback);
	}

	public void a(Context from, Intent to, Callback2 callback) {
		startActivity(from, to, callback);
	}

	public int getScreenWidth() {
		return ScreenInfoImpl.getInstance(this).getWidth();
	}

	public int getScreenHeight() {
		return ScreenInfoImpl.getInstance(this).getHeight();
	}

	public DeviceInfo getDeviceInfo() {
		return DeviceInfoImpl.getInstance(this);
	}

	public String getVersionName() {
		return getDeviceInfo().getVersionName();
	}

	public int getVersionCode() {
		return getDeviceInfo().getVersionCode();
	}
}
