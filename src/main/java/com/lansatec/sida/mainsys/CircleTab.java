/*
 * Defines the circle tab of the main screen. It supplies the tab's icon, title, tag "CircleSys"
 * and a CirclePhotoListFragment as its content. Its titlebar carries an upload icon, handled by
 * UploadIconClickListener, and an action listener that re-activates the fragment. Each time the
 * tab is shown, a pending media request for key "1" is cancelled. Selection goes through
 * HomeLoginAction as the tab delegate.
 */
package com.lansatec.sida.mainsys;

import android.app.Activity;
import android.view.ViewGroup;

import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.fragment.CirclePhotoListFragment;
import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.intercept.Interceptor;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.a.b_2;

public class CircleTab extends TabBase {

	public CircleTab(Activity outerActivity, ViewGroup container) {
		super(outerActivity, container);
	}

	@Override
	protected int getIconRes() {
		return R.drawable.mainsys_circle_normal;
	}

	@Override
	protected int getTitleRes() {
		return R.string.mainsys_tab_circle;
	}

	@Override
	protected BaseMainFragment createFragment() {
		return new CirclePhotoListFragment();
	}

	@Override
	public String getTag() {
		return "CircleSys";
	}

	@Override
	protected JTitlebar createTitlebar() {
		JTitlebar titlebar = new JTitlebar(this.getActivity());
		titlebar.setTitle1(R.string.circlesys_titlebar_title);
		// UploadIconClickListener starts an upload under key "1", the same key that onShow uses to
		// find a request to cancel.
		titlebar.setActionImage(R.drawable.circlesys_titlebar_aciton_back, new UploadIconClickListener(this));
		// Triggering the titlebar action calls onTabActivated on this tab's fragment through
		// CircleTitlebarListener.
		titlebar.setOnActionListener(new CircleTitlebarListener(this));
		
		return titlebar;
	}
	
	@Override
	public void onShow() {
		super.onShow();
		// Each time the tab shows, a popup made for key "1" (the same key the upload icon uses)
		// has its request cancelled by its file path; null means there is nothing to cancel.
		MediaService mediaService = (MediaService)JApplication.getInstance().getService(MediaService.class);
		ComponentInfo info = mediaService.createPopup(activity, "1");
		if( info != null ){
			mediaService.cancelRequest(getActivity(), info.path);			
		}
	}

	@Override
	public Interceptor.NoopInterceptor createTabDelegate() {
		// The returned interceptor decides what happens when this tab is chosen.
		return new HomeLoginAction(this);
	}
	
	@Override
	public void setSelectedState(boolean selected) {
		// The event is passed on every selection change, for both true and false, before the base
		// class updates the tab's state.
		b_2.a(getActivity() , "friendcircle_title");
		super.setSelectedState(selected);
	}
}
