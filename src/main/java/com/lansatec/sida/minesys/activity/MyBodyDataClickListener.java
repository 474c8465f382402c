/*
 * On click, opens MyBodyDataActivity with a plain intent and the activity's own startActivity,
 * unlike the listeners here that go through the app's openActivity.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;
import android.view.View;

class MyBodyDataClickListener implements View.OnClickListener {
    final UpdateUserInfoActivity activity;

    MyBodyDataClickListener(UpdateUserInfoActivity updateUserInfoActivity) {
        this.activity = updateUserInfoActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, MyBodyDataActivity.class);
        this.activity.startActivity(intent);
    }
}
