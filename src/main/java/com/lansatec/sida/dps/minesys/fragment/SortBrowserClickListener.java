/*
 * Closes the sort dialog and reloads the fragment's articles with 1, the value used for ordering
 * by view count; SortTimeClickListener passes 0.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.view.View;

import com.lansatec.sida.framework.widget.ScreenDialog;

/**
 * 按照浏览量排序
 */
class SortBrowserClickListener implements View.OnClickListener {
    final ArticleSortListener sortListener;
    final ScreenDialog dialog;

    SortBrowserClickListener(ArticleSortListener listener, ScreenDialog dialog) {
        this.sortListener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        sortListener.fragment.loadArticles(1);
    }
}
