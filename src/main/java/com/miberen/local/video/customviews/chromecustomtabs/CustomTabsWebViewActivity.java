/*
 * Shows the linked page in a WebView created at runtime and placed inside webViewContainer, with
 * JavaScript, DOM storage and zoom turned on. A chrome client drives the progress bar and the
 * toolbar title. A view client keeps http and https pages inside the view and passes other schemes
 * to other apps. Back first walks the page history, and onDestroy detaches and destroys the view.
 */
package com.miberen.local.video.customviews.chromecustomtabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.miberen.local.video.R;

/**
 * In-app web page for links that cannot open in a Custom Tab (see WebviewFallback). The page URL
 * arrives in the "link" extra; the toolbar shows the page title and a progress bar while loading.
 */
public class CustomTabsWebViewActivity extends Activity {

    /** Extra holding the URL to show. */
    public static final String EXTRA_LINK = "link";

    ProgressBar progressBarView;

    LinearLayout webViewContainer;

    TextView toolbarTitleView;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        String link = getIntent().getStringExtra(EXTRA_LINK);
        // With no link, the activity closes before webView is created; onDestroy and onBackPressed
        // cope with the null.
        if (TextUtils.isEmpty(link)) {
            finish();
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Any progress below 100 keeps the bar visible, and 100 hides it.
                progressBarView.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles are ignored, so the toolbar keeps the last real title.
                if (toolbarTitleView != null && !TextUtils.isEmpty(title)) {
                    toolbarTitleView.setText(title);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web pages stay here; other schemes (tel:, mailto:, intents) go to their apps.
                if (url != null && !url.startsWith("http")) {
                    Context context = view.getContext();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (android.content.ActivityNotFoundException e) {
                        return true;
                    }
                    return true;
                }
                return false;
            }
        });
        webViewContainer.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Shown before the first progress callback so the bar appears at once.
        progressBarView.setVisibility(View.VISIBLE);
        webView.loadUrl(link);
    }

    /** Toolbar back button. */
    public void backButtonView() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first and leaves the activity only when there is no
        // earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Detached from its container before being destroyed, and nulled so that later back
            // presses skip it.
            webViewContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
