/*
 * Mine tab for the main screen: it supplies its icon, title and tag, creates a MineFragment as its
 * content and builds a title bar whose action image opens the settings screen.
 */
package com.lansatec.sida.dps.mainsys;

import android.app.Activity;
import android.view.ViewGroup;

import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.dps.minesys.fragment.MineFragment;
import com.lansatec.sida.framework.widget.JTitlebar;

public class MineTab extends BaseTab {
    public MineTab(Activity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    protected int getIconRes() {
        return AppResourceIds.DrawableRes.x_dps_mainsys_tab_mine;
    }

    @Override
    protected int getTitleRes() {
        return AppResourceIds.StringRes.minesys_mine_title1;
    }

    @Override
    protected BaseMainFragment createFragment() {
        return new MineFragment();
    }

    @Override
    public String getTag() {
        // Tag string for this tab, of the same kind as the DPS_MESSAGE tag that MainActivity
        // passes to findByTag.
        return "DPS_MINE";
    }

    @Override
    protected JTitlebar createTitlebar() {
        JTitlebar tb = new JTitlebar(getActivity());
        tb.setTitle1(AppResourceIds.StringRes.minesys_mine_title1);
        // OpenSettingsClickListener keeps this tab and uses its activity to launch
        // DpsSettingActivity when the image is tapped.
        tb.setActionImage(AppResourceIds.DrawableRes.dps_minesys_mine_setting,
                new OpenSettingsClickListener(this));
        return tb;
    }
}
