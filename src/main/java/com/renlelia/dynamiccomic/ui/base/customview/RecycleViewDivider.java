/*
 * Item decoration that reserves dividerSize pixels after each item in getItemOffsets and paints a
 * rectangle of that size into the gap in onDraw. hasDivider decides both, so the reserved space
 * and the painting always agree.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given thickness and colour between items: under each row for orientation 0
 * (rows stacked vertically), beside each item otherwise. showLast also draws after the last item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    public int orientation;
    public int dividerSize;
    public boolean showLast;
    /**
     * Its colour is set once in the constructor; the line's thickness comes from dividerSize, not
     * from the paint.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecycleViewDivider(Context context, int orientation, int dividerSize, int color, boolean showLast) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        this.showLast = showLast;
        paint.setColor(color);
    }

    public boolean hasDivider(View view, RecyclerView parent) {
        // With 5 items, positions 0 to 3 get a divider, and position 4 gets one only when showLast
        // is set. The parent must already have an adapter.
        return showLast || parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            return;
        }
        if (orientation == 0) {
            // Space below the row, matching the rectangle drawn under it.
            outRect.bottom = dividerSize;
        } else {
            outRect.right = dividerSize;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are drawn, each from its own layout bounds, so the line fills the
        // offset reserved right after the item.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == 0) {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerSize, paint);
            } else {
                // A vertical strip to the right of the item, spanning the item's height.
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerSize, child.getBottom(), paint);
            }
        }
    }
}
