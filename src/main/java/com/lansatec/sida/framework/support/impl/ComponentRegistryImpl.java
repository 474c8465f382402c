/*
 * Keeps one service instance per service class in a process-wide singleton map. register stores an
 * entry's instance under its class and calls onRegister. getComponent looks the instance up and
 * casts it to whatever type the caller expects.
 */
package com.lansatec.sida.framework.support.impl;

import java.util.HashMap;
import java.util.Map;

import com.lansatec.sida.framework.binding.ComponentEntry;
import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.support.ComponentRegistry;

public class ComponentRegistryImpl implements ComponentRegistry {

	private static ComponentRegistry instance;

	private Map<Class<? extends BaseService>, BaseService> components = new HashMap<Class<? extends BaseService>, BaseService>();

	private ComponentRegistryImpl() {

	}

	public static ComponentRegistry getInstance() {
		if (instance == null) {
			instance = new ComponentRegistryImpl();
		}
		return instance;
	}

	@Override
	public boolean register(ComponentEntry entry) {

		Class<? extends BaseService> cls = entry.getComponentClass();
		BaseService comp = entry.getComponent();

		boolean reg = false;
		if (cls != null && comp != null) {
			if (comp instanceof BaseService) {
				// The first registration for a class wins. A duplicate returns false and does not
				// call onRegister again.
				if (!this.components.containsKey(cls)) {
					this.components.put(cls, comp);
					// Called after the put, so during onRegister the component can already be
					// found through getComponent.
					comp.onRegister();
					reg = true;
				}
			}
		}

		return reg;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getComponent(Class<? extends BaseService> service) {

		Object comp = null;
		try {
			comp = this.components.get(service);
		} catch (Exception e) {
			comp = null;
			e.printStackTrace();
		}

		// An unregistered class gives null. A T that does not match the stored object fails with
		// ClassCastException where the caller assigns the result.
		return (T) comp;
	}
}
