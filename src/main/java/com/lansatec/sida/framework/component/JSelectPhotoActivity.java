/*
 * Turns a request for a picture into a cropped image file. The "type" extra chooses the gallery
 * ("1") or the camera ("2"), and any other value cancels at once. The chosen file's path goes to
 * startCrop. It uses the system crop activity when there is no "model" extra, and
 * JCutImageActivity with that CropModel otherwise. Results come back through onActivityResult,
 * sorted by request code, and end in deliverImage, which records the image size, saves the info
 * and finishes with it. Each failure sets RESULT_CANCELED and finishes. MyInterceptor, named in
 * @JAction, offers the album-or-camera dialog.
 */
package com.lansatec.sida.framework.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.lansatec.sida.framework.Resources2;
import com.lansatec.sida.framework.core.JAction;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.intercept.Interceptor;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.PreferencesStore;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.ScreenDialog;

import java.io.File;

@JAction(ai = JSelectPhotoActivity.MyInterceptor.class)
public class JSelectPhotoActivity extends JFragmentActivity {

	private final String mimeType = "image/*";
	/**
	 * Request codes sorted in onActivityResult. A requestCropData result reads its path from the
	 * "img_data" extra, and a requestCropFile result reads it from cropOutputPath.
	 */
	private final int requestPick = 10;
	private final int requestCamera = 11;
	private final int requestCropData = 12;
	private final int requestCropFile = 13;

	/**
	 * Where the system crop writes its output. startCrop sets it before launching the crop, and it
	 * is read back when requestCropFile returns.
	 */
	private String cropOutputPath;
	/**
	 * Camera output file. It is also stored in PreferencesStore so the path can be recovered if
	 * this field is empty on return.
	 */
	private String cameraPath;

	/**
	 * Prefix that separates content URIs, which need a resolver query, from other URIs.
	 */
	private final String contentScheme = "content://";

	public JSelectPhotoActivity() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		actionBar.hide();

		String type = getIntent().getStringExtra("type");
		if (StringUtils.equals(type, "1")) { // 如果是直接从相册选择
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType(mimeType);
			startActivityForResult(intent, requestPick);
		} else if (StringUtils.equals(type, "2")) { // 如果是直接拍照
			// A stored take-pic path skips the camera and crops that file directly. The path is
			// stored when a camera launch is prepared below.
			if (StringUtils.isNotEmpty(PreferencesStore.getTakePicPath(this))) {
				this.startCrop(PreferencesStore.getTakePicPath(this));
			} else {
				// 调用系统相机
				try {
					Intent intent = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					String outputPath = Environment
							.getExternalStorageDirectory()
							+ File.separator
							+ Environment.DIRECTORY_DCIM
							+ File.separator + "Camera";
					File dir = new File(outputPath);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					// A timestamp-named empty file is created first and made writable by everyone,
					// so the camera app can write into it through EXTRA_OUTPUT.
					File file = new File(
							outputPath, System.currentTimeMillis() + ".jpg");
					file.createNewFile();
					file.setWritable(true, false);
					cameraPath = file.getPath();
					// Saved before the launch so the camera branch of onActivityResult can recover
					// the path if cameraPath is empty by then.
					PreferencesStore.saveTakePicPath(this, cameraPath);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
					startActivityForResult(intent, requestCamera);
				} catch (Exception e) {
					// Any failure creating the folder or file shows a message and cancels the
					// request.
					showToast("sdcard不可用");
					Logger.logException(e);
					setResult(Activity.RESULT_CANCELED);
					finish();
				}
			}
		} else {
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == requestPick) {
			if (resultCode == Activity.RESULT_OK) {
				// An OK result without a data intent still cancels.
				if (data == null) {
					setResult(Activity.RESULT_CANCELED);
					finish();
				} else {
					String filepath = null;
					Cursor cursor = null;
					try {
						Uri dataUri = data.getData();
						// A content URI is resolved to its DATA path, falling back to
						// DISPLAY_NAME. A file URI gives its path; any other scheme the raw URI string. A
						// failure leaves filepath null, and startCrop then cancels.
						if (dataUri.toString().startsWith(contentScheme)) {
							String[] filePathColumn = {
									MediaStore.Images.Media.DATA,
									MediaStore.Images.Media.DISPLAY_NAME };
							cursor = getContentResolver().query(dataUri,
									filePathColumn, null, null, null);

							int columnIndex = cursor
									.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							filepath = cursor.getString(columnIndex);
							if (filepath == null) {
								int columnIndex2 = cursor
										.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
								filepath = cursor.getString(columnIndex2);
							}
						} else {
							filepath = "file".equals(dataUri.getScheme()) ? dataUri.getPath() : dataUri.toString();
						}
					} catch (Exception e) {
						Logger.logException(e);
					} finally {
						if (cursor != null) {
							cursor.close();
						}
					}
					this.startCrop(filepath);
				}
			} else {
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
		} else if (requestCode == requestCropData
				|| requestCode == requestCropFile) {
			if (resultCode == Activity.RESULT_OK) {
				String outputFile = null;
				if (requestCode == requestCropData) {
					outputFile = data.getStringExtra("img_data");
				} else if (requestCode == requestCropFile) {
					outputFile = this.cropOutputPath;
				}
				this.deliverImage(outputFile);
			} else {
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
		} else if (requestCode == requestCamera) {
			if (resultCode == Activity.RESULT_OK) {
				// An empty cameraPath is refilled from preferences. If that is empty too,
				// startCrop gets the empty path and cancels.
				if (StringUtils.isEmpty(cameraPath)) {
					cameraPath = PreferencesStore.getTakePicPath(this);
					if (StringUtils.isEmpty(cameraPath)) {
						this.startCrop(cameraPath);
						return;
					}
				}

				Logger.info("", "" + this.cameraPath);

				// 为了让照片能在相册中显示
				File pics = new File(this.cameraPath);
				Uri contentUri = Uri.fromFile(pics);
				Logger.info("", "" + contentUri);
				Intent mediaScanIntent = new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
				sendBroadcast(mediaScanIntent);

				// The captured file takes the same startCrop route as a gallery pick.
				this.startCrop(contentUri.getPath());
			} else {
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
		}
	}

	private void startCrop(String path) {

		// Checks come before any crop starts: an empty path, or a file that does not exist,
		// cancels.
		if (StringUtils.isEmpty(path)) {
			setResult(Activity.RESULT_CANCELED);
			finish();
			return;
		}

		File file = new File(path);
		if (!file.exists()) {
			setResult(Activity.RESULT_CANCELED);
			finish();
			return;
		}

		// The caller's "model" extra decides the crop route. Without it, the system crop is used.
		JCutImageActivity.CropModel model = (JCutImageActivity.CropModel) getIntent().getSerializableExtra("model");
		if (model == null) {

			// The output goes to a new timestamp-named JPEG in DCIM/Camera, the same folder used
			// for camera shots.
			this.cropOutputPath = Environment.getExternalStorageDirectory()
					+ File.separator + Environment.DIRECTORY_DCIM
					+ File.separator + "Camera/"
					+ System.currentTimeMillis() + ".jpg";

			// The extras ask for a scaled crop with no face detection, written as JPEG to
			// EXTRA_OUTPUT. The path comes from cropOutputPath, not from the returned data.
			Intent cropIntent = new Intent("com.android.camera.action.CROP");
			// data 将返回一个bitmap，与Extra.OUTPUT冲突
			cropIntent.putExtra("return-data", false)
					.putExtra("noFaceDetection", true)
					.putExtra("crop", "true")
					.putExtra("scale", true).putExtra("scaleUpIfNeeded", true)
					.putExtra("outputFormat",
							Bitmap.CompressFormat.JPEG.toString());
			cropIntent.setDataAndType(Uri.fromFile(file), "image/*");
			cropIntent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(this.cropOutputPath)));

			this.startActivityForResult(cropIntent, requestCropFile);
		} else {
			// The picked path is written into the caller's model before the model is forwarded as
			// "data". The result is handled by an ActivityResultCallback bound to this activity.
			model.setPath(path);
			Intent cropIntent = new Intent(this, JCutImageActivity.class);
			cropIntent.putExtra("data", model);
			getNavigator().startForResult(this, cropIntent, new ActivityResultCallback(this));
		}
	}

