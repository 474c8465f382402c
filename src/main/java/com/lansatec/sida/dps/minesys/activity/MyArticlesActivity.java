/*
 * Hosts the articles fragment for the designer id held by DesignerNavigation. The title bar is
 * built here and then handed to the fragment to set up. showFragment adds the fragment the first
 * time and otherwise only shows it. Pressing back refreshes the fragment instead of running the
 * default finish.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup.LayoutParams;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.dps.minesys.fragment.ArticlesFragment;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;

public class MyArticlesActivity extends JFragmentActivity {
	private ArticlesFragment articlesFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dps_minesys_activity_myarticles);
		JTitlebar titlebar = new JTitlebar(this);
		titlebar.setTitle1(R.string.minesys_myarticles_title1);
		titlebar.showBackButton();
		actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		DesignerNavigation designerService = getServiceManager().getService(DesignerNavigation.class);
		// The cast needs createDesignerFragment to return an ArticlesFragment for these arguments;
		// any other type throws ClassCastException.
		articlesFragment = (ArticlesFragment) designerService.createDesignerFragment(true, designerService.getCurrentTab());
		// The fragment receives the title bar after the title and back button are set, so it can
		// add its own parts on top.
		articlesFragment.setupTitlebar(titlebar);
		showFragment(articlesFragment);
	}

	private void showFragment(JFragment fragment) {
		try {
			FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
			// The tag lookup prevents a second add when the manager already holds a fragment under
			// this tag.
			if (getSupportFragmentManager().findFragmentByTag(fragment.getFragmentTag()) == null) {
				mFragmentTransaction.add(R.id.dps_minesys_myarticles_layout_root, fragment, fragment.getFragmentTag());
			} else {
				mFragmentTransaction.show(fragment);
			}
			// commitAllowingStateLoss lets the commit run after the activity's state is saved, at
			// the cost of losing this change if that state is restored.
			mFragmentTransaction.commitAllowingStateLoss();
		} catch (IllegalStateException ex) {
			// Failures are only logged, so the screen stays open without the fragment.
			Logger.logException(ex);
		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	@Override
	public void onBackPressed() {
		// super is not called: the fragment's refresh hands a result back and closes this screen.
		articlesFragment.onRefresh();
	}
}
