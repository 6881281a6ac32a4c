/*
 * An empty class with no fields, so Gson maps no JSON keys onto it.
 */
package com.pellatra.base.bean.model.drama.comic;

public class SDA_DramaUserFeedBackBean {
}
