package animation;

import com.nineoldandroids.animation.Animator;

import android.view.animation.Interpolator;

/**
 * Returns a configured Animator that reports to the callback. ints are the values animated between.
 */
public interface AnimatorCreator {

    public Animator createAnimator(int startDelay, int duration, Interpolator interpolator,
                                        AnimationCallback callback, float... ints);

}
