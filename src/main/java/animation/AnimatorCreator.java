package animation;

import a9.a_2;

import android.view.animation.Interpolator;

/**
 * Returns a configured a_2 that reports to the callback. ints are the values animated between.
 */
public interface AnimatorCreator {

    public a_2 createAnimator(int startDelay, int duration, Interpolator interpolator,
                                        AnimationCallback callback, float... ints);

}
