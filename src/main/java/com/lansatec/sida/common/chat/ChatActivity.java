/*
 * Hosts a two-tab chat screen that switches between a message fragment and a body-data fragment
 * inside one container. onCreate reads the launching intent's extras into fields, then builds both
 * fragments with argument bundles derived from those fields. switchFragment is the single place
 * that changes which fragment is visible, and the two tab text views route their clicks to it
 * through onClick. The title bar text follows the visible tab.
 */
package com.lansatec.sida.common.chat;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansatec.sida.common.AppResources.IdRes;
import com.lansatec.sida.common.AppResources.LayoutRes;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.request.UserShapePublicRequest;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.core.JFragment;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.widget.JTitlebar;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends JFragmentActivity implements View.OnClickListener {

    private JTitlebar titlebar;
    private TextView messageTextView;
    private TextView bodyTextView;
    private FrameLayout container;
    /**
     * Holds both tab fragments so that switchFragment can hide whichever of them has already been
     * added.
     */
    private List<JFragment> fragments;
    private MessageFragment messageFragment;
    BodyFragment bodyFragment;
    private int userId;
    private int srcUserId;
    private int targetUserId;
    private int chatType;
    private String targetUserName;
    /**
     * True when the local side of the chat is the user, which decides how srcUserId and
     * targetUserId map to user and designer roles.
     */
    private boolean isUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.common_activity_chat);
        // Must run before initViews, which reads isUser, srcUserId, targetUserId and chatType from
        // these fields.
        initIntentData();
        initViews();
    }

    private void initIntentData() {
        srcUserId = getIntent().getIntExtra("srcUserId", 0);
        targetUserId = getIntent().getIntExtra("targetUserId", 0);
        targetUserName = getIntent().getStringExtra("targetUserName");
        isUser = getIntent().getBooleanExtra("isUser", false);
        chatType = getIntent().getIntExtra("chatType", -1);
        titlebar = new JTitlebar(this);
        titlebar.setTitle1(targetUserName);
        actionBar.setCustomView(titlebar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read only when extras exist, so userId stays 0 with no extras and becomes -1 when
            // extras lack the key.
            userId = bundle.getInt("userId", -1);
        }
    }

    private void initViews() {
        messageTextView = (TextView) findViewById(IdRes.common_chat_tv_message);
        bodyTextView = (TextView) findViewById(IdRes.common_chat_tv_body);
        container = (FrameLayout) findViewById(IdRes.common_chat_container);

        bodyTextView.setOnClickListener(this);
        messageTextView.setOnClickListener(this);

        fragments = new ArrayList<JFragment>();
        messageFragment = new MessageFragment();
        bodyFragment = new BodyFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelf", isUser);

        // Maps the two ids to roles. For example, with srcUserId 5, targetUserId 9 and isUser
        // true, userId is 5 and designerId is 9; with isUser false they swap to 9 and 5.
        if (isUser) {
            bundle.putInt("userId", srcUserId);
            bundle.putInt("designerId", targetUserId);
        } else {
            bundle.putInt("userId", targetUserId);
            bundle.putInt("designerId", srcUserId);
        }

        bodyFragment.setArguments(bundle);

        fragments.add(messageFragment);
        fragments.add(bodyFragment);

        Bundle messageBundle = new Bundle();
        messageBundle.putString("avatar", getIntent().getStringExtra("avatar"));
        messageBundle.putInt("conversationType", getIntent().getIntExtra("conversationType", 0));
        messageBundle.putBoolean("isUser", isUser);
        messageBundle.putInt("srcUserId", srcUserId);
        messageBundle.putInt("targetUserId", targetUserId);
        messageBundle.putString("targetUserName", targetUserName);
        messageBundle.putInt("chatType", chatType);
        messageBundle.putString("orderId", getIntent().getStringExtra("orderId"));
        messageFragment.setArguments(messageBundle);

        // The message tab is the one shown first.
        switchFragment(messageFragment);
    }

    /**
     * Fragments are found by their own tag, so each fragment is added at most once and afterwards
     * only hidden or shown. Any exception is caught and dropped, leaving the current view
     * unchanged.
     */
    private void switchFragment(JFragment fragment) {
        try {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Hides every fragment that is already attached, including the target, before the
            // target is shown again.
            for (JFragment fm : fragments) {
                if (manager.findFragmentByTag(fm.getFragmentTag()) != null) {
                    transaction.hide(fm);
                }
            }
            if (manager.findFragmentByTag(fragment.getFragmentTag()) == null) {
                transaction.add(IdRes.common_chat_container, fragment, fragment.getFragmentTag());
            } else {
                transaction.show(fragment);
            }
            // Allows the commit even after the activity's state has been saved, at the cost of
            // this change not being kept in that saved state.
            transaction.commitAllowingStateLoss();

        } catch (Exception e) {

        }

    }

    /**
     * Selects what the body tab does: show the body fragment when true, or send a user-shape
     * request when false.
     */
    private boolean bodyInfoMode = true;

    @Override
    public void onClick(View v) {
        if (v == messageTextView) {
            titlebar.setTitle1(targetUserName);

            switchFragment(messageFragment);
        } else if (v == bodyTextView) {
            if (bodyInfoMode) {
                titlebar.setTitle1("形体资料");
                switchFragment(bodyFragment);
            } else {
                try {
                    DesignerNavigation designerNavigation = (DesignerNavigation) getServiceManager()
                            .getService(DesignerNavigation.class);
                    UserShapePublicRequest request = new UserShapePublicRequest();
                    // The designer id comes from the navigation service's current tab value, not
                    // from the intent extras.
                    request.designerId = designerNavigation.getCurrentTab();
                    request.userId = userId;
                    WebManager.getInstance(this).userInterface.UserShapePublic(request,
                                    new UserShapeCallback(this));
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }
    }
}
