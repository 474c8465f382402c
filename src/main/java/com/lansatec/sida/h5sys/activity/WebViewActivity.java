/*
 * Shows a web page in an activity with a custom title bar. onCreate inflates the layout, binds
 * mWebView, builds the title bar from the "title" extra, and may create a page handler named by
 * the "action" extra to add one action button. loadPage then builds the url from the "url" extra
 * plus any "request" parameters, configures the WebView and loads the url. Subclasses can override
 * loadPage to build the url another way. The back key steps back through WebView history before it
 * closes the activity.
 */
package com.lansatec.sida.h5sys.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.webservice.bean.request.BaseRequest;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.h5sys.WebViewConfigurator;

import java.util.Map;

/**
 * The WebViewActivity to showe a common webview
 * <br/>Public class.
 */
public class WebViewActivity extends JFragmentActivity {
    /**
     * Set by ButterKnife.inject in onCreate; it is null before that call.
     */
    @InjectView(R.id.h5sys_webview)
    protected WebView mWebView;

    /**
     * The url most recently passed to loadUrl; loadPage sets it before loading.
     */
    protected String currentUrl;


    /**
     * Package-private so WebViewActivityCallback can replace the title with the page title.
     */
    JTitlebar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview);
        // Must follow setContentView, because injection looks up h5sys_webview in the inflated
        // layout.
        ButterKnife.inject(this);

        // Init TitleBar.
        titleBar = new JTitlebar(this);
        titleBar.setTitle1(getIntent().getStringExtra("title"));
        titleBar.showBackButton();

        String action = getIntent().getStringExtra("action");
        // Only a non-empty "action" extra adds a page handler; without one the title bar has just
        // the back button.
        if(StringUtils.isNotEmpty(action)){
            try {
                // The "action" extra names a PageHandler class that supplies the title bar button.
                Class<? extends PageService.PageHandler> clazz = Class.forName(action, false, getClassLoader())
                        .asSubclass(PageService.PageHandler.class);

                // newInstance needs an accessible no-argument constructor, and a failure here goes
                // to the catch below, which only logs it.
                PageService.PageHandler handler = clazz.newInstance();
                handler.setActivity(WebViewActivity.this);
                handler.setTitlebar(titleBar);

                // A nonzero menu id wins, and the layout id is checked only when the menu id is
                // zero; when both are zero, no action control is added.
                if(handler.getMenuId() != 0){
                    titleBar.setActionButton(handler.getMenuId(), android.R.color.transparent, new ActionBarIconClickListener(this,handler));
                }else if(handler.getLayoutId() != 0){
                    titleBar.setActionImage(handler.getLayoutId(), new ActionBarTextClickListener(this, handler));
                }

            } catch (Exception e) {
                Logger.logException(e);
            }
        }


        // The title bar fills the whole action bar custom view area.
        actionBar.setCustomView(titleBar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT));
        // Loading starts only after the title bar exists, since WebViewActivityCallback.onTitle
        // writes to titleBar.
        loadPage();
    }



    /**
     * 根据当前url重新加载页面.
     */
    protected void loadPage(){
        // The optional "request" extra provides query parameters; without it the url extra is used
        // unchanged.
        BaseRequest request = (BaseRequest)getIntent().getSerializableExtra("request");
        StringBuilder sb = new StringBuilder();
        if(request != null){
            // Append the request parameters to the url
            Map<String, Object>paramMap =  request.getMap();
            for(String key : paramMap.keySet()){
                // Each entry is appended as "key=value&" directly after the url extra, so the url
                // must already end in "?" or "&". For example, ".../a.html?" with {id=3} becomes
                // ".../a.html?id=3&". Values are appended as their string form, escaped as query
                // values, so a null value appears as "null".
                sb.append(key).append("=").append(PageService.queryValue(String.valueOf(paramMap.get(key)))).append("&");
            }
        }
        currentUrl = getIntent().getStringExtra("url") + sb.toString();
        Logger.debug("WebViewActivity", "Request Url: " + currentUrl );
        // Configuration runs before loadUrl, so the callback is in place for the first page's
        // title.
        WebViewConfigurator.configure(this, mWebView, new WebViewActivityCallback(this));
        mWebView.loadUrl(currentUrl);
    }


    @Override
    public void onResume(){
        super.onResume();
        com.umeng.a.b_2.a("WebViewActivity");
        com.umeng.a.b_2.b(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        com.umeng.a.b_2.b("WebViewActivity");
        com.umeng.a.b_2.a(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // A held back key repeats with a nonzero count, so only the first press steps back in
        // history; when there is no history the default handling runs.
        if (mWebView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
