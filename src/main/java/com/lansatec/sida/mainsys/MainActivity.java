/*
 * Hosts the app's four bottom tabs, added by populateTabs in the order home, message, circle,
 * mine; handleIntentTarget relies on these index positions. On creation it starts MessageService,
 * selects the first tab, and registers for chat message events and for a "com.lansatec.sida.login"
 * broadcast. Both registrations are undone in onDestroy. Incoming messages are turned into a
 * notification and a popup only when no chat screen is handling them. initTabs and hideBottomBar
 * slide the tab container in and out.
 */
package com.lansatec.sida.mainsys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.lansatec.sida.common.chat.ChatDataManager;
import com.lansatec.sida.common.chat.ChatSdkHelper;
import com.lansatec.sida.common.core.BaseMainActivity;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.common.push.PushDispatcher;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.MessageService;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.common.webservice.bean.Push;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.StringUtils;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.umeng.a.b_2;

import java.io.Serializable;
import java.util.ArrayList;

public class MainActivity extends BaseMainActivity implements EMEventListener {
	/**
	 * Created together with the activity so that the same instance can be registered in onCreate
	 * and unregistered in onDestroy.
	 */
	private LoginReceiver receiver = new LoginReceiver();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 启动跟聊天室相关的service,更新消息能够随时更新
		startService(new Intent(this, MessageService.class));
		
		initUmengSdk();
		
		// The first tab is selected before the intent is read, so an intent target such as
		// ChatList can then switch to another tab.
		onTabSelected(fragments.get(0));
		
		// Only new-message and offline-message events reach onEvent; the listener is removed again
		// in onDestroy.
		EMChatManager.getInstance().registerEventListener(this,
				new EMNotifierEvent.Event[] { 
				EMNotifierEvent.Event.EventNewMessage, 
				EMNotifierEvent.Event.EventOfflineMessage });
		
		// 获取intent参数
		handleIntentTarget(getIntent());
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.lansatec.sida.login");
		registerReceiver(receiver, filter);
	}
	
	private void initUmengSdk() {
		b_2.b(true);
		b_2.a(false);
		com.umeng.update.c_2.b(false);
		com.umeng.update.c_2.a(new UpdateResponseListener(this, this));
		com.umeng.update.c_2.a(this);
	}

	
	@Override
    public void onResume() {
        super.onResume();
        b_2.a(MainActivity.class.getName());
        b_2.b(this);
        // Runs on every resume: "isUser" is set to true, and every tab gets onShow, so the circle
        // tab's cancel step repeats each time this screen returns.
        getApp().putValue("isUser", true);
		for(BaseTab tab : fragments){
			tab.onShow();
		}
    }
 
    @Override
    public void onPause() {
        super.onPause();
        b_2.b(MainActivity.class.getName());
        b_2.a(this);
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EMChatManager.getInstance().unregisterEventListener(this);
		unregisterReceiver(receiver);
	}

	@Override
	protected void handleIntentTarget(Intent intent){
		super.handleIntentTarget(intent);
		
		if (intent.getSerializableExtra("target") != null) {
			AppNavigator.NavTarget target = (AppNavigator.NavTarget)intent.getSerializableExtra("target");
			switch(target){
				case Home:
					onTabSelected(fragments.get(0));
					break;
				case ChatList:
					onTabSelected(fragments.get(1));
					break;
				case SystemMsg:
					onTabSelected(fragments.get(3));
					// After selecting the tab at index 3, the intent's "data" extra is passed to
					// it together with the target.
					fragments.get(3).dispatchFragmentEvent(target, intent.getSerializableExtra("data"));
					break;
				case Exit:
					finish();
					break;
				case Push:
					// A Push target without "data" does nothing and keeps the activity open.
					if (intent.getSerializableExtra("data") != null){
						PushDispatcher.getInstance().dispatcher(this, (Push)intent.getSerializableExtra("data"));
					}
					break;
				case ChangeToDps:
					DesignerNavigation dn = (DesignerNavigation)getApp().getService(DesignerNavigation.class);
					// Opens the designer side with no data, then closes this screen.
					dn.openWithData((Context) this, (Serializable) null);
					finish();
					break;
				default: //other targets finish the current activity
					finish();
					break;
			}
		}
	}
	
	@Override
	protected void exitApp(){
		finish();
	}

	@Override
	public void populateTabs(ArrayList<BaseTab> fragments) {
		fragments.add(new HomeTab(this, container));
		fragments.add(new MessageTab(this, container));
		fragments.add(new CircleTab(this, container));
		fragments.add(new MineTab(this, container));
	}
	
	@SuppressWarnings("incomplete-switch")
	@Override
	public void onEvent(EMNotifierEvent event) {
		//表示正在聊天页面, 该页面自己处理消息.
		if(ChatDataManager.getInstance().getFragment() != null || ChatDataManager.getInstance().getActive()){
			return;
		}
		
		switch(event.getEvent()){
			case EventNewMessage:
				ChatMessage msg = ChatDataManager.buildChatMessage(event, true, false, 0);
				// The message tab is read from the application value stored under "MESSAGES" and
				// cast; its marker view is shown and hasNewMessage is set to false before the
				// notification is sent.
				MessageTab fragment = (MessageTab)JApplication.getInstance().getValue("MESSAGES");
				fragment.setNotiVisible(true);
				fragment.hasNewMessage = false;
				ChatSdkHelper.getInstance().getNotifier().sendNotification(msg); // 发送标准通知
				// Stays 0 unless the message has a non-empty "countDown" attribute. For example,
				// "30" gives 30. An EaseMobException from reading the attribute is printed and
				// leaves 0.
				long countDown = 0;
				try {
					String temp = ((EMMessage)event.getData()).getStringAttribute("countDown");
					if(!TextUtils.isEmpty(temp)){
						countDown = Long.parseLong(temp);
					}
				} catch (EaseMobException e) {
					e.printStackTrace();
				}
				showNewMessage(msg, countDown); //弹窗显示
				break;
		}

	}
	
	private void showNewMessage(ChatMessage message, long countDown) {
		// runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
		// there.
		runOnUiThread(new ChatMessageDispatchTask(this, message));
	}
	
	/**
	 * Does nothing unless the container is GONE. It makes the container visible, then animates
	 * translationY from its measured height to 0, so it slides up from below;
	 * ScrollResetAnimListener is told when the animation ends.
	 */
	public void initTabs() {
		if (container.getVisibility() == View.GONE) {
			container.setVisibility(View.VISIBLE);
			AnimatorSet set = new AnimatorSet();
			set.playTogether(ObjectAnimator.ofFloat(container, "translationY",
					new float[] { container.getMeasuredHeight(), 0 }));
			set.addListener(new ScrollResetAnimListener(this));
			set.start();
		}
	}

	/**
	 * Does nothing unless the container is visible. It animates translationY from 0 to its
	 * measured height, sliding it down out of view, and leaves any further handling to
	 * HideAnimListener.
	 */
	public void hideBottomBar() {
		if (container.getVisibility() == View.VISIBLE) {
			AnimatorSet set = new AnimatorSet();
			set.playTogether(ObjectAnimator.ofFloat(container, "translationY",
					new float[] { 0, container.getMeasuredHeight() }));
			set.addListener(new HideAnimListener(this));
			set.start();
		}
	}

	private class LoginReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			// On the login broadcast, onHide is called on every tab.
			if(StringUtils.isEqual(intent.getAction(), "com.lansatec.sida.login")){
				for(BaseTab tab : fragments){
					tab.onHide();
				}
			}
		}
	}
}
