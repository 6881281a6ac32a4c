// Stand-in for the video SDK's play event: a code, 2004 when playback starts and 2008 when it completes.
package com.bytedance.playerkit.utils.event;

public class Event {
    public static final int STARTED = 2004;
    public static final int COMPLETED = 2008;

    private final int code;

    public Event(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
