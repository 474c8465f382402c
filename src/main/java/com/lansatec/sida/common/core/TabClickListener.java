package com.lansatec.sida.common.core;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final BaseTab tab;

    TabClickListener(BaseTab tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        if (tab.tabDelegate == null) {
            tab.notifySelected();
        } else {
            // With a delegate, the tab is selected only when the delegate does not intercept.
            if (!tab.tabDelegate.canIntercept()) {
                tab.notifySelected();
            }
        }
    }

}
