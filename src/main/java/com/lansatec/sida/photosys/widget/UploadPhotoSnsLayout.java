/*
 * A row of three share-target toggles that lets the user pick at most one platform and then shares
 * through ShareHelper. The constructor inflates the layout into this view, binds the fields and
 * routes clicks on the three containers to onClick. onClick updates mSelectSns and the icon
 * images. doShare later reads mSelectSns to pick the SHARE_MEDIA target, or only reports
 * completion when nothing is selected.
 */
package com.lansatec.sida.photosys.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lansatec.sida.R;
import com.lansatec.sida.share.ShareContent;
import com.lansatec.sida.share.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UploadPhotoSnsLayout extends LinearLayout implements View.OnClickListener {

	/**
	 * Values of mSelectSns; SELECT_NONE falls to the default branch of doShare.
	 */
	public static final int SELECT_WEIBO = 0;
	public static final int SELECT_QQ = 1;
	public static final int SELECT_WEIXIN = 2;
	public static final int SELECT_NONE = 3;

	@InjectView(R.id.photosys_snslayout_layout_weibo) ViewGroup mVgWeibo;
	@InjectView(R.id.photosys_snslayout_layout_qq) ViewGroup mVgQQ;
	@InjectView(R.id.photosys_snslayout_layout_weixin) ViewGroup mVgWeixin;

	@InjectView(R.id.photosys_snslayout_iv_weibo) ImageView mIvWeibo;
	@InjectView(R.id.photosys_snslayout_iv_qq) ImageView mIvQQ;
	@InjectView(R.id.photosys_snslayout_iv_weixin) ImageView mIvWeixin;

	/**
	 * Starts at 0, which equals SELECT_WEIBO, until the constructor's simulated click sets it to
	 * SELECT_WEIXIN.
	 */
	private int mSelectSns;

	public UploadPhotoSnsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.photosys_uploadphoto_snslayout, this);
		// Must follow inflate so the injected ids exist in this view's hierarchy; the listener
		// calls below read those fields.
		ButterKnife.inject(this);

		mVgWeibo.setOnClickListener(this);
		mVgQQ.setOnClickListener(this);
		mVgWeixin.setOnClickListener(this);

		// A simulated click preselects the third option: mSelectSns goes from 0 to SELECT_WEIXIN
		// and its icon turns on.
		onClick(mVgWeixin);
	}

	@Override
	public void onClick(View v) {
		// Each branch toggles its own option. Clicking the selected option again sets SELECT_NONE
		// and turns its icon off; otherwise that option becomes selected. The other two icons are
		// always set off. Example: from SELECT_WEIXIN, tapping the QQ container gives SELECT_QQ
		// with only QQ on; tapping it again gives SELECT_NONE with all off.
		if (v == mVgWeibo) {
			if (mSelectSns == SELECT_WEIBO) {
				mSelectSns = SELECT_NONE;
				mIvWeibo.setImageResource(R.drawable.photosys_uploadphoto_sina_off);
			} else {
				mSelectSns = SELECT_WEIBO;
				mIvWeibo.setImageResource(R.drawable.photosys_uploadphoto_sina_on);
			}
			mIvQQ.setImageResource(R.drawable.photosys_uploadphoto_qq_off);
			mIvWeixin.setImageResource(R.drawable.photosys_uploadphoto_weixin_off);
		} else if (v == mVgQQ) {
			if (mSelectSns == SELECT_QQ) {
				mSelectSns = SELECT_NONE;
				mIvQQ.setImageResource(R.drawable.photosys_uploadphoto_qq_off);
			} else {
				mSelectSns = SELECT_QQ;
				mIvQQ.setImageResource(R.drawable.photosys_uploadphoto_qq_on);
			}
			mIvWeibo.setImageResource(R.drawable.photosys_uploadphoto_sina_off);
			mIvWeixin.setImageResource(R.drawable.photosys_uploadphoto_weixin_off);
		} else if (v == mVgWeixin) {
			if (mSelectSns == SELECT_WEIXIN) {
				mSelectSns = SELECT_NONE;
				mIvWeixin.setImageResource(R.drawable.photosys_uploadphoto_weixin_off);
			} else {
				mSelectSns = SELECT_WEIXIN;
				mIvWeixin.setImageResource(R.drawable.photosys_uploadphoto_weixin_on);
			}
			mIvWeibo.setImageResource(R.drawable.photosys_uploadphoto_sina_off);
			mIvQQ.setImageResource(R.drawable.photosys_uploadphoto_qq_off);
		}
	}

	/**
	 * The context must be an Activity because it is cast for initPlatforms. Each case builds
	 * ShareContent from 2, the chosen SHARE_MEDIA, content and imgUrl, then passes callback to
	 * ShareHelper.share.
	 */
	public void doShare(String content, String imgUrl, ShareHelper.ShareCallback callback) {
		ShareHelper.initPlatforms((Activity) getContext());
		switch (mSelectSns) {
		case SELECT_WEIBO:
			ShareContent shareSina = new ShareContent(2, SHARE_MEDIA.SINA, content, imgUrl);
			ShareHelper.share(getContext(), shareSina, callback);
			break;
		case SELECT_QQ:
			ShareContent shareQq = new ShareContent(2, SHARE_MEDIA.QZONE, content, imgUrl);
			ShareHelper.share(getContext(), shareQq, callback);
			break;
		case SELECT_WEIXIN:
			ShareContent shareWx = new ShareContent(2, SHARE_MEDIA.WEIXIN_CIRCLE, content, imgUrl);
			// Only the WEIXIN_CIRCLE share copies its text into the title.
			shareWx.setTitle(shareWx.getText());
			ShareHelper.share(getContext(), shareWx, callback);
			break;
		// Even with nothing selected the callback gets onShared, so callers go on as if a share
		// had finished.
		default:
			if (callback != null) {
				callback.onShared();
			}
			break;
		}
	}
}
