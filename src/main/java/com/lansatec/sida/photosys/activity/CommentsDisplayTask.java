/*
 * Runnable that fills the two suggested-comment views from a document list response, falls back to
 * fixed texts for any view left empty, and then wires both views to append their text to the
 * comment box. It reads and writes the activity's views directly.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.common.webservice.bean.response.DocumentListResponse;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;

class CommentsDisplayTask implements Runnable {
    final UploadPhotoActivity activity;
    final DocumentListResponse response;

    CommentsDisplayTask(UploadPhotoActivity activity, DocumentListResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
	public void run() {
    	// Progress is hidden first, so a failed, empty or null response still clears it.
    	activity.hideProgress();
    	try {
			if(response!=null&&response.result!=null&&response.result.success){
				if(response.documents!=null&&response.documents.size()>0){
					// Only the first two documents are used: with three documents, index 0 fills
					// the first view, index 1 fills the second, and index 2 is skipped.
					for(int i=0;i<response.documents.size()&&i<2;i++){
						DocumentListResponse.Document document = response.documents.get(i);
						if(i==0){
							activity.mTvComment1.setText(document.content);
						}else if(i==1){
							activity.mTvComment2.setText(document.content);
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception while reading the response is only logged, and the fallback texts
			// below still apply.
			Logger.logException(e);
		}
    	// Each fallback applies only to a view that is still empty. For example, a successful
    	// response with one document fills the first view, and the second view gets its fixed
    	// text.
    	if(StringUtils.isEmpty(activity.mTvComment1.getText().toString())){
    		activity.mTvComment1.setText("随意搭了一套，你们觉得怎么样？");
    	}
    	if(StringUtils.isEmpty(activity.mTvComment2.getText().toString())){
    		activity.mTvComment2.setText("精心挑选的搭配哦，打个分吧！");
    	}
    	// The listeners are set after the texts are final, and each receives this task so it can
    	// reach the activity.
    	activity.mTvComment1.setOnClickListener(new AppendComment1Listener(this));
    	activity.mTvComment2.setOnClickListener(new AppendComment2Listener(this));
    }
}
