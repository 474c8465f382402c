/*
 * MediaService implementation that sends the user to JSelectPhotoActivity to pick and crop a
 * photo, and runs UploadPhotoTask for uploads. The three picker methods differ only in their crop
 * model: startUpload auto-crops to screen width by width × 1.21167883, shareContent uses a square
 * of half the width, and deleteFile uses the width by half the width. Each one tags the intent
 * with a key built from the calling activity's class name and requestId. createPopup later returns
 * the stored ComponentInfo only when its request id equals that same key.
 */
package com.lansatec.sida.photosys.helper;

import android.app.Activity;
import android.content.Intent;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.component.JCutImageActivity;
import com.lansatec.sida.framework.component.JSelectPhotoActivity;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.PreferencesStore;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.util.ToastUtil;
import com.lansatec.sida.photosys.activity.UploadPhotoActivity;
import com.lansatec.sida.photosys.upload.UploadPhotoTask;

public class PhotoPickerImpl extends MediaService {

	@Override
	public void startUpload(Activity activity, String requestId) {
		JCutImageActivity.CropModel model = new JCutImageActivity.CropModel();
		model.setAutoCrop(true);
		model.setWidth(JApplication.getInstance().getScreenWidth());
		// The cast truncates; for example, a width of 1080 gives (int)(1080 × 1.21167883) =
		// (int)1308.61 = 1308.
		model.setHeight((int) (JApplication.getInstance().getScreenWidth() * 1.21167883));
		Intent intent = new Intent(activity, JSelectPhotoActivity.class);
		intent.putExtra("model", model);
		// The key is the activity's fully qualified class name followed directly by requestId,
		// with no separator; createPopup must build the same string for a match.
		intent.putExtra("requestId", activity.getClass().getName() + requestId);
		JApplication.getInstance().startActivity(activity, intent);
	}

	@Override
	public void registerListener(Activity activity, EmptyCallback callback) {
		Intent intent = new Intent(activity, JSelectPhotoActivity.class);
		// No crop model or request id is attached here; the result goes to callback through
		// startActivityForResult.
		JApplication.getInstance().startActivityForResult(activity, intent, callback);
	}

	@Override
	public ComponentInfo createPopup(Activity activity, String requestId) {
		ComponentInfo info = PreferencesStore.loadJImage(activity);
		// A stored result for another activity or request, or no stored result, gives null; a
		// match is returned without being cleared.
		if (info != null && StringUtils.isEqual(info.getRequestId(), activity.getClass().getName() + requestId)) {
			return info;
		}
		else {
			return null;
		}
	}

	@Override
	public void shareContent(Activity activity, String requestId) {
		JCutImageActivity.CropModel model = new JCutImageActivity.CropModel();
		model.setAutoCrop(false);
		// Square crop without auto-crop, for example 540 × 540 on a screen 1080 wide.
		model.setWidth(JApplication.getInstance().getScreenWidth() / 2);
		model.setHeight(JApplication.getInstance().getScreenWidth() / 2);
		Intent intent = new Intent(activity, JSelectPhotoActivity.class);
		intent.putExtra("model", model);
		intent.putExtra("requestId", activity.getClass().getName() + requestId);
		JApplication.getInstance().startActivity(activity, intent);
	}

	@Override
	public void cancelRequest(Activity activity,String filePath) {
		// The stored picker result is cleared before the path check, so it is dropped even when an
		// empty path ends the method with a toast.
		PreferencesStore.saveJImage(activity, null);
		if (StringUtils.isEmpty(filePath)) {
			ToastUtil.show("上传照片失败，请重试");
			return;
		}
		// A non-empty path is passed on to UploadPhotoActivity under the "path" extra.
		Intent intent = new Intent(activity, UploadPhotoActivity.class);
		intent.putExtra("path", filePath);
		JApplication.getInstance().startActivity(activity, intent);

	}

	@Override
	public void uploadImageAsync(JFragmentActivity activity, String filePath,
			UploadCallback callback, boolean needConfirm) {
		PreferencesStore.saveJImage(activity, null);
		// The remote name is "/post/" plus System.currentTimeMillis() plus ".jpg", so it changes
		// with every call.
		new UploadPhotoTask().execute(
				"sida-prd",
				"YOUR_PHOTO_BUCKET_SECRET",
				"/post/" + System.currentTimeMillis() + ".jpg",
				filePath,callback,activity,needConfirm);
	}

	@Override
	public void uploadVideo(JFragmentActivity activity, String filePath,
			UploadCallback callback, boolean needConfirm) {
		PreferencesStore.saveJImage(activity, null);
		// Same as uploadImageAsync, but the file is stored under "/avatar/".
		new UploadPhotoTask().execute(
				"sida-prd",
				"YOUR_PHOTO_BUCKET_SECRET",
				"/avatar/" + System.currentTimeMillis() + ".jpg",
				filePath,callback,activity,needConfirm);
	}

	@Override
	public void uploadImage(JFragmentActivity activity, String filePath,
			UploadCallback callback) {
		// Unlike the two methods above, this one leaves the stored picker result in place, always
		// passes false for needConfirm, uses different first two arguments and names the file
		// "/msg/<millis>.amr".
		new UploadPhotoTask().execute(
				"sida-vedio",
				"YOUR_MEDIA_BUCKET_SECRET",
				"/msg/" + System.currentTimeMillis() + ".amr",
				filePath,callback,activity,false);
	}

	@Override
	public void deleteFile(Activity activity,String requestId) {
		JCutImageActivity.CropModel model = new JCutImageActivity.CropModel();
		model.setAutoCrop(false);
		model.setWidth(JApplication.getInstance().getScreenWidth());
		model.setHeight(JApplication.getInstance().getScreenWidth() / 2);
		Intent intent = new Intent(activity, JSelectPhotoActivity.class);
		intent.putExtra("model", model);
		intent.putExtra("requestId", activity.getClass().getName() + requestId);
		JApplication.getInstance().startActivity(activity, intent);		
	}

	@Override
	public void release() {
	}

}
