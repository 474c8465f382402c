/*
 * Base class for the settings screen. It inflates a shared layout, injects views with ButterKnife,
 * installs a titlebar with a back button and wires each settings row to its own click listener
 * built with this activity. Subclasses supply the survey URL, a layout id and the user-mode flag.
 */
package com.lansatec.sida.common.core;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;

public abstract class BaseSettingActivity extends JFragmentActivity {
    protected LinearLayout containerLayout;
    View notificationItem;
    View feedbackItem;
    View aboutItem;
    View exitItem;
    View investigateItem;
    com.umeng.fb.a_2 feedbackAgent;
    public UserService2 mainService;
    public DesignerNavigation settingsService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.common_activity_setting);
        ButterKnife.inject(this);
        mainService = (UserService2) getApp().getService(UserService2.class);
        settingsService = (DesignerNavigation) getApp().getService(DesignerNavigation.class);
        // Runs after setContentView and injection because it looks up the row views by id.
        initViews();
    }

    public abstract String getSurveyUrl();
    public abstract int getLayoutResId();
    public abstract boolean isUserMode();

    private void initViews() {
        JTitlebar t = new JTitlebar(this);
        t.setTitle1("设置");
        t.showBackButton();
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setCustomView(t, layoutParams);

        containerLayout = (LinearLayout) findViewById(AppResources.IdRes.common_setting_vg_parent);
        notificationItem = findViewById(AppResources.IdRes.common_setting_notification);
        feedbackItem = findViewById(AppResources.IdRes.common_setting_feedback);
        aboutItem = findViewById(AppResources.IdRes.common_setting_about);
        exitItem = findViewById(AppResources.IdRes.common_setting_exit);
        investigateItem = findViewById(AppResources.IdRes.common_setting_investigate);

        initFeedback();

        // Every row view must exist in the layout, because setOnClickListener is called without a
        // null check.
        feedbackItem.setOnClickListener(new FeedbackClickListener(this));
        notificationItem.setOnClickListener(new NotificationClickListener(this));
        exitItem.setOnClickListener(new ExitClickListener(this));
        aboutItem.setOnClickListener(new AboutClickListener(this));
        investigateItem.setOnClickListener(new SurveyClickListener(this));
    }

    private void initFeedback() {
        feedbackAgent = new com.umeng.fb.a_2(this);
        feedbackAgent.c();
        // TabSelectTask runs on a new background thread and is given this activity.
        new Thread(new TabSelectTask(this)).start();
    }

    /**
     * Overridable; by default it hands the logout to AppNavigator's shared instance.
     */
    protected void logout() {
        AppNavigator.getInstance().logout();
    }
}
