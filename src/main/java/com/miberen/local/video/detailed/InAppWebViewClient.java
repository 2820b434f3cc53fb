package com.miberen.local.video.detailed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

/**
 * Client of the app's own web pages (WebViewActivity, the web tab WebViewFragment): web pages stay
 * in the view, other schemes (tel:, mailto:, market:, intent:) go to the app that handles them,
 * and the page's progress view is hidden once the page has loaded or failed.
 */
public class InAppWebViewClient extends WebViewClient {

    private final View progressView;

    public InAppWebViewClient(View progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        hideProgress();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        hideProgress();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openOutside(view.getContext(), url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openOutside(view.getContext(), request.getUrl().toString());
    }

    private void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    private static boolean openOutside(Context context, String url) {
        if (url == null || url.startsWith("http")) {
            return false;
        }
        try {
            Intent intent;
            if (url.startsWith("intent:")) {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException | URISyntaxException e) {
            e.printStackTrace();
        }
        return true;
    }
}
