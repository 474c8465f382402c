/*
 * Carries a user id, and is the only class here that itself declares Serializable.
 */
package com.lansatec.sida.common.webservice.bean.request;

import java.io.Serializable;

public class ShowHisH5Request extends BaseRequest implements Serializable {
    public int userId;
}
