/*
 * Run on the UI thread by BaseTab.setNotiVisible; shows or hides the tab's notification icon, and
 * hides it with GONE, so it takes no layout space.
 */
package com.lansatec.sida.common.core;

import android.view.View;

import com.lansatec.sida.common.R;

class TabNotiVisibilityTask implements Runnable {

    final BaseTab tab;
    final boolean visible;

    TabNotiVisibilityTask(BaseTab tab, boolean visible) {
        this.tab = tab;
        this.visible = visible;
    }

    @Override
    public void run() {
        tab.tabView.findViewById(R.id.common_app_tab_normal_noti_icon)
                .setVisibility((visible ? View.VISIBLE : View.GONE));
    }
}
