package com.lansatec.sida.framework.component;

/**
 * A picked image: its file path and size, and the id of the request that asked for it. Stored as
 * JSON by PreferencesStore.
 */
public class ComponentInfo {

	public String path;
	public int width;
	public int height;

	private String requestId;

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getRequestId() {
		return requestId;
	}
}
