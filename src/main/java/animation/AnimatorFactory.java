package animation;

import a9.a_2;
import a9.c_2;
import a9.q_2;

import android.view.animation.Interpolator;

/**
 * Builds a q_2 from the given values and settings, and forwards each update, start and end to the
 * callback.
 */
public class AnimatorFactory implements AnimatorCreator {

    @Override
    public a_2 createAnimator(int startDelay, int duration, Interpolator interpolator, final AnimationCallback callback,
                              float... ints) {
        q_2 valueAnimator = q_2.V(ints);
        valueAnimator.m(startDelay);
        valueAnimator.l(interpolator);
        valueAnimator.k(duration);
        valueAnimator.C(new q_2.g_2() {
            @Override
            public void e(q_2 animation) {
                // K() is read back as a Float, matching the float values passed to V.
                float value = (Float) animation.K();
                callback.onUpdate(value);
            }
        });
        valueAnimator.a(new c_2(){
            @Override
            public void b(a_2 animation) {
                // The super call runs before the callback on both end and start.
                super.b(animation);
                callback.onEnd();
            }

            @Override
            public void d(a_2 animation) {
                super.d(animation);
                callback.onStart();
            }
        });
        return valueAnimator;
    }

}
