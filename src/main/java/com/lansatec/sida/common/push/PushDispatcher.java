/*
 * Routes Push messages through one lazily created shared instance. receive forwards an arriving
 * push to the MINE or MESSAGES tab, dispatcher chooses a screen for a tapped push, and pushAdd
 * starts a PushAddTask thread. Both routing methods branch on push.type and ignore a null push.
 */
package com.lansatec.sida.common.push;

import android.content.Context;

import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Push;
import com.lansatec.sida.common.webservice.bean.request.UpdateMyInfoRequest;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;

public class PushDispatcher {

	private static PushDispatcher mPushDispatcher;

	private PushDispatcher() {

	}

	public static PushDispatcher getInstance() {
		if (mPushDispatcher == null) {
			mPushDispatcher = new PushDispatcher();
		}
		return mPushDispatcher;
	}

	/**
	 * 用户点击push时跳转，跳转到不同的页面
	 * 
	 * @param context
	 * @param push
	 */
	public void dispatcher(Context context, Push push) {
		if (push != null) {
			UserService2 userService = (UserService2) JApplication.getInstance().getService(UserService2.class);
			ActionService actionService = (ActionService) JApplication.getInstance().getService(ActionService.class);

			if (push.type == 23
					|| push.type == 21
					|| push.type == 10
					|| push.type == 29) {
				// Types 23, 21, 10 and 29 open a sub page by the push's target id.
				actionService.openSubPage(context, push.tgtId);
			} else if (push.type == 25) {
				// Only non-empty content that does not start with '?' opens a page; anything else
				// shows the system message screen.
				if (!(StringUtils.isEmpty(push.content) || push.content.startsWith("?"))) {
					PageService pageService = (PageService) JApplication.getInstance().getService(PageService.class);
					PageService.PageRequest pageRequest = new PageService.PageRequest();
					String content = push.content;
					int index = content.indexOf("?");
					if (index > 0) {
						content = content.substring(index + 1, content.length());
						if (StringUtils.isNotEmpty(content)) {
							String[] args = content.split("&");
							for (String arg : args) {
								// Example: content "abc?t=foo&c=bar" leaves "t=foo&c=bar", and the
								// first pair keyed t sets url to foo; with no '?' the url stays
								// unset, yet the page still opens.
								String[] keyvalue = arg.split("=");
								if (keyvalue.length >= 2) {
									if (StringUtils.isEqual("t", keyvalue[0])) {
										pageRequest.url = keyvalue[1];
										break;
									}
								}
							}
						}
					}
					UpdateMyInfoRequest desRequest = new UpdateMyInfoRequest();
					desRequest.userId = userService.getUserId();

					pageRequest.request = desRequest;
					pageRequest.title = push.content;
					pageService.finishPage(context, pageRequest);
				} else {
					AppNavigator.getInstance().openMain(context, AppNavigator.NavTarget.SystemMsg, push);
				}
			} else if (push.type == 34) {
				// Unlike receive, exceptions from the MINE tab are not caught here.
				BaseTab subTab = (BaseTab) JApplication.getInstance().getTab("MINE");
				subTab.onPushClick(push);
			} else {
				AppNavigator.getInstance().openMain(context, AppNavigator.NavTarget.Home, null);
			}
		}
	}

	/**
	 * 收到push时是否响应
	 * 
	 * @param context
	 * @param push
	 */
	public void receive(Context context, Push push) {
		if (push != null) {
			if (push.type == 34) {
				// 我
				try {
					// Tab failures are logged and swallowed, so PushReceiver still goes on to post
					// the notification.
					BaseTab subTab = (BaseTab) JApplication.getInstance().getTab("MINE");
					subTab.onPush(push);
				} catch (Exception e) {
					Logger.logException(e);
				}
			} else if (push.type == 23
					|| push.type == 21
					|| push.type == 10
					|| push.type == 29) {
				// Message types go to the MESSAGES tab; any other type is ignored.
				try {
					// 消息
					BaseTab subTab = (BaseTab) JApplication.getInstance().getTab("MESSAGES");
					subTab.onPush(push);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		}
	}

	public static interface PushAddCallback {
		void callback(boolean result);
	}

	/**
	 * 添加push信息
	 */
	public void pushAdd(Context context, int userId, final PushAddCallback cb) {
		// Starts a new thread for each call and returns at once; a null cb is allowed, and
		// otherwise it runs on that thread.
		new Thread(new PushAddTask(this, userId, context, cb)).start();
	}

}
