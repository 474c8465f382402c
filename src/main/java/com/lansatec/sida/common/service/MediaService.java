/*
 * Declares the app's media operations as abstract methods for a subclass to supply: sharing, popup
 * creation, listener registration, image and video upload, file deletion and cancelling uploads.
 * It also adds static helpers that turn server-relative paths into full URLs. Upload results come
 * back through UploadCallback as an UpYunResult. The three URL builders follow one rule: empty
 * input gives an empty string, text already starting with "http" passes through, and anything else
 * gets a host from getImageHost or getVideoHost, which prefer the ServerConfig server when one is
 * set.
 */
package com.lansatec.sida.common.service;

import android.app.Activity;
import android.text.TextUtils;

import com.lansatec.sida.common.image.ServerConfig;
import com.lansatec.sida.common.webservice.bean.UpYunResult;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Callback2;

public abstract class MediaService extends BaseService {
    /**
     * A do-nothing listener; registerListener accepts only this type, so a caller that wants real
     * results subclasses it and overrides onResult.
     */
    public static class EmptyCallback implements Callback2<ComponentInfo> {

        @Override
        public void onResult(ComponentInfo ret) {
        }
    }

    public interface UploadCallback {
        void onUploaded(UpYunResult result);
    }

    /**
     * 一键分享
     *
     * @param activity
     * @param content
     */
    public abstract void shareContent(Activity activity, String content);

    /**
     * 创建popup
     *
     * @param activity
     * @param uri
     * @return
     */
    public abstract ComponentInfo createPopup(Activity activity, String uri);

    /**
     * 注册回调
     *
     * @param act
     * @param callback
     */
    public abstract void registerListener(Activity act, EmptyCallback callback);

    /**
     * 启动上传
     *
     * @param act
     * @param path
     */
    public abstract void startUpload(Activity act, String path);


    public static String getImageHost() {
        if (ServerConfig.getServer() != null)
            return ServerConfig.getServer() + "/files";
        return "http://images.cdn.example";
    }

    /**
     * Gives the same server-based value as getImageHost; only the fallback host differs.
     */
    public static String getVideoHost() {
        if (ServerConfig.getServer() != null)
            return ServerConfig.getServer() + "/files";
        return "http://videos.cdn.example";
    }

    public static String buildPostUrl(String url) {
        // isEmpty is also true for null, so null input yields an empty string and never null.
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.startsWith("http") && !url.startsWith("https")) {
            if (url.startsWith("/")) {
                url = getImageHost() + url;
            } else {
                url = getImageHost() + "/post/" + url;
            }
        }
        return url;
    }

    /**
     * Works like buildPostUrl but uses an "/avatar/" folder and adds a "!avatar" suffix to
     * relative input only: "b.png" becomes host + "/avatar/b.png!avatar", while a full URL gets no
     * suffix.
     */
    public static String buildAvatarUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.startsWith("http") && !url.startsWith("https")) {
            if (url.startsWith("/")) {
                url = getImageHost() + url + "!avatar";
            } else {
                url = getImageHost() + "/avatar/" + url + "!avatar";
            }
        }
        return url;
    }

    public static String buildVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.startsWith("http") && !url.startsWith("https")) {
            // No separator is inserted here, so a relative video path must start with "/" to land
            // under the host's folder.
            url = getVideoHost() + url;
        }
        return url;
    }

    /**
     * 上传图片，动态选择
     *
     * @param fac
     * @param path
     * @param callback
     */
    public abstract void uploadImageAsync(JFragmentActivity fac, String path, UploadCallback callback, boolean dispatcher);

    /**
     * 上传图片
     *
     * @param fac
     * @param path
     * @param callback
     */
    public abstract void uploadImage(JFragmentActivity fac, String path, UploadCallback callback);

    /**
     * 上传视频，动态选择
     *
     * @param fac
     * @param path
     * @param callback
     */
    public abstract void uploadVideo(JFragmentActivity fac, String path, UploadCallback callback, boolean dispatcher);

    /**
     * 删除upyun文件
     *
     * @param fac
     * @param path
     */
    public abstract void deleteFile(Activity fac, String path);

    /**
     * 取消发布贴子后的视频及图片上传 请求
     *
     * @param fac
     * @param path
     */
    public abstract void cancelRequest(Activity fac, String path);
}
