/*
 * Single-method listener that receives one result value of type T.
 */
package com.lansatec.sida.framework.util;

public interface Callback2<T> {
	
	void onResult(T t);

}
