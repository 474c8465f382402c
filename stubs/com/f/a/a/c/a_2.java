package com.f.a.a.c;

/**
 * Stand-in for the UpYun upload SDK's completion listener (obfuscated com.f.a.a.c.a_2): told
 * once whether the upload succeeded, with the result JSON on success or the error text on
 * failure.
 */
public interface a_2 {
	void a(boolean isComplete, String result, String error);
}
