/*
 * Abstract service contract for handing one result object to a callback registered under a string
 * id, or under an activity's class name.
 */
package com.lansatec.sida.framework.callback;

import android.app.Activity;

import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.util.Callback2;

public abstract class ResultDispatcher extends BaseService {

	public abstract void register(String id, Callback2 l);
	
	public abstract <T> void dispatchToActivity(Activity a,T t);
	
	public abstract <T> void dispatch(String id, T t);
	
	public abstract boolean hasPendingFor(Activity c);
}
