/*
 * Runs on the UI thread after PersonalAddTask's request succeeds: it stores the returned designer
 * in Step8Activity, where Step8ClickListener reads it, then hides the loading view.
 */
package com.lansatec.sida.homesys.personalrecommend;

import com.lansatec.sida.common.webservice.bean.response.DesignerResponse;

class PersonalAddResultTask implements Runnable {
    final PersonalAddTask owner;
    final DesignerResponse response;

    PersonalAddResultTask(PersonalAddTask owner, DesignerResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        this.owner.activity.designer = this.response.designer;
        this.owner.activity.hideLoading();
    }
}
