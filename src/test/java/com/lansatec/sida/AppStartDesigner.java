package com.lansatec.sida;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.lansatec.sida.common.core.BaseMainActivity;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.dps.mainsys.MainActivity;
import com.lansatec.sida.mainsys.StartupActivity;
import com.lansatec.sida.minesys.activity.LoginActivity;
import com.lansatec.sida.photosys.activity.UploadPhotoActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The start tour of designer mode: user 2, who owns designer 1, logs in; at the next start the
 * home tab offers designer mode; its four tabs, a published work, the own home page, a reply to
 * an evaluation, the settings row back to user mode, another designer's page; and a start with
 * the designer stored opens designer mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartDesigner {

	@Rule
	public final Host host = new Host();

	private int n;

	@Test
	public void designer() throws Exception {
		host.verbose = true;
		// user 1, on its own phone, asks designer 1 a free question and rates its paid order
		Host.apiAs(1, "POST", "/message/send", "{\"srcUserId\":1,\"tgtUserId\":1,\"type\":0,\"content\":\"想问问面试穿什么\"}");
		Host.apiAs(1, "POST", "/evaluate/addEvaluate", "{\"userId\":1,\"orderId\":\"1\",\"professionRating\":5,"
				+ "\"serviceRating\":4,\"speedRating\":5,\"comment\":\"讲得很细\"}");
		CommonPrefs.setFirstStart(host.app(), false);
		start();
		BaseMainActivity user = host.top();
		host.click(user.fragments.get(3).getView());
		if (host.top() instanceof LoginActivity) {
			shot("login");
			host.logInOnScreen("13800000002");
			host.settle(2000);
		} else {
			host.logIn(2);
		}
		shot("logged-in");
		// the home tab asks whether the user is a designer when it is made: leave and start again
		exit();
		start();
		user = host.top();
		shot("home-designer-icon");
		host.click(user.fragments.get(0).getTitlebar().actionImageView);
		MainActivity designer = host.top();
		shot("designer-mine");
		host.click(designer.fragments.get(0).getView());
		shot("messages-paid");
		host.click(designer.fragments.get(0).getTitlebar().rightRadioButton);
		shot("messages-free");
		host.click(designer.fragments.get(1).getView());
		shot("analysis");
		try (InputStream in = new URL(Host.backend().url() + "/webMob/data.html?designerId=1").openStream()) {
			System.out.println("analysis page: " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		host.click(designer.fragments.get(2).getView());
		// publish a work from the photo tab
		host.click(designer.fragments.get(3).getView());
		shot("album-or-camera");
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, "work.jpg"));
		UploadPhotoActivityTest.crop(host);
		host.settleUntil(() -> host.top() instanceof com.lansatec.sida.dps.photosys.activity.UploadPhotoActivity);
		((EditText) host.view(R.id.dps_photosys_uploadphoto_et_comment)).setText("风衣配短靴");
		host.click(Host.withText(host.view(R.id.dps_photosys_uploadphoto_vg_categorylayout), "职场通勤"));
		shot("publish");
		host.click(R.id.common_widget_titlebar_btn_action);
		host.settleUntil(() -> host.top() instanceof MainActivity);
		// the own home page, its evaluations, a reply
		host.click(R.id.minesys_mine_layout_user);
		shot("own-home-page");
		host.click(R.id.dps_minesys_dpshomepage_vg_right);
		shot("evaluations");
		ListView evaluations = host.view(R.id.dps_minesys_othercomment_lv);
		host.click(evaluations.getChildAt(0).findViewById(R.id.dps_minesys_othercomment_item_iv_reply));
		((EditText) host.view(R.id.dps_minesys_othercomment_et_comment)).setText("谢谢你的信任");
		host.click(R.id.dps_minesys_othercomment_tv_send);
		shot("replied");
		host.back();
		host.back();
		// settings: back to user mode
		host.click(designer.fragments.get(2).getTitlebar().actionImageView);
		shot("settings");
		host.click((android.view.View) host.view(R.id.common_setting_item_tv_text).getParent());
		shot("user-mode");
		// another designer's page from the home tab's designer list
		host.click(R.id.homesys_home_ll_dps);
		ListView designers = host.view(R.id.homesys_home_listview);
		for (int i = 0; i < designers.getAdapter().getCount(); i++) {
			if (Host.withText(designers.getAdapter().getView(i, null, designers), "陈设计") != null) {
				designers.performItemClick(null, i, 0);
				break;
			}
		}
		host.settle();
		shot("other-home-page");
		host.click(R.id.dps_minesys_dpshomepage_tv_follow);
		shot("other-followed");
		host.back();
		host.back();
		// the designer stays stored: the next start opens designer mode
		exit();
		start();
		host.settle(1500);
		shot("start-in-designer-mode");
	}

	private void start() {
		CommonPrefs.setLastVersionCode(host.app(), 10);
		host.start(StartupActivity.class);
		host.settle(2500);
	}

	/** Back twice in time on the main screen closes the app. */
	private void exit() {
		BaseMainActivity main = host.top();
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		host.settle();
	}

	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> " + host.screenshot("designer-" + ++n + "-" + what));
	}
}
