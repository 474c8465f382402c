/*
 * Builds the drop-down menu for an article page's title bar. The menu shares the article to four
 * social targets, shares it into the in-app circle (sidaCircleView), or reports it. onInit reads
 * the article id, title and picture from the extras, builds the share URL, inflates the menu into
 * a full-screen PopupWindow and shows it under the title bar's action image. onClick closes the
 * popup and then either hands a ShareContent to ShareHelper or, for the circle share and the
 * report, checks login first and resumes through ShareLoginCallback or ReportAddLauncher.
 */
package com.lansatec.sida.circlesys.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.activity.ReportAddActivity;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.share.ShareContent;
import com.lansatec.sida.share.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

/*
 * 文章详情页标题栏的菜单
 */
public class ArticleShareMenu extends PageService.PageHandler implements View.OnClickListener {
	private TextView weiboView;
	private TextView circleView;
	private TextView qqView;
	private TextView weixinView;
	private TextView sidaCircleView;
	private TextView reportView;
	
	Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Sized to fill the parent, so the inflated root works as a backdrop around the menu items;
	 * PopupDismissListener reaches into this field to close it.
	 */
	PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
	
	/**
	 * Set in onInit, and only when extras were passed; without them the URL, title and picture URL
	 * stay null and articleId stays 0.
	 */
	private String articleUrl;
	private String articleTitle;
	private String picUrl;
	UserService2 accountService = (UserService2) JApplication.getInstance().getService(UserService2.class);
	int articleId;
	
	@Override
	public void onInit(Bundle extras) {
		if (extras != null) {
			this.articleId = extras.getInt("articleId");
			this.articleTitle = extras.getString("articleTitle");
			this.picUrl = MediaService.buildPostUrl(extras.getString("pic"));
			// Example: articleId 12 gives hostUrl + "essaydetail.html?articleId=12&flag=1".
			articleUrl =  PageService.hostUrl + "essaydetail.html?articleId=" + articleId + "&flag=1";
		}
		
		View view = LayoutInflater.from(activity).inflate(R.layout.layout_articledetailaction, null);
		View rootView = view.findViewById(R.id.articledetailaction_vg_rootview);
		weiboView = (TextView)view.findViewById(R.id.articledetailaction_tv_weibo);
		weiboView.setOnClickListener(this);
		circleView = (TextView)view.findViewById(R.id.articledetailaction_tv_circle);
		circleView.setOnClickListener(this);
		qqView = (TextView)view.findViewById(R.id.articledetailaction_tv_qq);
		qqView.setOnClickListener(this);
		weixinView = (TextView)view.findViewById(R.id.articledetailaction_tv_weixin);
		weixinView.setOnClickListener(this);
		sidaCircleView = (TextView)view.findViewById(R.id.articledetailaction_tv_sidacircle);
		sidaCircleView.setOnClickListener(this);
		reportView = (TextView) view.findViewById(R.id.articledetailaction_tv_jubao);
		reportView.setOnClickListener(this);
		// Clicking the root area around the items closes the menu.
		rootView.setOnClickListener(new PopupDismissListener(this));
		
		popupWindow.setContentView(view);
		// Acts as a toggle: a popup already showing is closed, otherwise it is anchored below the
		// title bar's action image.
		if(popupWindow!=null&&popupWindow.isShowing()){
			popupWindow.dismiss();
		}else{
			popupWindow.showAsDropDown(titlebar.actionImageView);
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.drawable.common_titlebar_menu;
	}

	@Override
	public void onClick(View target) {
		// Every item closes the menu before acting, so the popup is gone before a share sheet,
		// dialog or new screen appears.
		if(popupWindow!=null&&popupWindow.isShowing()){
			popupWindow.dismiss();
		}
		//头部分享
		if(target == weiboView){
			// The SINA share gets the URL appended to the text as well as set as the target URL;
			// the other targets get the bare title as text.
			ShareHelper.initPlatforms(activity);
			ShareContent content = new ShareContent(4, SHARE_MEDIA.SINA,"",this.picUrl);
			content.setText(articleTitle + "," + articleUrl);
			content.setTargetUrl(articleUrl);
			ShareHelper.share(activity, content, null);
		}else if(target == circleView){
			ShareHelper.initPlatforms(activity);
			// WEIXIN_CIRCLE also has the title set explicitly, unlike the other three targets.
			ShareContent content = new ShareContent(4, SHARE_MEDIA.WEIXIN_CIRCLE,"",this.picUrl);
			content.setText(articleTitle);
			content.setTargetUrl(articleUrl);
			content.setTitle(articleTitle);
			ShareHelper.share(activity, content, null);
		}else if(target == qqView){
			ShareHelper.initPlatforms(activity);
			ShareContent content = new ShareContent(4, SHARE_MEDIA.QZONE,"",this.picUrl);
			content.setText(articleTitle);
			content.setTargetUrl(articleUrl);
			ShareHelper.share(activity, content, null);
		}else if(target == weixinView){
			ShareHelper.initPlatforms(activity);
			ShareContent content = new ShareContent(4, SHARE_MEDIA.WEIXIN,"",this.picUrl);
			content.setText(articleTitle);
			content.setTargetUrl(articleUrl);
			ShareHelper.share(activity, content, null);
		}else if(target == sidaCircleView){
			// The circle share needs a logged-in user; otherwise login runs first and
			// ShareLoginCallback opens the reason dialog only if it reports success.
			if(accountService.isLoggedIn()){
				showShareReasonDialog();
			}else
				accountService.checkLogin(activity, new ShareLoginCallback(this));
		} else if(target == reportView) {
			if(accountService.isLoggedIn()) {
				Intent reportIntent = new Intent(activity, ReportAddActivity.class);
				reportIntent.putExtra("articleId", this.articleId);
				activity.startActivity(reportIntent);
			} else {
				accountService.checkLogin(activity, new ReportAddLauncher(this));
			}
		}
	}
	//分享到四大的提示框
	final void showShareReasonDialog(){
		EditText text = new EditText(activity);
		text.setHint("说说分享理由吧");
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setView(text);
		builder.setTitle("分享到朋友圈");
		builder.setPositiveButton("确定", new  CommentSendClickListener(this,text)).setNegativeButton("取消", null);
		Dialog dialog = builder.create();
		dialog.show();
	}
}
