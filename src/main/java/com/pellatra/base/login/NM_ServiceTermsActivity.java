/*
 * Shows the service terms, or another text page chosen by title, in the base class's web widget.
 * createIntent stores the title extra. setupViews sets the default title, replaces it with a
 * non-blank extra and saves the extra in termsTitle, and loadTermsPage then picks the page from
 * that field. The loading view is shown on load and hidden when a page finishes, and a load error
 * shows the error layout.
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

public class NM_ServiceTermsActivity extends BaseWebViewActivity {

    public WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            NM_ServiceTermsActivity.this.loadingView.setVisibility(View.GONE);
        }


        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            NM_ServiceTermsActivity.this.errorLayout.setVisibility(View.VISIBLE);
        }
    };

    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            NM_ServiceTermsActivity.this.webWidget.setProgress(newProgress);
        }
    };

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            NM_ServiceTermsActivity.this.onBackPressed();
        }
    };
    public String termsTitle;

    /**
     * A null or blank title keeps the default heading and loads the user agreement.
     */
    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, NM_ServiceTermsActivity.class);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        if (this.titleBar != null) {
            this.titleBar.setLeftImageViewOnClickListener(this.backClickListener);
            this.titleBar.setMiddleText(getString(R.string.comic_login_service_terms));
        }

        // Read after the default title is set, so a non-blank extra wins; titles made only of
        // whitespace count as blank and are ignored.
        this.termsTitle = getIntent().getStringExtra("title");
        if (this.termsTitle != null && !this.termsTitle.isBlank()) {
            this.titleBar.setMiddleText(this.termsTitle);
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

    public final void loadTermsPage() {
        if (webWidget == null) {
            return;
        }

        // Only an exact match with this literal loads the other page; a null, blank or different
        // title falls through to the user agreement. termsTitle is set in setupViews, so if
        // loading ran first it would still be null and get the default page.
        if (this.termsTitle != null && this.termsTitle.equals("三方信息说明")) {
            webWidget.loadUrl("https://web.reader.example/api/fastText/nologin/text/app_third_share");
        } else {
            webWidget.loadUrl("https://web.reader.example/api/fastText/nologin/text/app_user_agreement_mtjc");
        }
    }

    @Override
    public void loadData() {
        this.loadingView.setVisibility(View.VISIBLE);
        this.errorLayout.setVisibility(View.GONE);
        loadTermsPage();
    }

    @Override
    public void reloadData() {
        // Repeats the same page choice without resetting the loading and error views.
        loadTermsPage();
    }
}
