/*
 * Progress listener that UploadPhotoTask hands to the uploader; it prints each current and total
 * pair to standard output.
 */
package com.lansatec.sida.photosys.upload;

import com.f.a.a.c.d_2;

class UploadProgressListener implements d_2{
	final UploadPhotoTask task;
	


	UploadProgressListener(UploadPhotoTask task) {
		this.task = task;
	}

	@Override
	public void a(long current, long total) {
		System.out.println("trans:"+current+"; total:"+total);
	}
}
