/*
 * Result callback for the profile editor: it ignores the returned value and refreshes the home
 * page's avatar, name and intro from the designer that the designer service currently returns.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.framework.util.Callback2;

class EditInfoCallback implements Callback2<Object> {
	EditInfoCallback(EditInfoClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onResult(Object result) {
		Designer designer = clickListener.activity.designerService.getDesigner();

		ImageLoader.loadAvatar(clickListener.activity.headView, designer.avatar);
		clickListener.activity.nameView.setText(designer.srcName);
		clickListener.activity.introView.setText(designer.intro);
	}

	final EditInfoClickListener clickListener;
}
