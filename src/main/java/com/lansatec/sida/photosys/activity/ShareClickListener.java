/*
 * Click handler for the share button that is also passed to showSharePanel, and its switch handles
 * the ids of the panel's targets. Each click first closes any open panel. If the activity has a
 * post, it then opens a new panel and dispatches on the clicked view's id. The four target ids
 * build a ShareContent from the post's comment and picture, share it and close the panel.
 * whole_layout only closes the panel, and any other id leaves the new panel showing.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import com.lansatec.sida.R;
import com.lansatec.sida.share.ShareContent;
import com.lansatec.sida.share.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareClickListener implements View.OnClickListener {
    private final UploadSuccessActivity activity;

    ShareClickListener(UploadSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes a panel left open by an earlier click before doing anything else.
        if(this.activity.sharePopup != null && this.activity.sharePopup.isShowing()) {
            this.activity.sharePopup.dismiss();
        }
        // With no post stored, the click has no further effect.
        if (this.activity.post != null) {
            String title = this.activity.post.comment;
            String pic = this.activity.post.pic;
            
            // A new panel is opened on every click, including clicks from inside a panel, and
            // sharePopup always points at the newest one.
            this.activity.sharePopup = ShareHelper.showSharePanel(this.activity, this.activity.mVgRootView, this);              
            
            switch(v.getId()) {
            // whole_layout only closes the panel that was just opened.
            case R.id.whole_layout:
                if(this.activity.sharePopup != null && this.activity.sharePopup.isShowing()) {
                    this.activity.sharePopup.dismiss();
                }
                break;
            case R.id.wechat:{
                ShareContent content = new ShareContent(3,
                        SHARE_MEDIA.WEIXIN,
                        title,
                        pic
                 );
                ShareHelper.share(this.activity, content);
                if(this.activity.sharePopup != null && this.activity.sharePopup.isShowing()) {
                    this.activity.sharePopup.dismiss();
                }
            }
                break;
                
            case R.id.wechatcircle:{
                ShareContent content = new ShareContent(3,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        title,
                        pic
                 );
                // Only this case copies the content's text into its title after construction.
                content.setTitle(content.getText());
                ShareHelper.share(this.activity, content);
                if(this.activity.sharePopup != null && this.activity.sharePopup.isShowing()) {
                    this.activity.sharePopup.dismiss();
                }
            }
                break;
            case R.id.sina:{
                ShareContent content = new ShareContent(3,
                        SHARE_MEDIA.SINA,
                        title,
                        pic
                 );
                ShareHelper.share(this.activity, content);
                if(this.activity.sharePopup != null && this.activity.sharePopup.isShowing()) {
                    this.activity.sharePopup.dismiss();
                }
            }
                break;
            case R.id.qzone:{
                ShareContent content = new ShareContent(3,
                        SHARE_MEDIA.QZONE,
                        title,
                        pic
                 );
                ShareHelper.share(this.activity, content);
                if(this.activity.sharePopup != null && this.activity.sharePopup.isShowing()) {
                    this.activity.sharePopup.dismiss();
                }
            }
                break;
            // Ids other than those above leave the new panel open so a target can be picked.
            default:
                break;

            }
            
            
            
        }
    }
}
