package com.lansatec.sida.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 用于处理微信分享返回的结果.
 */
public class WXEntryActivity extends WXCallbackActivity {
}
