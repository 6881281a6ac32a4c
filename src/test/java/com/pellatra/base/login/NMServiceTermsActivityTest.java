/*
 * Opens the terms screen with a title and checks that the title picks both the shown title and the
 * page URL. It also checks that a main-frame load error shows the error layout, that tapping it
 * reloads the same page, and that an empty title falls back to the user agreement page.
 */
package com.pellatra.base.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.pellatra.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NMServiceTermsActivityTest {

    /**
     * Each page URL is this base plus a page name.
     */
    private static final String BASE = "https://web.reader.example/api/fastText/nologin/text/";

    private static NM_ServiceTermsActivity open(String title) {
        return Robolectric.buildActivity(NM_ServiceTermsActivity.class,
                NM_ServiceTermsActivity.createIntent(RuntimeEnvironment.getApplication(), title)).setup().get();
    }

    private static String title(NM_ServiceTermsActivity activity) {
        return ((TextView) activity.titleBar.findViewById(R.id.middle_text_view)).getText().toString();
    }

    @Test
    public void titleSelectsThePageAndAFailedLoadOffersARetry() {
        NM_ServiceTermsActivity activity = open("三方信息说明");
        WebView webView = activity.webWidget.webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("三方信息说明", title(activity));
        assertEquals(BASE + "app_third_share", shadow.getLastLoadedUrl());
        // While loading, the loading view shows and the error layout is hidden.
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());
        assertEquals(View.GONE, activity.errorLayout.getVisibility());

        // Nothing serves the page here: the WebView reports the failure of the main frame.
        shadow.getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", BASE + "app_third_share");
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());

        // The loading view stays visible after the error.
        assertEquals(View.VISIBLE, activity.loadingView.getVisibility());

        // The retry loads the page again; this time it loads.
        shadow.performSuccessfulPageLoadClientCallbacks();
        // The shadow now reports each load's start and finish to its client, so the reload this
        // tap starts completes and clears both views.
        activity.errorLayout.performClick();
        // Idling runs the queued callbacks before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        // The retry reloads the same page.
        assertEquals(BASE + "app_third_share", shadow.getLastLoadedUrl());

        NM_ServiceTermsActivity terms = open("");
        // An empty title falls back to the user agreement title and page.
        assertEquals("用户协议", title(terms));
        assertEquals(BASE + "app_user_agreement_mtjc", shadowOf(terms.webWidget.webView).getLastLoadedUrl());
    }
}
