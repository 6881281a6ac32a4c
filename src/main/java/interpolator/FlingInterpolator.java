package interpolator;

import android.view.animation.Interpolator;

/**
 * Fast at first, slowing down to the end, as a fling does.
 */
public class FlingInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return 1f - (1f - input) * (1f - input);
    }
}
