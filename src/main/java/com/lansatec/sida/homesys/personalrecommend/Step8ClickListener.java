package com.lansatec.sida.homesys.personalrecommend;

import android.view.View;

import com.lansatec.sida.framework.core.JApplication;

/**
 * Opens a service order with the designer fetched in Step8Activity.
 */
class Step8ClickListener implements View.OnClickListener {
    final Step8Activity activity;

    Step8ClickListener(Step8Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads activity.designer, which is set only after PersonalAddResultTask has run; after a
        // failed submit there is no designer to consult.
        if (this.activity.designer == null) {
            return;
        }
        this.activity.consultService.openServiceOrder(this.activity, true,
                this.activity.userService.getUserId(), this.activity.designer.id,
                this.activity.designer.srcName, 0, 2, "");
        // The order screen is started before the registered activities and this one are finished.
        JApplication.finishActivities();
        this.activity.finish();
    }
}
