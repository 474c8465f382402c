/*
 * Declares a single no-argument, no-result callback method that implementers supply for callers to
 * invoke.
 */
package com.lansatec.sida.common.image;

public interface RefreshListener {

    void onRefresh();

}
