/*
 * Drives app start through StartupActivity with the Host rule. On a first start the
 * WelcomeActivity guide comes first, and its start button leads back to StartupActivity; after
 * 2500 of settling, MainActivity is on top. A later start skips the guide, and a stored user whose
 * flag is 0 is sent on to PerfectInfoActivity instead. The CommonPrefs values set before
 * host.start decide which of these paths is taken.
 */
package com.lansatec.sida.mainsys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.minesys.activity.PerfectInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void firstStartShowsTheGuideThenTheSplashThenTheMainScreen() {
		host.start(StartupActivity.class);
		WelcomeActivity guide = host.top();
		View start = guide.findViewById(R.id.btn_start);
		// The start button stays hidden until the last guide page is shown.
		assertEquals(View.GONE, start.getVisibility());
		// the fifth dot goes to the last page, where "start" shows
		LinearLayout dots = (LinearLayout) guide.findViewById(R.id.ll);
		host.click(dots.getChildAt(4));
		assertEquals(View.VISIBLE, start.getVisibility());
		// Once its page is showing, the fifth dot is expected to be disabled.
		assertFalse(dots.getChildAt(4).isEnabled());
		host.click(start);
		assertTrue(host.top() instanceof StartupActivity);
		// Settling for 2500 lets the splash step finish before the main screen is checked.
		host.settle(2500);
		assertTrue(host.top() instanceof MainActivity);
		// Finishing the guide clears the first-start preference, so the next start takes the
		// shorter path.
		assertFalse(CommonPrefs.isFirstStart(host.app()));
		// the splash call stored the server's flag for the invitation code row
		assertTrue(CommonPrefs.isShowYqCode(host.app()));
	}

	@Test
	public void laterStartSkipsTheGuide() {
		CommonPrefs.setFirstStart(host.app(), false);
		host.start(StartupActivity.class);
		assertTrue(host.top() instanceof StartupActivity);
		host.settle(2500);
		assertTrue(host.top() instanceof MainActivity);
		// A single remaining activity shows that StartupActivity finished on its way to
		// MainActivity.
		assertEquals(1, host.activities().size());
	}

	@Test
	public void storedUserWithFlagZeroCompletesTheProfileFirst() {
		CommonPrefs.setFirstStart(host.app(), false);
		CommonPrefs.setLastVersionCode(host.app(), 10);
		User user = new User();
		user.id = 1;
		user.userId = 1;
		// A flag of 0 marks a profile that is not yet filled in; RegisterTwoActivityTest shows the
		// flag becomes 1 after the profile form.
		user.flag = 0;
		((UserService2) JApplication.getInstance().getService(UserService2.class)).saveUser(user);
		host.start(StartupActivity.class);
		host.settle(2500);
		assertTrue(host.top() instanceof PerfectInfoActivity);
	}
}
