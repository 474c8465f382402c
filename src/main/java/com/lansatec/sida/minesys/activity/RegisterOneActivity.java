/*
 * Shows the first registration step, whose content view comes from VerCodeHelper rather than from
 * a layout resource. onCreate puts the helper online before taking its view. It then installs a
 * back button and an action button handled by VerCodeClickListener, and places the title bar in
 * the action bar.
 */
package com.lansatec.sida.minesys.activity;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.minesys.util.VerCodeHelper;

public class RegisterOneActivity extends JFragmentActivity {

    VerCodeHelper verCodeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verCodeHelper = new VerCodeHelper(this);
        verCodeHelper.setOnline(true);

        setContentView(verCodeHelper.getView());

        JTitlebar titlebar = new JTitlebar(this);
        titlebar.showBackButton();
        titlebar.setTitle1(R.string.minesys_login_register);
        titlebar.setActionButton(R.string.minesys_login_next, android.R.color.transparent,
                new VerCodeClickListener(this));

        actionBar.setCustomView(titlebar, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));

    }

}
