package com.lansatec.sida.common.webservice.bean;

/**
 * createTime is a String here, unlike the long times in the other beans.
 */
public class Personality {

    public int sex;
    public String dressStyle;
    public String curveType;
    public String color;
    public String occasion;
    public String money;
    public String createTime;

    /*sex     性别
    dressStyle     着装风格
    curveType     风格/人体曲线
    color     喜欢颜色
    occasion     着装场合
    createTime     创建时间*/
}
