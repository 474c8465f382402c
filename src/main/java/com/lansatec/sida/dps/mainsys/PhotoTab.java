/*
 * Declares a tab that has only a view, inflated from its own layout, with no icon, title, fragment
 * or titlebar. Selecting it starts a MediaService upload with argument "1", and showing it asks
 * MediaService for a popup whose returned component may open a post detail.
 */
package com.lansatec.sida.dps.mainsys;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.common.service.DesignerPostService;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.widget.JTitlebar;

public class PhotoTab extends BaseTab {
	
	public PhotoTab(Activity activity, ViewGroup container) {
		super(activity, container);
	}

	@Override
	protected int getIconRes() {
		// Both resource getters return 0, which Android never assigns to a real resource, so the
		// tab has no icon or title resource.
		return 0;
	}

	@Override
	protected int getTitleRes() {
		return 0;
	}

	@Override
	protected BaseMainFragment createFragment() {
		return null;
	}

	@Override
	public String getTag() {
		return "DPS_PHOTO";
	}

	@Override
	protected JTitlebar createTitlebar() {
		return null;
	}
	
	@Override
	protected View createTabView() {
		// With a null root and attachToRoot false, the inflated view gets no layout parameters
		// from a parent here.
		return LayoutInflater.from(getActivity()).inflate(AppResourceIds.LayoutRes.mainsys_app_tab_photo, null, false);
	}
	
	@Override
	public void setSelectedState(boolean flag)
	{
		// Only selection starts the upload; deselecting does nothing.
		if(flag){
			((MediaService)JApplication.getAppManager().getService(MediaService.class)).startUpload(getActivity(), "1");
		}
	}
	
	@Override
	public void onShow()
	{
		super.onShow();
		// If the media popup returns a component, the post detail for its file path opens. A null
		// result opens nothing.
		ComponentInfo componentInfo = ((MediaService)JApplication.getAppManager().getService(MediaService.class)).createPopup(activity,"1");
		if (componentInfo != null) {
			((DesignerPostService)JApplication.getAppManager().getService(DesignerPostService.class)).openPostDetail(getActivity(), componentInfo.path);
		}
	}
	
}
