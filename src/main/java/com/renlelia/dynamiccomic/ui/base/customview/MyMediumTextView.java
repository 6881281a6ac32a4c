/*
 * An AppCompatTextView subclass whose constructors all finish in initAttrs and whose draw passes
 * straight to AppCompatTextView.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MyMediumTextView extends AppCompatTextView {
    /**
     * No constructor assigns it, so it stays 1.1f unless other code sets the public field.
     */
    public float strokeWidth = 1.1f;

    public MyMediumTextView(@NonNull Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public MyMediumTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public MyMediumTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }
}
