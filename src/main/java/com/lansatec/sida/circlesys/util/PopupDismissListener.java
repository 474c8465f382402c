/*
 * Closes the owning share menu's popup when its backdrop view is clicked, reading the menu's
 * popupWindow field directly.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
	final ArticleShareMenu shareMenu;
	PopupDismissListener(ArticleShareMenu shareMenu) {
		this.shareMenu = shareMenu;
	}
	@Override
	public void onClick(View v) {
		this.shareMenu.popupWindow.dismiss();
	}
	
}
