package com.f.a.a.e;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the UpYun upload SDK's policy and signature helpers (obfuscated com.f.a.a.e.b_2).
 * The policy is the upload parameters as JSON in Base64; the signature is the hex HMAC-SHA1 of
 * the parameters' policy keyed with the bucket's secret. com.f.a.a.d.g reads the policy back.
 */
public final class b_2 {
	private b_2() {
	}

	public static String a(Map<String, Object> params) {
		byte[] json = new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8);
		return Base64.encodeToString(json, Base64.NO_WRAP);
	}

	public static String a(Map<String, Object> params, String secret) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
			byte[] digest = mac.doFinal(a(params).getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
