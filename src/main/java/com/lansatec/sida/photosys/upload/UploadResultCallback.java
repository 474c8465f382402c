/*
 * Handles the end of an upload started by UploadPhotoTask. It closes the progress dialog, then
 * makes one onUploaded call on the task's callback: a parsed UpYunResult on success, or null on
 * failure.
 */
package com.lansatec.sida.photosys.upload;

import com.f.a.a.c.a_2;
import com.google.gson.Gson;
import com.lansatec.sida.common.webservice.bean.UpYunResult;
import com.lansatec.sida.framework.core.JFragmentActivity;

class UploadResultCallback implements a_2{
	final UploadPhotoTask task;
	final JFragmentActivity activity;
	UploadResultCallback(UploadPhotoTask task,JFragmentActivity activity){
    	this.task=task;
    	this.activity=activity;
    }
    @Override
	public void a(boolean isComplete, String result, String error)
    {
    	// Runs before either branch, so the dialog closes on success and on failure alike.
    	if( activity!=null){
    		activity.dismissProgressDialog();
    	}
        if(isComplete){//成功
        	// Gson maps the JSON text in result onto UpYunResult.
        	UpYunResult upResult = new Gson().fromJson(result, UpYunResult.class);
            if(task.callback != null){
                task.callback.onUploaded(upResult);
            }
        }else if(task.callback != null){//失败
            task.callback.onUploaded(null);
        }
    }
}
