/*
 * Reloads the work categories through the click listener's fragment when the detail page returns
 * true; any other Boolean leaves the list as it is.
 */
package com.lansatec.sida.dps.minesys.fragment;

import com.lansatec.sida.framework.util.Callback2;

//等待返回结果,为true时刷新
class UploadResultCallback implements Callback2 {
    final MyWorksFragment.CategoryClickListener clickListener;

    UploadResultCallback(MyWorksFragment.CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(Object ret) {
        if((Boolean)ret == true)clickListener.fragment.loadCategories();
    }
}
