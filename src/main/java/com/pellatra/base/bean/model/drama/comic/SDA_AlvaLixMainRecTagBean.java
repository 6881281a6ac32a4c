/*
 * One tag entry that can go through Java serialization.
 */
package com.pellatra.base.bean.model.drama.comic;

public class SDA_AlvaLixMainRecTagBean implements java.io.Serializable {

    public int exportData;

    public int id;

    public String tagName;

    /**
     * Starts false, and Gson leaves it false unless the JSON has an isSelected key.
     */
    public boolean isSelected = false;
}
