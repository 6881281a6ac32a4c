/*
 * Holds one message record; every field, including ids, addtime and status, is kept as a String.
 */
package com.pellatra.base.bean.model.user;

public class UserMessageBean {
    public String id;
    public String title;
    public String type;
    public String sender_id;
    public String content;
    public String addtime;
    public String status;
    public String receiver_id;
    public String msg_id;
}
