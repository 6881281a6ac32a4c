/*
 * Chooses, by view type, an object that estimates in pixels how far a vertical list has scrolled.
 * The estimate counts the rows above the first visible one, taking each to be as tall as that
 * visible row. It then adds how far that row sits above the top padding, so it is exact only when
 * all rows share one height. Views that implement OffsetProvider are returned as they are, and any
 * other type gives null.
 */
package app.scroll2;

import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetFactory {

    public static OffsetProvider createProvider(View view) {
        if (view == null) return null;
        if (view instanceof OffsetProvider) {
            return (OffsetProvider) view;
        }
        if (view instanceof AbsListView) {
            return new AbsListViewOffsetProvider(((AbsListView) view));
        }
        if (view instanceof RecyclerView) {
            return new RecyclerViewOffsetProvider((RecyclerView) view);
        }
        return null;
    }

    public interface OffsetProvider {
        int getScrollOffset();

        int getScrollRange();
    }

    public static class RecyclerViewOffsetProvider implements OffsetProvider {
        public RecyclerView recyclerView;
        public LinearLayoutManager layoutManager;

        /**
         * The layout manager is read only once, here. If it is set later, or is not a
         * LinearLayoutManager, this field stays null and getScrollOffset returns 0.
         */
        public RecyclerViewOffsetProvider(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                this.layoutManager = (LinearLayoutManager) layoutManager;
            }
        }

        @Override
        public int getScrollOffset() {
            if (layoutManager == null) return 0;
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            View child = layoutManager.findViewByPosition(firstVisiblePosition);
            if (child == null) return 0;
            int firstVisiblePos = firstVisiblePosition;
            // a grid counts rows, not items
            if (layoutManager instanceof GridLayoutManager) {
                firstVisiblePos = firstVisiblePosition / ((GridLayoutManager) layoutManager).getSpanCount();
            }
            // Example: position 6 in a 2-span grid is row 3. With rows 100 px tall and the child's
            // top 40 px above the padding, the offset is 40 + 3 × 100 = 340.
            return -(child.getTop() - recyclerView.getPaddingTop()) + firstVisiblePos * child.getHeight();
        }

        @Override
        public int getScrollRange() {
            return 0;
        }
    }

    public static class AbsListViewOffsetProvider implements OffsetProvider {
        public AbsListView absListView;

        public AbsListViewOffsetProvider(AbsListView absListView) {
            this.absListView = absListView;
        }

        @Override
        public int getScrollOffset() {
            int firstVisiblePosition = absListView.getFirstVisiblePosition();
            View firstChild = absListView.getChildAt(0);
            // With no children the list is empty or not yet laid out, so the offset is taken as 0.
            if (firstChild == null) return 0;
            return -(firstChild.getTop() - absListView.getPaddingTop()) + firstVisiblePosition * firstChild.getHeight();
        }

        @Override
        public int getScrollRange() {
            return 0;
        }
    }
}
