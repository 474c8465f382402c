/*
 * Holds the response of a post agree request that PostAgreeRunnable posts to the main looper, and
 * checks response.result.success there.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerPostAgreeResponse;

class PostAgreeResultRunnable implements Runnable {
    private final PostAgreeRunnable task;
    private final DesignerPostAgreeResponse response;

    PostAgreeResultRunnable(PostAgreeRunnable task, DesignerPostAgreeResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        // response is non-null here, because PostAgreeRunnable returns early on null.
        if (response.result.success) {

        }
    }
}
