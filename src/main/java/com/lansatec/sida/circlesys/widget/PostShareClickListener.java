/*
 * Handles clicks from a post's share button and from the share panel that button opens. Each click
 * closes any panel already showing and opens a new one through ShareHelper with this listener
 * attached. Then, by the clicked view's id, it shares the post's comment text and picture to the
 * chosen platform. The panel is kept in the layout's sharePopup field so that later clicks can
 * close it.
 */
package com.lansatec.sida.circlesys.widget;

import android.view.View;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.share.ShareContent;
import com.lansatec.sida.share.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class PostShareClickListener implements View.OnClickListener
{
	final CirclePhotosUserLayout layout;

	final Post post;

	final JFragmentActivity activity;

	PostShareClickListener(CirclePhotosUserLayout layout, Post post, JFragmentActivity activity)
	{
		this.layout = layout;
		this.post = post;
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (layout.sharePopup != null && layout.sharePopup.isShowing())
		{
			layout.sharePopup.dismiss();
		}

		String comment = post.comment;
		String url = post.pic;

		// Passing this listener to the panel routes clicks on the panel's buttons back into this
		// onClick, where the id switch picks the platform.
		layout.sharePopup = ShareHelper.showSharePanel(activity, v, this);
		ShareContent content = null;
		// An id that matches no case shares nothing and leaves the newly opened panel showing.
		switch (v.getId())
		{
			// A click on whole_layout only closes the panel.
			case R.id.whole_layout:
				if (layout.sharePopup != null && layout.sharePopup.isShowing())
				{
					layout.sharePopup.dismiss();
				}
				break;

			case R.id.wechat:
				// Each share case builds a ShareContent from the same first argument, the target
				// platform, the comment as text and the picture URL. It closes the panel after
				// sharing.
				content = new ShareContent(1, SHARE_MEDIA.WEIXIN, comment, url);
				ShareHelper.share(activity, content);
				if (layout.sharePopup != null && layout.sharePopup.isShowing())
				{
					layout.sharePopup.dismiss();
				}
				break;

			case R.id.wechatcircle:
				content = new ShareContent(1, SHARE_MEDIA.WEIXIN_CIRCLE, comment, url);
				// For the WeChat moments target the text is also used as the title.
				content.setTitle(content.getText());
				ShareHelper.share(activity, content);
				if (layout.sharePopup != null && layout.sharePopup.isShowing())
				{
					layout.sharePopup.dismiss();
				}
				break;

			case R.id.sina:
				content = new ShareContent(1, SHARE_MEDIA.SINA, comment, url);
				ShareHelper.share(activity, content);
				if (layout.sharePopup != null && layout.sharePopup.isShowing())
				{
					layout.sharePopup.dismiss();
				}
				break;

			case R.id.qzone:
				content = new ShareContent(1, SHARE_MEDIA.QZONE, comment, url);
				ShareHelper.share(activity, content);
				if (layout.sharePopup != null && layout.sharePopup.isShowing())
				{
					layout.sharePopup.dismiss();
				}
				break;
		}
	}
}
