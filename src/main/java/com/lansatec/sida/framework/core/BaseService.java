package com.lansatec.sida.framework.core;

/**
 * Base of every service registered with JApplication; subclasses override the hooks they need.
 */
public abstract class BaseService {

	/**
	 * Called by the registry once the service is stored under its key.
	 */
	public void onRegister() {
	}

	public void init() {
	}

	public void release() {
	}

	public void clear() {
	}

	public void noop() {
	}
}
