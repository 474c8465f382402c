/*
 * Runnable that loads a fetched friend list into the activity's adapter and passes the append flag
 * through unchanged.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.common.webservice.bean.response.FriendListResponse;

class FriendListDisplayTask implements Runnable {
    private final InviteScoreActivity activity;
            final FriendListResponse response;
            final boolean append;

            FriendListDisplayTask(InviteScoreActivity activity,
                    FriendListResponse response, boolean append) {
                this.activity = activity;
                this.response = response;
                this.append = append;
            }

            @Override
            public void run() {

                // If the response has no users list, the adapter keeps its current rows, even when
                // append is false.
                if (this.response.users != null) {
                    this.activity.adapter.load(this.response.users, append);
                }
            }
            
        }
