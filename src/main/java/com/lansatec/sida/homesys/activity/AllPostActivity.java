/*
 * Shows the page whose title is homesys_menu_cdz, with content built, bound and loaded by
 * DesignerBaseHelper. onCreate sets the helper's root view as the content view, adds a title bar
 * with a back button, binds the helper to the activity and starts a load by type.
 */
package com.lansatec.sida.homesys.activity;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.R;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.lansatec.sida.homesys.util.DesignerBaseHelper;

/**
 *  All post page.
 */

public class AllPostActivity extends JFragmentActivity {
    private DesignerBaseHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created first because its root view becomes the content view.
        helper = new DesignerBaseHelper(false);
        setContentView(helper.getRootView());
        initTitleBar();
        // Binding to the activity happens after the title bar is set and before loading starts.
        helper.bind(this);
        helper.loadByType(1, 4);
    }

    /**
     *  Init TitleBar.
     */
    private void initTitleBar() {
        JTitlebar bar = new JTitlebar(this);
        bar.showBackButton();
        bar.setTitle1(R.string.homesys_menu_cdz);
        actionBar.setCustomView(bar,new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }

}
