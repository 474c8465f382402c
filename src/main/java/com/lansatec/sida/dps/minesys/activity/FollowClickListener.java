/*
 * Handles a tap on the follow button. A logged-in user goes straight to OrderService.cancelOrder
 * for the shown designer, while anyone else goes through the login check first.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.OrderService;

class FollowClickListener implements View.OnClickListener {

    final DpsHomePageActivity activity;
    FollowClickListener(DpsHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.userService.isLoggedIn()) {
            OrderService orderService = (OrderService) activity.getServiceManager()
                    .getService(OrderService.class);
            orderService.cancelOrder(activity, activity.designerId);
        } else {
            // After a successful login, LoginResultCallback refetches the detail, and cancelOrder
            // is called only after that fetch.
            activity.userService.checkLogin(activity, new LoginResultCallback(this));
        }
    }
}
