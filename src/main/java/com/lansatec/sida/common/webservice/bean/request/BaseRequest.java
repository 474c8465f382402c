package com.lansatec.sida.common.webservice.bean.request;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the request beans. getMap gives the query parameters of a GET or DELETE call: each
 * public field, inherited ones included, by its name; null fields are left out.
 */
public class BaseRequest implements Serializable {

	public Map<String, Object> getMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		for (Field field : getClass().getFields()) {
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			try {
				Object value = field.get(this);
				if (value != null) {
					map.put(field.getName(), value);
				}
			} catch (IllegalAccessException e) {
				// public fields only: not reached
			}
		}
		return map;
	}
}
