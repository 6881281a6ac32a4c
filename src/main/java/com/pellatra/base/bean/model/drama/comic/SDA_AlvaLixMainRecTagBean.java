package com.pellatra.base.bean.model.drama.comic;

public class SDA_AlvaLixMainRecTagBean {

    public int exportData;

    public int id;

    public String tagName;

    /**
     * Starts false and stays so unless the JSON or a caller sets it.
     */
    public boolean isSelected = false;
}
