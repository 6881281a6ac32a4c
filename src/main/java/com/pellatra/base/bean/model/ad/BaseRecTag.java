/*
 * Tag entry with id, text and a hasShow flag that starts false.
 */
package com.pellatra.base.bean.model.ad;

import java.io.Serializable;

public class BaseRecTag implements Serializable{

    public String tag;
    public String id;
    public String advertise_type;
    public boolean hasShow = false;
}
