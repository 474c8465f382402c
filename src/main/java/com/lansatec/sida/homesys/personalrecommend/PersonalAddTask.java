/*
 * Submits the answers gathered by the recommendation steps, on the background thread that
 * Step8Activity.submitPersonality starts. It copies Step8Activity's fields into a
 * PersonalityAddRequest and makes the blocking personalAdd call. On success it posts
 * PersonalAddResultTask to the UI thread, so the designer is only written there.
 */
package com.lansatec.sida.homesys.personalrecommend;

import com.lansatec.sida.common.webservice.bean.request.PersonalityAddRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class PersonalAddTask implements Runnable {
    final Step8Activity activity;

    PersonalAddTask(Step8Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PersonalityAddRequest request = new PersonalityAddRequest();
        request.color = this.activity.color;
        request.curveType = this.activity.curveType;
        request.dressStyle = this.activity.dressStyle;
        // The budget label picked in Step7Activity is sent as money.
        request.money = this.activity.price;
        request.occasion = this.activity.occasion;
        request.sex = this.activity.sex;
        // The user id is read at send time from the user service that Step8Activity.onCreate set
        // up before starting this task.
        request.userId = this.activity.userService.getUserId();
        try {
            DesignerResponse result = WebManager.getInstance(this.activity).userInterface.personalAdd(request);
            this.activity.runOnUiThread(new PersonalAddResultTask(this, result));
        } catch (Exception e) {
            // WebErrorHandler has told the user; the loading view goes and designer stays null.
            e.printStackTrace();
            this.activity.hideLoading();
        }
    }
}
