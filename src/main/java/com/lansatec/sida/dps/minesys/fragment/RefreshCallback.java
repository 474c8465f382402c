/*
 * Ignores its result and asks MineFragment to reload the unread-tip flags through loadNewTips.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.framework.util.Callback2;

//回调后重新加载数据
class RefreshCallback implements Callback2 {
    final MineFragment fragment;

    RefreshCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object arg0) {
        fragment.loadNewTips();
    }
}
