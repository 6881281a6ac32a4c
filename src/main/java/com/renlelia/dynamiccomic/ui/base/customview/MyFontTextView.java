/*
 * A TextView that reads a font path from the MyFontTextView_font_path attribute and applies a
 * typeface through FontManager when a path is given to setFontPath. Reading the attribute only
 * stores the path; nothing is applied during construction.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renlelia.dynamiccomic.R;

import ui.FontManager;

@SuppressLint("AppCompatCustomView")
public class MyFontTextView extends TextView {
    /**
     * Replaced during construction by the attribute value, which is null when the attribute is
     * absent.
     */
    public String fontPath = "";
    public MyFontTextView(Context context) {
        super(context);
        initAttrs(context, null, 0);
    }

    public MyFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    public MyFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs, defStyle);
    }

    public final void initAttrs(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is passed as the default style attribute, and no default style resource is
        // used.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyFontTextView, defStyle, 0);
        fontPath = ta.getString(R.styleable.MyFontTextView_font_path);
        ta.recycle();
    }

    public String getFontPath() {
        return fontPath;
    }

    /**
     * A null or empty path is stored but skips FontManager, so the current typeface stays as it
     * is.
     */
    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
        if (!TextUtils.isEmpty(this.fontPath)) {
            FontManager.getInstance().applyFont(this, this.fontPath);
        }
    }
}
