/*
 * Fills the header of a post: a round avatar, the sender's name, the post text in a collapsible
 * view, an optional share icon, and a label shown only for type 1 posts. The views are looked up
 * once when the layout is inflated. bind rewrites every one of them, so the same layout can be
 * bound again to another post. Clicks on the header container and on the share icon go to
 * listeners built from the post and activity of the latest bind.
 */
package com.lansatec.sida.circlesys.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.common.widget.CollapsibleTextView;
import com.lansatec.sida.common.widget.RoundImageView;
import com.lansatec.sida.common.widget.SharePanelPopupWindow;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;

public class CirclePhotosUserLayout extends LinearLayout {
    ViewGroup rootView;
	RoundImageView avatarView;
	TextView nameView, actionView;
	CollapsibleTextView infoView;
	ImageView shareView;
	UserService2 service;
	SharePanelPopupWindow sharePopup;

    public CirclePhotosUserLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public CirclePhotosUserLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }
    
    private void initView(Context context) {
        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.layout_circlephotouserlayout, this);
        
        rootView = (ViewGroup) findViewById(R.id.circlephotouserlayout_vg_rootview);
        
        // The avatar is built in code and inserted at index 0 of the inflated container, ahead of
        // the views from the layout file, as a square 45 times app_min_size on each side.
        avatarView = new RoundImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.app_min_size)*45,
                getResources().getDimensionPixelOffset(R.dimen.app_min_size)*45);
        ViewGroup vg = (ViewGroup) findViewById(R.id.circlephotouserlayout_vg_rootview);
        vg.addView(avatarView, 0, layoutParams);
        
        nameView = (TextView) findViewById(R.id.circlephotouserlayout_tv_name);
        infoView = (CollapsibleTextView) findViewById(R.id.circlephotouserlayout_tv_info);
        shareView = (ImageView) findViewById(R.id.circlephotouserlayout_iv_share);
       actionView = (TextView) findViewById(R.id.circlephotouserlayout_tv_action);
        service = JApplication.getInstance().getService(UserService2.class);
    }
	
	public void bind(JFragmentActivity activity, Post post, boolean canShare, View streamItemView) {
		final int paddingAll = activity.getResources().getDimensionPixelOffset(
				R.dimen.app_padding_rl) * 2;
		final int paddingHead = activity.getResources().getDimensionPixelOffset(
				R.dimen.app_headview_icon_size)
				+ activity.getResources().getDimensionPixelOffset(
						R.dimen.app_min_size) * 10;
		final int max = activity.getScreenInfo().getWidth() - paddingAll
				- paddingHead;
		String content = post.comment;
		// The text is handed over first; TextUtils.isEmpty then hides the view for a null or empty
		// comment.
		infoView.setDesc(content, TextView.BufferType.NORMAL);
		if(TextUtils.isEmpty(content)){
			infoView.setVisibility(View.GONE);
		}else{
			infoView.setVisibility(View.VISIBLE);
		}
		nameView.setText(post.srcName);
		ImageLoader.loadAvatar(avatarView, post.avatar);
		// canShare changes only the icon's visibility; the click listener is attached below either
		// way.
		shareView.setVisibility(canShare ? View.VISIBLE : View.GONE);
		this.rootView.setOnClickListener(new PostUserClickListener(this,post, activity));
		// Only type 1 shows the fixed action label. Every other type hides it, so a rebind clears
		// a label left by an earlier type 1 post.
		if(post.type == 1){
			actionView.setVisibility(View.VISIBLE);
			actionView.setText("分享了文章");
		}else{
			actionView.setVisibility(View.GONE);
		}
		shareView.setOnClickListener(new PostShareClickListener(this, post, activity));
	}
}
