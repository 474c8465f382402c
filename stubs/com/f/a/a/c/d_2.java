package com.f.a.a.c;

/**
 * Stand-in for the UpYun upload SDK's progress listener (obfuscated com.f.a.a.c.d_2): bytes sent
 * so far out of the file's size.
 */
public interface d_2 {
	void a(long current, long total);
}
