/*
 * Carries an id, an avatar string with picW and picH integers, and five other profile strings.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerUpdateRequest extends BaseRequest {
    public int id;
    public String srcName;
    public String avatar;
    public int picW;
    public int picH;
    public String intro;
    public String advantage;
    public String address;
    public String alipay;
}
