/*
 * Drives a fling on a host layout by polling it through a Handler every 16 ms. start cancels any
 * pending run, zeroes the frame counter and posts FlingRunnable; once the host is at its top or
 * bottom edge, the run derives an offset from the deceleration and frame count and animates by it
 * through fling. Without an edge, polling stops after 60 frames.
 */
package app.scroll;

import android.os.Handler;

import com.pellatra.base.ui.freash.weight.FlingLayout;

import interpolator.FlingInterpolator;

public class FlingScroller {

  public Handler handler = new Handler();
  public FlingRunnable runner = new FlingRunnable();
  public FlingLayout.Host host;

  public FlingScroller(FlingLayout.Host host) {
    this.host = host;
  }

  public void start() {
    stop();
    runner.resetFrames();
    handler.post(runner);
  }

  public void stop() {
    handler.removeCallbacks(runner);
  }

  /**
   * Clamps travel between the host's minimum fling distance and two page sizes: page 500, minimum
   * 50 and offsets 0 to 1200 give 1000.
   */
  public int fling(float startOffset, float endOffset) {

    int distance = (int) Math.abs(endOffset - startOffset);
    int pageSize = host.getPageSize();
    distance = Math.min(pageSize * 2, distance);
    int minFlingDistance = host.getMinFlingDistance();
    distance = Math.max(minFlingDistance, distance);
    host.animateTo(0, 3, distance, new FlingInterpolator(), null,
        startOffset, endOffset, startOffset);
    return distance;
  }

  public class FlingRunnable implements Runnable {

    public int frames = 0;

    public void resetFrames() {
      frames = 0;
    }

    @Override public void run() {
      frames++;

      if (host.isAtTop()) {

        // Shrinks with the square root of the frame count: deceleration 300 gives 30 on frame 1
        // and 15 on frame 4.
        final float offsetPerFrame =
            (float) Math.sqrt((3.0F * host.getDeceleration()) / frames);

        float maxOffset = host.getMaxOffset();
        float offset = Math.min(maxOffset, offsetPerFrame);
        float threshold = host.getThreshold();
        if (offset > threshold) {

          float currentOffset = host.getCurrentOffset();
          float endOffset = currentOffset + offset;

          fling(currentOffset, endOffset);
        } else {
          host.setScrollState(0);
        }

        return;
      }

      if (host.isAtBottom()) {

        final float offsetPerFrame = (float) (-Math.sqrt(
            (-3.0F * host.getDeceleration()) / (frames)));

        float maxOffset = host.getMaxOffset();
        float offset = -Math.min(maxOffset, -offsetPerFrame);
        float threshold = host.getThreshold();
        if (-offset > threshold) {
          float currentOffset = host.getCurrentOffset();
          float endOffset = currentOffset + offset;

          fling(currentOffset, endOffset);
        } else {
          host.setScrollState(0);
        }

        return;
      }

      // Gives up after 60 polls, about a second at 16 ms apart.
      if (frames > 60) {
        host.setScrollState(0);
      } else {
        host.setScrollState(2);
        handler.postDelayed(this, 16);
      }
    }
  }
}
