/*
 * Keeps callbacks in a map keyed by id, and dispatchToActivity uses the activity's class name as
 * that id, so a callback registered under that name is what the activity later receives.
 */
package com.lansatec.sida.framework.callback.impl;

import android.app.Activity;

import com.lansatec.sida.framework.callback.ResultDispatcher;
import com.lansatec.sida.framework.util.Callback2;

import java.util.HashMap;

public class DefaultResultDispatcher extends ResultDispatcher{

	private HashMap<String, Callback2> listeners = new HashMap<String, Callback2>();
	@Override
	public void register(String id, Callback2 l) {
		// Registering again under the same id replaces the earlier callback.
		listeners.put(id, l);
	}

	@Override
	public <T> void dispatchToActivity(Activity a, T t) {
		String id = a.getClass().getName();
		dispatch(id , t);
	}

	@Override
	public <T> void dispatch(String id, T t) {
		// Each callback fires at most once: it is removed before being invoked, so a second
		// dispatch for the same id finds nothing and does nothing.
		Callback2 listener = listeners.get(id);
		listeners.remove(id);
		if(listener!=null){
			listener.onResult(t);
		}
	}

	@Override
	public boolean hasPendingFor(Activity c) {
		// True only while a callback is stored under this activity's class name and has not yet
		// been dispatched.
		return listeners.get(c.getClass().getName())!=null;
	}

	@Override
	public void clear() {
		listeners.clear();
	}

}
