/*
 * Checks that feedback typed on the settings feedback screen is still listed when that screen is
 * reopened. The helper `find` walks the view tree depth first to reach the input, the send button
 * and the reply list, since the test locates them by type rather than by id.
 */
package com.lansatec.sida.common.core;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.minesys.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConversationDetailActivityTest {

	@Rule
	public final Host host = new Host();

	/** The first view of the class under the root. */
	private static <V extends View> V find(View root, Class<V> cls) {
		// The root itself is tested first, so a matching root is returned before any of its
		// children are searched.
		if (cls.isInstance(root)) {
			return cls.cast(root);
		}
		if (root instanceof ViewGroup) {
			// Children are tried in index order, and the first subtree that yields a match wins,
			// so the result is the first match in pre-order.
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				V v = find(((ViewGroup) root).getChildAt(i), cls);
				if (v != null) {
					return v;
				}
			}
		}
		// A leaf that does not match, or a group with no matching descendant, gives null so the
		// caller's loop moves on to the next sibling.
		return null;
	}

	@Test
	public void feedbackKeepsItsThread() {
		host.logIn(1);
		host.start(SettingActivity.class);
		host.click(R.id.common_setting_feedback);
		View thread = host.top().findViewById(android.R.id.content);
		find(thread, EditText.class).setText("希望能加夜间模式");
		host.click(find(thread, Button.class));
		// Leaving and reopening the screen makes the list load again, so the assert reads what was
		// kept rather than what is still on screen.
		host.back();
		host.click(R.id.common_setting_feedback);
		ListView replies = find(host.top().findViewById(android.R.id.content), ListView.class);
		// Item 0 of the reopened list is expected to be the exact text sent above.
		assertEquals("希望能加夜间模式", replies.getAdapter().getItem(0));
	}
}
