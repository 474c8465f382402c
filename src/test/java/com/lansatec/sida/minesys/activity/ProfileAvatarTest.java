/*
 * Sets user 1's avatar through the photo picker under native graphics: once from the camera, via
 * the mine tab's profile screen, and once from the album on PerfectInfoActivity. Picture files,
 * album picks and crops come from the UploadPhotoActivityTest helpers. After saving, the backend
 * user row holds an avatar path under /avatar/. In the camera case, the mine tab's image must also
 * show a bitmap as wide as the stored picW. MediaScanner answers the media store calls that a
 * camera start makes.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.framework.Resources2;
import com.lansatec.sida.framework.util.PreferencesStore;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.photosys.activity.UploadPhotoActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The avatar, picked through the photo picker and uploaded to the image host. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileAvatarTest {

	@Rule
	public final Host host = new Host();

	/** The width of the picture the view shows. */
	static int shown(ImageView view) {
		// Reads the width of the bitmap, so the view must hold a BitmapDrawable; any other
		// drawable type would throw ClassCastException.
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void aPhotoTakenWithTheCameraBecomesTheAvatarOfTheMineTab() {
		// External storage is marked mounted before the camera is chosen.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registers MediaScanner under the media store authority so that the camera start's call
		// gets an answer.
		Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(3).getView());
		host.click(R.id.mine_vg_user);
		host.click(R.id.minesys_updateuserinfo_layout_head);
		// Resources2.IdRes holds the ids of the framework's photo dialog; this one is the
		// take-photo choice.
		host.click(ShadowDialog.getLatestDialog().findViewById(Resources2.IdRes.framework_selectphoto_tv_take));
		// the camera writes its photo into the file the app named
		UploadPhotoActivityTest.picture(PreferencesStore.getTakePicPath(host.app()), 600, 800);
		// The camera intent is answered with RESULT_OK and no data, since the photo is already in
		// the named file.
		host.answer(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_OK, null);
		UploadPhotoActivityTest.crop(host);
		assertTrue(host.top() instanceof UpdateUserInfoActivity);
		host.click(R.id.common_widget_titlebar_btn_action);
		// Uploading needs more than one settle, so the test waits until the main screen is back on
		// top.
		host.settleUntil(() -> host.top() == main);
		JsonObject user = Host.backend().db.find("users", "id", 1);
		assertTrue(user.get("avatar").getAsString().startsWith("/avatar/"));
		ImageView avatar = host.view(R.id.minesys_mine_iv_icon_user);
		// The avatar loads after the screen returns, so the test waits until the shown width
		// equals picW.
		host.settleUntil(() -> shown(avatar) == user.get("picW").getAsInt());
		assertEquals(user.get("picW").getAsInt(), shown(avatar));
	}

	@Test
	public void theProfileFormUploadsTheAvatarPickedFromTheAlbum() {
		host.logIn(1);
		host.start(PerfectInfoActivity.class);
		host.click(R.id.minesys_perfectinfo_layout_icon);
		// picture(host, "d.jpg") makes the file that pickFromAlbum answers the picker with.
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, "d.jpg"));
		UploadPhotoActivityTest.crop(host);
		((EditText) host.view(R.id.minesys_perfectinfo_et_nickname)).setText("雅雅");
		host.click(R.id.common_widget_titlebar_btn_action);
		// Saving the profile ends on MainActivity, and only after that is the backend row checked.
		host.settleUntil(() -> host.top() instanceof MainActivity);
		JsonObject user = Host.backend().db.find("users", "id", 1);
		assertEquals("雅雅", user.get("srcName").getAsString());
		assertTrue(user.get("avatar").getAsString().startsWith("/avatar/"));
	}

	/**
	 * The phone's media store, which a camera start asks to scan the file it names: the file is
	 * still empty, so the scan finds nothing and the file's address is passed on as it is.
	 */
	public static class MediaScanner extends Host.Provider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			// Every call, whatever its method, gets an empty Bundle.
			return new Bundle();
		}
	}
}
