/*
 * Serializable body data: age, measurements held as double, a public flag, a recent photo and a
 * character text.
 */
package com.lansatec.sida.common.webservice.bean;

import java.io.Serializable;

public class UserBody implements Serializable {
	public int id;
	public int isPublic;
	public int age;
	public double tall;
	public double weight;
	public double bust;
	public double waistline;
	public double hipline;
	public double shoulderWidth;
	public String recentPhoto;
	public String character;
}
