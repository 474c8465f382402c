/*
 * Follows the screen shown after posting (post 3) into the invite-to-score list, sending as user
 * 1. Sending with no friend chosen must leave the invite screen on top with the data-error toast.
 * Choosing the only listed friend and sending returns to the posted screen with a success toast.
 * It also adds a notice for user 3 about post 3, sent by user 1.
 */
package com.lansatec.sida.photosys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InviteScoreActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void thePostedScreenInvitesTheChosenFriendsToScore() {
		host.logIn(1);
		UploadSuccessActivity posted = host.start(UploadSuccessActivity.class,
				new Intent(host.app(), UploadSuccessActivity.class).putExtra("postid", 3));
		// The post's comment arrives after the activity starts, so the test waits for the text
		// before asserting it.
		host.settleUntil(() -> posted.mTvComment.length() > 0);
		assertEquals("第一次来打分", posted.mTvComment.getText().toString());
		host.click(R.id.photosys_uploadsuccess_btn_score);
		InviteScoreActivity invite = host.top();
		// The friend list also loads later; sending before it filled would test an empty list.
		host.settleUntil(() -> invite.adapter.getCount() > 0);
		// nobody chosen: the server refuses and the screen stays
		host.click(R.id.photosys_invitescore_btn_send);
		host.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(invite.getString(R.string.app_getdata_error), ShadowToast.getTextOfLatestToast());
		assertSame(invite, host.top());
		ListView friends = host.view(R.id.photosys_invitescore_lv);
		assertEquals(1, invite.adapter.getCount());
		// The list's children include its header views, so the first friend row sits right after
		// them.
		host.click(friends.getChildAt(friends.getHeaderViewsCount()).findViewById(R.id.photosys_invitescore_item_iv_select));
		host.click(R.id.photosys_invitescore_btn_send);
		host.settleUntil(() -> host.top() == posted);
		assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
		assertSame(posted, host.top());
		List<JsonObject> notices = Host.backend().db.where("notifications", "userId", 3);
		// The newest notice for user 3 is taken as the one this send created.
		JsonObject notice = notices.get(notices.size() - 1);
		assertEquals(1, notice.get("srcId").getAsInt());
		assertEquals(3, notice.get("tgtId").getAsInt());
	}
}
