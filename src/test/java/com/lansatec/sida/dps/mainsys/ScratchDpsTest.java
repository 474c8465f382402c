package com.lansatec.sida.dps.mainsys;

import com.lansatec.sida.Host;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.framework.widget.JTitlebar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchDpsTest {
	@Rule
	public final Host host = new Host();

	@Test
	public void explore() {
		host.verbose = true;
		host.logIn(2);
		com.lansatec.sida.mainsys.MainActivity main = host.start(com.lansatec.sida.mainsys.MainActivity.class);
		BaseTab home = main.fragments.get(0);
		JTitlebar tb = (JTitlebar) org.robolectric.util.ReflectionHelpers.getField(home, "titlebar2");
		host.click(tb.actionImageView);
		host.settle(1000);
		MainActivity dps = host.top();
		host.screenshot("x-mine");
		for (int i = 0; i < 3; i++) {
			host.click(dps.fragments.get(i).getView());
			System.out.println("tab " + i + " top " + host.top());
			host.screenshot("x-tab" + i);
		}
		host.click(dps.fragments.get(3).getView());
		System.out.println("photo top " + host.top());
		host.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.lansatec.sida.R.id.framework_selectphoto_tv_album));
		System.out.println("top " + host.top());
		host.pick(host.image("pick", 600, 800));
		System.out.println("top " + host.top());
		host.screenshot("x-cut");
		host.click(com.lansatec.sida.R.id.common_widget_titlebar_btn_action);
		host.settle(1000);
		System.out.println("top " + host.top());
		host.screenshot("x-upload");
		for (android.app.Activity a : host.activities()) System.out.println(" stack " + a);
	}
}
