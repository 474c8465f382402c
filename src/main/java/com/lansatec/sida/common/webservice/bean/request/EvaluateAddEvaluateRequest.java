/*
 * Carries user and designer ids, three double ratings, a comment, and an order id held as a string
 * rather than an int.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class EvaluateAddEvaluateRequest extends BaseRequest {
	public int userId;
	public int designerId;
	public double speedRating;
	public double serviceRating;
	public double professionRating;
	public String comment;
	public String orderId;
}
