/*
 * Shows a premium-membership intro page in a WebView and offers two actions. The footer card leads
 * to a registration page in a custom tab, and the payment button leads to the plan selection
 * screen; each goes through mobile sign-up first when the stored login type is not 4. onCreate
 * decides whether the payment button is visible from server flags, membership, the source page,
 * and a country and location check. Sign-ups return through onActivityResult, which sets
 * redirectionProflePage so that onBackPressed reports RESULT_OK to the caller. The page is loaded
 * in onStart, blanked in onStop and logged in onResume.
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
import com.miberen.local.video.feedback.PremiumChatUsActivity;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.apache.http.NameValuePair;

public class BuyPremiumWebViewActivity extends Activity {

    private static String TAG = BuyPremiumWebViewActivity.class.getSimpleName();

    public static final String PAGE_NAME = "buy_premium_web_detail";

    @BindView(R.id.payment)
    TextView paymentButtonView;

    @BindView(R.id.sign_up)
    TextView beReporter;

    @BindView(R.id.progressbar)
    ProgressBar progressBarView;

    @BindView(R.id.webview)
    WebView webView;

    private String url;

    /**
     * Set in onCreate and read by payment().
     */
    private UserSharedPref userSharedPref;

    /**
     * Request code for sign-up started from the footer card. Its result leads to registration or
     * an already-premium exit.
     */
    public static final int BUY_PREMIUM_LOGIN_CALLBACK = 778;
    /**
     * Request code for sign-up started from the payment button. A RESULT_OK goes on to the plan
     * screen.
     */
    private static final int MOBILE_LOGIN_PAYMENT_REQUEST = 555;

    @BindView(R.id.share_footer_view)
    CardView footerView;

    private String sourcePage;

    /**
     * Set when either sign-up returns RESULT_OK and never cleared, so any later back press reports
     * RESULT_OK.
     */
    private boolean redirectionProflePage = false;

    @OnClick(R.id.back_btn)
    public void backButtonView() {
        onBackPressed();
    }

    /**
     * Login type 4 opens registration at once. Otherwise trk_sign_up is logged and
     * MobileLoginActivity is started for BUY_PREMIUM_LOGIN_CALLBACK.
     */
    @OnClick(2131299642)
    public void inviteClickView(View v) {
        if (UserSharedPref.getInstance().getLogInType() == 4) {
            registerPremiumMember();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("origin", PAGE_NAME);
            bundle.putString("action", "click");
            AnalyticsHelper.getInstance().logEvent("trk_sign_up", bundle);

            Intent intent = new Intent(BuyPremiumWebViewActivity.this, MobileLoginActivity.class);
            intent.putExtra("mobile.login.type", "signup");
            startActivityForResult(intent, BUY_PREMIUM_LOGIN_CALLBACK);
            if (!Util.isNotchDevice(BuyPremiumWebViewActivity.this)) {
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        }
    }

    @OnClick(R.id.payment)
    public void payment(){
        // Applies the same login-type test as the footer card but logs no analytics. A completed
        // sign-up continues in onActivityResult under MOBILE_LOGIN_PAYMENT_REQUEST.
        if (userSharedPref.getLogInType() == 4) {
            paymentPlanRedirection();
        } else {
            Intent intent = new Intent(BuyPremiumWebViewActivity.this, MobileLoginActivity.class);
            intent.putExtra("mobile.login.type", "signup");
            startActivityForResult(intent, MOBILE_LOGIN_PAYMENT_REQUEST);
            if (!Util.isNotchDevice(BuyPremiumWebViewActivity.this)) {
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        }
    }


    /**
     * Must run before this activity's resources are read, because applyOverrideConfiguration is
     * rejected afterwards. Locale.setDefault changes the process-wide default.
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
            if (requestCode == BUY_PREMIUM_LOGIN_CALLBACK && resultCode == Activity.RESULT_OK) {
                redirectionProflePage = true;
                // Members who are already premium get a toast and a direct finish(). That skips
                // onBackPressed, so this path sets no result even though the flag is set.
                if (!Util.amIPremiumMember()) {
                    registerPremiumMember();
                } else {
                    Toast.makeText(BuyPremiumWebViewActivity.this, "Welcome back! You are already a Premium Member", Toast.LENGTH_LONG).show();
                    finish();
                }
            }else if (requestCode == MOBILE_LOGIN_PAYMENT_REQUEST && resultCode == Activity.RESULT_OK) {
                redirectionProflePage = true;
                paymentPlanRedirection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // setResult must precede super.onBackPressed, which finishes the activity, and the result
        // is only set when a login completed in this activity.
        if (redirectionProflePage) {
            setResult(Activity.RESULT_OK, getIntent());
        }
        super.onBackPressed();
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that inflated views use it; 0 selects the day
        // theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_signup_webview);
        ButterKnife.bind(this);
        // Assigned after binding and before any click handler can read it.
        userSharedPref = UserSharedPref.getInstance();
        url = Util.getBuyPremiumIntroUrl();
        if (getIntent() != null && getIntent().getExtras() != null) {
            sourcePage = getIntent().getStringExtra("source.page");
        }
        // The checks run in priority order. A blocked gateway hides the button; otherwise the
        // display flag shows it; otherwise premium members and a "menu" source (any case) see it;
        // only after that does the country check decide. For example, a non-premium user from
        // another source with no display flag sees the button only if the check returns false.
        if (Util.isPaymentGatewayBlocked()) {
            paymentButtonView.setVisibility(View.GONE);
        } else {
            if (Util.isDisplayPaymentButton()) {
                paymentButtonView.setVisibility(View.VISIBLE);
            } else {
                if (Util.amIPremiumMember() || "menu".equalsIgnoreCase(sourcePage)) {
                    paymentButtonView.setVisibility(View.VISIBLE);
                } else {
                    boolean paymentGatewayEnabledFlag = isPaymentGatewayBlackListedCountry();
                    // A true result from isPaymentGatewayBlackListedCountry hides the button, and
                    // false shows it.
                    if (!paymentGatewayEnabledFlag) {
                        paymentButtonView.setVisibility(View.VISIBLE);
                    } else {
                        paymentButtonView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so that it is released together with the
        // activity.
        if (webView != null){
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String name = PAGE_NAME;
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
        // Pairs with loadUrl in onStart, which reloads the page when the activity becomes visible
        // again.
        webView.loadUrl("about:blank");
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    private void loadUrl() {
        if (url != null && !url.isEmpty()) {
            progressBarView.setVisibility(View.VISIBLE);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setSupportZoom(true);

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);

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
            // The result replaces url, so onResume logs the built URL, and each later onStart
            // builds again from it with an empty list.
            ArrayList<NameValuePair> params = new ArrayList<>();
            url = Util.buildUrl(url, params);
            webView.loadUrl(url);
        }
    }

    /**
     * Logs PAGE_NAME with type "registration" and opens the reporter registration URL in a custom
     * tab. The URL is derived with the member's mobile number, or null, and true as the third
     * argument where the reporter screen passes false.
     */
    private void registerPremiumMember() {

        Bundle bundle = new Bundle();
        bundle.putString("type", "registration");
        AnalyticsHelper.getInstance().logEvent(PAGE_NAME, bundle);
        Member member = UserSharedPref.getInstance().getMemberProfile();
        CustomTabActivityHelper.openCustomTab(this,
                new CustomTabsIntent.Builder().build(),
                Uri.parse(Utils.deriveWebviewUrl(Util.getReporterRegistrationUrl(), (member == null) ? null : member.getMobileNumber(), true)),
                new WebviewFallback());
    }

    /**
     * Logs PAGE_NAME with type "plans" and starts PaymentPlansSelectionActivity without waiting
     * for a result, so this activity stays underneath it.
     */
    private void paymentPlanRedirection() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "plans");
        AnalyticsHelper.getInstance().logEvent(PAGE_NAME, bundle);
        Intent intent = new Intent(this, PaymentPlansSelectionActivity.class);
        startActivity(intent);
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Returns true on the first match. The current country code is checked against a comma list,
     * case-insensitively and with all whitespace removed. The country ID is then checked against a
     * second list. If neither matches, the location check decides. For example, codes " IN, Us "
     * become ["in","us"], so a stored code "US" lowers to "us" and matches.
     */
    private boolean isPaymentGatewayBlackListedCountry() {
        String blacklistedCountryCodes = Util.getPaymentGatewayBlackListedCountryCodes();
        String countryId = null;

        if (!TextUtils.isEmpty(blacklistedCountryCodes)) {
            String currentCountryCode = CountrySharedPreference.getInstance().getCountryCode();
            String code = !TextUtils.isEmpty(currentCountryCode) ? currentCountryCode.toLowerCase() : currentCountryCode;
            if (Arrays.asList(blacklistedCountryCodes.toLowerCase().replaceAll("\\s+", "").split(",")).contains(code)) {
                return true;
            }
        }
        // The same variable is reused for the country ID list. Whitespace is removed but case is
        // kept, so "12, 45" becomes ["12","45"] and matches a stored ID of "45" exactly.
        blacklistedCountryCodes = Util.getPaymentGatewayBlackListedCountries();
        if (!TextUtils.isEmpty(blacklistedCountryCodes)) {
            countryId = CountrySharedPreference.getInstance().getCountryId();
            if (Arrays.asList(blacklistedCountryCodes.replaceAll("\\s+", "").split(",")).contains(countryId)) {
                return true;
            }
        }
        return isWithinIndia();
    }

    /**
     * Returns true when latitude or longitude is null or empty. Otherwise it returns true when
     * Util.getDistance from the stored position to the fixed point (23.8498, 78.4865) is below
     * 2500. A non-numeric coordinate makes parseDouble throw NumberFormatException, which
     * propagates out to onCreate.
     */
    private boolean isWithinIndia() {
        String lat = LocationResults.getInstance().getLatitude();
        String lng = LocationResults.getInstance().getLongitude();
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lng);
            double distance = Util.getDistance(latitude, longitude, 23.8498, 78.4865);
            if (distance < 2500) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    private void contactUs() {
        Intent intent = new Intent(this, PremiumChatUsActivity.class);
        startActivity(intent);
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }
}
