/*
 * Wraps a single Personality object in the field personality.
 */
package com.lansatec.sida.common.webservice;

import com.lansatec.sida.common.webservice.bean.Personality;

public class PersonalityP {

    public Personality personality;

}
