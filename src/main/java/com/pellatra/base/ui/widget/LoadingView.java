/*
 * Draws a twelve-spoke spinner whose spoke opacity rises around the ring, and animates it by
 * turning the whole ring one spoke step at a time. A repeating ValueAnimator stores the current
 * step in frame and invalidates the view; onDraw turns frame into an angle and passes it to
 * drawSpokes. The animation runs while the view is attached and visible and is torn down
 * otherwise. size sets both the measured square and every drawing length.
 */
package com.pellatra.base.ui.widget;

import app.bookcache.DensityUtil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.pellatra.base.R;

/**
 * 加载进度View
 */
public class LoadingView extends View {
    public static final int SPOKE_COUNT = 12;
    /**
     * The angle between spokes is 360 / 12 = 30 degrees, which is also how far the ring turns per
     * animation step.
     */
    public static final int ROTATION_STEP = (int) (360f / SPOKE_COUNT);
    public int size;
    public int color;
    public Paint paint;
    public ValueAnimator animator;
    public int frame = 0;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, int size, int color) {
        super(context);
        this.size = size;
        this.color = color;
        initPaint();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingView);
        // When the layout gives no size, the side defaults to 32dp converted to pixels.
        size = array.getDimensionPixelSize(R.styleable.LoadingView_size, DensityUtil.dp2px(getContext(), 32));
        color = array.getInt(R.styleable.LoadingView_android_color, Color.WHITE);
        array.recycle();
        initPaint();
    }

    /**
     * 圆角线+透明度
     *
     * @param canvas
     */
    public final void drawSpokes(Canvas canvas, int rotate) {
        // At size 96 the stroke is 96 / 12 = 8 px wide and each spoke is 96 / 6 = 16 px long.
        int radius = size / SPOKE_COUNT;

        int length = size / 6;
        paint.setStrokeWidth(radius);

        // Rotating about the centre first moves the brightest spoke by rotate degrees; after the
        // translate, the per-spoke rotations add up to a full 360.
        canvas.rotate(rotate, size / 2, size / 2);
        canvas.translate(size / 2, size / 2);
        for (int i = 0; i < SPOKE_COUNT; i++) {
            canvas.rotate(ROTATION_STEP);
            // Alpha runs from 255 / 12 = 21 on the first spoke to 255 on the last, overriding the
            // alpha carried by color.
            paint.setAlpha((int) ((255f * (i + 1)) / SPOKE_COUNT));
            // Moves out to half a stroke inside the edge so the round cap is not clipped: at size
            // 96 this is -48 + 4 = -44, and the line then runs back toward the centre.
            canvas.translate(0, -size / 2 + radius / 2);
            //画线
            canvas.drawLine(0, 0, 0, length, paint);
            //归零
            canvas.translate(0, size / 2 - radius / 2);
        }
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startAnimation() {
        if (animator == null) {
            // Steps 0 to 11 every 600 ms, looping linearly; an existing animator that is stopped
            // is restarted instead of being rebuilt.
            animator = ValueAnimator.ofInt(0, SPOKE_COUNT - 1);
            animator.addUpdateListener(updateListener);
            animator.setDuration(600);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else {
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            frame = (Integer) animation.getAnimatedValue();
            invalidate();
        }
    };

    public void stopAnimation() {
        if (animator != null) {
            animator.removeUpdateListener(updateListener);
            animator.removeAllUpdateListeners();
            animator.cancel();
            // Setting it to null makes the next startAnimation build a fresh animator with the
            // listener attached.
            animator = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // restoreToCount undoes the rotations and translations made by drawSpokes.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        drawSpokes(canvas, frame * ROTATION_STEP);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the view is always size by size.
        setMeasuredDimension(size, size);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }
}
