/*
 * Load-more footer that reuses the refresh header's layout and turns BaseFooterView's push,
 * release and loading states into a hint text and a loading image. The moreData flag overrides the
 * text in every state and makes startLoad refuse, so no load listener is called once the list is
 * exhausted.
 */
package com.pellatra.base.ui.freash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellatra.base.R;
import com.pellatra.base.ui.freash.weight.BaseFooterView;

/**
 * The app's load-more footer (same layout as the header). Without more data it only says so and
 * loads nothing.
 */
public class LoadFooterView extends BaseFooterView {

    public ImageView loadingImage;

    public TextView textView;

    public boolean moreData = true;

    public LoadFooterView(Context context) {
        this(context, null);
    }

    public LoadFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.na_view_refresh_header, this, true);
        loadingImage = findViewById(R.id.loading);
        textView = findViewById(R.id.textView);
        // Shows the idle push hint before any push arrives.
        onStateChanged(STATE_PUSH);
    }

    public void setMoreData(boolean moreData) {
        this.moreData = moreData;
        // Re-renders the current state so the new moreData text appears at once.
        onStateChanged(loading ? STATE_LOADING : STATE_PUSH);
    }

    @Override
    public boolean startLoad() {
        // Short-circuits before super, so with moreData false the loading flag stays false and
        // PullRefreshLayout springs back instead of holding the footer open.
        return moreData && super.startLoad();
    }

    @Override
    public void onStateChanged(int state) {
        loadingImage.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        // The no-data text wins over every state, while the image still follows the state alone.
        textView.setText(!moreData ? R.string.there_no_data : state == STATE_LOADING ? R.string.being_loaded
                : state == STATE_RELEASE ? R.string.loosen_the_load : R.string.pull_on_loading);
    }

    public void finishLoad() {
        stopLoad();
    }

    public void stopLoadMore() {
        stopLoad();
    }
}
