package com.f.a.a.d;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.f.a.a.c.a_2;
import com.f.a.a.c.d_2;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UpYun upload SDK's uploader (obfuscated com.f.a.a.d.g). For now it stores
 * locally: the file is copied under the folder named by the system property "sida.upload.dir"
 * (default java.io.tmpdir/sida-upload; on Android java.io.tmpdir is the app's cache folder),
 * at the save key the caller names, e.g. "/post/1430000000000.jpg". The result JSON carries
 * code 200, the save key as path and, for an image, its width and height. The signature is not
 * checked: the local folder knows no bucket secret.
 */
public class g {
	private final String bucket;
	/**
	 * Connect and read timeouts in seconds. The local copy opens no connection, so they are only
	 * kept.
	 */
	private int connectTimeout;
	private int readTimeout;

	private g(String bucket) {
		this.bucket = bucket;
	}

	public static g a(String bucket) {
		return new g(bucket);
	}

	public void a(int seconds) {
		this.connectTimeout = seconds;
	}

	public void b(int seconds) {
		this.readTimeout = seconds;
	}

	/**
	 * The upload parameters for the file, to be turned into policy and signature by
	 * com.f.a.a.e.b_2.
	 */
	public Map<String, Object> a(File file, String saveKey) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("bucket", bucket);
		params.put("save-key", saveKey);
		return params;
	}

	/**
	 * Stores the file at the policy's save key, reporting progress as it copies, then reports the
	 * result to complete. Runs on the caller's thread.
	 */
	public void a(String policy, String signature, File file, d_2 progress, a_2 complete) {
		try {
			String saveKey = new JSONObject(new String(Base64.decode(policy, Base64.NO_WRAP), StandardCharsets.UTF_8)).getString("save-key");
			File target = new File(System.getProperty("sida.upload.dir", new File(System.getProperty("java.io.tmpdir"), "sida-upload").getPath()), saveKey);
			target.getParentFile().mkdirs();
			long total = file.length();
			long done = 0;
			InputStream in = new FileInputStream(file);
			try {
				OutputStream out = new FileOutputStream(target);
				try {
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
						done += n;
						progress.a(done, total);
					}
				} finally {
					out.close();
				}
			} finally {
				in.close();
			}
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(target.getPath(), bounds);
			JSONObject result = new JSONObject();
			result.put("code", 200);
			result.put("path", saveKey);
			result.put("image_width", Math.max(bounds.outWidth, 0));
			result.put("image_height", Math.max(bounds.outHeight, 0));
			complete.a(true, result.toString(), null);
		} catch (Exception e) {
			complete.a(false, null, e.toString());
		}
	}
}
