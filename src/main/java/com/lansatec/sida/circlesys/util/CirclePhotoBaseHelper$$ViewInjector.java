/*
 * Binds each annotated view field of a CirclePhotoBaseHelper to the matching child of a source
 * view, and clears those fields again. inject looks up each id with findRequiredView, which fails
 * with an error naming the field when the id is absent. castView then checks the view against the
 * field's type, so a layout mismatch shows up at bind time. reset nulls the same thirteen fields,
 * so the two methods must list the same fields, and every id here must exist in the layout given
 * to the helper's constructor.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.widget.CirclePhotoCommentLayout;
import com.lansatec.sida.circlesys.widget.CirclePhotosUserLayout;
import com.lansatec.sida.circlesys.widget.ScoreBar;

/**
 * Generic over T so subclasses of CirclePhotoBaseHelper reuse these bindings; the target fields
 * are assigned directly, so they cannot be private.
 */
public class CirclePhotoBaseHelper$$ViewInjector<T extends com.lansatec.sida.circlesys.util.CirclePhotoBaseHelper> implements ButterKnife.Injector<T> {
    /**
     * source is the root view handed to ButterKnife.inject, and the Finder decides how ids are
     * looked up in it; the quoted field names serve as descriptions in error messages.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      target.mVgFriendPhotosUser = (CirclePhotosUserLayout) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_vg_user, "field 'mVgFriendPhotosUser'"), R.id.circlephotobasehelper_vg_user, "field 'mVgFriendPhotosUser'");
      target.mIvPhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_iv_photo, "field 'mIvPhoto'"), R.id.circlephotobasehelper_iv_photo, "field 'mIvPhoto'");
      target.mLayoutPhoto = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_vg_photo_parent, "field 'mLayoutPhoto'"), R.id.circlephotobasehelper_vg_photo_parent, "field 'mLayoutPhoto'");
      target.mScoreBar = (ScoreBar) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_scorebar, "field 'mScoreBar'"), R.id.circlephotobasehelper_scorebar, "field 'mScoreBar'");
      target.mTvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_tv_time, "field 'mTvTime'"), R.id.circlephotobasehelper_tv_time, "field 'mTvTime'");
      target.mTvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_tv_address, "field 'mTvAddress'"), R.id.circlephotobasehelper_tv_address, "field 'mTvAddress'");
      target.mIvComment = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_iv_comment, "field 'mIvComment'"), R.id.circlephotobasehelper_iv_comment, "field 'mIvComment'");
      target.mLayoutScore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_vg_score, "field 'mLayoutScore'"), R.id.circlephotobasehelper_vg_score, "field 'mLayoutScore'");
      target.mVgMoreScore = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_vg_moreScore, "field 'mVgMoreScore'"), R.id.circlephotobasehelper_vg_moreScore, "field 'mVgMoreScore'");
      target.mTvMoreScore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_tv_moreScore, "field 'mTvMoreScore'"), R.id.circlephotobasehelper_tv_moreScore, "field 'mTvMoreScore'");
      target.mIvMoreScore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_iv_moreScore, "field 'mIvMoreScore'"), R.id.circlephotobasehelper_iv_moreScore, "field 'mIvMoreScore'");
      // Custom widgets such as this comment layout and the user layout must be declared with these
      // classes in the layout, or the cast check fails.
      target.mVgFriendPhotosComment = (CirclePhotoCommentLayout) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_vg_comment, "field 'mVgFriendPhotosComment'"), R.id.circlephotobasehelper_vg_comment, "field 'mVgFriendPhotosComment'");
      target.mTvAvgGrade = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.circlephotobasehelper_tv_grade, "field 'mTvAvgGrade'"), R.id.circlephotobasehelper_tv_grade, "field 'mTvAvgGrade'");
    }

    /**
     * Once this runs, every one of these fields is null, so any helper code that touches them
     * afterwards would fail.
     */
    @Override public void reset(T target) {
      target.mVgFriendPhotosUser = null;
      target.mIvPhoto = null;
      target.mLayoutPhoto = null;
      target.mScoreBar = null;
      target.mTvTime = null;
      target.mTvAddress = null;
      target.mIvComment = null;
      target.mLayoutScore = null;
      target.mVgMoreScore = null;
      target.mTvMoreScore = null;
      target.mIvMoreScore = null;
      target.mVgFriendPhotosComment = null;
      target.mTvAvgGrade = null;
    }
  }
