/*
 * Contract for registering service components under their class and fetching them back by that
 * class.
 */
package com.lansatec.sida.framework.support;

import com.lansatec.sida.framework.binding.ComponentEntry;
import com.lansatec.sida.framework.core.BaseService;

public interface ComponentRegistry {

	boolean register(ComponentEntry entry);

	<T> T getComponent(Class<? extends BaseService> service);
}
