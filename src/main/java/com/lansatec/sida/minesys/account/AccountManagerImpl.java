package com.lansatec.sida.minesys.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lansatec.sida.common.chat.ConversationFragment;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.util.Callback2;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.minesys.activity.LoginActivity;

/**
 * The current user and the server token, kept in the "user_info" preferences (the user as one
 * Gson JSON string), and the way to the login screen when no user is stored.
 */
public class AccountManagerImpl extends UserService2 {
	private Context context;

	/**
	 * Holds the application context, so no activity is kept alive by this manager.
	 */
	public AccountManagerImpl() {
		context = JApplication.getInstance().getApplicationContext();
	}

	private SharedPreferences getPrefs() {
		return context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	}

	/**
	 * Null when no user is stored; malformed JSON is logged and also gives null.
	 */
	@Override
	public User getUser() {
		User user = null;
		try {
			String str = getPrefs().getString("user", "");
			if (!StringUtils.isEmpty(str)) {
				user = new Gson().fromJson(str, User.class);
			}
		} catch (JsonSyntaxException e) {
			Logger.logException(e);
		}
		return user;
	}

	@Override
	public boolean isLoggedIn() {
		return getUser() != null;
	}

	/**
	 * Drops the user and the token together.
	 */
	@Override
	public void clearUser() {
		getPrefs().edit().clear().commit();
	}

	/**
	 * A null user stores nothing under the key, so getUser gives null afterwards.
	 */
	@Override
	public void saveUser(User user) {
		SharedPreferences.Editor editor = getPrefs().edit();
		if (user != null) {
			editor.putString("user", new Gson().toJson(user));
		} else {
			editor.remove("user");
		}
		editor.commit();
	}

	/**
	 * True when id is the current user's id.
	 */
	@Override
	public boolean hasFlag(int id) {
		User user = getUser();
		return user != null && user.id == id;
	}

	@Override
	public String getToken() {
		return getPrefs().getString("token", null);
	}

	/**
	 * User.id of the stored user, 0 when none is stored.
	 */
	@Override
	public int getUserId() {
		User user = getUser();
		if (user != null)
			return user.id;
		return 0;
	}

	@Override
	public void saveToken(String token) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putString("token", token);
		editor.commit();
	}

	@Override
	public void openLogin(Context ctx) {
		JApplication.getInstance().startActivity(ctx, new Intent(ctx, LoginActivity.class));
	}

	/**
	 * A stored user answers true at once. Otherwise the login screen opens, and the value it
	 * finishes with (true after a login, false on back) reaches the callback.
	 */
	@Override
	public void checkLogin(Context ctx, Callback2<Boolean> callback) {
		if (isLoggedIn()) {
			callback.onResult(true);
			return;
		}
		Intent intent = new Intent(ctx, LoginActivity.class);
		JApplication.getInstance().launch(ctx, intent, callback);
	}

	/**
	 * The conversation list. The caller passes the list type, the user id and the designer id, in
	 * that order, and whether the list belongs to the designer side.
	 */
	@Override
	public JFragment createPostFragment(int type, int userId, int designerId, boolean isDps) {
		ConversationFragment fragment = new ConversationFragment();
		Bundle data = new Bundle();
		data.putInt("type", type);
		data.putInt("userId", userId);
		data.putInt("designerId", designerId);
		data.putBoolean("isDps", isDps);
		fragment.setArguments(data);
		return fragment;
	}

	@Override
	public User getCurrentUser() {
		return getUser();
	}

	@Override
	public boolean isCurrentUser(int id) {
		return hasFlag(id);
	}

	@Override
	public int getUserRole() {
		return getUserId();
	}

	/**
	 * The designer main screen takes ChangeToUser: it opens the user main screen and closes.
	 */
	@Override
	public void open(Context ctx) {
		AppNavigator.getInstance().openDpsMain(ctx, AppNavigator.NavTarget.ChangeToUser, null);
	}
}
