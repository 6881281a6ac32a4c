/*
 * Draws a trapezoid filled with a left-to-right two-colour gradient and accepts touches only
 * inside that shape. The constructor reads the widths, height, edge flags and colour from the
 * LadderLayout attributes and builds the path once, so later changes to those fields do not
 * rebuild it. dispatchTouchEvent calls hitTest on each ACTION_DOWN and drops gestures that start
 * outside the path. Focus changes swap the paint colour.
 */
package com.pellatra.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pellatra.base.R;

public class NMPaintView extends View {
    /**
     * This is the stroke width; the path is shifted by PADDING / 2 = 10 and onMeasure adds
     * PADDING, so the half of the stroke outside the shape stays inside the view.
     */
    public final int PADDING = 20;
    public Paint paint;
    public Path path;
    public Region region;
    public int topWidth;
    public int bottomWidth;
    public int height;
    public boolean leftRect;
    public boolean rightRect;
    /**
     * 设置颜色
     */
    public int paintColor;
    /**
     * The region is built from the path and clipped to the path's bounding box, so contains is
     * true only for points inside the drawn trapezoid.
     */
    public boolean hitTest(MotionEvent ev) {
        //创建矩形区域
        RectF rectF = new RectF();
        //计算控制点的边界
        path.computeBounds(rectF, true);
        //设置区域路径和剪贴区域
        region.setPath(path, new Region((int) rectF.left, (int) rectF.top,
                (int) rectF.right, (int) rectF.bottom));
        //判断是否点击到了区域
        //此处的ev.getX和ev.getY是相对于该view的XY坐标
        return region.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on a down outside the shape leaves the gesture unclaimed, so
                // views underneath can take it; other actions pass through normally.
                if (!hitTest(event)) {
                    return false;
                }
        }
        return super.dispatchTouchEvent(event);
    }

    public NMPaintView(Context context) {
        this(context, null);
    }

    public NMPaintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NMPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(PADDING);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LadderLayout, defStyleAttr, 0);
        topWidth = ta.getDimensionPixelSize(R.styleable.LadderLayout_topWidth, 100);
        bottomWidth = ta.getDimensionPixelSize(R.styleable.LadderLayout_bottomWidth, 100);
        height = ta.getDimensionPixelSize(R.styleable.LadderLayout_height, 100);
        leftRect = ta.getBoolean(R.styleable.LadderLayout_leftRect, false);
        rightRect = ta.getBoolean(R.styleable.LadderLayout_rightRect, false);
        paintColor=ta.getColor(R.styleable.LadderLayout_pcolor,Color.TRANSPARENT);
        ta.recycle();

        paint.setColor(paintColor);
        region = new Region();
        path = new Path();
        paint.setStrokeJoin(Paint.Join.ROUND);

        int gradientColors[] = {0xffa352f5, 0xff16c8fa};
        float gradientPositions[] = {0, 1};
        // The gradient spans x = 0 to bottomWidth and clamps beyond that, so a wider top edge
        // shows the end colours past that range.
        Shader mColorShader = new LinearGradient(0, 0, bottomWidth, 0, gradientColors, gradientPositions, Shader.TileMode.CLAMP);
        paint.setShader(mColorShader);

        // leftRect or rightRect keeps that side vertical. For example, with top 200, bottom 100
        // and no flags the corners are (10,10), (210,10), (160,h+10) and (60,h+10); with rightRect
        // the bottom-right corner moves to x = 210.
        if (topWidth > bottomWidth) {
            path.moveTo(0 + PADDING / 2, 0 + PADDING / 2);
            path.rLineTo(topWidth, 0);
            path.lineTo(bottomWidth + (topWidth - bottomWidth) / (rightRect ? 1 : 2) + PADDING / 2, height + PADDING / 2);
            path.lineTo(0 + (leftRect ? 0 : (topWidth - bottomWidth) / 2) + PADDING / 2, height + PADDING / 2);
            path.close();
        } else {
            // Here the bottom is the wider edge: with top 100, bottom 200 and no flags, the top
            // runs from x = 60 to 160 and the bottom from 10 to 210.
            path.moveTo(0 + (leftRect ? 0 : (bottomWidth - topWidth) / 2) + PADDING / 2, 0 + PADDING / 2);
            path.lineTo((bottomWidth - topWidth) / (rightRect ? 1 : 2) + topWidth + PADDING / 2, 0 + PADDING / 2);
            path.lineTo(bottomWidth + PADDING / 2, height + PADDING / 2);
            path.lineTo(0 + PADDING / 2, height + PADDING / 2);
            path.close();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            // Focus switches the paint colour to red and back to paintColor; the gradient shader
            // stays set.
            paint.setColor(Color.RED);
        } else {
            paint.setColor(paintColor);
        }
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the wider edge plus PADDING and height is height plus PADDING; the measure
        // specs are ignored.
        setMeasuredDimension(Math.max(topWidth, bottomWidth) + PADDING, height + PADDING);
    }
}
