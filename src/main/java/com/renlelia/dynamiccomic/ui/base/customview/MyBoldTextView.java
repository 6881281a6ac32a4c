/*
 * A platform TextView carrying a strokeWidth that can be set from the MyBoldTextView_strokeWidth
 * attribute; drawing is passed unchanged to TextView.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlelia.dynamiccomic.R;

@SuppressLint("AppCompatCustomView")
public class MyBoldTextView extends TextView {
    /**
     * Only the three-argument constructor reads the attribute. The one- and two-argument
     * constructors call TextView directly and keep 1.3f.
     */
    public float strokeWidth = 1.3f;

    public MyBoldTextView(@NonNull Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public MyBoldTextView(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public MyBoldTextView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta  = getContext().obtainStyledAttributes(attrs, R.styleable.MyBoldTextView);
        for(int index = 0, size = ta.getIndexCount(); index < size; index ++) {
            int currentIndex = ta.getIndex(index);
            if (currentIndex == R.styleable.MyBoldTextView_strokeWidth) {
                // getDimension converts the value to pixels, so 2dp on a density-3 screen gives
                // 6.0.
                strokeWidth = ta.getDimension(currentIndex, 1.2f);
            }
        }

        ta.recycle();
        // Runs after the attribute loop, so strokeWidth is already set when this is called.
        initAttrs(context, attrs, defStyle);

    }

    public final void initAttrs(Context context, AttributeSet attrs, int defStyle) {

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }
}
