/*
 * Hosts SystemMsgFragment in the msg_vg_root container, below a title bar that has a back button.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.minesys.fragment.SystemMsgFragment;

public class SysmsgActivity extends JFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_sysmsg);

		JTitlebar titleBar = new JTitlebar(this);
		titleBar.setTitle1(R.string.sysmsg_title1);
		titleBar.showBackButton();
		actionBar.setCustomView(
				titleBar,
				new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
						ActionBar.LayoutParams.MATCH_PARENT));

		SystemMsgFragment systemMsgFragment = new SystemMsgFragment();
		showFragment(systemMsgFragment);
	}

	private void showFragment(JFragment fragment) {
		
		try {
			FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
			// The page name serves as the tag. A first call adds the fragment; a later call with
			// the same name shows the existing instance and leaves the passed fragment unused.
			if (this.getSupportFragmentManager().findFragmentByTag(fragment.getPageName()) == null) {
				transaction.add(R.id.msg_vg_root, fragment, fragment.getPageName());
			} else {
				transaction.show(this.getSupportFragmentManager().findFragmentByTag(fragment.getPageName()));
			}

			// commitAllowingStateLoss does not throw after state is saved, accepting that the
			// change may be lost on restore; other failures are only logged.
			transaction.commitAllowingStateLoss();
		} catch (IllegalStateException e) {
			Logger.logException(e);
		} catch (Exception e) {
			Logger.logException(e);
		}

	}
}
