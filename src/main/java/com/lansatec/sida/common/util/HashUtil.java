/*
 * Hex-encoded message digests, with an MD5 variant that puts a salt before the password.
 */
package com.lansatec.sida.common.util;

import com.lansatec.sida.framework.util.StringUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
	public static String md5WithSalt(String pwd, String salt) {
		// If either value is empty the result is null; otherwise the salt comes first, e.g. salt
		// "s" and pwd "p" hash "sp".
		if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(salt)) {
			return null;
		}

		return hexDigest(salt + pwd, "MD5");
	}

	public static String hexDigest(String str, String alg) {
		char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

		String s = null;

		try {
			MessageDigest md = MessageDigest.getInstance(alg);
			// getBytes uses the platform's default charset.
			md.update(str.getBytes());
			byte[] tmp = md.digest();

			char[] c = new char[tmp.length * 2];
			int k = 0;

			for (int i = 0; i < tmp.length; i++) {
				byte byte0 = tmp[i];

				// Each byte becomes two lowercase hex characters, high nibble first. Masking with
				// 0x0f drops the sign extension, so byte 0xAB (-85) gives "ab".
				c[k++] = HEX_DIGITS[byte0 >>> 4 & 0x0f];
				c[k++] = HEX_DIGITS[byte0 & 0x0f];
			}

			s = new String(c);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return s;
	}

}