	final void deliverImage(String path) {

		// An empty path cancels instead of delivering.
		if (StringUtils.isNotEmpty(path)) {
			BitmapFactory.Options ops = new BitmapFactory.Options();
			// A bounds-only decode fills outWidth and outHeight without loading any pixels, so
			// even a large photo uses no bitmap memory here.
			ops.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, ops);
			ComponentInfo info = new ComponentInfo();
			info.path = path;
			info.width = ops.outWidth;
			info.height = ops.outHeight;
			// The launching intent's requestId is copied, so the result carries the same id as the
			// request.
			info.setRequestId(this.getIntent().getStringExtra("requestId"));

			// The info is saved to preferences before the activity finishes with it as its result.
			PreferencesStore.saveJImage(this, info);
			finishWithResult(info);
		} else {
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
	}

	/**
	 * Interceptor that shows a dialog offering album or camera for the from and to it is given.
	 * The no-argument check is not part of the interface and returns false.
	 */
	public static class MyInterceptor implements Interceptor {

		boolean autoCancel = false;

		public boolean check() {
			return false;
		}

		@Override
		public boolean check(Context from, Intent to) {

			// Each choice listener gets this interceptor, both the source context and target
			// intent, and the dialog. The dismiss listener gets the source context. check returns
			// true once the dialog is shown, whereas NoopInterceptor returns false.
			ScreenDialog dialog = new ScreenDialog(from,
					Resources2.LayoutRes.framework_dialog_selectphoto);
			TextView tvAlbum = (TextView) dialog
					.findViewById(Resources2.IdRes.framework_selectphoto_tv_album);
			tvAlbum.setOnClickListener(new AlbumClickListener(this, from, to, dialog));
			TextView tvTake = (TextView) dialog
					.findViewById(Resources2.IdRes.framework_selectphoto_tv_take);
			tvTake.setOnClickListener(new CameraClickListener(this, from, to, dialog));
			dialog.setOnDismissListener(new DismissListener(this, from));
			dialog.show();

			return true;
		}
	}
}
