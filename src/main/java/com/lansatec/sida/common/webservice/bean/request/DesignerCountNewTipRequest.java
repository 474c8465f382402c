/*
 * Carries a designer id and an integer type code.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerCountNewTipRequest extends BaseRequest {
    public int designerId;
    public int type;
}
