/*
 * Unchecked exception, so Retrofit 1 can throw it from interface methods that have no throws
 * clause; each constructor only forwards to RuntimeException's.
 */
package com.lansatec.sida.common.webservice.core;

public class WebErrorException extends RuntimeException
{
    public WebErrorException()
    {
    }

    public WebErrorException(String message)
    {
        super(message);
    }

    public WebErrorException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public WebErrorException(Throwable cause)
    {
        super(cause);
    }
}
