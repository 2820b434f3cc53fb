/*
 * Shows one web page in a WebView built at runtime, with a toolbar title and a progress bar.
 * onCreate reads the extras, clears and counts the push notification when one opened the screen,
 * and finishes at once when there is no link. loadUrl then builds the WebView, whose clients
 * update the title and hide the progress bar. The WebView is paused and resumed with the activity
 * and torn down in onDestroy, and back walks the page history before leaving.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.Locale;

/**
 * In-app browser for links from article text, promotions and "webview" push messages. Extras:
 * "link" (the page), "key.title" (toolbar title until the page reports its own), "page.name"
 * (analytics screen name), and for pushes "notification.id" (long) and "source.page".
 * Opened from a notification, back leads to a fresh HomeActivity.
 */
public class WebViewActivity extends Activity {

    public static final String PAGE_NAME = "web_view";

    private ProgressBar progressBarView;
    private LinearLayout webViewContainer;
    private TextView toolbarTitleView;
    private WebView webView;

    private String url;
    private String title;
    private String pageName;
    private String sourcePage;
    private long notificationId;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The app language is applied before the base context is attached, as in the other
        // in-app web screens.
        Locale locale = new Locale(Util.getLocalizationString());
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set after super.onCreate but before setContentView, so the inflated layout
        // uses it. A night-mode value of 0 means day, and any other value means night.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_webview);
        progressBarView = findViewById(R.id.progressbar);
        webViewContainer = findViewById(R.id.webview_container);
        toolbarTitleView = findViewById(R.id.title);
        View backButton = findViewById(R.id.back_btn);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("link");
            title = intent.getStringExtra("key.title");
            pageName = intent.getStringExtra("page.name");
            sourcePage = intent.getStringExtra("source.page");
            // A missing notification.id reads as 0, which means the page was not opened from a
            // push.
            notificationId = intent.getLongExtra("notification.id", 0);
        }
        // The push is marked seen before the link check, so a push without a link is still cleared
        // and counted.
        if (notificationId != 0) {
            markNotificationSeen(notificationId);
        }
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (toolbarTitleView != null && !TextUtils.isEmpty(title)) {
            toolbarTitleView.setText(title);
        }
        // Without a network the page still loads and the toast is only a warning. A failed load
        // hides the progress bar through InAppWebViewClient.
        if (!Util.isConnectedToNetwork(this)) {
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_SHORT).show();
        }
        loadUrl();
    }

    /**
     * Cancels the push that opened this page and counts it as seen, like the other screens
     * opened from notifications.
     */
    private void markNotificationSeen(long uid) {
        // Cancelling is wrapped in a try block so that a failure there does not stop the
        // seen-count and analytics updates below.
        try {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                // NotificationManager.cancel takes an int id, so the long uid is narrowed to its
                // low 32 bits.
                manager.cancel((int) uid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.updateViewedUidString(String.valueOf(uid));
        PreferencesDB preferencesDB = PreferencesDB.getInstance();
        preferencesDB.updateNotifIsseen(uid);
        // The badge count is read back from the database after this uid has been marked seen.
        Utils.updateNotificationCount(preferencesDB.getIsSeenCount());
        Bundle bundle = new Bundle();
        bundle.putString("notif_uid", String.valueOf(uid));
        AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
    }

    private void loadUrl() {
        // The WebView is created here and added to the container instead of being inflated, so
        // onDestroy must remove it from the container before destroying it.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progressBarView != null) {
                    progressBarView.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A title from the caller wins over the page's own.
                if (toolbarTitleView != null && TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    toolbarTitleView.setText(pageTitle);
                }
            }
        });
        webView.setWebViewClient(new InAppWebViewClient(progressBarView));
        webViewContainer.addView(webView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The progress bar is shown before the load starts. It is hidden either by
        // onProgressChanged at 100 or by the view client when the page finishes or fails.
        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }
        webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        // This is logged on every resume, not once per page. The screen name falls back to
        // PAGE_NAME when no page.name was passed.
        Bundle params = new Bundle();
        params.putString("dim1", title);
        params.putString("dim2", url);
        params.putString("origin", sourcePage);
        String screen = TextUtils.isEmpty(pageName) ? PAGE_NAME : pageName;
        AnalyticsHelper.getInstance().logScreenView(screen, params);
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history, and the activity leaves only when there
        // is no history left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // For a page opened from a notification, HomeActivity is started in a new task that clears
        // the existing one, before super.onBackPressed finishes this activity.
        if ("notification".equalsIgnoreCase(sourcePage)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        super.onBackPressed();
        // The custom exit animation is skipped on notch devices, which keep the default
        // transition.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Detaching the view before destroy and clearing the field stops later calls from
            // reaching a destroyed WebView.
            webViewContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
