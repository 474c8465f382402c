/*
 * Shows a sort dialog for the article list when the sort button is tapped. Its two options are
 * wired to SortTimeClickListener and SortBrowserClickListener, which close this dialog and reload
 * the articles in the chosen order.
 */
package com.lansatec.sida.dps.minesys.fragment;

import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.dps.AppResourceIds.IdRes;
import com.lansatec.sida.dps.AppResourceIds.LayoutRes;
import com.lansatec.sida.framework.widget.ScreenDialog;

/**
 * 点击排序按钮
 */
class ArticleSortListener implements View.OnClickListener {
    final ArticlesFragment fragment;

    ArticleSortListener(ArticlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ScreenDialog builder = new ScreenDialog(fragment.getBaseActivity(), LayoutRes.dps_minesys_articles_dialog_sort);
        TextView tvTime = (TextView) builder.findViewById(IdRes.dps_minesys_articles_dialog_sort_time);
        TextView tvView = (TextView) builder.findViewById(IdRes.dps_minesys_articles_dialog_sort_browser);
        // Each option gets the dialog so it can dismiss it itself, and this listener so it can
        // reach the fragment.
        tvTime.setOnClickListener(new SortTimeClickListener(this, builder));
        tvView.setOnClickListener(new SortBrowserClickListener(this, builder));
        builder.show();
    }
}
