/*
 * First step of the designer application: it shows a layout and a titlebar whose action button is
 * wired to OpenApplyDesignerTwoListener. When an activity started for result comes back with
 * RESULT_OK, as ApplyDesignerTwoActivity.finishWithSuccess sets, this screen closes too, so both
 * steps leave the back stack together.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.analytics.MobclickAgent;

public class ApplyDesignerOneActivity extends JFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesys_activity_applydesigner_1);
        JTitlebar temp = new JTitlebar(ApplyDesignerOneActivity.this);
        temp.setTitle1(R.string.minesys_applydesigner_title);
        temp.showBackButton();
        temp.setActionButton(R.string.minesys_applydesigner_one_action,
                android.R.color.transparent, new OpenApplyDesignerTwoListener(
                        ApplyDesignerOneActivity.this));
        // actionBar comes from JFragmentActivity; the custom titlebar fills the whole bar in both
        // directions.
        actionBar.setCustomView(temp, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancel or back from a child screen leaves this one open so the user can try again.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause.
        MobclickAgent.onPageStart("ApplyDesignerOneActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ApplyDesignerOneActivity");
        MobclickAgent.onPause(this);
    }

}
