/*
 * Pairs a service class with its instance so that ComponentRegistry.register can store the
 * instance under that class.
 */
package com.lansatec.sida.framework.binding;

import com.lansatec.sida.framework.core.BaseService;

public class ComponentEntry {

	private Class<? extends BaseService> componentClass;
	private BaseService component;

	public void setComponentClass(Class<? extends BaseService> componentClass) {
		this.componentClass = componentClass;
	}

	public Class<? extends BaseService> getComponentClass() {
		return componentClass;
	}

	public void setComponent(BaseService component) {
		this.component = component;
	}

	public BaseService getComponent() {
		return component;
	}

	/**
	 * Fills both fields in one call. If either argument is null, ComponentRegistryImpl.register
	 * rejects the entry.
	 */
	public static ComponentEntry create(Class<? extends BaseService> cls, BaseService comp) {
		ComponentEntry entry = new ComponentEntry();
		entry.setComponentClass(cls);
		entry.setComponent(comp);
		return entry;
	}
}
