/*
 * Response envelope holding a status code, message, success flag, state and summary.
 */
package com.pellatra.base.bean;

public class BasePackageBean<T> extends BaseBean {
    public int code;
    public String message;
    public boolean success;
    public String state;
    public Object summary;
}
