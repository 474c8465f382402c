/*
 * Message tab whose badge reflects two server tip queries. When the user is logged in, onHide
 * starts NotificationTipTask and MessageTipTask on separate threads, and each posts one Boolean
 * through sendBadgeState. MessageHandler collects the pair in pendingResults on the handler's
 * thread and hides the badge only when both are true. onTabEvent and onPush change the badge
 * directly, and the titlebar's segmented control switches the MsgFragment between conversations
 * and friend messages.
 */
package com.lansatec.sida.mainsys;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.lansatec.sida.R;
import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Push;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.intercept.Interceptor;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.msgsys.MsgFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageTab extends TabBase {
	/**
	 * Both flags start true; a true flag counts toward hiding the badge, not showing it.
	 */
	public boolean hasNewMessage = true;
	public boolean hasNewNotice = true;

	// results of the two tip queries, evaluated once both have arrived
	List<Boolean> pendingResults = new ArrayList<Boolean>();
	/**
	 * Handler() binds to the Looper of the thread that constructs this tab, so the pair is
	 * collected on that thread and not on the fetch threads.
	 */
	public Handler uiHandler = new MessageHandler(this);

	public MessageTab(Activity activity, ViewGroup icons) {
		super(activity, icons);
		MsgFragment msgFragment = (MsgFragment) getFragment();
		msgFragment.setTitlebar(getTitlebar());
		// Starts the first tip fetch at construction when the user is logged in.
		onHide();
	}

	@Override
	public void onHide() {
		UserService2 us = JApplication.getInstance().getService(UserService2.class);
		boolean isLogin = us.isLoggedIn();
		if (isLogin) {
			loadNotificationTip();
			loadMessageTip();
		}
	}

	private void loadNotificationTip() {
		new Thread(new NotificationTipTask(this)).start();
	}

	private void loadMessageTip() {
		new Thread(new MessageTipTask(this)).start();
	}

	/**
	 * Boxes the state into a pooled Message, and MessageHandler unboxes it.
	 */
	final void sendBadgeState(boolean state) {
		Message message = uiHandler.obtainMessage();
		message.obj = state;
		uiHandler.sendMessage(message);
	}

	@Override
	public void onTabEvent(int event, boolean isVisible) {
		// Event 3 updates the notice flag and any other event updates the message flag; e.g.
		// notice true and message false leaves the badge visible.
		if (event == 3) {
			hasNewNotice = isVisible;
		} else {
			hasNewMessage = isVisible;
		}

		if (hasNewNotice && hasNewMessage) {
			setNotiVisible(false);
		} else {
			setNotiVisible(true);
		}
	}

    @Override
    protected int getIconRes() {
        return R.drawable.mainsys_msg_normal;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mainsys_tab_msg;
    }

    @Override
    protected BaseMainFragment createFragment() {
        return new MsgFragment();
    }

    @Override
    public String getTag() {
        return "MESSAGES";
    }

    @Override
    protected JTitlebar createTitlebar() {
        JTitlebar titlebar = new JTitlebar(getActivity());
        titlebar.setSegmentedTexts(
                getActivity().getString(R.string.msgsys_titlebar_title3),
                null,
                getActivity().getString(R.string.msgsys_titlebar_title1));
        titlebar.setRadioCheckChangedListener(new TabRadioChangeListener(this));
        titlebar.setOnActionListener(new FragmentBackListener(this));
        return titlebar;
    }

    @Override
    public void onPush(Push push) {
        if (null != push) {
            if (push.type == 23
                    || push.type == 21
                    || push.type == 10
                    || push.type == 29) {
                // Other push types and a null push leave the badge alone.
                setNotiVisible(true);

                MsgFragment msgFragment = (MsgFragment) this.getFragment();
                msgFragment.refreshFriendMsg();
            }
        }
    }

    @Override
    public Interceptor.NoopInterceptor createTabDelegate() {
        return new LoginCheckAction(this);
    }
}
