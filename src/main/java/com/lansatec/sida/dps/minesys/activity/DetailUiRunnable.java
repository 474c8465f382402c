/*
 * Fills the designer home page from a detail response on the UI thread. It hides the loading
 * indicator and stops on a null or unsuccessful response. Otherwise it stores the designer and
 * services on the activity and binds the avatar, background, name, intro, follower count, follow
 * button and three score rows. Last it appends three fragments, builds the pager adapter over them
 * and selects the first tab. The owner sees the edit button and a clickable header, and other
 * viewers see the follow button.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.dps.minesys.fragment.BaseFragment;
import com.lansatec.sida.framework.util.StringUtils;
import com.squareup.picasso.Picasso;

class DetailUiRunnable implements Runnable {
    final DpsHomePageActivity activity;
    final DesignerDetailResponse response;

    DetailUiRunnable(DpsHomePageActivity activity, DesignerDetailResponse resp) {
        this.activity = activity;
        this.response = resp;
    }

    @Override
    public void run() {
        // Hide the loading indicator
        activity.hideLoading();

        // On failure the indicator is already hidden, but every view keeps its previous content
        // and no pager adapter is set.
        if (response == null || response.result == null || !response.result.success) {
            return;
        }

        // Save designer info
        activity.designer = response.designer;
        // Every later step reads activity.designer rather than the response, so these assignments
        // must come first.
        activity.services = response.services;

        // Follow or edit
        if (activity.isSelf) {
            activity.followView.setVisibility(View.GONE);
            activity.editView.setVisibility(View.VISIBLE);
            // Only the owner gets a click handler on the background header.
            activity.realHeadView.setOnClickListener(new ServiceActionClickListener(this));
        } else {
            activity.followView.setVisibility(View.VISIBLE);
            activity.editView.setVisibility(View.GONE);
        }

        // Avatar
        ImageLoader.loadAvatar(activity.headView,activity.designer.avatar);

        // Background
        if(StringUtils.isEmpty(activity.designer.background)) {
            // With no stored background, the bundled default is shown.
            Picasso.with(activity)
                    .load(R.drawable.dps_detail_bg)
                    .config(Bitmap.Config.RGB_565)
                    .into(activity.realHeadView);
        }
        else {

            // error() falls back to the same default if the URL fails to load.
            Picasso.with(activity)
                    .load(MediaService.buildPostUrl(activity.designer.background))
                    .config(Bitmap.Config.RGB_565)
                    .error(R.drawable.dps_detail_bg)
                    .into(activity.realHeadView);
        }
        activity.nameView.setText(activity.designer.srcName);
        activity.introView.setText(activity.designer.intro);
        activity.fansNumView.setText("粉丝:" + activity.designer.followerCount);

        // A flag of 0 shows the follow label with its icon. Any other value shows the unfollow
        // label, and passing 0 for all four sides clears the icon.
        if (activity.designer.flag == 0) {
            activity.followView.setText(R.string.dps_minesys_dpshomepage_follow);
            activity.followView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dps_minesys_dpshomepage_follow, 0, 0, 0);
        } else {
            activity.followView.setText(R.string.dps_minesys_dpshomepage_unfollow);
            activity.followView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        activity.followView.setOnClickListener(new FollowClickListener2(this));

        // Scores area
        activity.setScoreText(activity.professionSkillsView,
                R.string.dps_minesys_dpshomepage_professional_skills,
                activity.designer.professionRating);
        activity.setScoreText(activity.serviceAttitudeView,
                R.string.dps_minesys_dpshomepage_service_attitude,
                activity.designer.serviceRating);
        activity.setScoreText(activity.replySpeedView,
                R.string.dps_minesys_dpshomepage_reply_speed, activity.designer.speedRating);

        // Update titlebar title
        activity.titlebar.setTitle1(activity.designer.srcName);

        // Setup fragments, in the order of the tabs: articles, works, services
        activity.fragments.add((BaseFragment) activity.designerService.createReviewsFragment(activity.isSelf, activity.designerId));
        // The list is appended to and never cleared here, so it must be empty on entry for the
        // pager to get exactly three pages.
        activity.fragments.add((BaseFragment) activity.designerService.createWorksFragment(activity.isSelf, activity.designerId));
        activity.fragments.add((BaseFragment) activity.designerService.createServicesFragment(activity.services));

        // HeaderPagerAdapter is an inner class, so it is created through the activity instance.
        activity.pagerAdapter = activity.new HeaderPagerAdapter(activity.getSupportFragmentManager(),activity.fragments);
        activity.viewPager.setAdapter(activity.pagerAdapter);
        // With three pages and a limit of 3, every page stays within range of the current one, so
        // none is destroyed while swiping.
        activity.viewPager.setOffscreenPageLimit(3);
        activity.indicator.setViewPager(activity.viewPager);
        activity.indicator.setFades(false);
        activity.indicator.setSelectedColor(activity.getResources().getColor(R.color.app_red));
        activity.indicator.setOnPageChangeListener(new PageChangeListener(this));

        // Switch the first tab
        activity.viewPager.setCurrentItem(0);
        // Selecting the first tab view alongside page 0 keeps the tab highlight in step with the
        // pager.
        activity.selectTab(activity.tabViews[0]);
    }
}
