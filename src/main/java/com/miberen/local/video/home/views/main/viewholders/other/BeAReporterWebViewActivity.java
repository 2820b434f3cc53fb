/*
 * Shows an intro page for becoming a reporter in a WebView, and from its footer card either opens
 * a registration page in a custom tab or first sends the user through mobile sign-up. The page is
 * loaded in onStart and blanked in onStop, so it reloads each time the activity returns to the
 * foreground. onResume then logs a screen view naming the loaded URL. A sign-up started with
 * REPORTER_LOGIN_CALLBACK comes back through onActivityResult, which reads the stored member
 * profile to choose between registration and a welcome-back exit.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.NameValuePair;

public class BeAReporterWebViewActivity extends Activity {


    /**
     * Request code for the sign-up activity; onActivityResult acts only when this code returns
     * with RESULT_OK.
     */
    public static final int REPORTER_LOGIN_CALLBACK = 777;
    /**
     * Used as the analytics origin, as the event name in registerReporter, and as the base of the
     * screen name built in onResume.
     */
    public static final String PAGE_NAME = "be_a_reporter_web_detail";

    @BindView(R.id.progressbar)
    ProgressBar progressBarView;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.sign_up)
    TextView beReporter;

    @BindView(R.id.share_footer_view)
    CardView footerView;

    @BindView(R.id.payment)
    TextView choosePremiumPlan;

    /**
     * Set in onCreate and replaced in loadUrl by the built URL, so onResume logs the built form.
     */
    private String url;

    /**
     * Taken from the "source.page" extra; stays null when the intent has no extras, and is then
     * logged as a null origin.
     */
    private String sourcePage;

    @OnClick(R.id.back_btn)
    public void backButtonView() {
        onBackPressed();
    }

    /**
     * Login type 4 opens registration at once. Any other type logs trk_sign_up and starts
     * MobileLoginActivity in "signup" mode, and its result continues in onActivityResult.
     */
    @OnClick(R.id.share_footer_view)
    public void inviteClickView(View v) {
        if (UserSharedPref.getInstance().getLogInType() == 4) {
            registerReporter();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("origin", PAGE_NAME);
            bundle.putString("action", "click");
            AnalyticsHelper.getInstance().logEvent("trk_sign_up", bundle);

            Intent intent = new Intent(BeAReporterWebViewActivity.this, MobileLoginActivity.class);
            intent.putExtra("mobile.login.type", "signup");
            startActivityForResult(intent, REPORTER_LOGIN_CALLBACK);
            if (!Util.isNotchDevice(BeAReporterWebViewActivity.this)) {
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        }
    }

    /**
     * Runs before onCreate, which is what lets the override apply, because
     * applyOverrideConfiguration is rejected once this activity's resources have been read.
     * Locale.setDefault changes the default for the whole process.
     */
    @Override
    protected void attachBaseContext(Context context) {
        String localeString = Util.getLocalizationString();
        Locale locale = new Locale(localeString);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Any other request code, a cancelled sign-up or a null profile leaves the screen
            // unchanged. Exceptions are printed and swallowed, so a failure keeps the activity
            // open.
            if (requestCode == REPORTER_LOGIN_CALLBACK && resultCode == Activity.RESULT_OK) {
                Member member = UserSharedPref.getInstance().getMemberProfile();
                if (null != member) {
                    // A member without a reporter role goes to registration; an existing reporter
                    // gets a toast and the screen closes.
                    if (!Util.isReporter(member.getRoleId())) {
                        registerReporter();
                    } else {
                        Toast.makeText(BeAReporterWebViewActivity.this, "Welcome back! You are already a Streetwise Reporter", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that inflated views use it; night mode 0
        // selects the day theme and any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_signup_webview);
        // Must follow setContentView, because the binding looks up its views in the window's decor
        // view.
        ButterKnife.bind(this);
        // The layout is shared with the premium screen; the payment button is hidden here.
        choosePremiumPlan.setVisibility(View.GONE);
        url = Util.getBeAReporterIntroUrl();
        if (getIntent() != null && getIntent().getExtras() != null) {
            sourcePage = getIntent().getStringExtra("source.page");
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null){
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String name = PAGE_NAME;
        // For example, if getLinkPart returns "intro", the name becomes
        // "be_a_reporter_web_detail_intro"; an empty or null part leaves just PAGE_NAME.
        String str = Util.getLinkPart(url);
        if (!TextUtils.isEmpty(str)) {
            name = name + "_" + str;
        }
        Bundle params = new Bundle();
        params.putString("dim2", url);
        params.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(name, null, null, null, null), params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadUrl();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with loadUrl in onStart, which loads the page again when the activity becomes
        // visible.
        webView.loadUrl("about:blank");
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    private void loadUrl() {
        // A null or empty URL leaves the WebView and progress bar untouched.
        if (url != null && !url.isEmpty()) {
            progressBarView.setVisibility(View.VISIBLE);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSupportZoom(true);

            // API 19 and later use a hardware layer for the WebView; older versions use a software
            // layer.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);

            // The progress bar is hidden when the page finishes or when an error is reported, so a
            // failed load does not leave it spinning.
            webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    if (progressBarView != null) {
                        progressBarView.setVisibility(View.GONE);
                    }
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    if (null != progressBarView) {
                        progressBarView.setVisibility(View.GONE);
                    }
                }
            });
            // The list is empty and the result replaces url, so each later onStart passes the
            // already built URL back into buildUrl.
            ArrayList<NameValuePair> params = new ArrayList<>();
            url = Util.buildUrl(url, params);
            webView.loadUrl(url);
        }
    }

    /**
     * Opens the registration URL in a custom tab. The URL is derived with the member's mobile
     * number, or null when no profile is stored, and false as the third argument. WebviewFallback
     * is passed as the fallback.
     */
    private void registerReporter() {

        AnalyticsHelper.getInstance().logEvent(PAGE_NAME, null);
        Member member = UserSharedPref.getInstance().getMemberProfile();
        CustomTabActivityHelper.openCustomTab(this,
                new CustomTabsIntent.Builder().build(),
                Uri.parse(Utils.deriveWebviewUrl(Util.getReporterRegistrationUrl(), (member != null) ? member.getMobileNumber() : null, false)),
                new WebviewFallback());
    }
}
