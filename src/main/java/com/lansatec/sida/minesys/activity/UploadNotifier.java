/*
 * Upload callback for one contact in ContactsUploadTask. On success it stores the uploaded path in
 * the contact's email field, then wakes the task waiting on its lock.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;
import com.lansatec.sida.framework.util.ContactsLoader;

class UploadNotifier implements MediaService.UploadCallback{
    ContactsUploadTask waiter = null;
    ContactsLoader.Contact2 target = null;

    UploadNotifier(ContactsUploadTask waiter, ContactsLoader.Contact2 target){
        this.waiter = waiter;
        this.target = target;
    }
    @Override
    public void onUploaded(UpYunResult result) {
        if (result != null){
            target.email = result.path;
        }
        // notify runs even when result is null, so the waiting task is released whatever the
        // upload outcome.
        synchronized (waiter.lock){
            waiter.lock.notify();
        }
    }
}
