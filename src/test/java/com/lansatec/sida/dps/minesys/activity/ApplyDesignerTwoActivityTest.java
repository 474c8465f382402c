/*
 * Tests the second step of the designer application form, as filled in by user 1. secondStep goes
 * from MainActivity's fourth tab through settings and the footer into ApplyDesignerOneActivity,
 * and its title-bar button returns the second-step activity. The first test fills every field,
 * picks both ID card photos with ServerCommentActivityTest.pickPhoto, submits, and confirms the
 * dialog. It then checks the stored application, a new designer row with flag 0, and the settings
 * footer in its review-pending state. The second test submits without photos and checks that a
 * toast appears and no designer row is created.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.server.activity.ServerCommentActivityTest;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.minesys.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyDesignerTwoActivityTest {

	@Rule
	public final Host host = new Host();

	/**
	 * footerView is read by reflection from whatever activity is on top, so the settings screen
	 * must be on top when this is called.
	 */
	private View footer() {
		return ReflectionHelpers.getField(host.top(), "footerView");
	}

	/** User 1 opens the application from the footer of the settings, and goes on to its second step. */
	private ApplyDesignerTwoActivity secondStep() {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		// The tab view is clicked first so that fragment 3 is selected before its title-bar action
		// is used.
		host.click(main.fragments.get(3).getView());
		host.click(main.fragments.get(3).getTitlebar().findViewById(R.id.common_widget_titlebar_iv_action));
		host.click(footer());
		assertTrue(host.top() instanceof ApplyDesignerOneActivity);
		host.click(R.id.common_widget_titlebar_btn_action);
		return host.top();
	}

	@Test
	public void aUserAppliesWithTheFormAndBothSidesOfTheIdCard() {
		ApplyDesignerTwoActivity form = secondStep();
		form.etJob.setText("服装设计");
		form.etPhone.setText("13800000001");
		form.etQq.setText("10001");
		form.etWeixin.setText("xiaoya");
		form.etReason.setText("喜欢帮朋友搭配");
		host.click(form.ivFront);
		ServerCommentActivityTest.pickPhoto(host);
		host.click(form.ivBack);
		ServerCommentActivityTest.pickPhoto(host);
		host.click(R.id.common_widget_titlebar_btn_action);
		// settleUntil keeps waiting until the confirmation dialog exists, because the dialog does
		// not show right after the click.
		host.settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		SettingActivity settings = host.top();
		JsonObject application = Host.backend().db.find("applications", "career", "服装设计");
		// idCard holds comma-joined photo paths, so two parts mean that both sides of the card
		// were uploaded.
		assertEquals(2, application.get("idCard").getAsString().split(",").length);
		// Flag 0 is the same value that ModeSwitchTest pairs with the awaiting-review toast.
		assertEquals(0, Host.backend().db.find("designers", "userId", 1).get("flag").getAsInt());
		// the application waits for review
		assertNotNull(Host.withText(footer(), settings.getString(R.string.minesys_setting_apply_designer2)));
		host.click(footer());
		// While the review is pending, a second tap on the footer only shows this toast.
		assertEquals(settings.getString(R.string.minesys_applydesigner_msg_1), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theFormNeedsBothPhotosOfTheIdCard() {
		ApplyDesignerTwoActivity form = secondStep();
		form.etJob.setText("服装设计");
		host.click(R.id.common_widget_titlebar_btn_action);
		assertEquals(form.getString(R.string.minesys_applydesigner_two_msg_photo), ShadowToast.getTextOfLatestToast());
		// The absence of a designer row for user 1 shows that the form was rejected before
		// anything was sent.
		assertNull(Host.backend().db.find("designers", "userId", 1));
	}
}
