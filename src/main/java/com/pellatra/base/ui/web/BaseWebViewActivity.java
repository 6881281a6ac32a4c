package com.pellatra.base.ui.web;

import android.view.View;

import com.pellatra.base.ui.NMNaviBaseActivity;

/**
 * A web page inside the navi shell: the title bar, the shell's loading view and its error layout
 * (a tap on it reloads), and a BoyiWebWidget as the content. Subclasses set up the views in
 * setupViews and load in loadData / reloadData.
 */
public abstract class BaseWebViewActivity extends NMNaviBaseActivity {

    public BoyiWebWidget webWidget;

    public View loadingView;

    public View errorLayout;

    @Override
    public int getContentLayoutId() {
        return 0;
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public void bindViews() {
        webWidget = new BoyiWebWidget(this);
        setContentView(webWidget);
        loadingView = loadingLayout2;
        errorLayout = wrongLayout2;
        setupViews();
    }

    @Override
    public void initAfterViews() {
        titleBar.setRightImageResource(getRightIconResId());
        loadData();
        if (!isLoadingEnabled()) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReload() {
        errorLayout.setVisibility(View.GONE);
        reloadData();
    }

    public void setupViews() {
    }

    public abstract boolean isLoadingEnabled();

    public abstract int getRightIconResId();

    public abstract void loadData();

    public abstract void reloadData();
}
