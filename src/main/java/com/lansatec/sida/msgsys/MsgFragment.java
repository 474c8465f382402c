/*
 * Hosts two child fragments, a friend-notification list and a conversation list, and swaps them
 * inside one container. onActivityCreated fetches the user service and builds the list with the
 * friend list at index 0 and the conversation fragment at index 1, so the show and get methods
 * depend on that order and must not run before it. Navigation targets pick a child and set the
 * title bar's radio state, and onTabActivated scrolls the current child to its top. setTitlebar
 * must be called before onActivityCreated, because initFragments uses the title bar.
 */
package com.lansatec.sida.msgsys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lansatec.sida.R;
import com.lansatec.sida.common.chat.ConversationFragment;
import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.msgsys.fragment.FriendMsgFragment;
import com.umeng.a.b_2;

import java.io.Serializable;
import java.util.ArrayList;

public class MsgFragment extends BaseMainFragment {

    /**
     * Fixed order: index 0 is the FriendMsgFragment and index 1 is the ConversationFragment.
     */
    private ArrayList<JFragment> fragments = new ArrayList<>();
    /**
     * The last fragment passed to switchFragment; stays null until one is shown.
     */
    private JFragment currentFragment;
    private JTitlebar titlebar;
    private UserService2 userService;

    public void setTitlebar(JTitlebar titlebar) {
        this.titlebar = titlebar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, and ButterKnife then binds annotated views against this root.
        View view = inflater.inflate(R.layout.msgsys_fragment_home, null);

        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before initFragments, which asks this service for the user id and the
        // conversation fragment.
        userService = (UserService2) JApplication.getInstance().getService(UserService2.class);

        initFragments();
    }

    @Override
    public void onResume() {
        super.onResume();
        b_2.a("MsgFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        b_2.b("MsgFragment");
    }

    public void showFriendMsg() {
        switchFragment(fragments.get(0));
    }

    public void showConversation() {
        switchFragment(fragments.get(1));
    }

    public void refreshFriendMsg() {
        // Guards against a call before initFragments has filled the list.
        if (fragments.size() > 0)
            ((FriendMsgFragment) fragments.get(0)).loadNotifications();
    }

    public ConversationFragment getConversationFragment() {
        return (ConversationFragment) fragments.get(1);
    }

    private void initFragments() {
        fragments.clear();
        fragments.add(new FriendMsgFragment());

        // The service builds the conversation fragment from these arguments, and the cast requires
        // that the result be a ConversationFragment.
        ConversationFragment conversationFragment = (ConversationFragment) userService.createPostFragment(2, userService.getUserId(), 0, false);
        fragments.add(conversationFragment);
        titlebar.setRadioButtonCheck(0);
    }

    /**
     * 切换fragment
     */
    private void switchFragment(final JFragment fragment) {
        // Recorded before the transaction, so onTabActivated sees this fragment even if the
        // transaction throws.
        currentFragment = fragment;
        try {
            final FragmentManager fm = getChildFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            // Hide all added fragments
            for (final JFragment f : fragments) {
                // Only fragments already attached to the child manager can be hidden, so ones
                // never shown are skipped.
                if (fm.findFragmentByTag(f.getFragmentTag()) != null) {
                    ft.hide(f);
                }
            }

            // Show target fragment
            if (fm.findFragmentByTag(fragment.getFragmentTag()) == null) {
                ft.add(R.id.msgsys_home_rootview, fragment, fragment.getFragmentTag());
            } else {
                ft.show(fragment);
            }
            // Allowing state loss lets the switch go through even after the host has saved its
            // state, and executing pending transactions applies it right away.
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();

        } catch (IllegalStateException e) {
            // Exceptions are logged and swallowed, which leaves the previous child showing.
            Logger.logException(e);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    @Override
    public void onTargetReceived(AppNavigator.NavTarget target, Serializable param) {
        switch (target) {
            // ChatList checks radio 0 and shows the conversation child, while FriendMsg checks
            // radio 2 and shows the friend list.
            case ChatList:
                titlebar.setRadioButtonCheck(0);
                showConversation();
                break;
            case FriendMsg:
                titlebar.setRadioButtonCheck(2);
                showFriendMsg();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabActivated() {
        // Does nothing until a child has been shown.
        if (currentFragment != null) {
            if (currentFragment instanceof FriendMsgFragment) {
                ((FriendMsgFragment) currentFragment).scrollToTop();
            } else if (currentFragment instanceof ConversationFragment) {
                ((ConversationFragment) currentFragment).scrollToTop();
            }
        }
    }

}
