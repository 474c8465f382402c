/*
 * A Robolectric test walks the mine tab after logging in as the first user. It adds a friend, with
 * the other side's acceptance sent through the backend API. It then covers the address book, own
 * posts, collections, system messages and the settings rows. Backend state is changed directly
 * between screens, so that each screen the test opens next reads it. Each shot is numbered by n.
 * The confirm helper presses the positive button of whichever dialog is newest.
 */
package com.lansatec.sida;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lansatec.sida.common.core.BaseMainActivity;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.mainsys.StartupActivity;
import com.lansatec.sida.minesys.activity.MyFriendsActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mine tour: from the start, log in; find a user by phone and apply, the other account
 * accepts through the stand-in's HTTP API, the friend is listed; the new friends and search
 * screens; the address book upload and the users found in it; the own posts, one deleted;
 * collections; system messages; the settings rows, each notification switch saved and reloaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartMine {

	/**
	 * Rule that supplies the app, backend, clicks and screenshots.
	 */
	@Rule
	public final Host host = new Host();

	/**
	 * Screenshot counter, pre-incremented in shot.
	 */
	private int n;

	@Test
	public void tour() {
		host.verbose = true;
		// Built before launch with two name and phone pairs. The first phone matches the second
		// test account.
		new MyFriendsActivityTest.AddressBook("林姐", "13800000002", "妈妈", "13900000000");
		CommonPrefs.setFirstStart(host.app(), false);
		host.start(StartupActivity.class);
		host.settle(2500);
		BaseMainActivity main = host.top();
		host.click(main.fragments.get(3).getView());
		type(R.id.minesys_login_et_phonenumber, "13800000001");
		type(R.id.minesys_login_et_password, "123456");
		host.click(R.id.minesys_login_btn_enter);
		host.settle(2000);
		shot("mine");

		host.click(R.id.mine_vg_friend);
		shot("friends");
		EditText phone = host.view(R.id.minesys_myfriends_headview_et_phonenumber);
		phone.setText("13800000002");
		// Fires the search editor action, as the keyboard's search key would, to look the number
		// up.
		phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		host.settle();
		shot("add-friend");
		type(R.id.minesys_addfriend_et_message, "我是小雅");
		host.click(R.id.minesys_addfriend_btn_add);
		shot("applied");
		confirm();
		// User 2 accepts through the API. Reopening the friends screen afterwards reloads the
		// list.
		System.out.println("user 2 accepts: " + Host.api("POST", "/friend/addFriend", "{\"userId\":2,\"tgtUserId\":1}"));
		host.back();
		host.click(R.id.mine_vg_friend);
		shot("friends-accepted");
		// The header rows are clicked through the parent of their text views.
		host.click((View) host.view(R.id.minesys_myfriends_headview_new).getParent());
		shot("new-friends");
		host.click(R.id.common_widget_titlebar_btn_action);
		shot("search-friend");
		host.back();
		host.back();
		host.click((View) host.view(R.id.minesys_myfriends_headview_phone).getParent());
		confirm();
		shot("contacts-found");
		// Prints the content of the web view that the address book upload opened.
		System.out.println("contacts page: " + MyFriendsActivityTest.page((WebView) host.view(R.id.h5sys_webview)));
		host.back();
		host.back();

		host.click(R.id.mine_vg_pic);
		shot("own-posts");
		ListView posts = host.view(R.id.minesys_mypic_lv);
		// Calls the long-click listener directly for position 1, then confirms the delete dialog.
		posts.getOnItemLongClickListener().onItemLongClick(posts, null, 1, 0);
		shot("delete-post");
		confirm();
		shot("post-deleted");
		host.back();
		host.click(R.id.mine_vg_collect);
		shot("collections");
		host.back();
		// the operator sends user 1 a system message (a notification of type 25)
		JsonObject notice = new JsonObject();
		// Inserts a type-25 notification for user 1 with the table's next id, so the system
		// messages page has one to show.
		notice.addProperty("id", Host.backend().db.nextId("notifications"));
		notice.addProperty("userId", 1);
		notice.addProperty("type", 25);
		notice.addProperty("content", "欢迎来到私搭");
		Host.backend().db.table("notifications").add(notice);
		host.click(R.id.mine_vg_sysmsg);
		shot("system-messages");
		System.out.println("system messages page: " + MyFriendsActivityTest.page((WebView) host.view(R.id.h5sys_webview)));
		host.back();

		host.click(main.fragments.get(3).getTitlebar().findViewById(R.id.common_widget_titlebar_iv_action));
		shot("settings");
		host.click(R.id.common_setting_notification);
		shot("notifications");
		// Toggles two switches, backs out, and reopens the screen to show their reloaded state.
		// The stored options are printed after that.
		host.click(R.id.tui_notification);
		host.click(R.id.tui_friend_notification);
		host.back();
		host.click(R.id.common_setting_notification);
		shot("notifications-reloaded");
		System.out.println("options: " + Host.api("GET", "/userOption/loadAll?userId=1", null));
		host.back();
		host.click(R.id.common_setting_feedback);
		shot("feedback");
		host.back();
		host.click(R.id.common_setting_about);
		shot("about");
		host.back();
		host.click(R.id.common_setting_investigate);
		shot("survey");
		host.back();
		// The last row of the settings parent opens the designer application.
		ViewGroup rows = host.view(R.id.common_setting_vg_parent);
		host.click(rows.getChildAt(rows.getChildCount() - 1));
		shot("apply-designer");
	}

	private void type(int id, String text) {
		((EditText) host.view(id)).setText(text);
	}

	/**
	 * Casts the latest dialog to AlertDialog and presses its positive button.
	 */
	private void confirm() {
		host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
	}

	/**
	 * Names each shot mine-N-what after the top activity.
	 */
	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> " + host.screenshot("mine-" + ++n + "-" + what));
	}
}
