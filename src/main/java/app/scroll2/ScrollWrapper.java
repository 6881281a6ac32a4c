/*
 * Adapts horizontally scrolling views to ScrollHandlerBase, so a caller can move them by a pixel
 * amount and ask whether they sit at their left or right edge. wrap turns off the view's own
 * overscroll effect first, even for types it then rejects with null. A view that already
 * implements ScrollHandlerBase is returned as it is.
 */
package app.scroll2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.overscroll.ScrollHandlerBase;

public class ScrollWrapper {

    public static ScrollHandlerBase wrap(View view) {
        if (view == null) return null;

        view.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (view instanceof ScrollHandlerBase) {
            return (ScrollHandlerBase) view;
        }

        if (view instanceof HorizontalScrollView) {
            return new ViewGroupScroller((ViewGroup) view);
        }

        if (view instanceof RecyclerView) {
            return new RecyclerViewScroller((RecyclerView) view);
        }

        return null;
    }

    public static class ViewGroupScroller implements ScrollHandlerBase {
        public ViewGroup view;

        public ViewGroupScroller(ViewGroup scrollView) {
            view = scrollView;
        }

        @Override
        public void scrollBy(int val) {
            // The far limit is measured from the single content child, so with no child there is
            // nothing to scroll.
            if (view.getChildCount() == 0) return;
            // Example: content 1500 px wide in a 1000 px view gives a limit of 500. From scrollX
            // 450, a step of 100 would reach 550, so the view is set to exactly 500. Only the far
            // end is checked here.
            float maxScrollX = view.getChildAt(0).getWidth() - view.getMeasuredWidth();
            if (view.getScrollX() + val >= maxScrollX) {
                view.scrollTo((int) maxScrollX, 0);
            } else {
                view.scrollBy(val, 0);
            }
        }

        @Override
        public boolean isAtStart() {
            return view.getScrollX() <= 0;
        }

        @Override
        public boolean isAtEnd() {
            if (view.getChildCount() == 0) return true;
            return view.getScrollX() >= view.getChildAt(0).getWidth() - view.getMeasuredWidth();
        }

        @Override
        public View getView() {
            return view;
        }
    }

    public static class RecyclerViewScroller implements ScrollHandlerBase {
        public RecyclerView recyclerView;
        public LinearLayoutManager layoutManager;

        public RecyclerViewScroller(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public final void ensureLayoutManager() {
            // The layout manager is looked up on each query until a LinearLayoutManager is found,
            // so one attached after construction is still picked up.
            if (layoutManager == null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    this.layoutManager = (LinearLayoutManager) layoutManager;
                }
            }
        }

        @Override
        public void scrollBy(int val) {
            recyclerView.scrollBy(val, 0);
        }

        @Override
        public boolean isAtStart() {
            ensureLayoutManager();
            // Without a LinearLayoutManager neither edge can be checked, so both report false. An
            // empty list counts as being at both edges.
            if (layoutManager == null) return false;
            if (layoutManager.getItemCount() == 0) return true;
            // At the start only when item 0 is the first visible item and its left edge has not
            // moved past the left padding.
            return layoutManager.findFirstVisibleItemPosition() == 0 && recyclerView.getChildAt(0).getLeft() >= recyclerView.getPaddingLeft();
        }

        @Override
        public boolean isAtEnd() {
            ensureLayoutManager();
            if (layoutManager == null) return false;
            int itemCount = layoutManager.getItemCount();
            if (itemCount == 0) return true;
            return layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1;
        }

        @Override
        public View getView() {
            return recyclerView;
        }
    }
}
