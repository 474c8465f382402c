/*
 * Shows one shared article in a scroll view. onCreate builds the title bar, adds the
 * CircleArticlesHelper view and calls loadData, which shows loading and runs ArticleDetailTask on
 * a new thread. The task reads the user and post ids from the Intent and passes its response to
 * showDetail. showDetail posts ArticleDetailUpdater to the UI thread to bind the post into
 * articlesHelper. onResume and onPause report page start and end to Umeng analytics.
 */
package com.lansatec.sida.circlesys.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.util.CircleArticlesHelper;
import com.lansatec.sida.common.webservice.bean.response.ArticleShareDetailResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

public class CircleArticleActivity extends JFragmentActivity {

    @InjectView(R.id.circlephotodetail_rootview) ScrollView mScrollView;
    
    /**
     * Created in onCreate before loadData starts, because ArticleDetailUpdater binds into it when
     * the fetch returns.
     */
    CircleArticlesHelper articlesHelper;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circlephotodetail);
        // Must follow setContentView so mScrollView can be found, and it is used just below.
        ButterKnife.inject(this);
        
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.setTitle1(R.string.circlearticle_title1);
        titlebar.showBackButton();
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        
        articlesHelper = new CircleArticlesHelper(this, LayoutInflater.from(this).inflate(R.layout.layout_circlearticlehelper, null));
        mScrollView.addView(articlesHelper.getView2());
        
        loadData();
    }
    
    private void loadData() {
        showLoading();
        new Thread(new ArticleDetailTask(this)).start();
    }
    
    /**
     * Called from the worker thread; runOnUiThread moves all view work to the UI thread.
     */
    void showDetail(ArticleShareDetailResponse response) {
        runOnUiThread(new ArticleDetailUpdater(this, response));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FriendCircleArticleActivity");//统计页面
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FriendCircleArticleActivity");//统计页面
        MobclickAgent.onPause(this);
    }
}
