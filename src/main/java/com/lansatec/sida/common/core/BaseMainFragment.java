/*
 * Base for main-screen tab fragments, with empty hooks for receiving a navigation target and its
 * extra info and for tab activation.
 */
package com.lansatec.sida.common.core;

import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.framework.core.JFragment;

import java.io.Serializable;

public abstract class BaseMainFragment extends JFragment {
    public void onTargetReceived(AppNavigator.NavTarget target, Serializable targetInfo) {

    }

    public void onTabActivated() {

    }
}
