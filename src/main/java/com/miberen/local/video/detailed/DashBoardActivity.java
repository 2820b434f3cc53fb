/*
 * Full-screen page that shows a remote dashboard in a WebView, themed and localised from app
 * preferences. onCreate picks the theme, binds views, and gathers member id, device id, location
 * and role into the url field; loadUrl then creates the WebView, attaches it to the container and
 * starts loading. Link taps with non-http schemes are handed to other apps, and onDestroy tears
 * the WebView down.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.Locale;

public class DashBoardActivity extends Activity {


    public static final String PAGE_NAME = "dash_board";
    /**
     * Not bound by ButterKnife; loadUrl creates it in code and adds it to webViewContainer, and
     * onDestroy nulls it.
     */
    WebView webView;
    @BindView(R.id.webview_container)
    LinearLayout webViewContainer;

    @BindView(R.id.progressbar)
    ProgressBar progressBarView;

    /**
     * Default to empty strings, which go into the query as-is when no source supplies a value.
     */
    private String lat = "", longi = "", roleid = "";

    @BindView(R.id.title)
    TextView toolbarTitleView;
    /**
     * Bound to the back button; closes the screen as a hardware back press would.
     */
    @OnClick(R.id.back_btn)

    public void backBachButtonView() {
        onBackPressed();
    }
    private String url;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView inflates the layout, or it would not apply
        // to the inflated views.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        toolbarTitleView.setText(R.string.dashboard);
        // Latitude comes from the current location results when present, otherwise from the stored
        // member profile; longitude follows the same order below.
        if (!TextUtils.isEmpty(LocationResults.getInstance().getLatitude()) && LocationResults.getInstance().getLatitude() != null) {

            lat = LocationResults.getInstance().getLatitude();

        } else if (UserSharedPref.getInstance().getMemberProfile() != null)

            lat = UserSharedPref.getInstance().getMemberProfile().getLatitude();


        if (!TextUtils.isEmpty(LocationResults.getInstance().getLongitude()) && LocationResults.getInstance().getLongitude() != null) {

            longi = LocationResults.getInstance().getLongitude();

        } else if (UserSharedPref.getInstance().getMemberProfile() != null)

            longi = UserSharedPref.getInstance().getMemberProfile().getLongitude();


        if (UserSharedPref.getInstance().getMemberProfile() != null)

            roleid = UserSharedPref.getInstance().getMemberProfile().getRoleId();

        // Stored in a field because loadUrl reads it, so it must be built before loadUrl runs.
        url = "https://writers.example/?memberid=" + UserSharedPref.getInstance().getMemberId() + "&deviceid=" + UserSharedPref.getInstance().getDeviceId() + "&latitude=" + lat + "&longitude=" + longi + "&roleid=" + roleid;

        loadUrl();
    }

    /**
     * Loads a blank page and pauses the WebView before destroying it, so the dashboard page stops
     * running, then drops the reference and empties the container.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.clearHistory();

            webView.loadUrl("about:blank");
            webView.onPause();
            webView.removeAllViews();
            webView.destroyDrawingCache();

            webView.destroy();

            // Null out the reference so that you don't end up re-using it.
            webView = null;

        }
        if (webViewContainer != null)
            webViewContainer.removeAllViews();


        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the push-down animation to the close transition; it must follow super.finish().
        overridePendingTransition(R.anim.new_pushdown_in, R.anim.new_pushdown_out);
    }



    /**
     * Switches the process default locale and this activity's configuration to the app's chosen
     * language before the base context is attached, so resources loaded afterwards use it.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }



    /**
     * Must run after ButterKnife.bind and after url is set, since it uses webViewContainer,
     * progressBarView and url.
     */
    private void loadUrl() {

        webView = new WebView(this);
        webView.requestFocus();

        // JavaScript, pop-up windows and DOM storage are enabled for the dashboard page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);

        // KITKAT (API 19) and above render with a hardware layer; older versions fall back to
        // software.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);


        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Shows the bar while progress is below 100 and hides it at 100; onPageFinished
                // and onReceivedError also hide it.
                if (progress < 100) {
                    progressBarView.setVisibility(View.VISIBLE);
                }
                if (progress == 100) {

                    progressBarView.setVisibility(View.GONE);
                }

            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBarView != null)
                    progressBarView.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (progressBarView != null)
                    progressBarView.setVisibility(View.GONE);
            }

            // String-based callback: any URL not starting with "http" (so neither http nor https),
            // such as "tel:", goes to an app via ACTION_VIEW and returns true so the WebView does
            // not load it; a missing app is only logged. http and https links return false and
            // load in place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && !url.startsWith("http")) {
                    try {
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        );
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }

            @RequiresApi(api = 21)
            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, WebResourceRequest webResourceRequest) {
                // Any exception, such as no app handling the scheme, is logged and true is
                // returned, so the WebView does not try to load the link itself.
                try {
                    // Same scheme rule as the String overload above, applied to the request's URL.
                    String url = webResourceRequest.getUrl().toString();
                    if (url != null && !url.startsWith("http")) {
                        webView.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        );
                        return true;
                    }
                    return false;

                } catch (final Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

        });
        webViewContainer.addView(webView);
        webView.loadUrl(url);
        // Shown right away so the bar appears before the first progress callback.
        progressBarView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is logged only when a network connection is present.
        if (Util.isConnectedToNetwork(this))
            AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
