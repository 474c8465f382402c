/*
 * Base class for the tabbed main screen. Subclasses supply the tabs through populateTabs, and each
 * tab is registered as an application service under its tag and reports selection back to this
 * activity. Selecting a tab updates the tabs' selected state, swaps the visible fragment in one
 * transaction and installs the tab's titlebar. The back key exits only on a second press within
 * the time window. Intents delivered to the running activity can ask for a logout.
 */
package com.lansatec.sida.common.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.chat.DpsChatHelper;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;

import java.util.ArrayList;

public abstract class BaseMainActivity extends JFragmentActivity implements BaseTab.TabSelectListener
{
    public LinearLayout container;
    public ArrayList<BaseTab> fragments = new ArrayList<BaseTab>();
    protected UserService2 mainService;
    /**
     * Number of presses in the current window; reset to 1 when a press arrives too long after the
     * window started.
     */
    private Integer backPressCount = 0;
    /**
     * Start of the current back-press window in milliseconds; 0 until the first press.
     */
    private long lastBackPressTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.common_activity_main);
        // Requires DpsChatHelper to have been constructed and initialized, because getInstance and
        // getNotifier are used without a null check.
        DpsChatHelper.getInstance().getNotifier().reset();
        mainService = (UserService2) getApp().getService(UserService2.class);
        initTabs();
    }

    /**
     * Does not call super, so the base class saves no state for this activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ++backPressCount;
            if (lastBackPressTime == 0)
                lastBackPressTime = System.currentTimeMillis();
            else {
                long now = System.currentTimeMillis();
                // Example: a press at t=0 opens the window with count 1 and shows the toast. A
                // press at t=2.5s gives span 2 and count 2, so the app exits. A press at t=5s
                // instead gives span 5, which is over 3, so the window restarts with count 1.
                // Because span is whole seconds, a press up to 3.999s after the window start still
                // counts.
                long span = (now - lastBackPressTime) / 1000;
                if (span > 3) {
                    lastBackPressTime = System.currentTimeMillis();
                    backPressCount = 1;
                }
            }

            if (backPressCount < 2) {
                showToast("再按一次退出私搭");
            } else {
                exitApp();
            }
        } else {
            // Other keys keep the default handling, while the back key is always reported as
            // consumed.
            ret = super.onKeyUp(keyCode, event);
        }
        return ret;
    }

    abstract public void populateTabs(ArrayList<BaseTab> fragments);

    /**
     * Overridable exit step; by default it only finishes this activity.
     */
    protected void exitApp() {
        finish();
    }

    /**
     * Runs in onCreate after setContentView, because it looks up the container view. The list is
     * cleared first so populateTabs starts from an empty list.
     */
    private void initTabs() {
        container = (LinearLayout) findViewById(AppResources.IdRes.common_main_app_container);
        fragments.clear();
        populateTabs(fragments);
        for (BaseTab tab : fragments) {
            tab.setTabSelectListener(this);
            // Each tab can then be reached through the app's service registry under its tag.
            getApp().registerService(tab.getTag(), tab);
        }

    }

    private void selectTab(BaseTab tab) {
        // Tabs that have an icon and a title act as a group in which exactly one is selected. A
        // tab without them is marked selected without clearing the others.
        if (tab.hasIconAndTitle()) {
            for (BaseTab f : fragments) {
                f.setSelectedState(f == tab);
            }
        } else {
            tab.setSelectedState(true);
        }
    }

    /* 显示或隐藏Fragment */
    private void showFragment(BaseTab tab) {
        // A tab without a fragment changes no content.
        if (tab.getFragment() == null)
            return;

        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Hides every tab fragment already added to the manager, including the target, before
            // the target is shown or added.
            for (BaseTab f : fragments) {
                if (getSupportFragmentManager().findFragmentByTag(f.getTag()) != null)
                    ft.hide(f.getFragment());
            }
            if (getSupportFragmentManager().findFragmentByTag(tab.getTag()) == null) {
                ft.add(AppResources.IdRes.common_main_layout_content, tab.getFragment(), tab.getTag());
            } else {
                ft.show(tab.getFragment());
            }
            // Commits while allowing state loss and runs the transaction at once, so the new
            // fragment can be found by tag on the next selection. Any exception is logged and the
            // switch is dropped.
            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        } catch (IllegalStateException ex) {
            Logger.logException(ex);
        } catch (Exception ex) {
            Logger.logException(ex);
        }

    }

    @Override
    public void onTabSelected(BaseTab tab) {
        selectTab(tab);
        showFragment(tab);
        // A tab without a titlebar leaves the current action bar view in place.
        if (tab.getTitlebar() != null) {
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(tab.getTitlebar(), layoutParams);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents delivered to the running activity reach handleIntentTarget from here.
        handleIntentTarget(intent);
    }

    protected void handleIntentTarget(Intent intent) {
        if (intent.getSerializableExtra("target") != null) {
            AppNavigator.NavTarget target = (AppNavigator.NavTarget) intent.getSerializableExtra("target");
            // Only Logout has an effect. It starts LoginActivity as a new task, loading the class
            // by name at runtime, and finishes this activity even if the class cannot be loaded.
            switch (target) {
                case Logout: {
                    try {
                        Intent intentm = new Intent(this, Class.forName("com.lansatec.sida.minesys.activity.LoginActivity"));
                        intentm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentm);
                    } catch (ClassNotFoundException ex) {
                        Logger.logException(ex);
                    }
                    finish();
                    break;
                }
                default:
                    break;
            }


        }
    }
}
