/*
 * Shows one photo post in a scroll view. onCreate sets the title bar, adds the
 * CirclePhotoBaseHelper root view and calls loadData, which shows loading and runs PhotoDetailTask
 * on a new thread. The task fetches the post using the Intent's userid and postid and passes the
 * response to showDetail. showDetail posts PhotoDetailUpdater to the UI thread to bind the post
 * into photoHelper. onResume and onPause mark the page for Umeng analytics.
 */
package com.lansatec.sida.circlesys.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.util.CirclePhotoBaseHelper;
import com.lansatec.sida.common.webservice.bean.response.PostDetailResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

public class CirclePhotoDetailActivity extends JFragmentActivity {
    
    @InjectView(R.id.circlephotodetail_rootview) ScrollView mScrollView;
    
    /**
     * Created in onCreate before loadData starts. It is later used by PhotoDetailUpdater and
     * PhotoImageClickListener.
     */
    CirclePhotoBaseHelper photoHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circlephotodetail);
        ButterKnife.inject(this);
        
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.setTitle1(R.string.circlephotodetail_title1);
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        
        photoHelper = new CirclePhotoBaseHelper(this, LayoutInflater.from(this).inflate(R.layout.layout_circlephotobasehelper, null));
        mScrollView.addView(photoHelper.getRootView());
        
        loadData();
    }
    
    private void loadData() {
        showLoading();
        new Thread(new PhotoDetailTask(this)).start();
    }
    
    /**
     * Called from the worker thread; runOnUiThread moves the view work onto the UI thread.
     */
    void showDetail(PostDetailResponse response) {
        runOnUiThread(new PhotoDetailUpdater(this, response));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FriendPhotoDetailActivity==>照片详情");//统计页面
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FriendPhotoDetailActivity==>照片详情");//统计页面
        MobclickAgent.onPause(this);
    }
}
