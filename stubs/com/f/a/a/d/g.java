package com.f.a.a.d;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.f.a.a.c.a_2;
import com.f.a.a.c.d_2;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the UpYun upload SDK's uploader (obfuscated com.f.a.a.d.g). The file goes to the
 * backend stand-in's image host, named by the system property "sida.server": an HTTP PUT to
 * "/files" plus the save key the caller names (e.g. "/post/1430000000000.jpg"). The host answers
 * the result JSON (code, path = the save key, the image's width and height), which reaches the
 * completion listener on the main looper, as the callers touch their views there. The signature
 * is not checked: the stand-in knows no bucket secret.
 */
public class g {
	private final String bucket;
	private int connectTimeout;
	private int readTimeout;

	private g(String bucket) {
		this.bucket = bucket;
	}

	public static g a(String bucket) {
		return new g(bucket);
	}

	/** Connect timeout in seconds. */
	public void a(int seconds) {
		this.connectTimeout = seconds;
	}

	/** Read timeout in seconds. */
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
	 * Sends the file to the policy's save key on the caller's thread, reporting progress as it
	 * goes, then reports the outcome to complete on the main looper.
	 */
	public void a(String policy, String signature, File file, d_2 progress, final a_2 complete) {
		String result = null;
		String error = null;
		try {
			String saveKey = new JSONObject(new String(Base64.decode(policy, Base64.NO_WRAP), StandardCharsets.UTF_8)).getString("save-key");
			HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("sida.server") + "/files" + saveKey).openConnection();
			c.setConnectTimeout(connectTimeout * 1000);
			c.setReadTimeout(readTimeout * 1000);
			c.setRequestMethod("PUT");
			c.setDoOutput(true);
			long total = file.length();
			c.setFixedLengthStreamingMode(total);
			long done = 0;
			InputStream in = new FileInputStream(file);
			try {
				OutputStream out = c.getOutputStream();
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					done += n;
					progress.a(done, total);
				}
				out.close();
			} finally {
				in.close();
			}
			if (c.getResponseCode() == 200) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				InputStream answer = c.getInputStream();
				byte[] buffer = new byte[8192];
				int n;
				while ((n = answer.read(buffer)) != -1) {
					body.write(buffer, 0, n);
				}
				answer.close();
				result = body.toString("UTF-8");
			} else {
				error = "HTTP " + c.getResponseCode();
			}
		} catch (Exception e) {
			error = e.toString();
		}
		final String r = result;
		final String e = error;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				complete.a(e == null, r, e);
			}
		});
	}
}
