/*
 * Hosts a feedback fragment for one conversation below a titlebar with a back button. On first
 * creation it builds the fragment from the conversation_id extra and adds it to the container.
 * After a recreation it reuses the fragment the manager restored, so no second copy is added.
 */
package com.lansatec.sida.common.core;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.widget.JTitlebar;
import com.umeng.fb.fragment.FeedbackFragment;

public class ConversationDetailActivity extends JFragmentActivity {


    private FeedbackFragment feedbackFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.LayoutRes.common_activity_conversationdetail);
        ButterKnife.inject(this);
        initTitleBar();

        if (savedInstanceState == null) {
            // The id comes from the launching intent; intents delivered later to onNewIntent do
            // not change it.
            String conversationId = getIntent().getStringExtra("conversation_id");
            feedbackFragment = FeedbackFragment.a(conversationId);
            getSupportFragmentManager().beginTransaction().add(AppResources.IdRes.container, feedbackFragment).commit();
        } else {
            feedbackFragment = (FeedbackFragment) getSupportFragmentManager().findFragmentById(AppResources.IdRes.container);
        }
    }

    private void initTitleBar() {
        JTitlebar t = new JTitlebar(this);
        t.setTitle1("意见反馈");
        t.showBackButton();
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setCustomView(t, layoutParams);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        feedbackFragment.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.a.b_2.a("ConversationDetailActivity==>反馈界面");
        com.umeng.a.b_2.b(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.a.b_2.b("ConversationDetailActivity==>反馈界面");
        com.umeng.a.b_2.a(this);
    }


}
