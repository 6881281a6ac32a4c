// Stand-in for the video SDK's player: decodes nothing; keeps play state, position and speed, and
// reports started and completed after a nominal length of DURATION ms of play.
package com.bytedance.playerkit.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;

public class Player {
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_COMPLETED = 3;
    public static final int STATE_STOPPED = 4;
    public static final long DURATION = 60_000;

    private final Dispatcher dispatcher = new Dispatcher();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private int state = STATE_IDLE;
    private long position;
    private long startedAt;
    private float speed = 1f;

    public void addPlayerListener(Dispatcher.EventListener listener) {
        dispatcher.addEventListener(listener);
    }

    public void start() {
        if (state == STATE_STARTED) return;
        if (state != STATE_PAUSED) position = 0;
        state = STATE_STARTED;
        schedule();
        dispatcher.dispatchEvent(new Event(Event.STARTED));
    }

    public void pause() {
        if (state != STATE_STARTED) return;
        position = getCurrentPosition();
        handler.removeCallbacks(completion);
        state = STATE_PAUSED;
    }

    public void stop() {
        handler.removeCallbacks(completion);
        position = 0;
        state = STATE_STOPPED;
    }

    public void setSpeed(float speed) {
        position = getCurrentPosition();
        this.speed = speed;
        if (state == STATE_STARTED) schedule();
    }

    public float getSpeed() {
        return speed;
    }

    public long getCurrentPosition() {
        if (state != STATE_STARTED) return position;
        return Math.min(DURATION, position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed));
    }

    public long getDuration() {
        return DURATION;
    }

    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    private void schedule() {
        startedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(completion);
        handler.postDelayed(completion, (long) ((DURATION - position) / speed));
    }

    private void complete() {
        position = DURATION;
        state = STATE_COMPLETED;
        dispatcher.dispatchEvent(new Event(Event.COMPLETED));
    }
}
