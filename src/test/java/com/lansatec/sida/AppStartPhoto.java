package com.lansatec.sida;

import android.widget.ListView;

import com.baidu.location.LocationClient;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.mainsys.StartupActivity;
import com.lansatec.sida.minesys.activity.LoginActivity;
import com.lansatec.sida.photosys.activity.InviteScoreActivity;
import com.lansatec.sida.photosys.activity.UploadPhotoActivity;
import com.lansatec.sida.photosys.activity.UploadPhotoActivityTest;
import com.lansatec.sida.photosys.activity.UploadSuccessActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start tour of photos: from the start, log in, the circle tab's upload icon, pick a photo
 * from the album (the host's gallery answers with a photo it made) and crop it, post it with a
 * text and an address picked near the device's location, the posted screen, invite a friend to
 * score; then a new avatar from the album on the mine tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartPhoto {

	@Rule
	public final Host host = new Host();

	private int n;

	@Test
	public void photo() {
		host.verbose = true;
		LocationClient.setLastKnownLocation(39.9365, 116.4551);
		CommonPrefs.setFirstStart(host.app(), false);
		host.start(StartupActivity.class);
		host.settle(2500);
		MainActivity main = host.top();
		host.click(main.fragments.get(2).getView());
		if (host.top() instanceof LoginActivity) {
			shot("login");
			host.logInOnScreen("13800000001");
			host.settleUntil(() -> host.top() == main);
		}
		if (host.view(R.id.mainsys_main_guide_1) != null) {
			host.click(R.id.mainsys_main_guide_1);
		}
		shot("circle");
		host.click(R.id.common_widget_titlebar_iv_action);
		shot("album-or-camera");
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, "tour.jpg"));
		UploadPhotoActivityTest.cropScreen(host);
		shot("crop");
		UploadPhotoActivityTest.crop(host);
		host.settleUntil(() -> host.top() instanceof UploadPhotoActivity);
		shot("post");
		host.click(R.id.photosys_uploadphoto_tv_custom);
		ListView places = host.view(R.id.photosys_selectaddr_lv);
		places.performItemClick(places.getChildAt(0), 0, 0);
		shot("address");
		host.click(R.id.common_widget_titlebar_btn_action);
		host.click(R.id.photosys_uploadphoto_tv_comment_1);
		shot("post-filled");
		host.click(R.id.common_widget_titlebar_btn_action);
		host.settleUntil(() -> host.top() instanceof UploadSuccessActivity);
		host.settle(1000);
		shot("posted");
		System.out.println("listed: " + Host.api("GET", "/post/list?type=0&userId=1&pageNumber=1&pageSize=1", null));
		host.click(R.id.photosys_uploadsuccess_btn_score);
		ListView friends = host.view(R.id.photosys_invitescore_lv);
		host.settleUntil(() -> friends.getChildCount() > friends.getHeaderViewsCount());
		host.click(friends.getChildAt(friends.getHeaderViewsCount()).findViewById(R.id.photosys_invitescore_item_iv_select));
		shot("invite");
		host.click(R.id.photosys_invitescore_btn_send);
		host.settleUntil(() -> !(host.top() instanceof InviteScoreActivity));
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		host.back();
		// a new avatar: mine tab, the profile, the head picture
		host.click(main.fragments.get(3).getView());
		host.click(R.id.mine_vg_user);
		host.click(R.id.minesys_updateuserinfo_layout_head);
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, "avatar.jpg"));
		UploadPhotoActivityTest.crop(host);
		shot("avatar-picked");
		host.click(R.id.common_widget_titlebar_btn_action);
		host.settleUntil(() -> host.top() == main);
		host.settle(1000);
		shot("avatar");
	}

	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> "
				+ host.screenshot("photo-" + ++n + "-" + what));
	}
}
