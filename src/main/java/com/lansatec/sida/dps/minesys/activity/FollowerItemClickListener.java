/*
 * Opens FollowerPageActivity for the follower in the clicked row and passes it as the "data"
 * extra.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.webservice.bean.Follower;

class FollowerItemClickListener implements AdapterView.OnItemClickListener {
    private final MyFollowsActivity activity;

    FollowerItemClickListener(MyFollowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // A failure, such as an item that is not a Follower or an out-of-range position, is
        // printed and dropped, so the click does nothing.
        try {
            final Follower follower = (Follower) activity.adapter.getItem(position);
            final Intent intent = new Intent(activity, FollowerPageActivity.class);
            intent.putExtra("data", follower);
            activity.startActivity(intent);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
