/*
 * Carries a designer id, a type code, comment text, a picture string with width and height, and
 * category id and content arrays; the Integer[] array lets individual entries be null.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerPostAddRequest extends BaseRequest {

    public int designerId;
    // 1 text;2 img
    public int type;
    public String comment;

    public String pic;
    public int picW;
    public int picH;

    // category
    public Integer[] categoryId;
    public String[] categoryContent;
}
