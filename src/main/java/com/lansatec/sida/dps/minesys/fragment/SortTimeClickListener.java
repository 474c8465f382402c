/*
 * Closes the sort dialog and reloads the fragment's articles with 0, the value used for ordering
 * by time; SortBrowserClickListener passes 1.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.view.View;

import com.lansatec.sida.framework.widget.ScreenDialog;

/**
 * 按时间排序
 */
class SortTimeClickListener implements View.OnClickListener {
    final ArticleSortListener sortListener;
    final ScreenDialog dialog;

    SortTimeClickListener(ArticleSortListener listener, ScreenDialog dialog) {
        this.sortListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        sortListener.fragment.loadArticles(0);
    }
}
