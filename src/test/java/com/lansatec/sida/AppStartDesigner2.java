/*
 * A single Robolectric test drives the app through one long sequence of screens and prints
 * numbered screenshots along the way. User 1 logs in and files a designer application. That user
 * then logs out from the settings so that user 2 can log in on the same launch. After an exit and
 * a fresh start, user 2 enters designer mode. Every later step assumes the screen the step before
 * it left on top. So the order of the host.back() calls and of the waits matters: moving a step
 * would make the next view lookup or click land on the wrong activity. The small helpers at the
 * end wrap the launch, login, exit, photo picking, category naming and typing that repeat.
 */
package com.lansatec.sida;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;

import com.lansatec.sida.common.core.BaseMainActivity;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.server.activity.ServerCommentActivityTest;
import com.lansatec.sida.dps.mainsys.MainActivity;
import com.lansatec.sida.dps.minesys.fragment.MyWorksFragmentTest;
import com.lansatec.sida.dps.photosys.activity.UploadPhotoActivity;
import com.lansatec.sida.mainsys.StartupActivity;
import com.lansatec.sida.photosys.activity.UploadPhotoActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start tour of designer mode (2): user 1 applies to become a designer from the settings;
 * user 2, who owns designer 1, logs in and switches to designer mode, sets the prices, edits the
 * profile and the background, looks at the followers, the system messages and the articles,
 * publishes a work with a new category after renaming and deleting one, deletes a work; back in
 * user mode, likes another designer's work.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartDesigner2 {

	/**
	 * The Host rule supplies the app, the backend, view lookup, clicks, settling and screenshots
	 * that every step uses.
	 */
	@Rule
	public final Host host = new Host();

	/**
	 * Counts the screenshots taken. The shot helper pre-increments it, so the first shot is
	 * numbered 1 and the names sort in call order.
	 */
	private int n;

	@Test
	public void designer() {
		host.verbose = true;
		// Marks the first start as done in the prefs before the launch.
		CommonPrefs.setFirstStart(host.app(), false);
		start();
		// user 1 applies
		BaseMainActivity user = host.top();
		host.click(user.fragments.get(3).getView());
		login("13800000001");
		// Read again because the login moved the activity stack, so the earlier reference may no
		// longer be the top screen.
		user = host.top();
		host.click(user.fragments.get(3).getView());
		// The action icon in the mine tab's titlebar opens the settings.
		host.click(user.fragments.get(3).getTitlebar().findViewById(R.id.common_widget_titlebar_iv_action));
		shot("settings");
		// The apply row is held in a private field, footerView, of the settings activity, so it is
		// fetched by reflection rather than by id.
		host.click((View) ReflectionHelpers.getField(host.top(), "footerView"));
		shot("apply-one");
		host.click(R.id.common_widget_titlebar_btn_action);
		type(R.id.minesys_applydesigner_two_et_job, "服装设计");
		type(R.id.minesys_applydesigner_two_et_phone, "13800000001");
		type(R.id.minesys_applydesigner_two_et_qq, "10001");
		type(R.id.minesys_applydesigner_two_et_weixin, "xiaoya");
		type(R.id.minesys_applydesigner_two_et_reason, "喜欢帮朋友搭配");
		host.click(R.id.minesys_applydesigner_two_iv_front);
		ServerCommentActivityTest.pickPhoto(host);
		host.click(R.id.minesys_applydesigner_two_iv_back);
		ServerCommentActivityTest.pickPhoto(host);
		shot("apply-two");
		host.click(R.id.common_widget_titlebar_btn_action);
		// The submission answers later, so the test waits until a dialog exists before it shoots
		// and confirms it.
		host.settleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		shot("applied");
		host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		System.out.println("application: " + Host.backend().db.table("applications"));
		// Logs user 1 out: the exit row opens a confirm dialog, and its positive button is pressed
		// on the next line.
		host.click(R.id.common_setting_exit);
		host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

		// user 2 switches to designer mode
		login("13800000002");
		// Exit and a fresh start rebuild the main screen, so its home tab is created with user 2
		// logged in.
		exit();
		start();
		user = host.top();
		host.click(user.fragments.get(0).getTitlebar().actionImageView);
		MainActivity designer = host.top();
		shot("designer-mine");

		host.click(R.id.minesys_mine_layout_price);
		shot("prices");
		ViewGroup items = host.view(R.id.dps_minesys_settingprice_vg_item);
		((EditText) items.getChildAt(0).findViewById(R.id.dps_minesys_settingprice_item_et_price)).setText("20");
		host.click(R.id.dps_minesys_settingprice_btn_commit);
		host.click(R.id.minesys_mine_layout_price);
		shot("prices-read-back");
		host.back();

		host.click(R.id.minesys_mine_layout_user);
		host.click(R.id.dps_minesys_dpshomepage_tv_edit);
		shot("profile");
		host.click(R.id.minesys_updateinfo_layout_head);
		pickAndCrop("avatar.jpg");
		type(R.id.minesys_updateinfo_et_nick_name, "林老师");
		shot("profile-edited");
		host.click(R.id.common_widget_titlebar_btn_action);
		// Waits until the profile editor has closed after saving, so the next click hits the home
		// page's header.
		host.settleUntil(() -> !(host.top() instanceof com.lansatec.sida.dps.minesys.activity.UpdateInfoActivity));
		host.click(R.id.dps_minesys_dpshomepage_iv_real_head);
		pickAndCrop("background.jpg");
		host.settle(1000);
		shot("home-page-edited");
		host.back();

		host.click(R.id.minesys_mine_layout_follow);
		shot("followers");
		ListView followers = host.view(R.id.dps_minesys_myfollows_lv);
		// Clicks the first follower row, passing its child view at position 0.
		followers.performItemClick(followers.getChildAt(0), 0, 0);
		host.settle();
		shot("follower");
		host.back();
		host.back();
		host.click(R.id.minesys_mine_layout_sysmsg);
		shot("system-messages");
		host.back();
		host.click(R.id.minesys_mine_layout_article);
		host.click(R.id.common_widget_titlebar_btn_action);
		// Picks the sort-by-views entry in the sort dialog that the titlebar action opened.
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dps_minesys_articles_dialog_sort_browser));
		shot("articles-by-views");
		host.back();

		// works: a new work with a new category, after renaming and deleting one
		host.click(R.id.minesys_mine_layout_pic);
		shot("works");
		// The third cell of the works grid starts the album pick, which leads into the upload
		// screen.
		host.click(MyWorksFragmentTest.cell(host, 2));
		pickAndCrop("work.jpg");
		host.settleUntil(() -> host.top() instanceof UploadPhotoActivity);
		View layout = host.view(R.id.dps_photosys_uploadphoto_vg_categorylayout);
		// Categories load after the screen opens, so the test waits until the chip for 周末约会 is
		// present.
		host.settleUntil(() -> Host.withText(layout, "周末约会") != null);
		// A long click opens the category menu. Edit renames 周末约会 to 周末出行, and a second long click
		// deletes that renamed chip.
		Host.withText(layout, "周末约会").performLongClick();
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dps_photosys_uploadphoto_categorylayout_dialog_tv_edit));
		category("周末出行");
		Host.withText(layout, "周末出行").performLongClick();
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.dps_photosys_uploadphoto_categorylayout_dialog_tv_del));
		// Creates a new category through the same naming dialog that the category helper fills.
		host.click(R.id.dps_photosys_uploadphoto_tv_createcategory);
		category("春日出游");
		type(R.id.dps_photosys_uploadphoto_et_comment, "针织开衫配长裙");
		shot("publish");
		host.click(R.id.common_widget_titlebar_btn_action);
		host.settleUntil(() -> !(host.top() instanceof UploadPhotoActivity));
		host.settle(500);
		shot("works-after-publishing");
		host.click(MyWorksFragmentTest.cell(host, 0));
		shot("category-works");
		// A long click on the first cell asks for deletion, and the positive button confirms it.
		MyWorksFragmentTest.cell(host, 0).performLongClick();
		shot("delete-work");
		host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		shot("work-deleted");
		host.click(MyWorksFragmentTest.cell(host, 0));
		shot("own-work");
		host.back();
		host.back();
		host.back();

		// back in user mode, a like for another designer's work
		host.click(designer.fragments.get(2).getTitlebar().actionImageView);
		host.click((View) host.view(R.id.common_setting_item_tv_text).getParent());
		host.click(R.id.homesys_home_ll_works);
		shot("all-works");
		host.click(MyWorksFragmentTest.cell(host, 1));
		host.click(R.id.dps_minesys_articles_iv_zan);
		((ScrollView) ((ViewGroup) host.view(android.R.id.content)).getChildAt(0)).fullScroll(View.FOCUS_DOWN);
		host.settle();
		shot("work-liked");
	}

	private void start() {
		// Stores last version code 10 before each launch, so every start sees the same stored
		// value.
		CommonPrefs.setLastVersionCode(host.app(), 10);
		host.start(StartupActivity.class);
		host.settle(2500);
	}

	/**
	 * Fills the login screen with the given mobile and the fixed password 123456, then allows 2000
	 * ms for the reply.
	 */
	private void login(String mobile) {
		shot("login");
		type(R.id.minesys_login_et_phonenumber, mobile);
		type(R.id.minesys_login_et_password, "123456");
		host.click(R.id.minesys_login_btn_enter);
		host.settle(2000);
	}

	/** Back twice in time on the main screen closes the app. */
	private void exit() {
		// Both key-ups go straight to onKeyUp with no settle between them, which keeps the second
		// press inside the window.
		BaseMainActivity main = host.top();
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		host.settle();
	}

	/**
	 * Picks the named test picture from the album, then runs the crop step.
	 */
	private void pickAndCrop(String name) {
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, name));
		UploadPhotoActivityTest.crop(host);
	}

	private void category(String name) {
		// Takes the latest AlertDialog, so it must be called right after the step that opened the
		// naming dialog. The shot is taken before the confirm.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.dialog_dps_biaoqian_edt)).setText(name);
		shot("category-" + name);
		host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
	}

	/**
	 * Casts the view to EditText, so an id of any other kind of view fails with a
	 * ClassCastException.
	 */
	private void type(int id, String text) {
		((EditText) host.view(id)).setText(text);
	}

	/**
	 * Names each shot designer2-N-what after the top activity's class.
	 */
	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> " + host.screenshot("designer2-" + ++n + "-" + what));
	}
}
