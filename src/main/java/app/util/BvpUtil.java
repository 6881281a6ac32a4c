/*
 * Static helpers: dp-to-pixel conversion, a debug flag and index arithmetic.
 */
package app.util;

import android.content.res.Resources;

public class BvpUtil {
  public static final String TAG = "BVP";
  public static boolean debug;

  public static int dpToPx(final float dp) {
    final float scale = Resources.getSystem().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.625 gives 26.75, so 26.
    return (int) (dp * scale + 0.5f);
  }

  public static void log(final String tag, final String msg) {
    BvpUtil.isDebug();
  }

  public static boolean isDebug() {
    return debug;
  }

  public static void setDebug(boolean d) {
    debug = d;
  }

  public static void logDebug(final String s) {
    if (isDebug()) {
      log(TAG, s);
    }
  }

  public static int alignDown(final int sp) {
    // Largest multiple of sp not above 250: sp 40 gives 240; sp 0 throws ArithmeticException.
    return 250 - (250 % sp);
  }

  public static int wrapIndex(final boolean expand, final int originIndex,
      final int virtualCount) {
    if (virtualCount == 0) {
      return 0;
    }
    // Adding virtualCount first maps -1 to the last index: -1 with 5 gives 4.
    return (originIndex + virtualCount) % virtualCount;
  }
}
