/*
 * Drives the friend search from the new-friends screen as user 1. Typing a number reveals the
 * search row, which echoes that number. A number the backend has no user for raises a toast, and a
 * known number opens that user's photo history screen.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void opensAFriendsProfileAndTellsOfAnUnknownNumber() {
		host.logIn(1);
		host.start(NewFriendsActivity.class);
		host.click(R.id.common_widget_titlebar_btn_action);
		SearchFriendActivity search = host.top();
		// Only the field's text is set, with no click, yet the search row is expected to show at
		// once, so the row follows the field's text changes.
		search.mEtPhonenumber.setText("13900000000");
		assertEquals(View.VISIBLE, search.mVgSearch.getVisibility());
		assertEquals("13900000000", search.mTvPhoneNumber.getText().toString());
		host.click(search.mVgSearch);
		assertEquals("用户不存在，请检查手机号是否正确", ShadowToast.getTextOfLatestToast());
		// The same screen is reused: the field is retyped and the row clicked again, so a refused
		// search leaves the screen usable.
		search.mEtPhonenumber.setText("13800000003");
		host.click(search.mVgSearch);
		HistoryPicsActivity profile = host.top();
		assertEquals("陈设计", profile.user.srcName);
	}
}
