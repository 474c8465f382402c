/*
 * Pull-to-refresh header transformer that defers to DefaultHeaderTransformer when the platform is
 * new enough. Otherwise it reads action bar styling from Sherlock theme resources and shows or
 * hides the header with its own fade animations. onViewCreated must run first, because it loads
 * the fade-in and fade-out used by showHeaderView and hideHeaderView. It also ties the fade-out to
 * HeaderAnimationListener, which hides and resets the header when the fade ends. Each override
 * compares Build.VERSION.SDK_INT with super.getMinimumApiLevel(), the superclass value, not the 7
 * returned here.
 */
package com.lansatec.sida.common.widget.pulltorefresh;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lansatec.sida.common.AppResources;

import uk.co.senab.actionbarpulltorefresh.library.DefaultHeaderTransformer;

/**
 * 用于适配低版本Android（Sherlock ActionBar）的下拉刷新头部。
 */
public class AbsDefaultHeaderTransformer extends DefaultHeaderTransformer {
    private Animation mHeaderInAnimation;
    private Animation mHeaderOutAnimation;

    @Override
    public void onViewCreated(Activity activity, View headerView) {
        super.onViewCreated(activity, headerView);
        mHeaderInAnimation 
            = AnimationUtils.loadAnimation(activity, AppResources.VoiceIconRes.fade_in);
        mHeaderOutAnimation 
            = AnimationUtils.loadAnimation(activity, AppResources.VoiceIconRes.fade_out);
        // 仅在动画存在时设置监听
        if (mHeaderOutAnimation != null || mHeaderInAnimation != null) {
            HeaderAnimationListener headerAnimatorListener = new HeaderAnimationListener();
            if (mHeaderOutAnimation != null) {
                mHeaderOutAnimation.setAnimationListener(headerAnimatorListener);
            }
        }
    }

    @Override
    protected Drawable getActionBarBackground(Context context) {
        if (Build.VERSION.SDK_INT >= super.getMinimumApiLevel()) {
            return super.getActionBarBackground(context);
        }
        TypedArray sherlockStyleAttrs = obtainStyledAttrsFromThemeAttr(context, AppResources.AttrRes.actionBarStyle, AppResources.StyleRes.SherlockActionBar);
        // The drawable is read before the finally block recycles the array, and the array is
        // recycled even if getDrawable throws.
        try {
            return sherlockStyleAttrs.getDrawable(0);
        } finally {
            sherlockStyleAttrs.recycle();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    protected int getActionBarSize(Context context) {
        if (Build.VERSION.SDK_INT >= super.getMinimumApiLevel()) {
            return super.getActionBarSize(context);
        }
        TypedArray sherlockStyleAttrs = context.obtainStyledAttributes(AppResources.StyleRes.SherlockTheme);
        try {
            // Reads a pixel size at index 7 of the Sherlock theme attributes, falling back to 0
            // when it is unset.
            return sherlockStyleAttrs.getDimensionPixelSize(7, 0);
        } finally {
            sherlockStyleAttrs.recycle();
        }
    }

    @Override
    protected int getActionBarTitleStyle(Context context) {
        if (Build.VERSION.SDK_INT >= super.getMinimumApiLevel()) {
            return super.getActionBarTitleStyle(context);
        }
        TypedArray sherlockStyleAttrs = obtainStyledAttrsFromThemeAttr(context, AppResources.AttrRes.actionBarStyle, AppResources.StyleRes.SherlockActionBar);
        try {
            // Resource id at index 5 of the Sherlock action bar style, or 0 if unset.
            return sherlockStyleAttrs.getResourceId(5, 0);
        } finally {
            sherlockStyleAttrs.recycle();
        }
    }

    @Override
    public boolean showHeaderView() {
        if (Build.VERSION.SDK_INT >= super.getMinimumApiLevel()) {
            return super.showHeaderView();
        }
        final View headerView = getHeaderView();
        // False when there is no header or it is already visible, so callers learn whether
        // anything changed.
        final boolean changeVis = headerView != null
            && headerView.getVisibility() != View.VISIBLE;
        if (changeVis) {
            if (mHeaderInAnimation != null) {
                headerView.startAnimation(mHeaderInAnimation);
            }
            // Visibility is set right after the fade-in starts, so the animation plays on a
            // visible view.
            headerView.setVisibility(View.VISIBLE);
        }
        return changeVis;
    }

    @Override
    public boolean hideHeaderView() {
        if (Build.VERSION.SDK_INT >= super.getMinimumApiLevel()) {
            return super.hideHeaderView();
        }
        final View headerView = getHeaderView();
        final boolean changeVis = headerView != null
            && headerView.getVisibility() != View.GONE;
        if (changeVis) {
            // With a fade-out, GONE and onReset come later in
            // HeaderAnimationListener.onAnimationEnd, so the header stays on screen while it
            // fades. Without a fade-out, both happen here at once.
            if (mHeaderOutAnimation != null) {
                headerView.startAnimation(mHeaderOutAnimation);
            } else {
                headerView.setVisibility(View.GONE);
                onReset();
            }
        }
        return changeVis;
    }

    @Override
    public void onRefreshMinimized() {
        if (Build.VERSION.SDK_INT >= super.getMinimumApiLevel()) {
            super.onRefreshMinimized();
            return;
        }
        final View headerView = getHeaderView();
        final View headerContent = headerView.findViewById(AppResources.IdRes.ptr_content);
        if (headerContent != null) {
            // A fresh fade-out is loaded on each call, separate from mHeaderOutAnimation, so its
            // end never triggers the header hide and reset.
            final Animation outAnimation
                = AnimationUtils.loadAnimation(headerContent.getContext(), AppResources.VoiceIconRes.fade_out);
            headerContent.startAnimation(outAnimation);
            // INVISIBLE hides the content but keeps its space in the header layout.
            headerContent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getMinimumApiLevel() {
        return 7;
    }

    class HeaderAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }
        @Override
        public void onAnimationEnd(Animation animation) {
            // Identity check: only the header's own fade-out hides it and calls onReset, and any
            // other animation reaching this listener is ignored.
            if (animation == mHeaderOutAnimation) {
                final View headerView = getHeaderView();
                if (headerView != null) headerView.setVisibility(View.GONE);
                onReset();
            }
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
