/*
 * Runnable that fills DpsSeriesActivity from one DesignerListResponse. It hides loading. On
 * failure it shows the server message. On success it sets the comment counters and the link to the
 * full comment screen, sizes and loads the brand header image, inflates one row per returned
 * comment, and gives the designers that have a picture to the adapter. It writes the activity's
 * commentCount, remainingCount and logoUrl, which SubmitCommentTask and the share listeners read
 * later. It touches views throughout, so it has to run on the UI thread.
 */
package com.lansatec.sida.homesys.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.DesignerModel;
import com.lansatec.sida.common.webservice.bean.response.DesignerListResponse;
import com.lansatec.sida.common.widget.RoundImageView;
import com.lansatec.sida.framework.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class DpsSeriesBindTask implements Runnable {
	final DpsSeriesActivity activity;
	final DesignerListResponse response;
	final boolean append;

	DpsSeriesBindTask(DpsSeriesActivity activity,
			DesignerListResponse response, boolean append) {
		this.activity = activity;
		this.response = response;
		this.append = append;
	}

	@SuppressWarnings("deprecation")
	public void run() {
		int designerStart = 0;
		// Loading is hidden before any check, so a null response or null result still clears it;
		// in that case nothing else on screen changes.
		this.activity.hideLoading();
		if (this.response != null && this.response.result != null) {
			if (!this.response.result.success) {
				this.activity.showMessage(this.response.result.msg);
			} else {
				this.activity.footView.setVisibility(View.VISIBLE);// 更改控件的可视化程度为 可视
				this.activity.commentCount = this.response.commentCount;
				this.activity.commentCountText
						.setText(this.activity.commentCount + "人");
				// remainingCount is the total minus the comments shown inline, e.g. 12 total with
				// 3 returned gives "查看全部9条评论..."; without a comments list the whole total counts
				// as remaining.
				if (this.response.comments == null) {
					this.activity.remainingCount = this.activity.commentCount;
				} else {
					this.activity.remainingCount = this.activity.commentCount
							- this.response.comments.size();
				}
				this.activity.allCommentText.setText("查看全部"
						+ this.activity.remainingCount + "条评论...");
				this.activity.allCommentText
						.setOnClickListener(new View.OnClickListener() {
							// activity.brandId is read when the link is clicked, not when the
							// listener is set, so the comment screen gets whatever brandId holds
							// at that moment.
							public void onClick(View v) {
								Intent intent = new Intent(activity,
										DpsSeriesCommentActivity.class);
								intent.putExtra("brandId",
										activity.brandId);
								activity.startActivity(intent);
							}
						});
				if (this.response.brand != null) {
					// 按屏幕宽度和介绍图比例计算图片高度
					int screenWidth = activity.getApp()
							.getScreenWidth();
					// The height keeps the intro image's aspect ratio at full screen width. The
					// float division stops 1080/750 from truncating to 1; e.g. width 1080 with
					// introW 750 and introH 500 gives 1080/750*500 = 720.
					int intHeight = (int) ((float) screenWidth
							/ this.response.brand.introW * this.response.brand.introH);
					ViewGroup.LayoutParams layoutParams = activity.headImage
							.getLayoutParams();
					layoutParams.height = intHeight;
					activity.headImage.setLayoutParams(layoutParams);
					// An empty introPic loads the placeholder drawable directly instead of
					// building a URL; both branches decode with RGB_565.
					if (StringUtils.isEmpty(response.brand.introPic)) {
						Picasso.with(activity)
								.load(R.drawable.empty_photo)
								.config(Bitmap.Config.RGB_565)
								.into(activity.headImage);
					} else {
						Picasso.with(activity)
								.load(MediaService.buildPostUrl(response.brand.introPic))
								.placeholder(R.drawable.empty_photo)
								.config(Bitmap.Config.RGB_565)
								.error(R.drawable.empty_photo)
								.into(activity.headImage);
					}

					// logoUrl is only updated when the response carries a brand; the share
					// listeners read it when clicked.
					this.activity.logoUrl = MediaService
							.buildPostUrl(this.response.brand.logo);
				}
				// index is shared by the comment loop and the designer loop below.
				int index;
				if (this.response.comments != null
						&& this.response.comments.size() > 0) {
					for (index = 0; index < this.response.comments
							.size(); index++) {
						final DesignerListResponse.Comment comment = this.response.comments
								.get(index);

						View contentView = LayoutInflater.from(activity)
								.inflate(R.layout.activity_dpsseriescomment_item, null);
						RoundImageView iconView = ((RoundImageView) contentView
								.findViewById(R.id.dpsseriescomment_item_iv_icon));
						TextView nameView = ((TextView) contentView
								.findViewById(R.id.dpsseriescomment_item_tv_name));
						TextView commentView = ((TextView) contentView
								.findViewById(R.id.dpsseriescomment_item_tv_comment));
						ImageLoader.loadAvatar(iconView, comment.avatar);
						nameView.setText(comment.srcName);
						commentView.setText(comment.comment);
						// Rows are added without clearing commentContainer first, so each run adds
						// to any rows already there.
						this.activity.commentContainer.addView(contentView);
					}
				}

				if (this.response.designers != null) {
					// Only designers with a non-empty designerPic reach the adapter; with
					// designerStart at 0, the scan covers the whole list.
					ArrayList<DesignerModel> designers = new ArrayList<DesignerModel>();

					for (index = designerStart; index < this.response.designers.size(); index++) {
						if (StringUtils
								.isNotEmpty(this.response.designers
										.get(index).designerPic)
								) {
							designers.add(this.response.designers.get(index));
						}
					}

					// The filtered list is sent even when empty, and append is passed through
					// unchanged.
					this.activity.adapter.updateData(designers, this.append);
				}
			}
		}
	}
}
