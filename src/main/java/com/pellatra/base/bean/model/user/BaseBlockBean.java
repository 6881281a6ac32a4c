/*
 * Plain record for one block entry: ids for the user and author, and the portrait, name and block
 * id.
 */
package com.pellatra.base.bean.model.user;

public class BaseBlockBean {



    public int block_user_id;
    public int user_id;
    public int block_author_id;
    public String block_user_portrait;
    public String block_user_name;
    public int block_id;
}
