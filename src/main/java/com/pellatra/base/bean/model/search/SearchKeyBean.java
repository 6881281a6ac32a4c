/*
 * Mutable pair of a search keyword and an int timestamp, with both a full constructor and an empty
 * one.
 */
package com.pellatra.base.bean.model.search;

public class SearchKeyBean {

    public String keyWord ;
    /**
     * An int holds at most 2147483647, so a larger count, such as epoch milliseconds, would not
     * fit.
     */
    public int timestamp ;

    public SearchKeyBean(String keyWord, int timestamp) {
        this.keyWord = keyWord;
        this.timestamp = timestamp;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Empty constructor leaves keyWord null and timestamp 0.
     */
    public SearchKeyBean() {

    }
}
