package com.lansatec.sida.framework.util;

/**
 * Receives the value an activity started for a result passes to finishWithResult.
 */
public interface ResultCallback extends Callback2<Object> {
}
