package com.pellatra.base.utils;

/**
 * A chapter of this novel could not be decrypted.
 */
public class ContentException extends Exception {

    public ContentException(String novelId) {
        super("content of novel " + novelId + " can't be decrypted");
    }
}
