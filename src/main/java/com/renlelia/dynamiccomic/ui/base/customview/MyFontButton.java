/*
 * A Button subclass whose three constructors each pass their context, attributes and style to
 * initAttrs once the superclass is built, giving one place for per-instance setup.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

@SuppressLint("AppCompatCustomView")
public class MyFontButton extends Button {
    public MyFontButton(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public MyFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public MyFontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle);
    }

    /**
     * Called last in every constructor; the one-argument form passes null attributes and style 0.
     */
    public final void initAttrs(Context context, AttributeSet attrs, int defStyle) {

    }
}
