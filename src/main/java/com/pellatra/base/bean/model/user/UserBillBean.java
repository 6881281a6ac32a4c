/*
 * One bill line: times and name as strings, with an int price and a unit string.
 */
package com.pellatra.base.bean.model.user;

public class UserBillBean {


    public String addtime;
    public String end_time;
    public String name;
    public int price;
    public String unit;


}
