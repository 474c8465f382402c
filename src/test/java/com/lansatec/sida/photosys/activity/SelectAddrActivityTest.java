/*
 * With a fixed last known location, the upload screen first shows the address found near that
 * point. A custom address typed in the address screen's dialog replaces it. Opening the address
 * screen again and leaving with nothing chosen then clears it.
 */
package com.lansatec.sida.photosys.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.baidu.location.LocationClient;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectAddrActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void aTypedAddressOrNoneReplacesTheLocatedOne() {
		// Set before the upload screen starts: the client reads the location when its posted
		// report runs after start.
		LocationClient.setLastKnownLocation(31.2304, 121.4737);
		host.logIn(1);
		UploadPhotoActivity upload = host.start(UploadPhotoActivity.class, new Intent(host.app(), UploadPhotoActivity.class)
				.putExtra("path", UploadPhotoActivityTest.picture(host, "c.jpg")));
		assertEquals("上海市黄浦区人民大道", upload.mTvAddress.getText().toString());
		host.click(R.id.photosys_uploadphoto_tv_custom);
		host.click(R.id.photosys_selectaddr_tv_custom);
		// The dialog's content view is taken as its EditText, so the typed text is what the
		// positive button confirms.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText("静安寺");
		host.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		host.click(R.id.common_widget_titlebar_btn_action);
		assertEquals("静安寺", upload.mTvAddress.getText().toString());
		host.click(R.id.photosys_uploadphoto_tv_custom);
		// Confirming the reopened address screen with nothing chosen is expected to leave an empty
		// address.
		host.click(R.id.common_widget_titlebar_btn_action);
		assertEquals("", upload.mTvAddress.getText().toString());
	}
}
