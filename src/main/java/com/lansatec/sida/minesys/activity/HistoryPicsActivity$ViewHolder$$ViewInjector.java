/*
 * Fills one HistoryPicsActivity.ViewHolder with the six views of a photo row, found through the
 * finder in source, and reset sets all six back to null.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;

@SuppressWarnings("all")
public class HistoryPicsActivity$ViewHolder$$ViewInjector<T extends HistoryPicsActivity.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every id must exist in the row layout, since findRequiredView throws otherwise. The
        // photo, comment and date views found here are the ones PostAdapter.bindView fills for
        // each post.
        view = (View) finder.findRequiredView(source, R.id.minesys_mine_iv_photo, "field 'mIvPhoto'");
        target.mIvPhoto = (ImageView) finder.castView(view, R.id.minesys_mine_iv_photo, "field 'mIvPhoto'");
        view = (View) finder.findRequiredView(source, R.id.minesys_mine_tv_comment, "field 'mTvComment'");
        target.mTvComment = (TextView) finder.castView(view, R.id.minesys_mine_tv_comment, "field 'mTvComment'");
        view = (View) finder.findRequiredView(source, R.id.minesys_mine_tv_day, "field 'mTvDay'");
        target.mTvDay = (TextView) finder.castView(view, R.id.minesys_mine_tv_day, "field 'mTvDay'");
        view = (View) finder.findRequiredView(source, R.id.minesys_mine_tv_month, "field 'mTvMonth'");
        target.mTvMonth = (TextView) finder.castView(view, R.id.minesys_mine_tv_month, "field 'mTvMonth'");
        // Both the today label and the time layout are bound because bindView shows one and hides
        // the other for each row.
        view = (View) finder.findRequiredView(source, R.id.minesys_mine_tv_today, "field 'mTvToday'");
        target.mTvToday = (TextView) finder.castView(view, R.id.minesys_mine_tv_today, "field 'mTvToday'");
        view = (View) finder.findRequiredView(source, R.id.minesys_mine_layout_time, "field 'mLayoutTime'");
        target.mLayoutTime = (LinearLayout) finder.castView(view, R.id.minesys_mine_layout_time, "field 'mLayoutTime'");
    }

    @Override
    public void reset(T target) {
        // Reset clears the same six fields, in the order inject set them.
        target.mIvPhoto = null;
        target.mTvComment = null;
        target.mTvDay = null;
        target.mTvMonth = null;
        target.mTvToday = null;
        target.mLayoutTime = null;
    }
}
