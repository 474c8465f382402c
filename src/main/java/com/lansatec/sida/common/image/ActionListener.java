/*
 * Callback pair for a user confirming or cancelling an action.
 */
package com.lansatec.sida.common.image;

public interface ActionListener {
	
	void onConfirm();
	
	void onCancel();
}
