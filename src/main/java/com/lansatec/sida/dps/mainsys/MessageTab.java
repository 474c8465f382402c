/*
 * Builds the message tab from a MsgFragment and a two-segment titlebar handled by
 * TabCheckListener. The constructor starts two NewTipTask threads, type 0 for the system flag and
 * type 1 for the message flag. Their results reach MessageHandler through handler, which sets the
 * notification once both arrive, and onTabEvent later updates either flag directly.
 */
package com.lansatec.sida.dps.mainsys;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.dps.msgsys.fragment.MsgFragment;
import com.lansatec.sida.framework.widget.JTitlebar;

import java.util.ArrayList;
import java.util.List;

public class MessageTab extends BaseTab {

	public boolean systemTip = true;

	public boolean messageTip = true;

	List<Boolean> tipResults = new ArrayList<Boolean>();

	public MessageTab(Activity activity, ViewGroup container) {
		super(activity, container);

		MsgFragment msgFragment = (MsgFragment) getFragment();
		msgFragment.setTitlebar(getTitlebar());

		loadTipState(0);
		loadTipState(1);
	}

	// 获取新消息提示状态
	@Override
	public void onTabEvent(int index, boolean flag) {
		if (index == 1)
			messageTip = flag;
		else if (index == 0)
			systemTip = flag;

		// The notification shows when either flag is false and hides only when both are true; for
		// example index 1 with false shows it even while systemTip is true.
		if (!systemTip || !messageTip) {
			setNotiVisible(true);
		} else {
			setNotiVisible(false);
		}

	}

	private void loadTipState(int type) {
		new Thread(new NewTipTask(this, type)).start();
	}

	/**
	 * Called from the worker threads; the flag is boxed into msg.obj and handed to handler, so the
	 * visibility change runs on the handler's looper.
	 */
	final void postTipResult(boolean flag) {
		Message msg = handler.obtainMessage();
		msg.obj = flag;

		handler.sendMessage(msg);
	}

	@Override
	protected int getIconRes() {
		return AppResourceIds.DrawableRes.x_dps_mainsys_tab_msg;
	}

	@Override
	protected int getTitleRes() {
		return AppResourceIds.StringRes.msgsys_msg_title1;
	}

	@Override
	protected BaseMainFragment createFragment() {
		return new MsgFragment();
	}

	@Override
	public String getTag() {
		return "DPS_MESSAGE";
	}

	@Override
	protected JTitlebar createTitlebar() {
		JTitlebar titlebar = new JTitlebar(getActivity());

		titlebar.leftRadioButton.setWidth(getActivity().getResources().getDimensionPixelOffset(AppResourceIds.DimenRes.app_min_size) * 85);
		titlebar.rightRadioButton.setWidth(getActivity().getResources().getDimensionPixelOffset(AppResourceIds.DimenRes.app_min_size) * 85);

		titlebar.setSegmentedTexts(getActivity().getString(AppResourceIds.StringRes.minesys_dps_pay_service), null, getActivity().getString(AppResourceIds.StringRes.minesys_dpsdetail_free_consult));

		titlebar.setRadioCheckChangedListener(new TabCheckListener(this));

		return titlebar;
	}

	/**
	 * Though declared last, this initializer runs right after super() returns, so handler exists
	 * before the constructor starts the threads that post to it.
	 */
	public Handler handler = new MessageHandler(this);

}
