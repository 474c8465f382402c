/*
 * Shows the current user's body data screen by placing a single BodyFragment under a title bar.
 * onCreate builds the fragment's arguments from the signed-in user id. showFragment either adds
 * the fragment or reveals an instance already registered under the same tag.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.common.chat.BodyFragment;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;

public class MyBodyDataActivity extends JFragmentActivity {
	private BodyFragment bodyFragment;
	private UserService2 userService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.minesys_activity_bodyedt);
		initTitleBar();
		userService = (UserService2) this.getServiceLocator().getService(UserService2.class);
		bodyFragment = new BodyFragment();
		// The fragment receives isSelf true, the service's current user id and a designerId of 0
		// as its arguments.
		Bundle arguments = new Bundle();
		arguments.putBoolean("isSelf", true);
		arguments.putInt("userId", userService.getUserId());
		arguments.putInt("designerId", 0);
		bodyFragment.setArguments(arguments);
		this.showFragment(bodyFragment);
	}

	private void initTitleBar() {
		JTitlebar title = new JTitlebar(this);
		title.setTitle1("形体资料");
		title.showBackButton();
		this.actionBar.setCustomView(title, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));
	}

	private void showFragment(JFragment fragment) {
		try {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			// The fragment name doubles as the tag. If a fragment with that tag is already in the
			// manager, it is shown instead of a second copy being added, and the new instance goes
			// unused.
			if (getSupportFragmentManager().findFragmentByTag(fragment.getFragmentName()) == null) {
				ft.add(R.id.minesys_mybody_layout_root, fragment, fragment.getFragmentName());
			} else {
				ft.show(getSupportFragmentManager().findFragmentByTag(fragment.getFragmentName()));
			}
			// commitAllowingStateLoss lets the commit go through even after state has been saved.
			// Any exception is only logged, which leaves the container empty.
			ft.commitAllowingStateLoss();
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
}
