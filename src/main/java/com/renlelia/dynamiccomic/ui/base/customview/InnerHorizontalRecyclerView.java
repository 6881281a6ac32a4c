/*
 * A RecyclerView meant to scroll sideways inside a scrolling parent, deciding for each gesture
 * which of them handles the touch. On ACTION_DOWN it blocks parent interception. During moves it
 * hands the gesture back when the drag is mainly vertical, or when it is horizontal but isAtEdge
 * reports that the list cannot scroll further that way. ACTION_UP or ACTION_CANCEL clears the
 * state and lets the parent intercept again.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InnerHorizontalRecyclerView extends RecyclerView {
    /**
     * Touch position at ACTION_DOWN; every move measures its offset from here, not from the
     * previous move.
     */
    public float downX;
    public float downY;
    /**
     * Set once a move goes farther sideways than vertically, and kept until the gesture ends.
     */
    public boolean horizontalScrolling = false;

    public InnerHorizontalRecyclerView(@NonNull Context context) {
        super(context);
    }

    public InnerHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InnerHorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                // Reset so that each new gesture decides its direction afresh.
                horizontalScrolling = false;
                // 初始时请求父容器不要拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = e.getX();
                float currentY = e.getY();
                float dx = currentX - downX;
                float dy = currentY - downY;
                
                // 判断是否是横向滑动
                if (!horizontalScrolling) {
                    // For example, a move with dx 5 and dy 12 releases the parent, which may then
                    // intercept and send this view ACTION_CANCEL, while dx 20 and dy 6 switches to
                    // horizontal mode. Ties such as dx 0 and dy 0 count as vertical.
                    if (Math.abs(dx) > Math.abs(dy)) {
                        // 横向滑动
                        horizontalScrolling = true;
                    } else {
                        // 纵向滑动，不处理
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                
                if (horizontalScrolling) {
                    // 判断滚动方向和位置：如果已经到达边界或无法继续滚动，允许父容器拦截
                    boolean atEdge = isAtEdge(dx); // 检查是否已到达边界
                    if (atEdge) {
                        // 已经在边界且继续滚动，允许父容器拦截
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        // 可以内部消化，不允许父容器拦截
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 手指抬起，恢复允许父容器拦截
                horizontalScrolling = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Dispatch always continues to RecyclerView, which scrolls itself unless the parent has
        // intercepted.
        return super.dispatchTouchEvent(e);
    }

    /**
     * 判断当前方向上是否已经滚动到边界
     * @param dx 滑动方向（正数向右，负数向左）
     * @return true表示已经到达边界（或没有数据），false表示还可以继续滚动
     */
    public final boolean isAtEdge(float dx) {
        // With any other layout manager this returns false, so the parent is kept out for the
        // whole horizontal drag.
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        
        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
        int firstVisiblePosition = llm.findFirstVisibleItemPosition();
        int lastVisiblePosition = llm.findLastVisibleItemPosition();
        int itemCount = getAdapter() != null ? getAdapter().getItemCount() : 0;
        
        // With no items there is nothing to scroll, so the parent may take the drag.
        if (itemCount == 0) {
            return true; // 没有数据，允许拦截
        }
        
        // A dx of 0 matches neither branch and returns false.
        if (dx > 0) {
            // 向右滑动，检查是否在最左侧
            // 需要检查第一个item的左边缘是否已经到达容器的左边缘
            if (firstVisiblePosition == 0) {
                // A rightward drag scrolls toward the start; the list is at its start when item 0
                // is visible and its left edge sits at or to the right of the left padding.
                View firstView = llm.findViewByPosition(firstVisiblePosition);
                if (firstView != null) {
                    int paddingLeft = getPaddingLeft();
                    // 如果第一个item的左边缘已经到达左边缘，说明已经到左边界了
                    if (firstView.getLeft() >= paddingLeft) {
                        return true; // 已经到左边界了，允许父容器拦截
                    }
                }
            }
        } else if (dx < 0) {
            // 向左滑动，检查是否在最右侧
            // 需要检查最后一个item的右边缘是否已经到达容器的右边缘
            if (lastVisiblePosition == itemCount - 1) {
                View lastView = llm.findViewByPosition(lastVisiblePosition);
                if (lastView != null) {
                    int paddingRight = getPaddingRight();
                    // Example: a width of 1080 and a right padding of 20 give 1060, so a last item
                    // ending at 1050 means the end is reached, while one ending at 1100 can still
                    // scroll in.
                    int rightEdge = getWidth() - paddingRight;
                    // 如果最后一个item的右边缘已经到达右边缘，说明已经到右边界了
                    if (lastView.getRight() <= rightEdge) {
                        return true; // 已经到右边界了，允许父容器拦截
                    }
                }
            }
        }
        
        // 还可以继续滚动，不允许父容器拦截
        return false;
    }
}
