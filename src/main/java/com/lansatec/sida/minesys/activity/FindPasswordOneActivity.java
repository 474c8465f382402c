/*
 * First step of password recovery. It reuses the VerCodeHelper screen with the YQ code part
 * hidden, is titled as a password reset, and hands its next action to
 * FindPasswordNextClickListener.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.minesys.util.VerCodeHelper;

/**
 * 找回密码第一步
 *
 */
public class FindPasswordOneActivity extends JFragmentActivity {
	VerCodeHelper helper;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new VerCodeHelper(this);
        setContentView(helper.getView());
        // hideYQCode works on the helper's view, so it is called after that view has been built
        // and set as content.
        helper.hideYQCode();
        
        JTitlebar titlebar = new JTitlebar(this);
        titlebar.showBackButton();
        titlebar.setTitle1(R.string.minesys_findpwdtwo_reset_password);
        titlebar.setActionButton(R.string.minesys_login_next, android.R.color.transparent, new FindPasswordNextClickListener(this));
        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

}
