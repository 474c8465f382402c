/*
 * Abstract service that delivers lists of name/value Items, tagged with a command string, to the
 * single ItemCallback it is given.
 */
package com.lansatec.sida.common.service;

import com.lansatec.sida.framework.core.BaseService;

import java.util.ArrayList;

public abstract class ItemDataService extends BaseService {

	public interface ItemCallback {
		public void onItemsLoaded(String command, ArrayList<Item> items);
	}

	public final static class Item {
		public String name;
		public String value;
	}

	public abstract void setCallback(ItemCallback callback);
}
