/*
 * Receives the login result for a circle share and opens the share-reason dialog only when the
 * result is a non-null true; false or null does nothing.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.framework.util.Callback2;

class ShareLoginCallback implements Callback2<Boolean>{
		
		final ArticleShareMenu shareMenu;
		ShareLoginCallback(ArticleShareMenu shareMenu) {
			this.shareMenu = shareMenu;
		}
		@Override
		public void onResult(Boolean loginSuccess) {
			if (loginSuccess != null && loginSuccess) {
				this.shareMenu.showShareReasonDialog();
			}
		}
	}
