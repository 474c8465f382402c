/*
 * Hosts the designer's detail fragment for the id held by DesignerNavigation, under a fixed title.
 * It reuses the articles layout and its root container. showFragment adds the fragment the first
 * time; if a fragment is already registered under the same tag, it shows that one instead.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup.LayoutParams;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;

public class MyWorksActivity extends JFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The articles layout supplies the dps_minesys_myarticles_layout_root container that
		// showFragment adds into.
		setContentView(R.layout.dps_minesys_activity_myarticles);
		DesignerNavigation designerService = getServiceManager().getService(DesignerNavigation.class);
		// The title bar is set before the fragment is added, so the fragment attaches to an
		// activity whose action bar is already in place.
		initViews();
		showFragment(designerService.createDetailFragment(true, designerService.getCurrentTab()));
	}

	private void initViews() {
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1("我的作品");
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private void showFragment(JFragment fragment) {
		try {
			FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
			if (getSupportFragmentManager().findFragmentByTag(fragment.getFragmentTag()) == null) {
				mFragmentTransaction.add(R.id.dps_minesys_myarticles_layout_root, fragment, fragment.getFragmentTag());
			} else {
				// This shows the instance already held by the manager, not the newly created one
				// passed in.
				mFragmentTransaction.show(getSupportFragmentManager().findFragmentByTag(fragment.getFragmentTag()));
			}
			// Allows the commit even after the state is saved; the change may then be lost on
			// restore.
			mFragmentTransaction.commitAllowingStateLoss();
		} catch (IllegalStateException ex) {
			Logger.logException(ex);
		} catch (Exception e) {
			// Any failure is logged and the screen stays open without content.
			Logger.logException(e);
		}

	}
}
