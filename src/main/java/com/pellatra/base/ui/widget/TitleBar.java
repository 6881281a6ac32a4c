package com.pellatra.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatra.base.R;

/**
 * Top bar of the navi shell: back icon on the left, title in the middle, an optional icon on the
 * right (layout na_view_title_bar).
 */
public class TitleBar extends FrameLayout {

    public ImageView leftImageView;

    public TextView middleTextView;

    public ImageView rightImageView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.na_view_title_bar, this, true);
        leftImageView = findViewById(R.id.left_image_view);
        middleTextView = findViewById(R.id.middle_text_view);
        rightImageView = findViewById(R.id.right_image_view);
    }

    public void setMiddleText(String text) {
        middleTextView.setText(text);
    }

    public void setLeftImageViewOnClickListener(View.OnClickListener listener) {
        leftImageView.setOnClickListener(listener);
    }

    /**
     * 0 keeps the right icon hidden.
     */
    public void setRightImageResource(int resId) {
        rightImageView.setVisibility(resId != 0 ? VISIBLE : GONE);
        if (resId != 0) {
            rightImageView.setImageResource(resId);
        }
    }
}
