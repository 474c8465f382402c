/*
 * Receives the publishPost result as a map. When the comment was uploaded and differs, it copies
 * the new comment into postDetail and commentView.
 */
package com.lansatec.sida.dps.minesys.activity;

import java.util.Map;

import com.lansatec.sida.framework.util.Callback2;

class PostCommentCallback implements Callback2 {
    private final PostCommentClickListener holder;

    PostCommentCallback(PostCommentClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(final Object result) {
        final Map<String, Object> resultMap = (Map<String, Object>) result;

        // The map must hold a Boolean under "upload", because unboxing fails on a missing value,
        // and postDetail.comment must be non-null for equals. Example: upload true with old
        // comment "a" and new "b" updates both the field and the view.
        final boolean upload = (Boolean) resultMap.get("upload");
        final String newComment = (String) resultMap.get("comment");

        if (upload && !holder.activity.postDetail.comment.equals(newComment)) {
            holder.activity.postDetail.comment = newComment;
            holder.activity.commentView.setText(newComment);
        }
    }
}
