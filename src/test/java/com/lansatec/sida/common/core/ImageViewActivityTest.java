/*
 * Drives the photo viewer end to end: it puts an image on the test backend, opens post 1, taps the
 * post's photo, saves it and then taps the image to close it. Each asynchronous step is awaited
 * through `until` or `settle` before the next action, because the image load, the save and the
 * close run after the click returns.
 */
package com.lansatec.sida.common.core;

import static com.lansatec.sida.circlesys.CircleFeedTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.activity.CircleCommentActivity;
import com.lansatec.sida.circlesys.activity.CirclePhotoDetailActivity;
import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.framework.core.JApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void photoViewerShowsThePhotoSavesItAndClosesOnATap() throws Exception {
		// the image host holds the post's photo, as after its upload
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 430×520 RGB image encoded as PNG stands in for the post's photo, even though it
		// is stored under a .jpg path.
		ImageIO.write(new BufferedImage(430, 520, BufferedImage.TYPE_INT_RGB), "png", png);
		// PUT to the backend's `/files/post/1.jpg` path stores the bytes where the app will later
		// fetch the photo from.
		HttpURLConnection put = (HttpURLConnection) new URL(Host.backend().url() + "/files/post/1.jpg").openConnection();
		put.setRequestMethod("PUT");
		put.setDoOutput(true);
		try (OutputStream out = put.getOutputStream()) {
			out.write(png.toByteArray());
		}
		// A 200 response confirms the file is stored before the app asks for it.
		assertEquals(200, put.getResponseCode());
		// a device with its storage mounted
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		host.logIn(1);
		// Opening the sub page for post 1 through `ActionService` lands on
		// `CircleCommentActivity`; the test then goes back one screen to reach the screen showing
		// the photo.
		JApplication.getInstance().getService(ActionService.class).openSubPage(host.app(), 1);
		until(host, () -> host.top() instanceof CircleCommentActivity);
		host.back();
		host.click(R.id.circlephotobasehelper_iv_photo);
		ImageViewActivity viewer = host.top();
		final ImageView image = (ImageView) viewer.findViewById(R.id.photoView);
		// The drawable is set only after the image load completes, so the save action is tapped
		// only once it is present.
		until(host, () -> image.getDrawable() != null);
		host.click(R.id.common_widget_titlebar_btn_action);
		// Saving reports through a toast, so the test waits for any toast before checking that its
		// text starts with the saved-to prefix.
		until(host, () -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("图片已保存到："));
		// A DOWN and an UP at the same point (100,100), 50 ms apart, form a single tap; the events
		// are dispatched straight to the ImageView rather than through `host.click`.
		long t = SystemClock.uptimeMillis();
		image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 100, 0));
		// The 500 ms settle lets any delayed tap handling run before the assert checks that the
		// viewer has closed back to the post screen.
		host.settle(500);
		assertTrue(host.top() instanceof CirclePhotoDetailActivity);
	}
}
