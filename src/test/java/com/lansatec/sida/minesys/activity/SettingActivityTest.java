/*
 * Checks the settings screen reached through the mine tab's title-bar icon: its visible rows, the
 * about and survey pages it opens, and a footer whose text and target depend on the logged-in
 * seeded user. openSettings builds the path each test starts from, and rows reads the row texts
 * back from the settings container.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.dps.minesys.activity.ApplyDesignerOneActivity;
import com.lansatec.sida.h5sys.activity.UrlWebViewActivity;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Rule
	public final Host host = new Host();

	/** From the gear of the mine tab, as the given user. */
	private SettingActivity openSettings(int userId) {
		host.logIn(userId);
		MainActivity main = host.start(MainActivity.class);
		// Index 3 of the main activity's fragments is the mine tab; its view is clicked before its
		// title-bar icon is looked up.
		host.click(main.fragments.get(3).getView());
		host.click(main.fragments.get(3).getTitlebar().findViewById(R.id.common_widget_titlebar_iv_action));
		return host.top();
	}

	/** The texts of the settings rows, in order. */
	private List<String> rows() {
		ViewGroup container = host.view(R.id.common_setting_vg_parent);
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < container.getChildCount(); i++) {
			View row = container.getChildAt(i);
			TextView text = (TextView) row.findViewById(R.id.common_setting_item_tv_text);
			// Rows without the item text view and rows not visible are skipped, so the list holds
			// only the texts a user would see.
			if (text != null && row.getVisibility() == View.VISIBLE) {
				out.add(text.getText().toString());
			}
		}
		return out;
	}

	@Test
	public void showsVersionAndInvitationCodeAndOpensTheAboutAndSurveyPages() {
		// Set before the screen is opened, so the invitation-code row checked below is built in.
		CommonPrefs.setShowYqCode(host.app(), true);
		openSettings(1);
		assertTrue(rows().contains("版本号：1.0"));
		assertTrue(rows().contains("邀请码："));
		host.click(R.id.common_setting_about);
		WebView about = host.view(R.id.h5sys_webview);
		assertTrue(shadowOf(about).getLastLoadedUrl().endsWith("/webMob/agreement.html"));
		// Back returns to the settings screen, so the survey row can be clicked from it.
		host.back();
		host.click(R.id.common_setting_investigate);
		UrlWebViewActivity survey = host.top();
		assertEquals("https://www.jinshuju.net/f/JUKPN7", survey.getIntent().getStringExtra("url"));
	}

	@Test
	public void theFooterOffersTheApplicationToAUserAndTheSwitchToADesigner() {
		SettingActivity settings = openSettings(1);
		assertEquals(settings.getString(R.string.minesys_setting_apply_designer1), settings.footerText.getText().toString());
		host.click(settings.footerView);
		assertTrue(host.top() instanceof ApplyDesignerOneActivity);
		// A second openSettings logs in user 2 and starts a fresh main activity; for that user the
		// footer is expected to offer the switch text instead of the application.
		settings = openSettings(2);
		assertEquals(settings.getString(R.string.minesys_setting_apply_designer2), settings.footerText.getText().toString());
	}
}
