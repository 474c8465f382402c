package com.lansatec.sida.dps.msgsys.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansatec.sida.common.chat.ConversationFragment;
import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;

/**
 * The designer's message tab: two conversation lists of the current designer, the pay service
 * conversations (type 1) and the free consultations (type 0), switched by the title bar's left
 * and right segments. Both lists exist once onActivityCreated has run; before that the getters
 * return null.
 */
public class MsgFragment extends BaseMainFragment {

	private JTitlebar titlebar;
	private JFragment payFragment;
	private JFragment freeFragment;

	/**
	 * Must be called before the fragment is created, because onActivityCreated checks the left
	 * segment.
	 */
	public void setTitlebar(JTitlebar titlebar) {
		this.titlebar = titlebar;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(AppResourceIds.LayoutRes.dps_msgsys_fragment_msgsys, null);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		DesignerNavigation designerService = (DesignerNavigation) JApplication.getInstance().getService(DesignerNavigation.class);
		int designerId = designerService.getCurrentTab();
		payFragment = createConversationFragment(1, designerId, "PayConversationFragment");
		freeFragment = createConversationFragment(0, designerId, "FreeConversationFragment");
		// The pay list comes first, under the left segment. Checking a segment that is already
		// checked fires no change, so the list is shown here as well.
		titlebar.setRadioButtonCheck(0);
		showPayFragment();
	}

	private JFragment createConversationFragment(int type, int designerId, String tag) {
		ConversationFragment fragment = new ConversationFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		args.putInt("designerId", designerId);
		args.putInt("userId", 0);
		args.putBoolean("isDps", true);
		fragment.setArguments(args);
		fragment.setFragmentTag(tag);
		return fragment;
	}

	public JFragment getPayFragment() {
		return payFragment;
	}

	public JFragment getFreeFragment() {
		return freeFragment;
	}

	public void showPayFragment() {
		switchFragment(payFragment, freeFragment);
	}

	public void showFreeFragment() {
		switchFragment(freeFragment, payFragment);
	}

	/**
	 * Hides the other list if it was added, then adds the requested one on first use or shows it
	 * again, so each list keeps its state.
	 */
	private void switchFragment(JFragment fragment, JFragment other) {
		if (fragment == null) {
			return;
		}
		try {
			FragmentManager fm = getChildFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			if (other != null && fm.findFragmentByTag(other.getFragmentTag()) != null) {
				ft.hide(other);
			}
			if (fm.findFragmentByTag(fragment.getFragmentTag()) == null) {
				ft.add(AppResourceIds.IdRes.dps_msgsys_home_rootview, fragment, fragment.getFragmentTag());
			} else {
				ft.show(fragment);
			}
			ft.commitAllowingStateLoss();
			fm.executePendingTransactions();
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
}
