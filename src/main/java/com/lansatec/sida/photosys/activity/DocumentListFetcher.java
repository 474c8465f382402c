/*
 * Runnable that requests the current user's document list through the web document interface and
 * hands the response to the activity's onDocumentsLoaded.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.common.webservice.bean.request.DocumentListRequest;
import com.lansatec.sida.common.webservice.bean.response.DocumentListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class DocumentListFetcher implements Runnable {
    final UploadPhotoActivity activity;

    DocumentListFetcher(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
	public void run() {
		DocumentListResponse response = null;
        try {
			DocumentListRequest request = new DocumentListRequest();
			request.userId = activity.userService.getUserId();
			response = WebManager.getInstance(activity).documentInterface.documentList(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
        // This call sits outside the try, so the activity hears back even when the request throws;
        // in that case the response stays null.
        activity.onDocumentsLoaded(response);
	}
}
