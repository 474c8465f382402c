/*
 * Click handler from the title bar of MineTab that opens DpsSettingActivity through JApplication,
 * using the tab's activity both to start it and to build the intent.
 */
package com.lansatec.sida.dps.mainsys;

import android.content.Intent;
import android.view.View;

import com.lansatec.sida.dps.minesys.activity.DpsSettingActivity;
import com.lansatec.sida.framework.core.JApplication;

class OpenSettingsClickListener implements View.OnClickListener {
    final MineTab mineTab;

    OpenSettingsClickListener(MineTab mineTab) {
        this.mineTab = mineTab;
    }

    @Override
    public void onClick(View view) {
        // 打开设置界面
        JApplication.getInstance().openActivity(mineTab.getActivity(), new Intent(mineTab.getActivity(),
            DpsSettingActivity.class));
    }
}
