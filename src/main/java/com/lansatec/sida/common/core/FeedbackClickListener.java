/*
 * Opens ConversationDetailActivity from the settings screen's feedback entry and passes as
 * conversation_id the value read through a com.umeng.fb.a_2 built on the activity.
 */
package com.lansatec.sida.common.core;

import android.content.Intent;
import android.view.View;

class FeedbackClickListener implements View.OnClickListener {

    final BaseSettingActivity activity;

    FeedbackClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The event is recorded only when isUserMode is true; the feedback screen opens either
        // way.
        if (activity.isUserMode()) {
           com.umeng.a.b_2.a(activity, "setting_feedback");
        }

        // This static flag is set on every click, before the screen starts.
        com.umeng.fb.i.a_2.a = true;

        Intent intent = new Intent();
        intent.setClass(activity, ConversationDetailActivity.class);
        intent.putExtra("conversation_id", new com.umeng.fb.a_2(activity).b().b());
        // Started with the activity's own startActivity, unlike the notification entry, which goes
        // through JApplication.
        activity.startActivity(intent);
    }

}
