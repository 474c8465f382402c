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
            // With a delegate, notifySelected is not called here, and the result of canIntercept
            // is discarded.
            tab.tabDelegate.canIntercept();
        }
    }

}
