package ui;

import android.view.View;

/**
 * 按压动画：按下时缩小，抬起或取消时还原
 */
public class PressAnimHelper {

    public interface AnimEndListener {
        void onAnimEnd();
    }

    private static final float PRESSED_SCALE = 0.95f;

    private AnimEndListener animEndListener;

    public void setAnimEndListener(AnimEndListener listener) {
        animEndListener = listener;
    }

    /**
     * Returns the state to hand back to onPressUp: 1 once the view is shrinking. With fromTouchPoint
     * the view shrinks towards the touch point, otherwise towards its centre.
     */
    public int onPressDown(View view, boolean fromTouchPoint, float x, float y) {
        view.setPivotX(fromTouchPoint ? x : view.getWidth() / 2f);
        view.setPivotY(fromTouchPoint ? y : view.getHeight() / 2f);
        view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100).withEndAction(() -> {
            if (animEndListener != null) {
                animEndListener.onAnimEnd();
            }
        }).start();
        return 1;
    }

    public void onPressUp(View view, int state, boolean isUp) {
        if (state == 1) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(100).withEndAction(null).start();
        }
    }
}
