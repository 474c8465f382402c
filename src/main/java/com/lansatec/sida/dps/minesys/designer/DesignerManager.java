/*
 * Serves the designer side of the app through DesignerNavigation. The current designer is kept as
 * JSON under key "designer" in the private "designer_info" preferences; setDesigner writes it, and
 * getDesigner and every id getter parse it again on each call. isServiceEnabled asks the server,
 * off the main thread, whether a user is a designer and rewrites or clears that record to match.
 * setOnlineState uses the record to log into chat, and LoginCallback and ChangeToDpsCallback
 * finish the switch. The remaining methods build fragments with "isSelf" and "designerId"
 * arguments or start screens.
 */
package com.lansatec.sida.dps.minesys.designer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.easemob.chat.EMChatManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.common.webservice.bean.request.DesignerJudgeRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerJudgeResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.dps.mainsys.MainActivity;
import com.lansatec.sida.dps.minesys.activity.ApplyDesignerOneActivity;
import com.lansatec.sida.dps.minesys.activity.DpsHomePageActivity;
import com.lansatec.sida.dps.minesys.activity.DpsOtherCommentActivity;
import com.lansatec.sida.dps.minesys.activity.DpsSettingPriceActivity;
import com.lansatec.sida.dps.minesys.activity.SystemMessageActivity;
import com.lansatec.sida.dps.minesys.fragment.ArticlesFragment;
import com.lansatec.sida.dps.minesys.fragment.BaseFragment;
import com.lansatec.sida.dps.minesys.fragment.MyWorksFragment;
import com.lansatec.sida.dps.minesys.fragment.ServerFragment;
import com.lansatec.sida.framework.core.BaseListAdapter;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Callback2;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;

public class DesignerManager extends DesignerNavigation {
	/**
	 * The application context, taken once in the constructor; it backs preferences and web calls,
	 * so no activity is held here.
	 */
	private Context context;

	private static final class DesignerPrefs {
		/**
		 * Returns null when nothing is stored, the stored string is empty, or the JSON does not
		 * parse; only JsonSyntaxException is caught, so other errors propagate.
		 */
		public static Designer loadDesigner(Context context) {
			Designer designer = null;
			try {
				SharedPreferences sp = context.getSharedPreferences("designer_info", Context.MODE_PRIVATE);
				String str = sp.getString("designer", "");
				if (!StringUtils.isEmpty(str)) {
					Gson gson = new Gson();
					designer = gson.fromJson(str, Designer.class);
				}
			} catch (JsonSyntaxException e) {
				Logger.logException(e);
			}
			return designer;
		}

		/**
		 * Yields 0 when no designer is stored, for example after reloadData clears the file.
		 */
		public static int loadDesignerId(Context context) {
			Designer designer = loadDesigner(context);
			if (designer != null)
				return designer.id;
			return 0;
		}

