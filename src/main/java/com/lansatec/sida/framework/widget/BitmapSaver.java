/*
 * Writes a bitmap as a full-quality JPEG into a folder under external storage, asks the media
 * scanner to index it, and returns the written file's path. It returns null when storage is not
 * mounted, when the bitmap is null, or when a file step throws.
 */
package com.lansatec.sida.framework.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.lansatec.sida.framework.util.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
	private static final String TAG = BitmapSaver.class.getName();
	
	/**
	 * @return  path
	 */
	public static String saveBitmap(Context context, String dir, Bitmap bitmap){
		String fileName = null;
		//判断sd卡是否存在  
        boolean sdCardExist = Environment.getExternalStorageState().equals(  
                Environment.MEDIA_MOUNTED); 
		
        if (!sdCardExist) {
			Logger.error(TAG, "sd卡不存在");
			return fileName;
		}
        
        if(bitmap == null){
        	Logger.error(TAG, "bitmap 为空");
        	return fileName;
        }
	 
		FileOutputStream fileOutStr = null;
		try {
			
			// The folder and any missing parents are created on demand.
			File path = new File(Environment.getExternalStorageDirectory() + "/" + dir);
 
			if (!path.exists()) {
				path.mkdirs();
			}
 
			// The file name is the current time in milliseconds plus .jpg.
			File file = new File(path, System.currentTimeMillis() + ".jpg");
 
			file.createNewFile();
			fileOutStr = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStr);
			fileOutStr.flush();
 
			// 更新相册
			Uri uri = Uri.fromFile(file);
			// The scan broadcast lets gallery apps list the new image.
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
	 
			// fileName is set only after all writes succeed, so any IOException above skips this
			// line and null is returned.
			fileName = file.getPath();
		} catch (FileNotFoundException e) {
			 
		} catch (IOException e) {
			 
		} finally {
			if (fileOutStr != null) {
				try {
					fileOutStr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return fileName;
	}
}
