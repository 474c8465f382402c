/*
 * Base for one tab in a tab bar: each subclass supplies a fragment, a titlebar, icon and title
 * resources and a tag, and the constructor builds these and adds the tab's view to the given
 * parent. Clicks reach a TabSelectListener through TabClickListener, which first asks the optional
 * delegate from createTabDelegate whether to intercept. Badge changes are posted to the UI thread
 * through TabNotiVisibilityTask, and navigation targets are forwarded to the tab's fragment. The
 * push, tab-event, show and hide hooks do nothing here and are left to subclasses.
 */
package com.lansatec.sida.common.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.sida.common.R;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Push;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.intercept.Interceptor;
import com.lansatec.sida.framework.widget.JTitlebar;

import java.io.Serializable;

public abstract class BaseTab {
    public Activity activity;
    private BaseMainFragment fragment;
    private JTitlebar titlebar;
    View tabView;
    Interceptor.NoopInterceptor tabDelegate;
    private TabSelectListener tabListener;
    public UserService2 userService = JApplication.getInstance().getService(UserService2.class);
    public DesignerNavigation conversationService = JApplication.getInstance()
            .getService(DesignerNavigation.class);

    /**
     * The subclass factory methods run inside this constructor, before the subclass's own field
     * initialisers, so they must not rely on those fields. createTabView needs activity, so
     * activity is assigned first.
     */
    public BaseTab(Activity activity, ViewGroup parent) {
        this.activity = activity;

        // Create fragment instance.
        fragment = createFragment();

        // Create titlebar instance.
        titlebar = createTitlebar();

        // Create tab view.
        tabView = createTabView();

        // Create tab delegate.
        tabDelegate = createTabDelegate();

        // Add tab view into parent control.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each tab gets weight 1, so tabs added to the same LinearLayout share its space equally.
        params.weight = 1;
        parent.addView(tabView, params);
    }

    public void setTabSelectListener(TabSelectListener l) {
        this.tabListener = l;

        // The click listener is attached only for a non-null listener. Passing null later leaves
        // the earlier TabClickListener in place, and notifySelected then ignores its clicks.
        if (tabListener != null) {
            tabView.setOnClickListener(new TabClickListener(this));
        }
    }

    public void notifySelected() {
        if (tabListener != null) {
            tabListener.onTabSelected(this);
        }
    }

    protected View createTabView() {
        // 图标+标题

        View view = LayoutInflater.from(activity).inflate(
                R.layout.common_app_tab_normal, null, false);

        // Ids of 0 or less skip the lookup and leave the layout's own icon or title.
        if (getIconRes() > 0) {
            ImageView imageIcon = (ImageView) view
                    .findViewById(R.id.common_app_tab_normal_icon);
            imageIcon.setImageResource(getIconRes());
        }

        if (getTitleRes() > 0) {
            TextView textTitle = (TextView) view
                    .findViewById(R.id.common_app_tab_normal_title);
            textTitle.setText(getTitleRes());
        }

        return view;
    }

    /**
     * 新产生通知，显示消息图标样式
     */
    public void setNotiVisible(boolean visible) {
        // Skipped once the activity is finishing, so nothing is posted to a closing screen.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new TabNotiVisibilityTask(this, visible));
        }
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return tabView;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public JTitlebar getTitlebar() {
        return titlebar;
    }

    protected Interceptor.NoopInterceptor createTabDelegate() {
        return null;
    }

    public void onPush(Push push) {

    }

    public void onPushClick(Push push) {

    }

    protected abstract BaseMainFragment createFragment();

    protected abstract JTitlebar createTitlebar();

    public void setSelectedState(boolean selected) {
        // The selected state goes on the icon and title children, not on tabView itself.
        tabView.findViewById(R.id.common_app_tab_normal_icon).setSelected(
                selected);
        tabView.findViewById(R.id.common_app_tab_normal_title).setSelected(
                selected);
    }

    public boolean hasIconAndTitle() {
        // Unlike createTabView, which needs ids above 0, this treats any non-zero id as present.
        return (getIconRes() != 0 && getTitleRes() != 0);
    }

    protected abstract int getIconRes();

    protected abstract int getTitleRes();

    public abstract String getTag();

    public void dispatchFragmentEvent(AppNavigator.NavTarget target, Serializable data) {
        // A tab whose createFragment returned null drops the target.
        if (fragment != null) {
            fragment.onTargetReceived(target, data);
        }
    }

    public interface TabSelectListener {
        void onTabSelected(BaseTab tab);
    }

    public void onTabEvent(int what, boolean selectOrReselect) {

    }

    public void onShow() {

    }

    public void onHide() {

    }
}
