/*
 * Adapts vertically scrolling views (AbsListView, ScrollView, NestedScrollView, WebView and
 * RecyclerView) to ScrollHandlerBase. A caller can then move them by a pixel amount and test
 * whether they are at the top or the bottom. Overscroll effects are switched off before the type
 * checks, even when null is returned. A view that already implements ScrollHandlerBase wins over
 * every other type.
 */
package app.scroll2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.overscroll.ScrollHandlerBase;

public class ScrollerFactory {

    public static ScrollHandlerBase create(View view) {
        if (view == null) return null;

        view.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (view instanceof ScrollHandlerBase) {
            return (ScrollHandlerBase) view;
        }

        if (view instanceof AbsListView) {
            return new AbsListViewScroller(((AbsListView) view));
        }

        if (view instanceof ScrollView || view instanceof NestedScrollView) {
            // Both types hold one content child, which ViewGroupScroller treats as the full scroll
            // extent.
            return new ViewGroupScroller((ViewGroup) view);
        }

        if (view instanceof WebView) {
            return new WebViewScroller(((WebView) view));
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
            if (view.getChildCount() == 0) return;
            // Example: a 3000 px child in a 1200 px view gives a limit of 1800. From scrollY 1750,
            // a step of 100 is clamped to 1800. Only the bottom is checked.
            float maxScrollY = view.getChildAt(0).getHeight() - view.getMeasuredHeight();
            if (view.getScrollY() + val >= maxScrollY) {
                view.scrollTo(0, (int) maxScrollY);
            } else {
                view.scrollBy(0, val);
            }
        }

        @Override
        public boolean isAtStart() {
            return view.getScrollY() <= 0;
        }

        @Override
        public boolean isAtEnd() {
            if (view.getChildCount() == 0) return true;
            return view.getScrollY() >= view.getChildAt(0).getHeight() - view.getMeasuredHeight();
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
            // The layout manager is resolved lazily on each query until a LinearLayoutManager
            // turns up; before that, both edge checks return false.
            if (layoutManager == null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    this.layoutManager = (LinearLayoutManager) layoutManager;
                }
            }
        }

        @Override
        public void scrollBy(int val) {
            recyclerView.scrollBy(0, val);
        }

        @Override
        public boolean isAtStart() {
            ensureLayoutManager();
            if (layoutManager == null) return false;
            if (layoutManager.getItemCount() == 0) return true;
            // At the top only when item 0 is the first visible item and its top edge has not moved
            // above the top padding. An empty list counts as being at both ends.
            return layoutManager.findFirstVisibleItemPosition() == 0 && recyclerView.getChildAt(0).getTop() >= recyclerView.getPaddingTop();
        }

        @Override
        public boolean isAtEnd() {
            ensureLayoutManager();
            if (layoutManager == null) return false;
            int itemCount = layoutManager.getItemCount();
            if (itemCount == 0) return true;
            // The last item must be fully visible, not just partly shown.
            return layoutManager.findLastCompletelyVisibleItemPosition() == itemCount - 1;
        }

        @Override
        public View getView() {
            return recyclerView;
        }
    }

    public static class WebViewScroller implements ScrollHandlerBase {
        public WebView webView;

        public WebViewScroller(WebView webView) {
            this.webView = webView;
        }

        @Override
        public void scrollBy(int val) {
            // Content height is in page units, so it is multiplied by the zoom scale to get
            // pixels. Example: 2000 × 1.5 = 3000, minus a 1200 px view, limits scrollY to 1800.
            float maxScrollY = webView.getContentHeight() * webView.getScale() - webView.getMeasuredHeight();
            if (webView.getScrollY() + val >= maxScrollY) {
                webView.scrollTo(0, (int) maxScrollY);
            } else {
                webView.scrollBy(0, val);
            }
        }

        @Override
        public boolean isAtStart() {
            return webView.getScrollY() <= 0;
        }

        @Override
        public boolean isAtEnd() {
            return webView.getScrollY() >= webView.getContentHeight() * webView.getScale() - webView.getMeasuredHeight();
        }

        @Override
        public View getView() {
            return webView;
        }
    }

    public static class AbsListViewScroller implements ScrollHandlerBase {
        public AbsListView absListView;

        public AbsListViewScroller(AbsListView absListView) {
            this.absListView = absListView;
        }

        @Override
        public void scrollBy(int val) {
            // Scrolls by val pixels with a duration of zero, and no limit is applied here.
            absListView.smoothScrollBy(val, 0);
        }

        @Override
        public boolean isAtStart() {
            // An empty list counts as being at the top.
            int itemCount = absListView.getCount();
            if (itemCount == 0) return true;
            int firstVisibleItem = absListView.getFirstVisiblePosition();
            return firstVisibleItem == 0 && absListView.getChildAt(0).getTop() >= absListView.getPaddingTop();
        }

        @Override
        public boolean isAtEnd() {
            int firstVisibleItem = absListView.getFirstVisiblePosition();
            int lastVisibleItem = absListView.getLastVisiblePosition();
            int itemCount = absListView.getCount();
            if (itemCount == 0) return true;
            if (lastVisibleItem == itemCount - 1) {
                // Subtracting the first visible position from the last gives a child index,
                // because children exist only for visible positions. For example, positions 10 to
                // 14 put the last item at child 4.
                View view = absListView.getChildAt(lastVisibleItem - firstVisibleItem);
                // A missing child counts as being at the end. Otherwise the child's bottom must
                // lie within the bottom padding.
                return view == null || view.getBottom() <= absListView.getMeasuredHeight() - absListView.getPaddingBottom();
            }
            return false;
        }

        @Override
        public View getView() {
            return absListView;
        }
    }
}
