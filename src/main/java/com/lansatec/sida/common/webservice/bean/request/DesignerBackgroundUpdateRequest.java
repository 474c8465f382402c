/*
 * Carries an id, a background string and the integers bgpicH and bgpicW.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerBackgroundUpdateRequest extends BaseRequest {
	public int id;
    public String background;
    public int bgpicH;
    public int bgpicW;
}
