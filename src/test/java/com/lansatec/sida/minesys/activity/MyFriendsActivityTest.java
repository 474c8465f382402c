/*
 * Tests MyFriendsActivity for user 1, opened from the mine tab. It finds a user by phone from the
 * header search and sends a request that the other account accepts through the HTTP api. It
 * accepts an incoming request from the new-friends row, ignores a search text that is too short,
 * and uploads a phone address book to show which contacts are users. The rows and page helpers,
 * which read the list and a web page's html, are also used by other tests. AddressBook registers
 * itself as the contacts provider when it is built, so it must be created before the screen opens.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.webkit.WebView;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFriendsActivityTest {

	@Rule
	public final Host host = new Host();

	/** The friend list as it reads: letters and names. */
	static List<String> rows(MyFriendsActivity friends) {
		// Each row is either a section letter, held in name with no user, or a friend shown by
		// srcName; so ["C", "陈设计"] means one letter followed by one friend.
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < friends.mAdapter.getCount(); i++) {
			MyFriendsActivity.ContactItem item = (MyFriendsActivity.ContactItem) friends.mAdapter.getItem(i);
			out.add(item.user == null ? item.name : item.user.srcName);
		}
		return out;
	}

	/** The page a web view loaded, as the stand-in serves it. */
	public static String page(WebView view) {
		// Fetches the last loaded url again through Host.http, so the html returned is what the
		// server serves and not what the web view rendered.
		return Host.http("GET", shadowOf(view).getLastLoadedUrl(), null);
	}

	/** From the mine tab's friends row, as user 1. */
	private MyFriendsActivity openFriends() {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(3).getView());
		host.click(main.findViewById(R.id.mine_vg_friend));
		return host.top();
	}

	@Test
	public void findsAUserByPhoneAppliesAndListsHimOnceAccepted() {
		MyFriendsActivity friends = openFriends();
		assertEquals(Arrays.asList("C", "陈设计"), rows(friends));
		friends.mPhoneEditText.setText("13800000002");
		// Calls the editor action directly, as the keyboard's search key would.
		friends.mPhoneEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		host.settle();
		AddFriendActivity add = host.top();
		// 13800000002 belongs to 林搭配, so the search opens that user's add screen.
		assertEquals("林搭配", add.mTvName.getText().toString());
		add.mEtMessage.setText("我是小雅");
		host.click(add.mBtnAdd);
		JsonObject request = Host.backend().db.find("relationships", "srcId", 1);
		assertEquals("我是小雅", request.get("message").getAsString());
		// The request row starts with flag 0 until it is accepted.
		assertEquals(0, request.get("flag").getAsInt());
		AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
		host.click(sent.getButton(DialogInterface.BUTTON_POSITIVE));
		// Confirming the sent dialog returns to the same friends screen.
		assertSame(friends, host.top());
		// the other account accepts through the stand-in's HTTP API
		assertTrue(Host.api("POST", "/friend/addFriend", "{\"userId\":2,\"tgtUserId\":1}").contains("\"success\":true"));
		// Going back and opening the friends row again builds a new list, which must now show 林搭配
		// under L.
		host.back();
		host.click(host.top().findViewById(R.id.mine_vg_friend));
		assertEquals(Arrays.asList("C", "陈设计", "L", "林搭配"), rows((MyFriendsActivity) host.top()));
	}

	@Test
	public void acceptsARequestFromTheNewFriendsRow() {
		// User 2 applies to user 1 before the screen opens, so the new-friends icon must be
		// visible.
		Host.api("POST", "/friend/apply", "{\"srcId\":2,\"tgtId\":1,\"srcName\":\"林搭配\",\"tgtName\":\"小雅\",\"message\":\"你好\"}");
		MyFriendsActivity friends = openFriends();
		assertEquals(View.VISIBLE, friends.mNewNotiIcon.getVisibility());
		host.click((View) friends.mNewLabel.getParent());
		// Opening the new-friends row hides the icon and also marks the request as read in the
		// backend.
		assertEquals(View.GONE, friends.mNewNotiIcon.getVisibility());
		assertTrue(Host.backend().db.find("relationships", "srcId", 2).get("read").getAsBoolean());
		NewFriendsActivity requests = host.top();
		// The row view is built afresh from the adapter at position 0 in order to read the accept
		// label.
		TextView accept = (TextView) requests.mAdapter.getView(0, null, requests.mListView).findViewById(R.id.minesys_new_friends_tv_accept);
		assertEquals("接受", accept.getText().toString());
		host.click(accept);
		// Building the row again after the click shows that the adapter's data changed, not only
		// the old view.
		accept = (TextView) requests.mAdapter.getView(0, null, requests.mListView).findViewById(R.id.minesys_new_friends_tv_accept);
		assertEquals("已添加", accept.getText().toString());
		host.back();
		// Back on the same friends screen, the list has refreshed to include the accepted friend.
		assertEquals(Arrays.asList("C", "陈设计", "L", "林搭配"), rows(friends));
	}

	@Test
	public void theHeaderSearchIgnoresTextThatIsNoPhoneNumber() {
		MyFriendsActivity friends = openFriends();
		// Seven digits are no phone number: no screen opens and no toast is shown.
		friends.mPhoneEditText.setText("1380000");
		friends.mPhoneEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		host.settle();
		assertSame(friends, host.top());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	/** An address book of name, number pairs, standing for the phone's contacts provider. */
	public static class AddressBook extends Host.Provider {
		/**
		 * These are the columns a contacts query may read; each row holds a name, a number, photo
		 * id 0 and a contact id.
		 */
		final MatrixCursor rows = new MatrixCursor(new String[] { Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_ID, Phone.CONTACT_ID });

		public AddressBook(String... nameNumber) {
			// Arguments come in name, number pairs and must be even in count. Pair k gets contact
			// id k+1 (i/2+1), so two pairs get ids 1 and 2.
			for (int i = 0; i < nameNumber.length; i += 2) {
				rows.addRow(new Object[] { nameNumber[i], nameNumber[i + 1], 0, i / 2 + 1 });
			}
			// Because registration happens in the constructor, building an AddressBook is enough
			// for the app's contact queries to reach it.
			ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, this);
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every query gets this same cursor, whatever its uri, projection, selection or order.
			return rows;
		}
	}

	@Test
	public void uploadsTheAddressBookAndShowsTheContactsWhoAreUsers() {
		new AddressBook("林姐", "13800000002", "妈妈", "13900000000");
		MyFriendsActivity friends = openFriends();
		// The phone label's parent is the clickable row, and its dialog asks for confirmation
		// before uploading.
		host.click((View) friends.mPhoneLabel.getParent());
		host.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
		// Both contacts are uploaded, whether or not they are users.
		assertEquals(2, Host.backend().db.where("contacts", "userId", 1).size());
		WebView page = host.view(R.id.h5sys_webview);
		String html = page(page);
		assertTrue(html, html.contains("林搭配（林姐 13800000002） 加好友"));
		// 妈妈's number belongs to no user, so that contact is not shown.
		assertFalse(html.contains("妈妈"));
	}
}
