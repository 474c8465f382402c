package com.lansatec.sida.dps.photosys.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.DesignerPostDetail;
import com.lansatec.sida.common.webservice.bean.response.BaseResponse;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.dps.photosys.widget.UploadPhotoCategoryLayout;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Designer's publish screen: a picture, a comment and up to two categories. With the "path" extra
 * the picked photo is uploaded and published as a new post; with the "post" extra that post's
 * comment and categories are edited. The caller gets a map: "upload" tells whether anything was
 * saved, and "comment" carries the saved comment of an edited post.
 */
public class UploadPhotoActivity extends JFragmentActivity {

	ViewGroup topLayout;
	ImageView photoView;
	EditText commentEdit;
	UploadPhotoCategoryLayout categoryLayout;

	DesignerNavigation designerService;
	String photoPath;
	DesignerPostDetail post;
	int photoWidth;
	int photoHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dps_photosys_activity_uploadphoto);
		designerService = getServiceManager().getService(DesignerNavigation.class);
		photoPath = getIntent().getStringExtra("path");
		post = (DesignerPostDetail) getIntent().getSerializableExtra("post");
		initViews();
		loadCategories();
	}

	private void initViews() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(R.string.photosys_uploadphoto_title1);
		titlebar.showBackButton();
		titlebar.setActionButton(R.string.dps_photosys_uploadphoto_action, android.R.color.transparent, new CommitClickListener(this));
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		topLayout = (ViewGroup) findViewById(R.id.dps_photosys_uploadphoto_vg_top);
		photoView = (ImageView) findViewById(R.id.dps_photosys_uploadphoto_iv_photo);
		commentEdit = (EditText) findViewById(R.id.dps_photosys_uploadphoto_et_comment);
		categoryLayout = (UploadPhotoCategoryLayout) findViewById(R.id.dps_photosys_uploadphoto_vg_categorylayout);

		if (post == null) {
			// Only the bounds are read, to know the picked photo's size.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(photoPath, options);
			photoWidth = options.outWidth;
			photoHeight = options.outHeight;
			Picasso.with(this).load(new File(photoPath)).config(Bitmap.Config.RGB_565).into(photoView);
		} else {
			photoWidth = post.picW;
			photoHeight = post.picH;
			commentEdit.setText(post.comment);
			Picasso.with(this).load(MediaService.buildPostUrl(post.pic)).config(Bitmap.Config.RGB_565).into(photoView);
		}

		// The preview is a third of the screen wide and keeps the photo's aspect; an unknown size
		// gives a square. The top row takes the preview's height.
		int previewWidth = getApp().getScreenWidth() / 3;
		int previewHeight = photoWidth > 0 ? photoHeight * previewWidth / photoWidth : previewWidth;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) photoView.getLayoutParams();
		lp.width = previewWidth;
		lp.height = previewHeight;
		photoView.setLayoutParams(lp);
		lp = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
		lp.height = previewHeight;
		topLayout.setLayoutParams(lp);
	}

	/**
	 * The category list is fetched on a worker thread; an edited post's categories come selected.
	 */
	private void loadCategories() {
		new Thread(new CategoryLoadTask(categoryLayout, post != null ? post.categoryId : null)).start();
	}

	/**
	 * A new post uploads its photo first and is sent once the upload is done; an edited post is
	 * sent at once. The comment is required.
	 */
	final void commit() {
		if (StringUtils.isEmpty(commentEdit.getText().toString())) {
			showToast(getString(R.string.photosys_uploadphoto_commit_null));
			return;
		}
		if (post == null) {
			MediaService mediaService = getServiceManager().getService(MediaService.class);
			mediaService.uploadImageAsync(this, photoPath, new PhotoUploadCallback(this), true);
		} else {
			showProgress(getString(R.string.photosys_uploadphoto_categorylayout_pro_commit));
			new Thread(new PostUpdateTask(this, commentEdit.getText().toString())).start();
		}
	}

	/**
	 * Sends the new post with the uploaded picture's path; called from the upload's thread.
	 */
	final void sendPost(String pic) {
		showProgress(getString(R.string.photosys_uploadphoto_categorylayout_pro_commit));
		new Thread(new PostAddTask(this, pic, commentEdit.getText().toString())).start();
	}

	/**
	 * Called from a worker thread, with null when the upload or the request failed.
	 */
	final void onPostCommitted(BaseResponse response, String comment) {
		runOnUiThread(new PostCommitResultTask(this, response, comment));
	}

	final void finishWithUpload(boolean upload, String comment) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("upload", upload);
		if (post != null) {
			data.put("comment", comment);
		}
		finishWithResult(data);
	}

	@Override
	public void onBackPressed() {
		// Leaving without publishing reports that nothing was saved.
		finishWithUpload(false, null);
	}
}
