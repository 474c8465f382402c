/*
 * Tests editing the designer profile from the own home page. ownPage opens that page in designer
 * mode. The first test replaces the avatar with UploadPhotoActivityTest's album pick and crop,
 * edits the name and intro, and saves. It then checks the stored fields and the page's name, and
 * finally changes the header background from the page and waits for its upload. The second test
 * clears the name and checks that a toast appears and nothing is stored.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.photosys.activity.UploadPhotoActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateInfoActivityTest {

	@Rule
	public final Host host = new Host();

	/**
	 * The row is read again on each call, so it reflects the latest backend writes.
	 */
	private JsonObject designer() {
		return Host.backend().db.find("designers", "id", 1);
	}

	/** The own home page, opened from the mine tab. */
	private DpsHomePageActivity ownPage() {
		DpsSettingPriceActivityTest.designerMode(host);
		host.click(R.id.minesys_mine_layout_user);
		return host.top();
	}

	@Test
	public void theProfileIsEditedWithANewAvatarAndBackground() {
		DpsHomePageActivity page = ownPage();
		host.click(R.id.dps_minesys_dpshomepage_tv_edit);
		UpdateInfoActivity edit = host.top();
		assertEquals("林搭配", edit.nickNameEdit.getText().toString());
		// Picking and cropping the avatar returns to the same edit activity, which the next
		// assertion checks.
		host.click(R.id.minesys_updateinfo_layout_head);
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, "avatar.jpg"));
		UploadPhotoActivityTest.crop(host);
		assertSame(edit, host.top());
		edit.nickNameEdit.setText("林老师");
		edit.descEdit.setText("擅长通勤穿搭");
		host.click(R.id.common_widget_titlebar_btn_action);
		// The edit screen closes on success, so the wait ends when the page is back on top.
		host.settleUntil(() -> host.top() == page);
		assertEquals("资料修改成功", ShadowToast.getTextOfLatestToast());
		assertEquals("林老师", designer().get("srcName").getAsString());
		assertEquals("擅长通勤穿搭", designer().get("intro").getAsString());
		// An uploaded avatar is stored under an /avatar/ path.
		assertTrue(designer().get("avatar").getAsString().startsWith("/avatar/"));
		assertEquals("林老师", page.nameView.getText().toString());

		// the header's background: a wide crop, uploaded when the page comes back
		host.click(R.id.dps_minesys_dpshomepage_iv_real_head);
		UploadPhotoActivityTest.pickFromAlbum(host, UploadPhotoActivityTest.picture(host, "bg.jpg"));
		UploadPhotoActivityTest.crop(host);
		// The wait ends once the background differs from the initial bg/1.png, because the upload
		// happens only after the page comes back.
		host.settleUntil(() -> !designer().get("background").getAsString().equals("bg/1.png"));
		assertTrue(designer().get("background").getAsString().startsWith("/post/"));
		// A non-zero bgpicW shows that the upload recorded the image width.
		assertNotEquals(0, designer().get("bgpicW").getAsInt());
	}

	@Test
	public void aProfileWithoutANameIsNotSent() {
		ownPage();
		host.click(R.id.dps_minesys_dpshomepage_tv_edit);
		((EditText) host.view(R.id.minesys_updateinfo_et_nick_name)).setText("");
		// The name check stops the save, so the edit screen stays open and the stored name is
		// unchanged.
		host.click(R.id.common_widget_titlebar_btn_action);
		assertEquals("亲，请输入一个称呼吧", ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof UpdateInfoActivity);
		assertEquals("林搭配", designer().get("srcName").getAsString());
	}
}
