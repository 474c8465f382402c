/*
 * Abstract service for designer posts: it opens a post by id, loads its detail, and publishes a
 * new DesignerPostDetail, with load and publish reporting through an untyped Callback2.
 */
package com.lansatec.sida.common.service;

import android.content.Context;

import com.lansatec.sida.common.webservice.bean.DesignerPostDetail;
import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.util.Callback2;

public abstract class DesignerPostService extends BaseService {

    public abstract void openPostDetail(Context context, String postId);

    public abstract void loadPostDetail(Context context, String postId, Callback2 callback);

    public abstract void publishPost(Context context, DesignerPostDetail postDetail, Callback2 callback);
}
