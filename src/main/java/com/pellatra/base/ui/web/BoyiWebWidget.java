/*
 * Pull-to-refresh wrapper around a WebView built in code. The header is added first so onViewAdded
 * records it, and the WebView is the first plain child, so it becomes the content whose top edge
 * gates pulls. A 2 dp horizontal progress bar is overlaid last. A completed pull reloads the page,
 * and setProgress ends the refresh when loading reaches 100.
 */
package com.pellatra.base.ui.web;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.pellatra.base.ui.freash.RefreshHeaderView;
import com.pellatra.base.ui.freash.weight.PullRefreshLayout;

/**
 * A WebView with a thin load progress bar on top; pulling it down reloads the page unless refresh
 * is switched off.
 */
public class BoyiWebWidget extends PullRefreshLayout {

    public RefreshHeaderView refreshHeader;

    public WebView webView;

    public ProgressBar progressBar;

    public BoyiWebWidget(Context context) {
        super(context);
        refreshHeader = new RefreshHeaderView(context);
        // The lambda reads webView only when a refresh starts, after the constructor has assigned
        // it.
        refreshHeader.setOnRefreshListener(header -> webView.reload());
        addView(refreshHeader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView = new WebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // 2 dp in pixels, so at density 3.0 the bar is 6 px tall.
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (2 * getResources().getDisplayMetrics().density)));
    }

    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void setWebChromeClient(WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    public void setRefreshEnable(boolean enable) {
        // PullRefreshLayout.canPull checks isEnabled, so a disabled header blocks downward pulls.
        // No footer is added, so upward pulls never start.
        refreshHeader.setEnabled(enable);
    }

    /**
     * 0..100; the bar hides at 100, which also ends a pull refresh.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        // A progress of 60 keeps the bar shown; 100 hides it and, during a refresh, stops the
        // refresh so the layout springs back.
        if (progress >= 100 && refreshHeader.refreshing) {
            refreshHeader.stopRefresh();
        }
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