		/**
		 * A null designer, or a failure while serializing, puts null, which removes the key;
		 * loadDesigner then finds the default empty string and returns null. commit writes
		 * synchronously.
		 */
		public static void storeDesigner(Context context, Designer designer) {
			SharedPreferences sp = context.getSharedPreferences("designer_info", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			try {
				if (designer != null) {
					Gson gson = new Gson();
					editor.putString("designer", gson.toJson(designer));
				} else {
					editor.putString("designer", null);
				}
			} catch (Exception e) {
				Logger.logException(e);
				editor.putString("designer", null);
			}
			editor.commit();
		}

		/**
		 * Clears every entry in designer_info, not just the designer key.
		 */
		public static void clearStoredDesigner(Context context){
			SharedPreferences sp = context.getSharedPreferences("designer_info", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.clear().commit();
		}
	}

	public DesignerManager() {
		context = JApplication.getInstance().getApplicationContext();
	}

	/**
	 * createServiceFragment, createDesignerFragment and createDetailFragment map to the server,
	 * articles and works fragments with the same arguments.
	 */
	@Override
	public JFragment createServiceFragment(ArrayList list) {
		return createServerFragment(list);
	}

	@Override
	public JFragment createDesignerFragment(boolean self, int userId) {
		return createArticlesFragment(self, userId);
	}

	@Override
	public JFragment createDetailFragment(boolean isSelf, int userId) {
		return createWorksFragment(isSelf, userId);
	}

	@Override
	public Intent createIntent(Context context) {
		return new Intent(context, MainActivity.class);
	}

	@Override
	public void init() {

	}

	@Override
	public void setOnlineState(final Context context, boolean onLine, final Callback2<Boolean> callback) {
		// With no stored designer the user goes to the first application screen and callback is
		// never called.
		final Designer designer = getDesigner();
		if (designer == null) {
			MobclickAgent.onEvent(context, "setting_apply_dps");
			Intent intent = new Intent(context, ApplyDesignerOneActivity.class);
			JApplication.getAppManager().startActivity(context, intent);
			return;
		}

		MobclickAgent.onEvent(context, "setting_to_dps");
		// 等待审核，提示信息
		if (designer.flag != 1 && designer.flag != 2) {
			// Only flags 1 and 2 may switch; any other flag shows the waiting message and reports
			// false.
			ToastUtil.show(context.getString(AppResourceIds.StringRes.minesys_applydesigner_msg_1));
			if (callback != null)
				callback.onResult(false);
			return;
		}

		// The loading view appears only when going online, yet every failure path hides it;
		// context must be a JFragmentActivity for either cast.
		if (onLine)
			((JFragmentActivity) context).showLoading("正在登录搭配师端");
		if (!TextUtils.isEmpty(designer.userName) && !TextUtils.isEmpty(designer.password)) {
			// Login is asynchronous; the outcome and callback go through LoginCallback, which also
			// needs this manager for the designer id.
			EMChatManager.getInstance().login(designer.userName, designer.password, new LoginCallback(this, designer, context, callback));
		} else {
			ToastUtil.show("切换搭配师失败");
			((JFragmentActivity) context).hideLoading();
			if (callback != null)
				callback.onResult(false);
		}
	}

	@Override
	public void setDesigner(final Designer designer) {
		DesignerPrefs.storeDesigner(context, designer);
	}

	@Override
	public Designer getDesigner() {
		return DesignerPrefs.loadDesigner(context);
	}

	/**
	 * Each call loads and parses the stored JSON; getDesignerId, getUserId and getLayoutResId all
	 * return this same value.
	 */
	@Override
	public int getCurrentTab() {
		return DesignerPrefs.loadDesignerId(context);
	}

	@Override
	public int getDesignerId() {
		return getCurrentTab();
	}

	/**
	 * The designer screens send the stored designer's id where a user id is asked for.
	 */
	@Override
	public int getUserId() {
		return getCurrentTab();
	}

	/**
	 * The id DpsSettingActivity hands to the notification settings screen.
	 */
	@Override
	public int getLayoutResId() {
		return getCurrentTab();
	}

	@Override
	public void saveDesigner(Designer designer) {
		setDesigner(designer);
	}

	/**
	 * Makes a network call, so it must run off the main thread like isServiceEnabled.
	 */
	@Override
	public boolean isDesignerApplied(int userId) {
		return isServiceEnabled(userId);
	}

	@Override
	public void applyDesigner(Context context, boolean onLine, Callback2<Boolean> callback) {
		setOnlineState(context, onLine, callback);
	}

	/**
	 * Clears the stored designer, so afterwards getDesigner returns null and the id getters return
	 * 0.
	 */
	@Override
	public void reloadData() {
		DesignerPrefs.clearStoredDesigner(context);
	}

	/**
	 * The userId is stored under the "designerId" key along with isSelf.
	 */
	public BaseFragment createArticlesFragment(boolean isSelf, int userId) {
		ArticlesFragment fragment = new ArticlesFragment();
		Bundle data = new Bundle();
		data.putBoolean("isSelf", isSelf);
		data.putInt("designerId", userId);
		fragment.setArguments(data);
		return fragment;
	}

	/**
	 * Reviews use the articles fragment too.
	 */
	@Override
	public BaseFragment createReviewsFragment(boolean isSelf, int userId) {
		return createArticlesFragment(isSelf, userId);
	}

	@Override
	public BaseFragment createWorksFragment(boolean isSelf, int userId) {
		MyWorksFragment fragment = new MyWorksFragment();
		Bundle data = new Bundle();
		data.putBoolean("isSelf", isSelf);
		data.putInt("designerId", userId);
		fragment.setArguments(data);
		return fragment;
	}

	/**
	 * Opens the designer home page with the same designerId and isSelf extras.
	 */
	@Override
	public void updateDesignerState(final Context context, int userId, boolean isSelf) {
		Intent intent = new Intent(context, DpsHomePageActivity.class);
		intent.putExtra("designerId", userId);
		intent.putExtra("isSelf", isSelf);
		context.startActivity(intent);
	}

	/**
	 * Opens the designer's evaluations.
	 */
	@Override
	public void contactDesigner(Context context, boolean isSelf, int userId) {
		switchMode(context, isSelf, userId);
	}

	/**
	 * Opens the comment screen for userId through the app manager.
	 */
	@Override
	public void switchMode(Context context, boolean isSelf, int userId) {
		Intent intent = new Intent(context, DpsOtherCommentActivity.class);
		intent.putExtra("designerId", userId);
		intent.putExtra("isSelf", isSelf);
		JApplication.getAppManager().startActivity(context, intent);
	}

	@Override
	public BaseListAdapter getPageController() {
		return new DpsOtherCommentActivity.CommentAdapter();
	}

	@Override
	public BaseFragment createServicesFragment(ArrayList<Service> services) {
		return createServerFragment(services);
	}

	/**
	 * A null list leaves the bundle empty, so the fragment gets arguments without a "services"
	 * entry.
	 */
	public BaseFragment createServerFragment(ArrayList<Service> services) {
		ServerFragment fragment = new ServerFragment();
		Bundle data = new Bundle();
		if (services != null)
			data.putParcelableArrayList("services", services);
		fragment.setArguments(data);
		return fragment;
	}

	/**
	 * Opens the price setting screen, giving callback to the app manager along with the launch.
	 */
	@Override
	public void loadServices(Context context, Callback2<ArrayList<Service>> callback) {
		Intent intent = new Intent(context, DpsSettingPriceActivity.class);
		JApplication.getAppManager().startActivityForResult(context, intent, callback);
	}

	/**
	 * Without a context the application context is used, which needs FLAG_ACTIVITY_NEW_TASK to
	 * start an activity; CLEAR_TOP in both branches brings up an existing MainActivity and closes
	 * screens above it, with the data in the "data" extra.
	 */
	@Override
	public void openWithData(Context context, Serializable data) {
		if (context == null) {
			context = JApplication.getInstance().getApplicationContext();

			Intent intent = new Intent(context, MainActivity.class);
			intent.putExtra("data", data);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		} else {
			Intent intent = new Intent(context, MainActivity.class);
			intent.putExtra("data", data);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}
	}

	@Override
	public boolean isServiceEnabled(int userId) {
		// Throws on the main thread because the web call below returns its response synchronously.
		if (Thread.currentThread() == Looper.getMainLooper().getThread())
			throw new RuntimeException("请在子线程中调用");

		DesignerJudgeResponse response = null;
		try {
			DesignerJudgeRequest request = new DesignerJudgeRequest();
			request.userId = userId;
			response = WebManager.getInstance(context).designerInterface.designerJudge(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}

		// Success needs a successful result and a non-null designer, which is then stored;
		// anything else, including a network exception, clears the record, so for example a
		// timeout leaves getCurrentTab returning 0.
		boolean success = false;
		if (response != null && response.result != null && response.result.success && response.designer != null) {
			success = true;
			setDesigner(response.designer);
		} else {
			success = false;
			setDesigner((Designer) null);
		}
		return success;
	}

	/**
	 * Opens SystemMessageActivity from the given context.
	 */
	@Override
	public void openHomePage(Context context) {
		Intent intent = new Intent(context, SystemMessageActivity.class);
		context.startActivity(intent);
	}
}
