/*
 * On any click, opens Step2Activity and finishes Step1Activity, so Back from step 2 does not
 * return to step 1.
 */
package com.lansatec.sida.homesys.personalrecommend;

import android.content.Intent;
import android.view.View;

class Step1ClickListener implements View.OnClickListener {
    final Step1Activity activity;

    Step1ClickListener(Step1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, Step2Activity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
