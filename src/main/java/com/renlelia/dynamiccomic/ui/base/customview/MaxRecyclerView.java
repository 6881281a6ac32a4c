/*
 * A RecyclerView whose height is capped at maxHeight, read in pixels from the
 * MaxRecyclerView_maxHeight attribute; onMeasure rewrites the height spec before RecyclerView
 * measures with it.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;

public class MaxRecyclerView extends RecyclerView {
    /**
     * In pixels. The one-argument constructor reads no attributes, so instances created in code
     * keep 100, and a value of -1 or below turns the cap off.
     */
    public float maxHeight = 100;

    public MaxRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxRecyclerView, 0, defStyleAttr);
        // getIndex visits only the attributes actually present, so when maxHeight is absent the
        // field keeps its default.
        for(int index = 0, size = a.getIndexCount(); index < size; index++) {
            int attr = a.getIndex(index);
            if (attr == R.styleable.MaxRecyclerView_maxHeight) {
                maxHeight = a.getDimension(attr, -1);
            }
        }

        // Recycled once the values are read; the TypedArray must not be used after this.
        a.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(heightSpec);
        boolean unspecified = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED;
        // Caps only when the offered height is unspecified or at least maxHeight. AT_MOST lets
        // shorter content stay short. Example: offered 800 and max 300 give AT_MOST 300. Offered
        // 200 leaves the spec untouched. The float is truncated.
        if ((unspecified || maxHeight <= size) && maxHeight > -1) {
            heightSpec = MeasureSpec.makeMeasureSpec(Float.valueOf(maxHeight).intValue(), MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
