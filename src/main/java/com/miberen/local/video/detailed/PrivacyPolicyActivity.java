/*
 * Shows the privacy policy page in a WebView that is built in code and added to a container from
 * the layout. attachBaseContext forces the app's chosen locale; onCreate then picks the day or
 * night theme, binds the views and starts the load. onStop swaps the page for a blank one, and
 * onStart reloads the policy afterwards. The progress bar follows load progress, completion and
 * errors, and links whose scheme does not begin with "http" leave the WebView.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.Locale;

public class PrivacyPolicyActivity extends Activity {


    public static final String PAGE_NAME = "privacy_policy";


    @BindView(R.id.progressbar)
    ProgressBar progressBarView;

    @BindView(R.id.webview_container)
    LinearLayout webViewContainer;

    @BindView(R.id.title)
    TextView toolbarTitleView;

    WebView webView;

    /**
     * Set by onStop once the page has been blanked, and checked by onStart to decide whether to
     * reload.
     */
    private boolean pageCleared;


    /**
     * Needs webViewContainer and progressBarView already bound, so it can only run after
     * ButterKnife.bind; each call builds a new WebView and adds it to the container.
     */
    private void loadUrl() {
        webView = new WebView(PrivacyPolicyActivity.this);
        webView.requestFocus();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setDomStorageEnabled(true);


        webView.getSettings().setSupportZoom(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {

                // Progress below 100 shows the bar and exactly 100 hides it: 40 shows it, 100
                // hides it.
                if (progress < 100)
                    progressBarView.setVisibility(View.VISIBLE);

                if (progress == 100)
                    progressBarView.setVisibility(View.GONE);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Such a link goes out as an ACTION_VIEW intent, and true keeps the WebView from
                // loading it even when startActivity fails and the exception is only printed.
                // "https" also starts with "http", so both web schemes return false and load in
                // place.
                if (url != null && !url.startsWith("http")) {
                    // non-web schemes are handed to another app
                    try {
                        Context context = view.getContext();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                return false;
            }

            @RequiresApi(21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // This is the request-based form used on API 21 and above. Here any exception,
                // including one from startActivity, returns true, so the WebView does not load the
                // URL.
                try {
                    String url = request.getUrl().toString();

                    if (url != null && !url.startsWith("http")) {
                        // non-web schemes are handed to another app
                        Context context = view.getContext();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                        return true;
                    }
                    return false;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
        });

        webViewContainer.addView(webView);

        webView.loadUrl(Util.getPrivacyPolicyLink());

        progressBarView.setVisibility(View.VISIBLE);
    }



    @Override
    protected void attachBaseContext(Context newBase) {

        // The locale is also set as the JVM default. The configuration is copied from the
        // application's resources and applied as an override before the base context is attached,
        // so this activity's strings and layouts resolve in that locale.
        String localization = Util.getLocalizationString();
        Locale locale = new Locale(localization);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(AppContext.getInstance().getResources().getConfiguration());
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }


    @OnClick(R.id.back_btn)
    public void backBachButtonView() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {

        finish();

        // The closing animation is skipped where Util.isNotchDevice reports a notch;
        // super.onBackPressed still runs afterwards.
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }

        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // A stored night-mode value of 0 selects the day theme and any other value the night
        // theme; it is set before setContentView so the inflated views use it.
        if(CountrySharedPreference.getInstance().getNightMode() == 0){
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);


        toolbarTitleView.setText(R.string.privacy_policy);
        loadUrl();
    }


    @Override
    protected void onResume() {
        super.onResume();

        if(Util.isConnectedToNetwork(this)) {
            AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // On the first start after onCreate the flag is still false, so the page loaded in
        // onCreate is not loaded twice.
        if (pageCleared && webView != null) {
            pageCleared = false;
            webView.loadUrl(Util.getPrivacyPolicyLink());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Replaces the policy page so its content is not kept while the activity is stopped; the
        // flag makes the next onStart load the policy again.
        webView.loadUrl("about:blank");
        pageCleared = true;
    }

}
