/*
 * Tests how a designer replies to evaluations on the evaluations screen. The setup posts a new
 * evaluation as user 1 through Host.apiAs, logs in as user 2, and opens the screen for designer 1
 * with isSelf true. It then opens the reply box on the first row. Both tests start from that open
 * box: one sends a reply and checks the stored reply, the list and the hidden box, and the other
 * sends nothing and checks the toast.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DpsOtherCommentActivityTest {

	@Rule
	public final Host host = new Host();

	/**
	 * The list is set in the setup and read again by the tests after they send.
	 */
	private ListView list;

	/** User 1 rates its paid order 1 with designer 1, then the designer opens the own evaluations. */
	@Before
	public void ratedOrder() {
		// The post is made before the designer logs in, so that the screen loads the new
		// evaluation when it first opens.
		Host.apiAs(1, "POST", "/evaluate/addEvaluate", "{\"userId\":1,\"orderId\":\"1\",\"professionRating\":5,"
				+ "\"serviceRating\":4,\"speedRating\":5,\"comment\":\"讲得很细\"}");
		host.logIn(2);
		Intent intent = new Intent(host.app(), DpsOtherCommentActivity.class).putExtra("designerId", 1).putExtra("isSelf", true);
		host.start(DpsOtherCommentActivity.class, intent);
		list = host.view(R.id.dps_minesys_othercomment_lv);
		assertTrue(Host.lists(list, "讲得很细"));
		// An older evaluation that already has a reply is listed with this reply prefix.
		assertTrue(Host.lists(list, "[搭配师回复]：谢谢，欢迎再来"));
		// the newest, not yet answered, comes first, with its reply button
		host.click(list.getChildAt(0).findViewById(R.id.dps_minesys_othercomment_item_iv_reply));
		// The reply box only appears after tapping reply, and both tests type into or send from
		// it.
		assertEquals(View.VISIBLE, host.view(R.id.dps_minesys_othercomment_layout_comment).getVisibility());
	}

	private JsonObject evaluation() {
		// The evaluation is found by its comment text, because the setup did not keep an id for
		// it.
		return Host.backend().db.find("evaluates", "comment", "讲得很细");
	}

	@Test
	public void theDesignerRepliesToAnEvaluation() {
		((EditText) host.view(R.id.dps_minesys_othercomment_et_comment)).setText("谢谢你的信任");
		host.click(R.id.dps_minesys_othercomment_tv_send);
		assertEquals("谢谢你的信任", evaluation().get("reply").getAsString());
		assertTrue(Host.lists(list, "[搭配师回复]：谢谢你的信任"));
		// Once the reply is sent, the box closes again.
		assertEquals(View.GONE, host.view(R.id.dps_minesys_othercomment_layout_comment).getVisibility());
	}

	@Test
	public void anEmptyReplyIsNotSent() {
		host.click(R.id.dps_minesys_othercomment_tv_send);
		assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
		// An empty reply writes no reply field into the row.
		assertFalse(evaluation().has("reply"));
	}
}
