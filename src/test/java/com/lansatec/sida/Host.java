package com.lansatec.sida;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lansatec.sida.common.chat.DpsChatHelper;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.SdApplication;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.List;

import server.Backend;

/**
 * The host the app runs in for the start command and the tests: the backend stand-in (one per
 * JVM, reseeded for each host), the main thread named "main" as on a device, and a small activity
 * stack that starts what the app starts, hands results back, and idles the main looper while the
 * app's worker threads run.
 */
public class Host implements TestRule {

	private static Backend backend;

	/** An activity the host started, with the intent and request code it was started with. */
	private static class Entry {
		final ActivityController<? extends Activity> controller;
		final Intent intent;
		final int requestCode;

		Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
			this.controller = controller;
			this.intent = intent;
			this.requestCode = requestCode;
		}
	}

	private final List<Entry> stack = new ArrayList<Entry>();
	/** Each start is launched once: an activity's starts are also in the application's list, a launch may start another, and a CLEAR_TOP launch steps within a step. */
	private final Set<Intent> launched = Collections.newSetFromMap(new IdentityHashMap<Intent, Boolean>());
	public boolean verbose;

	/**
	 * The app's process-wide singletons: a device starts each run in a new process, so after each
	 * test they are dropped, and the next test's application registers and builds its own.
	 */
	private static final String[][] SINGLETONS = {
			{ "com.lansatec.sida.framework.support.impl.ComponentRegistryImpl", "instance" },
			{ "com.lansatec.sida.framework.support.impl.ScreenInfoImpl", "instance" },
			{ "com.lansatec.sida.framework.support.impl.DeviceInfoImpl", "instance" },
			{ "com.lansatec.sida.common.webservice.core.WebManager", "instance" },
			{ "com.lansatec.sida.common.chat.ChatPreferences", "instance" },
			{ "com.lansatec.sida.common.chat.ChatDataManager", "instance" },
			{ "com.lansatec.sida.common.service.AppNavigator", "instance" },
			{ "com.lansatec.sida.common.push.PushDispatcher", "mPushDispatcher" },
			{ "com.lansatec.sida.share.ShareHelper", "socialService" } };

	@Override
	public Statement apply(final Statement base, Description description) {
		return new Statement() {
			@Override
			public void evaluate() throws Throwable {
				Thread.currentThread().setName("main");
				backend().reset();
				// each Robolectric sandbox has its own Host class and stand-in; the property is the JVM's
				System.setProperty("sida.server", backend().url());
				pointPages();
				try {
					base.evaluate();
				} finally {
					for (int i = stack.size() - 1; i >= 0; i--) {
						try {
							stack.get(i).controller.pause().stop().destroy();
						} catch (RuntimeException e) {
							// already stopped by the app
						}
					}
					stack.clear();
					for (String[] s : SINGLETONS) {
						ReflectionHelpers.setStaticField(Class.forName(s[0]), s[1], null);
					}
					SdApplication.dpsChatHelper = new DpsChatHelper();
				}
			}
		};
	}

	/** The backend stand-in, started on the first call; the app reaches it through sida.server. */
	public static synchronized Backend backend() {
		if (backend == null) {
			try {
				backend = new Backend().start(0);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			System.setProperty("sida.server", backend.url());
		}
		return backend;
	}

	public Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts an activity of the app as the launcher or a test would, then lets the app run. */
	public <A extends Activity> A start(Class<A> cls, Intent intent) {
		push(cls, intent == null ? new Intent(app(), cls) : intent, -1);
		settle();
		return top();
	}

	public <A extends Activity> A start(Class<A> cls) {
		return start(cls, null);
	}

	@SuppressWarnings("unchecked")
	public <A extends Activity> A top() {
		return stack.isEmpty() ? null : (A) stack.get(stack.size() - 1).controller.get();
	}

	public List<Activity> activities() {
		List<Activity> out = new ArrayList<Activity>();
		for (Entry e : stack) {
			out.add(e.controller.get());
		}
		return out;
	}

	@SuppressWarnings("unchecked")
	private void push(Class<?> cls, Intent intent, int requestCode) {
		ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
		stack.add(new Entry(c, intent, requestCode));
		c.setup();
		// the new window gets the focus, as on a device
		c.windowFocusChanged(true);
		if (verbose) {
			System.out.println("activity: " + cls.getName());
		}
	}

	/** Idles the main looper while worker threads run, for about the given virtual time. */
	public void settle(long millis) {
		int quiet = 0;
		long elapsed = 0;
		long until = System.currentTimeMillis() + 20000;
		while ((quiet < 8 || elapsed < millis) && System.currentTimeMillis() < until) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			elapsed += 50;
			sleep(25);
			quiet = step() || working() ? 0 : quiet + 1;
		}
	}

	/** True while one of the app's worker threads (or Retrofit's) is running, not waiting. */
	private static boolean working() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			Thread.State state = t.getState();
			if ((t.getName().matches("Thread-\\d+") || t.getName().startsWith("Retrofit-"))
					&& (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
				return true;
			}
		}
		return false;
	}

	public void settle() {
		settle(0);
	}

	/** Presses back on the top activity and lets the app run. */
	public void back() {
		top().onBackPressed();
		settle();
	}

	public void click(View v) {
		v.performClick();
		settle();
	}

	/** One round: starts what the top activity or the application asked for, closes what finished. */
	private boolean step() {
		boolean moved = false;
		for (Activity a : activities()) {
			ShadowActivity.IntentForResult r;
			while ((r = shadowOf(a).getNextStartedActivityForResult()) != null) {
				if (launched.add(r.intent)) {
					moved |= launch(r.intent, r.requestCode);
				}
			}
		}
		Intent next;
		while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
			if (launched.add(next)) {
				// what this launch starts is taken from the activities' lists first, with its request code
				return launch(next, -1) | moved;
			}
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			Entry e = stack.get(i);
			Activity a = e.controller.get();
			if (a.isFinishing()) {
				ShadowActivity sa = shadowOf(a);
				e.controller.pause().stop().destroy();
				stack.remove(i);
				if (e.requestCode >= 0 && i > 0) {
					Activity parent = stack.get(i - 1).controller.get();
					shadowOf(parent).receiveResult(e.intent, sa.getResultCode(), sa.getResultIntent());
				}
				if (!stack.isEmpty() && i == stack.size()) {
					stack.get(stack.size() - 1).controller.restart().resume();
				}
				if (verbose) {
					System.out.println("closed: " + a.getClass().getName());
				}
				moved = true;
			}
		}
		return moved;
	}

	private boolean launch(Intent intent, int requestCode) {
		ComponentName cn = intent.getComponent();
		if (cn == null || !cn.getPackageName().equals(app().getPackageName())) {
			if (verbose) {
				System.out.println("outside the app: " + intent);
			}
			return false;
		}
		try {
			Class<?> cls = Class.forName(cn.getClassName());
			if (!stack.isEmpty()) {
				stack.get(stack.size() - 1).controller.pause();
			}
			if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
				for (int k = stack.size() - 1; k >= 0; k--) {
					if (stack.get(k).controller.get().getClass() == cls) {
						while (stack.size() > k + 1) {
							stack.get(stack.size() - 1).controller.get().finish();
							step();
						}
						stack.get(k).controller.newIntent(intent).resume();
						return true;
					}
				}
			}
			push(cls, intent, requestCode);
			return true;
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** The view of that id on the top activity. */
	@SuppressWarnings("unchecked")
	public <V extends View> V view(int id) {
		return (V) top().findViewById(id);
	}

	public void click(int id) {
		click(view(id));
	}

	/**
	 * Stores a user of the backend stand-in's data as logged in, as the login screen does, for the
	 * tests of the jobs behind the login.
	 */
	public User logIn(int userId) {
		User user = Backend.GSON.fromJson(backend().db.find("users", "id", userId), User.class);
		((UserService2) JApplication.getInstance().getService(UserService2.class)).saveUser(user);
		return user;
	}

	/** Saves a PNG of the top activity's window under the build directory's screens folder. */
	public File screenshot(String name) {
		View root = top().getWindow().getDecorView();
		int w = root.getWidth() > 0 ? root.getWidth() : 480;
		int h = root.getHeight() > 0 ? root.getHeight() : 800;
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File(System.getProperty("screens.dir", "target/screens"));
		dir.mkdirs();
		File file = new File(dir, name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return file;
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Calls the backend stand-in's REST API as another client (e.g. another account) would; answers the reply's body. */
	public static String api(String method, String path, String json) {
		return http(method, backend().url() + "/jhp-api" + path, json);
	}

	/** An HTTP request to the address (a page the app loads, or an API path), answering the reply's body. */
	public static String http(String method, String url, String json) {
		try {
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(new java.net.URI(url).toASCIIString()).openConnection();
			c.setRequestMethod(method);
			if (json != null) {
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "application/json");
				c.getOutputStream().write(json.getBytes("UTF-8"));
			}
			return new String(c.getInputStream().readAllBytes(), "UTF-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Points the app's web page addresses at the stand-in: PageService reads them once, when the
	 * run's first application starts, which is before the stand-in does.
	 */
	private static void pointPages() {
		com.lansatec.sida.common.service.PageService.hostUrl = backend().url() + "/webMob/";
		com.lansatec.sida.common.service.PageService.webUrl = backend().url() + "/webMob/";
	}

	/**
	 * Answers a screen outside the app (gallery, camera...) that the top activity started for a
	 * result, as that screen would, then lets the app run.
	 */
	public void answer(Intent asked, int resultCode, Intent data) {
		Activity a = top();
		shadowOf(a).receiveResult(asked, resultCode, data);
		settle();
	}

	/** Runs the steps while the backend stand-in answers the route (e.g. "POST /personality/add") with a server error. */
	public static void whileFailing(String route, Runnable steps) {
		java.util.Map<String, Backend.Handler> routes = ReflectionHelpers.getField(backend(), "routes");
		Backend.Handler handler = routes.get(route);
		routes.put(route, call -> {
			throw new IllegalStateException("the server fails");
		});
		try {
			steps.run();
		} finally {
			routes.put(route, handler);
		}
	}

	/** Calls the REST API as the app of that logged-in user would (its X-U header), e.g. a designer's reply. */
	public static String apiAs(int userId, String method, String path, String json) {
		try {
			java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend().url() + "/jhp-api" + path).openConnection();
			c.setRequestMethod(method);
			c.setRequestProperty("X-U", String.valueOf(userId));
			c.setRequestProperty("Content-Type", "application/json");
			c.setDoOutput(true);
			c.getOutputStream().write(json.getBytes("UTF-8"));
			return new String(c.getInputStream().readAllBytes(), "UTF-8");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Logs a seed user's chat account in, as the login screen does after the password login. */
	public void logInChat(int userId) {
		com.google.gson.JsonObject u = backend().db.find("users", "id", userId);
		com.easemob.chat.EMChatManager.getInstance().login(u.get("userName").getAsString(), u.get("password").getAsString(),
				new com.easemob.EMCallBack() {
					public void onSuccess() {
					}

					public void onError(int code, String message) {
						throw new IllegalStateException(message);
					}

					public void onProgress(int progress, String status) {
					}
				});
		settle(300);
	}

	/** Lets the app run until the condition holds, for at most about 20 seconds (a server call's answer). */
	public void settleUntil(java.util.function.BooleanSupplier done) {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			settle();
		}
	}

	/**
	 * True when a list under root has a row showing the text: each row of its adapter is made as
	 * the list makes it when scrolled to, whether it is on screen or not.
	 */
	public static boolean lists(View root, String text) {
		if (root instanceof android.widget.AbsListView) {
			android.widget.AbsListView list = (android.widget.AbsListView) root;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				if (withText(list.getAdapter().getView(i, null, list), text) != null) {
					return true;
				}
			}
		} else if (root instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) root;
			for (int i = 0; i < g.getChildCount(); i++) {
				if (lists(g.getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The text view under root that shows the text, or null. */
	public static android.widget.TextView withText(View root, String text) {
		if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
			return (android.widget.TextView) root;
		}
		if (root instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
				android.widget.TextView found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** On the login screen: types the seed account (password 123456) and logs in. */
	public void logInOnScreen(String mobile) {
		((android.widget.EditText) view(com.lansatec.sida.R.id.minesys_login_et_phonenumber)).setText(mobile);
		((android.widget.EditText) view(com.lansatec.sida.R.id.minesys_login_et_password)).setText("123456");
		click(com.lansatec.sida.R.id.minesys_login_btn_enter);
	}

	/** A phone's content provider that a test stands in for: it holds nothing until a subclass answers. */
	public abstract static class Provider extends android.content.ContentProvider {
		@Override
		public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(android.net.Uri uri) {
			return null;
		}

		@Override
		public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
			return null;
		}

		@Override
		public int delete(android.net.Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
