/*
 * Carries a user id and an ArrayList of Contact entries, which stays null until it is assigned.
 */
package com.lansatec.sida.common.webservice.bean.request;

import com.lansatec.sida.common.webservice.bean.Contact;

import java.util.ArrayList;

public class FriendAddContactRequest extends BaseRequest {
	public int userId;
	public ArrayList<Contact> contact;
}
