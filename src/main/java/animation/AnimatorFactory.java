package animation;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

import android.view.animation.Interpolator;

/**
 * Builds a ValueAnimator from the given values and settings, and forwards each update, start and end to the
 * callback.
 */
public class AnimatorFactory implements AnimatorCreator {

    @Override
    public Animator createAnimator(int startDelay, int duration, Interpolator interpolator, final AnimationCallback callback,
                              float... ints) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(ints);
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedValue() is read back as a Float, matching the float values passed to ofFloat.
                float value = (Float) animation.getAnimatedValue();
                callback.onUpdate(value);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                // The super call runs before the callback on both end and start.
                super.onAnimationEnd(animation);
                callback.onEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                callback.onStart();
            }
        });
        return valueAnimator;
    }

}
