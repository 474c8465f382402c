/*
 * Upload result handed to MediaService.UploadCallback: stored path, code, signature, mime type,
 * file size, and image dimensions and frames.
 */
package com.lansatec.sida.common.webservice.bean;

public class UpYunResult {

    public String path;
    public int code;
    public long last_modified;
    public String signature;
    public String mimetype;
    public String file_size;
    public int image_width;
    public int image_height;
    public int image_frames;
    public String bucket_name;
}
