/**
 * Stand-in for the Umeng social SDK's SHARE_MEDIA: the platforms the app shares to or signs in
 * with. The obfuscated name bean.g hands on to these constants.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	SINA,
	WEIXIN,
	WEIXIN_CIRCLE,
	QZONE
}
