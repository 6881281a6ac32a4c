/*
 * A text view sized to the tight pixel bounds of its glyphs rather than to line height and
 * padding. onMeasure stores those bounds in textBounds, and onDraw shifts the text so the bounds
 * start at the view's origin.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MyNoPaddingTextView extends AppCompatTextView {
    public Rect textBounds;

    public MyNoPaddingTextView(@NonNull Context context) {
        super(context);
    }

    public MyNoPaddingTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNoPaddingTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String textStr = getText().toString();
        int x = textBounds.left;
        int y = textBounds.top;

        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());

        // Shifting by the negated bounds puts the glyph box at (0,0). With left 2 and top -30, the
        // text is drawn at x -2 on baseline 30. TextView's own onDraw is skipped, so padding and
        // compound drawables are not drawn.
        canvas.drawText(textStr, -x, -y, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The Rect is created once and reused on later measures.
        if (textBounds == null) {
            textBounds = new Rect();
        }
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
        // Replaces the size TextView computed; with bounds of 50 by 38 the view measures 50 by 38,
        // whatever the padding.
        setMeasuredDimension(textBounds.width(), textBounds.height());
    }
}
