/*
 * Splash screen that decides where the app goes on launch. onCreate initializes push, shows the
 * layout and runs a one-time data reset when upgrading to version 10. On the very first start it
 * shows WelcomeActivity first. Otherwise, or once that returns, it starts UtilShowTask on a
 * background thread. That task then chains through StartupDelayRunnable, StartupNavigator and, for
 * designers, StartupLoginCallback, all of which read startTime, elapsedTime and handler from this
 * activity.
 */
package com.lansatec.sida.mainsys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.PushManager;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JFragmentActivity;

public class StartupActivity extends JFragmentActivity {
	/**
	 * Bound to the main looper when the activity is constructed; StartupLoginCallback posts the
	 * delayed finish through it.
	 */
	Handler handler;

	long startTime;
	long elapsedTime;

	public StartupActivity() {
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//登录推送
		initPush();
		setContentView(R.layout.startup);
		checkVersion();
		
		if(CommonPrefs.isFirstStart(this)){
			// The flag is cleared before the guide opens, so the guide is shown only once even if
			// it is left early.
			CommonPrefs.setFirstStart(this, false);
			Intent intent = new Intent(this, WelcomeActivity.class);
			startActivityForResult(intent, 0);
		}else{
			loadSplashData();
			
		}
	}
	
	/**
	 * The stored code is updated on every launch. So the reset runs only on a launch where the
	 * current code is 10 and the stored code is below 10: going from 9 to 10 clears the user and
	 * reloads designer data, and the next launch at 10 skips it.
	 */
	private void checkVersion() {
		int vc = getApp().getVersionCode();
		
		if (vc == 10) {
			if (CommonPrefs.getLastVersionCode(this) < 10) {
				// clear data here
				UserService2 us2 = (UserService2)getApp().getService(UserService2.class);
				us2.clearUser();
				DesignerNavigation dn = (DesignerNavigation)getApp().getService(DesignerNavigation.class);
				dn.reloadData();
			}
		}
		CommonPrefs.setLastVersionCode(this, vc);
	}

	private void loadSplashData(){
		// Recorded before the request thread starts, so the two-second minimum in
		// StartupDelayRunnable also counts the network time.
		startTime = System.currentTimeMillis();
		new Thread(new UtilShowTask(this)).start();
	}
	
	/**
	 * Left empty, so the back key cannot close the splash screen.
	 */
	@Override
	public void onBackPressed() {
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for any result from WelcomeActivity, so startup continues whether the guide was
		// finished or skipped.
		loadSplashData();
	}
	
	private void initPush() {
		PushManager.getInstance().initialize(this.getApplicationContext());
	}
}
