/*
 * Shows the privacy policy in the base class's web widget, with a back button in the title bar.
 * loadData shows the loading view, hides the error layout and loads the fixed policy page. The
 * page client hides the loading view when a page finishes and shows the error layout on a load
 * error, while the chrome client forwards load progress to the widget.
 */
package com.pellatra.base.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pellatra.base.R;
import com.pellatra.base.ui.web.BaseWebViewActivity;

public class NM_PrivatePolicyActivity extends BaseWebViewActivity {

    public WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            NM_PrivatePolicyActivity.this.loadingView.setVisibility(View.GONE);
        }


        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            NM_PrivatePolicyActivity.this.errorLayout.setVisibility(View.VISIBLE);
        }
    };

    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            NM_PrivatePolicyActivity.this.webWidget.setProgress(newProgress);
        }
    };

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NM_PrivatePolicyActivity.this.onBackPressed();
        }
    };

    public static Intent createIntent(Context context) {
        return new Intent(context, NM_PrivatePolicyActivity.class);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // The title bar and web widget come from the base class and are wired only when present,
        // so a layout without them still opens.
        if (this.titleBar != null) {
            this.titleBar.setLeftImageViewOnClickListener(this.backClickListener);
            this.titleBar.setMiddleText(getString(R.string.comic_login_private_policy));
        }

        if (this.webWidget != null) {
            this.webWidget.setWebViewClient(this.pageClient);
            this.webWidget.setWebChromeClient(this.chromeClient);
            this.webWidget.setRefreshEnable(false);
        }
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    @Override
    public int getRightIconResId() {
        return 0;
    }

    /**
     * With no web widget nothing loads, so the loading view that loadData showed stays visible.
     */
    public final void loadPolicyPage() {
        if (this.webWidget != null) {
            this.webWidget.loadUrl("https://web.reader.example/api/fastText/nologin/text/app_privacy_policy_mtjc");
        }
    }

    @Override
    public void loadData() {
        this.loadingView.setVisibility(View.VISIBLE);
        this.errorLayout.setVisibility(View.GONE);
        loadPolicyPage();
    }

    @Override
    public void reloadData() {
        // Reloads the page without resetting the loading and error views.
        loadPolicyPage();
    }
}
