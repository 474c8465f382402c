package com.easemob.exceptions;

/**
 * Stand-in for the EaseMob chat SDK's EaseMobException: the checked exception of the SDK, thrown
 * for example by EMMessage's attribute getters when an attribute is missing.
 */
public class EaseMobException extends Exception {

	public EaseMobException(String message) {
		super(message);
	}
}
