// Stand-in for the video demo's list spacing: equal gaps between items for linear and grid lists, edges optional.
package com.bytedance.volc.voddemo.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AdaptiveSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    public AdaptiveSpacingItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        boolean vertical = !(lm instanceof LinearLayoutManager) || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        int column = position % spans;
        // across the lines: spans share the gaps equally; along them: a gap before every line but the first
        int start = includeEdge ? space - column * space / spans : column * space / spans;
        int end = includeEdge ? (column + 1) * space / spans : space - (column + 1) * space / spans;
        int before = includeEdge || position >= spans ? space : 0;
        int after = includeEdge ? space : 0;
        if (vertical) outRect.set(start, before, end, after);
        else outRect.set(before, start, after, end);
    }
}
