package com.lansatec.sida;

import android.app.Activity;

import com.lansatec.sida.common.core.BaseMainActivity;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.mainsys.StartupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the real program in Robolectric on the backend stand-in, from
 * the launcher activity through the first-run guide to the main screen and each of its tabs,
 * printing each screen that comes up and saving a screenshot of it under the build directory.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Rule
	public final Host host = new Host();

	@Test
	public void start() {
		host.verbose = true;
		System.out.println("backend stand-in: " + Host.backend().url());
		host.start(StartupActivity.class);
		shot(host, "1-start");
		// the first start shows the guide: its pages, then "skip"
		Activity guide = host.top();
		int skip = guide.getResources().getIdentifier("tv_skip", "id", guide.getPackageName());
		host.click(guide.findViewById(skip));
		// the splash stays at least two seconds
		host.settle(2500);
		shot(host, "2-main");
		if (host.top() instanceof BaseMainActivity) {
			BaseMainActivity main = host.top();
			int n = 3;
			for (BaseTab tab : main.fragments) {
				host.click(tab.getView());
				System.out.println("tab: " + tab.getTag() + " -> " + host.top().getClass().getSimpleName());
				shot(host, n++ + "-" + tab.getTag());
				if (host.top() != main) {
					host.back();
				}
			}
		}
	}

	private static void shot(Host host, String name) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> " + host.screenshot(name));
	}
}
