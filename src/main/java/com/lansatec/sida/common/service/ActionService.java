/*
 * Abstract service for requirement and order actions: implementations build requirement detail
 * intents, run a numbered action on an order at a given step and report through ResultCallback,
 * and open sub pages and orders.
 */
package com.lansatec.sida.common.service;

import android.content.Context;
import android.content.Intent;

import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.util.Callback2;

public abstract class ActionService extends BaseService {

    public abstract Intent createDetailIntent(Context context, int requirementId);

    public abstract void performAction(int action, Context context, ResultCallback callback, String orderId, int orderStep);

    public abstract void openSubPage(Context context, int uniqueId);

    public abstract void openOrder(Context context, int orderId);

    /**
     * No-op base callback, so callers can pass a plain instance to ignore the outcome, or override
     * onResult.
     */
    public static class ResultCallback implements Callback2<ActionResult> {

        @Override
        public void onResult(ActionResult result) {
        }
    }

    public final static class ActionResult {
        public boolean success;
        public String message;
    }
}
