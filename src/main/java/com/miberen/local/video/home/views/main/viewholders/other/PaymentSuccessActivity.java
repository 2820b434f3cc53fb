/*
 * Shows the post-payment confirmation screen. onCreate reads the order and payment details from
 * the launching Intent and, when a payment id is present, posts them as a JSON order record. The
 * response to that request supplies the title and subtitle shown on screen. Leaving the screen by
 * the back key, the back button or the start layout always goes through onBackPressed. That
 * refreshes the stored member profile with a GET request and then restarts the app at
 * InitialsScreensActivity on a cleared task. Both requests run asynchronously on the app-wide
 * request queue, and the member field is shared: loaded from preferences, read for the order body,
 * then replaced by the fetched profile.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.UpsertOrderResponse;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.languages.InitialsScreensActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PaymentSuccessActivity extends Activity {
    /**
     * Screen name passed to Utils.getScreenName when the screen view is logged in onResume.
     */
    public static final String PAGE_NAME = "buy_premium_payment_success";
    private static final String TAG = PaymentSuccessActivity.class.getSimpleName();
    @BindView(R.id.btnBackSearch)
    ImageButton backButton;
    @BindView(R.id.right_click)
    ImageView clickIcon;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.sub_title)
    TextView subTitleView;
    @BindView(R.id.start)
    TextView startButtonView;
    /**
     * Copied from Intent extras in onCreate and left null when the Intent has no extras;
     * org.json's put removes the key for a null value, so null fields are simply absent from the
     * order body.
     */
    private String orderId, amount, currency, receiptId, planId, durationTypeId;
    private boolean paymentCapture;
    private String paymentId, signature, email, userContact;
    /**
     * Profile whose name goes into the order body; it starts as the stored profile and is replaced
     * when updateMemberProfile fetches a fresh one.
     */
    private Member member;

    /**
     * Tapping the start layout takes the same exit path as the back key, so the profile refresh
     * and relaunch happen there too.
     */
    @OnClick(R.id.start_layout)
    public void continueLayout() {
        onBackPressed();
    }

    /**
     * Applies the app's chosen language before the base context is attached, so resources loaded
     * afterwards use it. The configuration comes from the app-wide resources rather than from
     * base, and Locale.setDefault changes the default locale for the whole process.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String lang = Util.getLocalizationString();
        Locale newLocale = new Locale(lang);
        Locale.setDefault(newLocale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(newLocale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(base);
    }

    /**
     * Starts InitialsScreensActivity as the root of a new, cleared task, which removes this screen
     * and everything beneath it from the back stack. The custom transition is skipped on devices
     * that Util.isNotchDevice reports.
     */
    private void launchPremium() {
        Intent intent = new Intent(this, InitialsScreensActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * super.onBackPressed() finishes this activity first; the profile request still starts
     * afterwards, and its callbacks perform the relaunch.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        updateMemberProfile();
    }

    /**
     * Posts the order body to the upsert-order endpoint, with the default query parameters and the
     * API key appended. A parsed response replaces the title only when it is non-empty; the
     * subtitle is replaced, or hidden when the description is empty. A parse exception or a
     * network error falls back to fixed success text.
     */
    private void makeJsonRequest(JSONObject jsonRequestData) {
        String memberApi = "https://api.app.example/pvrest-2/restapi/sales/upsertorder?";
        // The endpoint string ends in '?', so the parameters from Util.getDefaultParamsOld become
        // its query string.
        String utmQueryParms = memberApi + Util.getDefaultParamsOld();
        utmQueryParms = Util.appendApiKey(utmQueryParms);
        JsonObjectRequest updateMemberRequest = new JsonObjectRequest(Request.Method.POST, utmQueryParms, jsonRequestData, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    try {
                        UpsertOrderResponse upsertOrderResponse = (new Gson()).fromJson(response.toString(), UpsertOrderResponse.class);
                        if (upsertOrderResponse != null) {
                            if (!TextUtils.isEmpty(upsertOrderResponse.getTitle())) {
                                // Server text is parsed as HTML, so its markup is rendered rather
                                // than shown literally.
                                titleView.setText(Html.fromHtml(upsertOrderResponse.getTitle()));
                            }
                            if (!TextUtils.isEmpty(upsertOrderResponse.getDescription())) {
                                subTitleView.setText(Html.fromHtml(upsertOrderResponse.getDescription()));
                            } else {
                                subTitleView.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ex) {
                        titleView.setText("Congratulations, your payment is processed successfully");
                        subTitleView.setText("We are processing your order and if you are not able to access your premium account in 10 minutes, please contact our support team on +910000000000");
                        Timber.e(ex, "Error while updating the profile");
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                titleView.setText("Congratulations, your payment is processed successfully");
                subTitleView.setText("We are processing your order and if you are not able to access your premium account in 10 minutes, please contact our support team on +910000000000");
            }
        });
        // Volley delivers both callbacks on the main thread, which lets them set view text
        // directly.
        AppContext.getInstance().addToRequestQueue(updateMemberRequest);
    }

    /**
     * Fetches the member by the stored id and saves it to preferences before relaunching. An empty
     * stored id, a network error or a parsed response all lead to launchPremium.
     */
    private void updateMemberProfile() {
        String profileMemberId = UserSharedPref.getInstance().getMemberId();
        if (!TextUtils.isEmpty(profileMemberId)) {
            String memberApi = "https://api.app.example/pvrest-2/restapi/member/" + profileMemberId + "?";
            String utmQueryParms = memberApi + Util.getDefaultParamsOld();
            utmQueryParms = Util.appendApiKey(utmQueryParms);
            JsonObjectRequest updateMemberRequest = new JsonObjectRequest(Request.Method.GET, utmQueryParms, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response == null) {
                        return;
                    }
                    Gson gson = new Gson();
                    Member member = gson.fromJson(response.toString(), Member.class);
                    if (member != null) {
                        // Besides saving the profile to preferences, this replaces the activity's
                        // own member field used for the order's name.
                        PaymentSuccessActivity.this.member = member;
                        UserSharedPref.getInstance().putMemberProfile(member);
                    }
                    launchPremium();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    launchPremium();
                }
            });
            AppContext.getInstance().addToRequestQueue(updateMemberRequest);
        } else {
            launchPremium();
        }
    }

    /**
     * Builds the order JSON from the Intent fields plus the stored member and device ids, then
     * hands it to makeJsonRequest. The name is added only when the current profile has a non-empty
     * one. If any put throws JSONException, nothing is sent and the error is only logged.
     */
    private void upsetOrderRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("paymentId", paymentId);
            jsonObject.put("signature", signature);
            jsonObject.put("receiptId", receiptId);
            jsonObject.put("planId", planId);
            jsonObject.put("durationTypeId", durationTypeId);
            jsonObject.put("amount", amount);
            jsonObject.put("currency", currency);
            jsonObject.put("mobileNumber", userContact);
            if (member != null && !TextUtils.isEmpty(member.getName())) {
                jsonObject.put("name", member.getName());
            }
            jsonObject.put("memberId", UserSharedPref.getInstance().getMemberId());
            jsonObject.put("deviceId", UserSharedPref.getInstance().getDeviceId());
            makeJsonRequest(jsonObject);
        } catch (JSONException ex) {
            Timber.e(ex, "error");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A night-mode value of 0 selects the day theme and any other value the night theme; the
        // theme is set before setContentView so the inflated layout uses it.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_payment_succues);
        // Fills the @BindView fields and wires continueLayout; every view field is null until this
        // call.
        ButterKnife.bind(this);
        TypefaceUtils.setFontRegular(startButtonView, this);
        member = UserSharedPref.getInstance().getMemberProfile();
        if (getIntent() != null && getIntent().getExtras() != null) {
            amount = getIntent().getStringExtra("amount");
            currency = getIntent().getStringExtra("currency");
            receiptId = getIntent().getStringExtra("receipt.id");
            planId = getIntent().getStringExtra("plan.id");
            durationTypeId = getIntent().getStringExtra("duration.type.id");
            paymentCapture = getIntent().getBooleanExtra("payment.capture", false);
            paymentId = getIntent().getStringExtra("payment.id");
            orderId = getIntent().getStringExtra("order.id");
            signature = getIntent().getStringExtra("signature");
            email = getIntent().getStringExtra("email");
            userContact = getIntent().getStringExtra("user.contact");
        }

        // The order is recorded only when a payment id was passed in; without one, the layout's
        // default texts stay.
        if (!TextUtils.isEmpty(paymentId)) {
            upsetOrderRequest();
        }

        // The toolbar back button routes to the same onBackPressed exit as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Logs a screen view on every return to the foreground, not only when the screen is first
     * created.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String screenName = Utils.getScreenName(PAGE_NAME, null, null, null, null);
        AnalyticsHelper.getInstance().logScreenView(screenName, null);
    }
}
