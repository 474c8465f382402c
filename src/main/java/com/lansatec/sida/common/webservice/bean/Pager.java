/*
 * Paging data: current page number, page size, page count and record count.
 */
package com.lansatec.sida.common.webservice.bean;

public class Pager {
    public int pageNumber;
    public int pageSize;
    public int pageCount;
    public int recordCount;
}
