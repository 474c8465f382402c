/*
 * Runnable that fills the upload-success screen. It hides progress and shows the current user's
 * avatar and name. If the detail response succeeded, it also stores the post on the activity,
 * shows its comment in at most two lines, and sizes and loads its picture. Any other response ends
 * in an error toast instead. It sizes the picture from mIvPhoto's current height, so the view must
 * already be laid out.
 */
package com.lansatec.sida.photosys.activity;

import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.response.PostDetailResponse;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.TextViewUtils;
import com.squareup.picasso.Picasso;

class PostDetailDisplayTask implements Runnable {
    private final UploadSuccessActivity activity;
            final PostDetailResponse response;

            PostDetailDisplayTask(UploadSuccessActivity activity,
                    PostDetailResponse response) {
                this.activity = activity;
                this.response = response;
            }

            @Override
            public void run() {
                
                // Hidden first so the indicator goes away whether or not the response is usable.
                this.activity.hideProgress();
                
                // The avatar and name come from the user service, not the response, so they appear
                // even when the fetch failed.
                User user = this.activity.userService.getUser();
                
                ImageLoader.loadAvatar(this.activity.mIvIcon, user.avatar);
                
                this.activity.mTvName.setText(user.srcName);
                
                // All four checks must pass. A null response from a failed fetch falls through to
                // the error toast.
                if (this.response != null && 
                        this.response.result != null && 
                        this.response.result.success &&
                        this.response.post != null) {
                    // Once post is set, ShareClickListener can share; while it is null, a share
                    // click only closes an open panel.
                    this.activity.post = this.response.post;
                    // Width available to the comment: screen width minus the avatar size minus 30
                    // times the smallest unit dimension.
                    int maxWidth = 
                            JApplication.getInstance().getScreenWidth() - 
                            this.activity.getResources().getDimensionPixelOffset(R.dimen.app_headview_icon_size) -
                            this.activity.getResources().getDimensionPixelOffset(R.dimen.app_min_size) * 30;
                    TextViewUtils.setTextWithMaxLines(this.activity.mTvComment, maxWidth, 2, this.response.post.comment);
                    
                    int photoHeight = this.activity.mIvPhoto.getHeight();
                    // Keeps the aspect ratio by scaling the width from the current height. For
                    // example, a height of 300 with an 800x600 picture gives 300*800/600 = 400.
                    // Multiplying first keeps the integer division from losing more precision.
                    int photoWidth = photoHeight * this.response.post.picW / this.response.post.picH;
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.activity.mIvPhoto.getLayoutParams();
                    lp.width = photoWidth;
                    this.activity.mIvPhoto.setLayoutParams(lp);
                    
                    // RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
                    Picasso.with(this.activity)
                        .load(MediaService.buildPostUrl(this.response.post.pic))
                        .config(Bitmap.Config.RGB_565)
                        .into(this.activity.mIvPhoto);

                } else {
                    
                    this.activity.showToast(this.activity.getString(R.string.app_getdata_error));
                }

                
            }
            
        }
