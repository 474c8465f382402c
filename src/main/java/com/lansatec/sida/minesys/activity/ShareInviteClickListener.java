/*
 * Click handler that sets up the share platforms and then shares an invitation text built from the
 * current user's srcName.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import com.lansatec.sida.share.ShareContent;
import com.lansatec.sida.share.ShareHelper;
import com.umeng.socialize.bean.g;

class ShareInviteClickListener implements View.OnClickListener {
    MyFriendsActivity activity = null;

    ShareInviteClickListener(MyFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        ShareHelper.initPlatforms(this.activity);
        // ShareContent is created with 5, a platform constant and two empty strings; the text is
        // set afterwards with setText.
        ShareContent shareValue = new ShareContent(5, g.WEIXIN, "", "");
        String content = activity.mUserService.getUser().srcName +"邀请你加入私搭。http://invite.example";
        shareValue.setText(content);
        // initPlatforms runs on every click before share is called.
        ShareHelper.share(this.activity, shareValue);
    }
}
