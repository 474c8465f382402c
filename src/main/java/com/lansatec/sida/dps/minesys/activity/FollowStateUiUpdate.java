/*
 * Runs on the UI thread after the post-login detail refetch. It hides the loading indicator,
 * redraws the follow button from the refreshed designer flag, then calls OrderService.cancelOrder
 * for the displayed designer id.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.dps.R;

class FollowStateUiUpdate implements Runnable {
    final DesignerDetailFetchTask task;
    FollowStateUiUpdate(DesignerDetailFetchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.listener.activity.hideLoading();
        // Same rule as the detail page: flag 0 shows follow with its icon, and any other value
        // shows unfollow with no icon.
        if (task.callback.listener.activity.designer.flag == 0) {
            task.callback.listener.activity.followView.setText(R.string.dps_minesys_dpshomepage_follow);
            task.callback.listener.activity.followView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.dps_minesys_dpshomepage_follow, 0, 0, 0);
        } else {
            task.callback.listener.activity.followView.setText(R.string.dps_minesys_dpshomepage_unfollow);
            task.callback.listener.activity.followView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        OrderService orderService = (OrderService) task.callback.listener.activity
                .getServiceManager().getService(OrderService.class);
        // Called only after the button already reflects the refreshed state.
        orderService.cancelOrder(task.callback.listener.activity, task.callback.listener.activity.designerId);
    }
}
