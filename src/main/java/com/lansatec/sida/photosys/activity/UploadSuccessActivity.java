/*
 * Screen shown after an upload. onCreate only binds views and gets the user service. On the first
 * window focus, setupViews builds the title bar and the score and share listeners, and
 * loadPostDetail shows progress and starts LoadPostDetailTask on a new thread. That task calls
 * onPostDetailLoaded, which posts PostDetailDisplayTask to the UI thread to fill the views and
 * store post.
 */
package com.lansatec.sida.photosys.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.common.webservice.bean.response.PostDetailResponse;
import com.lansatec.sida.common.widget.SharePanelPopupWindow;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

public class UploadSuccessActivity extends JFragmentActivity {

    @InjectView(R.id.photosys_uploadsuccess_iv_photo) ImageView mIvPhoto;
    @InjectView(R.id.photosys_uploadsuccess_iv_icon) ImageView mIvIcon;
    @InjectView(R.id.photosys_uploadsuccess_tv_name) TextView mTvName;
    @InjectView(R.id.photosys_uploadsuccess_tv_comment) TextView mTvComment;
    @InjectView(R.id.photosys_uploadsuccess_btn_score) Button mBtnScore;
    @InjectView(R.id.photosys_uploadsuccess_btn_share) Button mBtnShare;
    @InjectView(R.id.photosys_uploadsuccess_root_view) ViewGroup mVgRootView;

    /**
     * Guards onWindowFocusChanged so setup and loading happen once. Later focus changes do
     * nothing.
     */
    private boolean firstFocus = true;
    
    UserService2 userService;
    
    /**
     * Null until PostDetailDisplayTask stores a successful result. While it is null, a share click
     * only closes an open panel.
     */
    Post post;
    
    /**
     * Share panel most recently opened by ShareClickListener, which also closes and replaces it.
     */
    SharePanelPopupWindow sharePopup;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photosys_activity_uploadsuccess);
        
        ButterKnife.inject(this);
        
        userService = getJApplication().getService(UserService2.class);

    }
    
    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause.
        MobclickAgent.onPageStart("UploadSuccessActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UploadSuccessActivity");
        MobclickAgent.onPause(this);
    }
    
    private void setupViews() {
        JTitlebar titleBar = new JTitlebar(this);
        titleBar.setTitle1(R.string.photosys_uploadsuccess_title1);
        titleBar.showBackButton();
        actionBar.setCustomView(titleBar, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

        // The score button opens the invite screen with this activity's postid extra.
        mBtnScore.setOnClickListener(new InviteScoreClickListener(this));
        
        mBtnShare.setOnClickListener(new ShareClickListener(this));
    
    }
    
    
    // Views are set up on first focus, once the layout has been measured
    @Override
    public void onWindowFocusChanged (boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Cleared before setup so a repeated focus event cannot start a second load.
        if (firstFocus) {
            firstFocus = false;
            
            // Runs before loadPostDetail so the listeners exist before the detail fetch starts.
            setupViews();
            
            loadPostDetail();
            
        }
        
    }
    
    private void loadPostDetail() {
        // Progress is hidden by PostDetailDisplayTask, which runs even when the fetch fails.
        showProgress();
        new Thread(new LoadPostDetailTask(this)).start();

    }
    
    void onPostDetailLoaded(PostDetailResponse response) {
        // Runs PostDetailDisplayTask on the UI thread because this is called from the fetch
        // thread.
        runOnUiThread(new PostDetailDisplayTask(this, response));
    }
    
}
