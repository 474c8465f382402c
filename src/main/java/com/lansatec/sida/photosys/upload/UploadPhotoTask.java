/*
 * Uploads one photo in the background and reports the outcome through a callback. The parameter
 * array gives three strings at indices 0 to 2, which go to g.a, b_2.a and uploader.a. Index 3 is
 * the local file path, 4 the callback, 5 the activity and 6 the show-progress flag. The task
 * builds g, both listeners and the two b_2.a values, then passes them all to uploader.a.
 */
package com.lansatec.sida.photosys.upload;

import android.os.AsyncTask;

import com.f.a.a.c.d_2;
import com.f.a.a.d.g;
import com.f.a.a.e.b_2;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.core.JFragmentActivity;

import java.io.File;
import java.util.Map;

public class UploadPhotoTask extends AsyncTask<Object, Integer, String> {
	/**
	 * Set from parameter 4 on each run; UploadResultCallback reads it through its task reference,
	 * so it must be assigned before uploader.a is reached.
	 */
	MediaService.UploadCallback callback;

	@Override
	protected String doInBackground(Object... params) {
		return upload(params);
	}

	protected void onPostExecute(String result) {
		deliverResult(result);
	}

	protected String upload(Object... parameters) {

		// Assigned before the try so that the catch can still report null when a later cast or
		// call throws.
		callback = (MediaService.UploadCallback) parameters[4];
		File photo = new File((String) parameters[3]);
		try {
			// 判断是否显示进度
			final boolean isShowProgress = (Boolean) parameters[6];
			final JFragmentActivity activity = (JFragmentActivity) parameters[5];
		    // The dialog opens only when the flag is true and the activity exists and is not
		    // finishing; UploadResultCallback dismisses it.
		    if(isShowProgress && activity!=null && !activity.isFinishing() ){
		    	activity.showProgressDialog("\u6b63\u5728\u4e0a\u4f20\u56fe\u7247...");
		    }
		
			 d_2 progressListener = new UploadProgressListener(this);
			 com.f.a.a.c.a_2 results = new UploadResultCallback(this, activity);
			g uploader = g.a((String) parameters[0]);
			uploader.a(60);
			uploader.b(60);
			// The one map built from the photo and parameter 2 feeds both b_2.a calls; only the
			// second also takes parameter 1.
			Map<String,Object> paras = uploader.a(photo, (String) parameters[2]);
			String policy=b_2.a(paras);
			String signature=b_2.a(paras, (String) parameters[1]);
			 uploader.a(policy, signature, photo, progressListener,results);
		} catch (Exception e) {
			// Any exception above gives the caller onUploaded(null), the same value a failed
			// upload produces.
			if (callback != null) {
				callback.onUploaded(null);
			}
			e.printStackTrace();
		}
		// This string carries no outcome; results reach the caller only through callback.
		return "result";
	}
	
	protected void deliverResult(String result) {
		super.onPostExecute(result);
	}
}
