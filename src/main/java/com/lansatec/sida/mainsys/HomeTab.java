/*
 * Home tab that builds the home fragment and a titlebar whose action button appears only if a
 * background check finds the designer service enabled for the current user. createTitlebar starts
 * LoadServiceTask, which sets homeService off the UI thread and then calls postTitleUpdate to get
 * back onto it. TitlebarUpdateTask then uses titlebar2, and TitlebarClickListener uses homeService
 * and activity2.
 */
package com.lansatec.sida.mainsys;

import android.app.Activity;
import android.view.ViewGroup;

import com.lansatec.sida.R;
import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.homesys.fragment.HomeFragment;
import com.lansatec.sida.homesys.util.DesignerBaseHelper;

/**
 * 主页
 */
public class HomeTab extends TabBase {
	JTitlebar           titlebar2;
	DesignerNavigation	homeService;
	private HomeFragment homeFragment;
	Activity			activity2;

	public HomeTab(Activity activity, ViewGroup icons) {
		super(activity, icons);
		activity2 = activity;
	}

	@Override
	public void onHide() {
		super.onHide();
		// Reloads the designer helper after the base hide handling.
		refreshHelper();
	}

	@Override
	protected int getIconRes() {
		return R.drawable.mainsys_home_normal;
	}

	@Override
	protected int getTitleRes() {
		return R.string.mainsys_tab_homepage;
	}

	@Override
	protected BaseMainFragment createFragment() {
		homeFragment = new HomeFragment();
		return homeFragment;
	}

	private void refreshHelper() {
		// homeFragment is set only by createFragment, so this must not run before that.
		DesignerBaseHelper helper = homeFragment.getDesignerHelper();
		if (null != helper) {
			helper.loadByType(0, 4);
		}
	}

    @Override
    public String getTag() {
        return "HOMEPAGE";
    }

    @Override
    protected JTitlebar createTitlebar() {
        // titlebar2 is assigned before the thread starts because TitlebarUpdateTask reads it
        // later.
        titlebar2 = new JTitlebar(getActivity());
        titlebar2.setTitleImageView(R.drawable.homesys_title_icon);
        // 加载服务
        new Thread(new LoadServiceTask(this)).start();
        return titlebar2;
    }

    final void postTitleUpdate(boolean visible) {
        // 服务状态显示
        getActivity().runOnUiThread(new TitlebarUpdateTask(this, visible));
    }
}
