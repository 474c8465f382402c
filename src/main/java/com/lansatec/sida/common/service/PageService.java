/*
 * Abstract service for app pages. It holds the mobile web base URLs and a query-value escaper,
 * plus the PageHandler and PageRequest types that describe a page. Implementations open, start and
 * finish pages, bind a WebView to an activity, and open chat sessions.
 */
package com.lansatec.sida.common.service;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.lansatec.sida.common.image.ServerConfig;
import com.lansatec.sida.common.webservice.bean.request.BaseRequest;
import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;

public abstract class PageService extends BaseService {

    /**
     * Both URLs are read from ServerConfig once, when the class loads; they are static and not
     * final.
     */
    public static String hostUrl = ServerConfig.getWebMobUrl();
    public static String webUrl = ServerConfig.getWebMobUrlCopy();

    /**
     * Escapes the characters that would end or split a query value; other text stays as it is,
     * and null stays null.
     */
    public static String queryValue(String value) {
        // The percent sign is replaced first so the %XX codes added by later replacements are not
        // escaped again. For example, "50% a&b" becomes "50%25%20a%26b".
        return value == null ? null : value.replace("%", "%25").replace("&", "%26").replace("#", "%23")
                .replace("+", "%2B").replace(" ", "%20");
    }

    /**
     * Base for a page's logic. setActivity must be called before showLoading or dismissLoading can
     * reach the activity. getMenuId and getLayoutId return 0 unless a subclass overrides them.
     */
    public abstract static class PageHandler {
        public JFragmentActivity activity;
        protected JTitlebar titlebar;

        public int getMenuId() {
            return 0;
        }

        public int getLayoutId() {
            return 0;
        }

        public void setActivity(JFragmentActivity activity) {
            this.activity = activity;
        }

        public void setTitlebar(JTitlebar bar) {
            this.titlebar = bar;
        }

        /**
         * Any exception here, including one from a null activity, is logged instead of thrown.
         */
        public void showLoading(String message) {
            try {
                activity.showLoading(message);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        public void dismissLoading() {
            try {
                activity.dismissLoading();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        public abstract void onInit(Bundle savedInstanceState);

    }

    /**
     * Plain holder that describes a page to open; which fields an open or start call reads depends
     * on the implementation.
     */
    public static final class PageRequest {
        public String url;
        public BaseRequest request;
        public Class<? extends PageHandler> pageClass;
        public Bundle args;
        public String title;
    }

    public abstract void openPage(Context context, PageRequest request);

    public abstract void startPage(Context context, PageRequest request);

    public abstract void finishPage(Context context, PageRequest request);

    public abstract void bindWebView(JFragmentActivity activity, WebView webView);

    public abstract void openSession(final Context context, int friendId, int imId, String name, String image);

    public abstract void openDesignerSession(Context context, int imId, String name, String image, String content);
}
