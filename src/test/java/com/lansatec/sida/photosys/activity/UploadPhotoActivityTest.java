/*
 * Tests posting a photo from the circle tab and the refusal of an empty comment. It also holds
 * static helpers other tests share: picture writes a JPEG, pickFromAlbum answers the gallery pick
 * with it, cropScreen and crop drive the crop screen, and posts reads the backend's posts table.
 * The helpers need an order: the album/camera dialog must be open before pickFromAlbum, and the
 * crop screen must be on top before cropScreen or crop. Native graphics mode makes the bitmaps
 * really drawn, encoded and decoded.
 */
package com.lansatec.sida.photosys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.framework.Resources2;
import com.lansatec.sida.framework.component.JCutImageActivity;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadPhotoActivityTest {

	@Rule
	public final Host host = new Host();

	/** A photo file as the gallery or the camera leaves it, at path. */
	public static String picture(String path, int width, int height) {
		// For the 600x800 default this draws a 600x800 bitmap, a filled background with a circle
		// of radius 200 (a third of the width) centred on it.
		Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);
		canvas.drawColor(Color.rgb(190, 90, 70));
		Paint paint = new Paint();
		paint.setColor(Color.rgb(240, 220, 190));
		canvas.drawCircle(width / 2f, height / 2f, width / 3f, paint);
		// JPEG at quality 90; any write failure is rethrown unchecked so the calling test fails at
		// once.
		try (FileOutputStream out = new FileOutputStream(path)) {
			b.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return path;
	}

	public static String picture(Host host, String name) {
		// Written into the app's cache directory under the given name, in portrait 600x800.
		return picture(new File(host.app().getCacheDir(), name).getPath(), 600, 800);
	}

	/** In the album/camera dialog, takes the album; the gallery answers with the photo. */
	public static void pickFromAlbum(Host host, String path) {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		host.click(ShadowDialog.getLatestDialog().findViewById(Resources2.IdRes.framework_selectphoto_tv_album));
		// The gallery pick intent is answered with RESULT_OK and the file path as the data Uri.
		host.answer(new Intent(Intent.ACTION_PICK).setType("image/*"), Activity.RESULT_OK, new Intent().setData(Uri.parse(path)));
	}

	/** Waits until the crop screen shows its image. */
	public static JCutImageActivity cropScreen(Host host) {
		JCutImageActivity cut = host.top();
		// Read by reflection: the crop view's sourceBitmap field turns non-null once the picture
		// has loaded.
		host.settleUntil(() -> ReflectionHelpers.getField(ReflectionHelpers.getField(cut, "cropView"), "sourceBitmap") != null);
		return cut;
	}

	/** Crops what the crop screen shows and lets the picker hand the file on. */
	public static void crop(Host host) {
		JCutImageActivity cut = cropScreen(host);
		host.click(R.id.common_widget_titlebar_btn_action);
		// Waits until the crop screen has finished, so the picker has handed the file on before
		// the caller continues.
		host.settleUntil(() -> !host.activities().contains(cut));
	}

	static List<JsonObject> posts() {
		return Host.backend().db.table("posts");
	}

	@Test
	public void circleTabPostsAPickedAndCroppedPhotoWithAnAddress() {
		LocationClient.setLastKnownLocation(39.9087, 116.3975);
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		// Fragment 2 is the circle tab; its title-bar icon opens the album/camera dialog that
		// pickFromAlbum needs.
		host.click(main.fragments.get(2).getView());
		host.click(R.id.common_widget_titlebar_iv_action);
		pickFromAlbum(host, picture(host, "a.jpg"));
		crop(host);
		host.settleUntil(() -> host.top() instanceof UploadPhotoActivity);
		UploadPhotoActivity upload = host.top();
		assertEquals("北京市东城区东长安街", upload.mTvAddress.getText().toString());
		host.click(R.id.photosys_uploadphoto_tv_custom);
		ListView places = host.view(R.id.photosys_selectaddr_lv);
		// Choosing the first nearby place sets the post location asserted below.
		places.performItemClick(places.getChildAt(0), 0, 0);
		host.click(R.id.common_widget_titlebar_btn_action);
		upload.mEtComment.setText("新买的外套");
		// The same title-bar action id, now on the upload screen, posts the photo.
		host.click(R.id.common_widget_titlebar_btn_action);
		host.settleUntil(() -> host.top() instanceof UploadSuccessActivity);
		UploadSuccessActivity done = host.top();
		host.settleUntil(() -> done.mIvPhoto.getDrawable() != null);
		assertEquals("新买的外套", done.mTvComment.getText().toString());
		JsonObject post = posts().get(posts().size() - 1);
		assertEquals(1, post.get("userId").getAsInt());
		assertEquals("天安门", post.get("location").getAsString());
		// The displayed bitmap's width must equal the picW stored with the post.
		assertEquals(post.get("picW").getAsInt(), ((BitmapDrawable) done.mIvPhoto.getDrawable()).getBitmap().getWidth());
		// The new comment must also come back from the list endpoint for user 1.
		assertTrue(Host.api("GET", "/post/list?type=0&userId=1&pageNumber=1&pageSize=0", null).contains("新买的外套"));
	}

	@Test
	public void anEmptyCommentIsNotPosted() {
		host.logIn(1);
		// Counted before the screen starts, so an unchanged count proves nothing was inserted.
		int before = posts().size();
		UploadPhotoActivity upload = host.start(UploadPhotoActivity.class,
				new Intent(host.app(), UploadPhotoActivity.class).putExtra("path", picture(host, "b.jpg")));
		// No comment was typed: posting must toast and keep the upload screen on top.
		host.click(R.id.common_widget_titlebar_btn_action);
		host.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("描述不能为空", ShadowToast.getTextOfLatestToast());
		assertSame(upload, host.top());
		assertEquals(before, posts().size());
	}
}
