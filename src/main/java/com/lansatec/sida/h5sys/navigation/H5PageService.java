/*
 * Opens H5 pages by packing a PageRequest into intents for WebViewActivity or UrlWebViewActivity,
 * and builds the article-session requests that feed openPage. openPage and finishPage prefix the
 * relative URL with the inherited hostUrl or webUrl, while startPage passes it unchanged. WebViews
 * bound here get no callback.
 */
package com.lansatec.sida.h5sys.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.lansatec.sida.circlesys.util.ArticleShareMenu;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.request.ArticleDetailInDpsRequest;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.h5sys.WebViewConfigurator;
import com.lansatec.sida.h5sys.activity.UrlWebViewActivity;
import com.lansatec.sida.h5sys.activity.WebViewActivity;

public class H5PageService extends PageService {

	@Override
	public void openPage(Context context, PageRequest args) {
		// A null request or an empty URL is logged and ignored, so no activity starts.
		if (args == null || StringUtils.isEmpty(args.url)) {
			Logger.error("H5Service", "openH5() 参数异常");
			return;
		}
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra("request", args.request);
		// The URL is relative to hostUrl. For example, essaydetail.html?articleId=5 is appended to
		// that base.
		intent.putExtra("url", hostUrl + args.url);
		intent.putExtra("title", args.title);
		if (args.pageClass != null) {
			intent.putExtra("action", args.pageClass.getName());
			// This mutates the caller's PageRequest: a Bundle is created if absent, and request,
			// url and title are written into it so the page class can read them from
			// action_bundle.
			if (args.args == null) {
				args.args = new Bundle();
			}
			args.args.putSerializable("request", args.request);
			args.args.putString("url", hostUrl + args.url);
			args.args.putString("title", args.title);
			intent.putExtra("action_bundle", args.args);
		}		
		JApplication.getInstance().startActivity(context, intent);
	}
	
	@Override
	public void bindWebView(JFragmentActivity act, WebView wv) {
		WebViewConfigurator.configure(act, wv, null);			
	}

	@Override
	public void startPage(Context context, PageRequest args) {
		if (args == null || StringUtils.isEmpty(args.url)) {
			Logger.error("H5Service", "openH5() 参数异常");
			return;
		}
		Intent intent = new Intent(context, UrlWebViewActivity.class);
		// Unlike openPage and finishPage, the URL is used as given, so it must already be
		// absolute.
		intent.putExtra("url", args.url);
		intent.putExtra("title", args.title);
		JApplication.getInstance().startActivity(context, intent);
	}

	@Override
	public void finishPage(Context context, PageRequest args) {
		if (args == null || StringUtils.isEmpty(args.url)) {
			Logger.error("H5Service", "openH5() 参数异常");
			return;
		}
		Intent intent = new Intent(context, WebViewActivity.class);		
		intent.putExtra("request", args.request);
		// Uses webUrl as the base instead of hostUrl, and passes args.args without adding request,
		// url or title.
		intent.putExtra("url", webUrl + args.url);
		intent.putExtra("title", args.title);
		if (args.pageClass != null) {
			intent.putExtra("action", args.pageClass.getName());
			intent.putExtra("action_bundle", args.args);
		}
		JApplication.getInstance().startActivity(context, intent);
	}

	@Override
	public void openDesignerSession(Context context, int articleId, String title, String pic, String name) {
		// The page is opened through whichever PageService the application registers, not
		// necessarily this instance.
		PageService pageSrv = JApplication.getInstance().getService(PageService.class);
		PageRequest pageRequest = new PageRequest();
		UserService2 srv = JApplication.getInstance().getService(UserService2.class);
		StringBuilder url = new StringBuilder();
		url.append("articleId=").append(articleId);
		
		// For a logged-in user 7 viewing article 5, the query becomes
		// articleId=5&userId=7&srcName=<encoded name>, followed by any title and pic pairs.
		if (srv.isLoggedIn()) {
			url.append("&").append("userId=").append(srv.getUserId());
			url.append("&").append("srcName=").append(PageService.queryValue(srv.getUser().srcName));
		}
		if (StringUtils.isNotEmpty(title)) {
			url.append("&").append("title=").append(PageService.queryValue(title));
		}
		if (StringUtils.isNotEmpty(pic)) {
			url.append("&").append("pic=").append(PageService.queryValue(pic));
		}
		
		pageRequest.pageClass = ArticleShareMenu.class;
		// The title is shown as name-title, and the article id, title and picture are also put
		// into the Bundle for ArticleShareMenu.
		pageRequest.url = "essaydetail.html?" + url.toString();
		pageRequest.title = name + "-" + title;
		pageRequest.args = new Bundle();
		pageRequest.args.putInt("articleId", articleId);
		pageRequest.args.putString("articleTitle", title);
		pageRequest.args.putString("pic", pic);
		
		pageSrv.openPage(context, pageRequest);
	}

	@Override
	public void openSession(Context context, int articleId, int designerId,
			String designerName, String sessionName) {
		PageService pageSrv = JApplication.getInstance().getService(PageService.class);
		PageRequest pageRequest = new PageRequest();
		ArticleDetailInDpsRequest articleDetailInDpsRequest = new ArticleDetailInDpsRequest();
		articleDetailInDpsRequest.designerId = designerId;
		articleDetailInDpsRequest.articleId = articleId;
		articleDetailInDpsRequest.srcName = designerName;
		
		pageRequest.request = articleDetailInDpsRequest;
		// The query string is left empty; the article and designer ids travel in the request bean
		// instead.
		pageRequest.url = "essaydetail.html?";
		
		DesignerNavigation srv = JApplication.getInstance().getService(DesignerNavigation.class);

		// The title takes the designer name from DesignerNavigation, not from the designerName
		// parameter, which only goes into the request.
		pageRequest.title = srv.getDesigner().srcName + "-" + sessionName;
		
		pageSrv.openPage(context, pageRequest);
	}

	@Override
	public void release() {
		
	}

}
