/*
 * Refresh header that shows BaseHeaderView's pull, release and refreshing states as a hint text,
 * with the loading image visible only while refreshing. The owning layout drives the state through
 * onPull and startRefresh, and finishRefresh ends it.
 */
package com.pellatra.base.ui.freash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatra.base.R;
import com.pellatra.base.ui.freash.weight.BaseHeaderView;

/**
 * The app's refresh header (na_view_refresh_header): a hint text and, while refreshing, the
 * loading image.
 */
public class RefreshHeaderView extends BaseHeaderView {

    public ImageView loadingImage;

    public TextView textView;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.na_view_refresh_header, this, true);
        loadingImage = findViewById(R.id.loading);
        textView = findViewById(R.id.textView);
        // Shows the pull hint before the header is first pulled.
        onStateChanged(STATE_PULL);
    }

    @Override
    public void onStateChanged(int state) {
        loadingImage.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        textView.setText(state == STATE_REFRESHING ? R.string.loading_refresh
                : state == STATE_RELEASE ? R.string.loosen_to_refresh : R.string.pull_to_refresh);
    }

    public void finishRefresh() {
        // Also springs the parent FlingLayout back while it is still pulled open.
        stopRefresh();
    }
}
