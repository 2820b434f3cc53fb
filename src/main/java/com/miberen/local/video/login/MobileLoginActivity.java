/*
 * Handles sign-in for the app, either with a Google account or with a phone number confirmed by a
 * one-time PIN, and then routes the user on according to the "mobile.login.type" intent extra. For
 * Google, signIn launches the Google Sign-In intent, onActivityResult hands the result to
 * googleLogin, and googleLogin posts the account to the backend. For phone sign-in, requestOTP
 * validates the number and posts it, the response's token is stored, and the PIN view's listener
 * calls verifyOtp once six digits are typed. verifyOtp then posts token, PIN and number through
 * networkRequestForVerifyOtp. Both paths save the returned Member in UserSharedPref, set Firebase
 * user properties and call navigateToNextActivity.
 */
package com.miberen.local.video.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.FetchCommunityLocation;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.customviews.mobilelogincountrycode.IntlPhoneInput;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.views.main.viewholders.other.PromotionWebViewActivity;
import com.miberen.local.video.languages.InitialsScreensActivity;
import com.miberen.local.video.login.model.MobileLogin;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.miberen.local.video.member.DeviceProfile;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.newspayu.NewsPayUActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.timeline.NearbyOOHActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileLoginActivity extends AppCompatActivity {
    public static final String PAGE_NAME = "mobile_login";
    /**
     * Request code passed to startActivityForResult in signIn and matched in onActivityResult; any
     * value not used by another result of this activity works.
     */
    private static final int RC_SIGN_IN = 7;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Read once from the intent in onCreate. It selects the title and subtitle text, is sent as
     * the "type" parameter of every analytics event here, and picks the destination in
     * navigateToNextActivity.
     */
    private String mobileLoginType;
    private boolean isAppShare;
    /**
     * Set by requestOTP and sent by verifyOtp, so the verify request carries the number the PIN
     * was requested for. It stays empty if verifyOtp runs before any valid request.
     */
    private String phoneNumber = "";
    /**
     * Written by the PIN listener before verifyOtp reads it.
     */
    private String enteredOtp = "";
    private String otp = "";
    /**
     * Filled from the request-OTP response and sent back in the verify body. If no response has
     * arrived yet, the empty string is sent.
     */
    private String token = "";
    private String url;
    private String promoId;
    private String promoTitle;
    private String shareImageUrl;
    private String shareText;
    private Context mContext;
    /**
     * Shared loader shown before each network call and dismissed in both success and error
     * listeners. The isShowing checks keep a second call from stacking another loader.
     */
    private LoaderDialog loaderDialog;
    @BindView(R.id.back_btn)
    public ImageView backButton;
    @BindView(R.id.editMobileNumber)
    public IntlPhoneInput editMobileNumber;
    @BindView(R.id.enter_otp_layout)
    public LinearLayout enterOTPLayout;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.send_otp)
    public TextView sendOTP;
    @BindView(R.id.btnGoogle)
    Button googleLoginButton;
    @BindView(R.id.google_sign_card_view)
    CardView googleLoginView;
    @BindView(R.id.mobile_login_card_view)
    CardView mobileLoginCardView;
    @BindView(R.id.otp_text_hint)
    public TextView OTPHintText;
    @BindView(R.id.pinEntryEditText)
    public PinEntryEditText txtPinEntry;
    @BindView(R.id.mobile_login_sub_hint)
    public TextView mobileLoginSubHintTextView;
    @BindView(R.id.sub_title)
    public TextView subTitleTextView;

    private static String TAG = MobileLoginActivity.class.getSimpleName();

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale must be applied before super.attachBaseContext, because
        // applyOverrideConfiguration only takes effect before the base resources are created. The
        // default Locale is also changed, which affects locale-sensitive formatting across the
        // process.
        String lang = Util.getLocalizationString();
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(myLocale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Night mode is stored as an int where 0 means the day theme and any other value the night
        // theme. The theme must be set before setContentView inflates the layout.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        mContext = this;
        setContentView(R.layout.activity_mobile_login);
        // Binds the @BindView fields; it must follow setContentView, and every view access below
        // depends on it.
        ButterKnife.bind(this);
        TypefaceUtils.setFontSemiBold(googleLoginButton, this);
        editMobileNumber.requestFocus();

        // A missing "is.app.share" extra defaults to true; every other missing extra leaves its
        // field null.
        if (getIntent() != null) {
            mobileLoginType = getIntent().getStringExtra("mobile.login.type");
            url = getIntent().getStringExtra("link");
            promoId = getIntent().getStringExtra("promo.id");
            isAppShare = getIntent().getBooleanExtra("is.app.share", true);
            shareImageUrl = getIntent().getStringExtra("image.url");
            promoTitle = getIntent().getStringExtra("promo.title");
            shareText = getIntent().getStringExtra("share.text");
        }

        if ("signup".equals(mobileLoginType) || "posting".equals(mobileLoginType)) {
            title.setText(getResources().getString(R.string.please_enter_mobile_number));
        } else if ("invite".equals(mobileLoginType)) {
            title.setText(getResources().getString(R.string.please_login_for_invite));
        } else if ("locad".equals(mobileLoginType)) {
            title.setText(getResources().getString(R.string.please_login_for_locad));
        }

        title.setText(getResources().getString(R.string.please_signup_or_login));
        subTitleTextView.setVisibility(View.GONE);
        // The subtitle appears only when the note text is enabled. "locad" gets its own text,
        // "signup" and "posting" share another, and every other type, including null, gets the
        // generic note.
        if(Util.isMobileLoginNoteTextEnabled()) {
            subTitleTextView.setVisibility(View.VISIBLE);
            if ("locad".equals(mobileLoginType)) {
                subTitleTextView.setText(Html.fromHtml(getString(R.string.takephoto_and_earn_money_subtitle)));
            } else if ("signup".equals(mobileLoginType) || "posting".equals(mobileLoginType)) {
                subTitleTextView.setText(Html.fromHtml(getString(R.string.mobile_login_signup_subtitle)));
            } else {
                subTitleTextView.setText(Html.fromHtml(getString(R.string.mobile_note_text)));
            }
        } else {
            subTitleTextView.setVisibility(View.GONE);
        }

        TypefaceUtils.setFontRegular(sendOTP, this);
        // Clearing the transformation method removes any transform set in the layout, such as
        // all-caps, so the label shows exactly as written.
        sendOTP.setTransformationMethod(null);
        loaderDialog = LoaderDialog.getInstance();
        txtPinEntry.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                enteredOtp = str.toString();
                // Verification starts only once exactly six characters are entered, so partial
                // input never reaches the server.
                if (!TextUtils.isEmpty(enteredOtp) && enteredOtp.length() == 6) {
                    verifyOtp();
                }
            }
        });

        // Logged on every creation, including recreation after a configuration change.
        Bundle bundle = new Bundle();
        bundle.putString("type", mobileLoginType);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("mobile_login_init"), bundle);

        // Requests the email and id scopes. googleLogin rejects accounts without an id, and it
        // sends the email to the backend.
        mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestId()
                        .build());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the Google sign-in result is handled here; other request codes are ignored.
        // getSignedInAccountFromIntent returns a Task whose failure surfaces as an ApiException in
        // googleLogin.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            googleLogin(task);
        }
    }

    /**
     * Turns the sign-in Task into a backend login. On an ApiException it logs
     * "google_login_error_<status code>" and stops. With an account that has an id, it sends a
     * JSON body to the backend. Without an id, it logs "google_login_error_uid".
     */
    private void googleLogin(Task<GoogleSignInAccount> task) {
        GoogleSignInAccount account = null;

        try {
            // If getResult throws, the failure is reported in the catch block and the method
            // returns there.
            account = task.getResult(ApiException.class);
        } catch (ApiException e) {
            // Google Sign In failed, update UI appropriately
            Toast.makeText(mContext, "Failed to login", Toast.LENGTH_SHORT).show();
            Log.w(TAG, "Failed to login - " + e.getStatusCode());

            Bundle bundle = new Bundle();
            bundle.putString("type", mobileLoginType);
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("google_login_error_" + e.getStatusCode()), bundle);
            return;
        }

        // An account with an empty id is handled like a failure, because the backend body keys on
        // "uid".
        if (account != null && !TextUtils.isEmpty(account.getId())) {
            // The phone login card is hidden while the Google login request is in flight. It is
            // shown again if the request fails.
            mobileLoginCardView.setVisibility(View.INVISIBLE);
            mobileLoginSubHintTextView.setVisibility(View.INVISIBLE);

            // Built field by field. If a put throws JSONException, the catch below only prints it,
            // and the request still goes out with the fields added so far.
            JSONObject googleLoginJsonObject = new JSONObject();
            try {
                googleLoginJsonObject.put("uid", account.getId());
                googleLoginJsonObject.put("displayName", account.getDisplayName());
                googleLoginJsonObject.put("email", account.getEmail());
                googleLoginJsonObject.put("authCode", account.getServerAuthCode());
                googleLoginJsonObject.put("appId", "25");

                // The device id is taken from the first non-empty source, in this order: stored
                // member profile, stored device profile, then AppContext.getMemberDeviceId().
                Member member = UserSharedPref.getInstance().getMemberProfile();
                String deviceId = null;
                if(member != null) {
                    deviceId = member.getDeviceId();
                }
                if(TextUtils.isEmpty(deviceId)) {
                    DeviceProfile deviceProfile = UserSharedPref.getInstance().getDeviceProfile();
                    if(deviceProfile != null) {
                        deviceId = deviceProfile.getId();
                    }
                }
                if(TextUtils.isEmpty(deviceId)) {
                    deviceId = AppContext.getMemberDeviceId();
                }
                googleLoginJsonObject.put("deviceId", deviceId);

                // Getting the photo is wrapped separately so that a failure there does not abort
                // the body. When there is no photo, personPhotoUrl stays null, and JSONObject.put
                // with a null value removes the key, so the body then has no "imageUrl".
                String personPhotoUrl = null;
                try {
                    Uri personPhoto = account.getPhotoUrl();
                    if(personPhoto != null) {
                        personPhotoUrl = personPhoto.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                googleLoginJsonObject.put("imageUrl", personPhotoUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Default query parameters are appended first and the API key last by
            // Util.appendApiKey. The same scheme builds the request-OTP and validate URLs below.
            final String url = Util.appendApiKey("https://api.app-backend.example/pvrest-2/restapi/auth/google2/mobile?"
                    + Util.getDefaultParamsOld());
            if (!loaderDialog.isShowing()) {
                loaderDialog.showLoading(mContext);
            }

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, googleLoginJsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (loaderDialog != null) {
                                loaderDialog.dismissLoader();
                            }

                            Bundle bundle = new Bundle();
                            bundle.putString("type", mobileLoginType);

                            // Both branches dismiss the loader first, so a failed response never
                            // leaves it on screen.
                            if (response == null) {
                                Toast.makeText(mContext, "Failed to login", Toast.LENGTH_SHORT).show();
                                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("google_login_failed"), bundle);
                            } else {
                                // The whole response is mapped onto Member with Gson. On success,
                                // the login type 3 is stored beside the profile, while the phone
                                // path stores 4. Navigation happens only when parsing yields a
                                // member.
                                Member member = new Gson().fromJson(response.toString(), Member.class);
                                if (member != null) {
                                    UserSharedPref.getInstance().putMemberProfile(member);
                                    UserSharedPref.getInstance().putUserLogInType(3);
                                    Toast.makeText(mContext, "Logged in successfully", Toast.LENGTH_SHORT).show();
                                    setFirebaseUserAttributes(member);
                                    navigateToNextActivity();
                                }
                                // Runs for every non-null response, whether or not a Member was
                                // produced.
                                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("google_login_successful"), bundle);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (loaderDialog != null) {
                        loaderDialog.dismissLoader();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("type", mobileLoginType);

                    Toast.makeText(mContext, "Failed to login", Toast.LENGTH_SHORT).show();
                    AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("google_login_failed"), bundle);
                    mobileLoginCardView.setVisibility(View.VISIBLE);
                    mobileLoginSubHintTextView.setVisibility(View.VISIBLE);
                }
            });

            AppContext.getInstance().addToRequestQueue(jsonObjReq);
        } else {
            Toast.makeText(mContext, "Failed to login", Toast.LENGTH_SHORT).show();
            Bundle bundle = new Bundle();
            bundle.putString("type", mobileLoginType);
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("google_login_error_uid"), bundle);
            Log.w(TAG, "Failed to login");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // The close animation is skipped when Util.isNotchDevice reports true, the same rule used
        // for the forward transitions below.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }

        super.onBackPressed();
    }

    @OnClick({R.id.back_btn, R.id.send_otp, R.id.btnGoogle})
    public void onButtonClicked(View v) {
        // ButterKnife routes clicks from the three bound ids here. Ids not listed fall through the
        // switch without effect.
        switch (v.getId()) {
            case R.id.send_otp:
                requestOTP();
                break;
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.btnGoogle:
                signIn();
                break;
        }
    }

    /**
     * The result comes back asynchronously through onActivityResult with RC_SIGN_IN. If the client
     * is null, a tap does nothing.
     */
    private void signIn() {
        // Sign in
        if (mGoogleSignInClient != null) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void requestOTP() {
        // Reading the number and its parsed country code may throw. The catch leaves the values
        // null, and a null number then fails the check below with a toast.
        String mobileNumber = null;
        String countryCode = null;
        try {
            mobileNumber = editMobileNumber.getNumber();
            countryCode = Integer.toString(editMobileNumber.getPhoneNumber().getCountryCode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Validation is two-stage: an empty number or one rejected by Utils.isValidMobileNumber
        // stops here with a message, before any state changes.
        if (TextUtils.isEmpty(mobileNumber) || !Utils.isValidMobileNumber(mobileNumber)) {
            Toast.makeText(mContext, "Please enter a correct mobile number", Toast.LENGTH_SHORT).show();
            return;
        }

        String deviceId = AppContext.getMemberDeviceId();
        // An empty app device id is replaced with the constant "2", so the request always carries
        // some device id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "2";
        }

        if (!TextUtils.isEmpty(mobileNumber)) {
            phoneNumber = mobileNumber;
        }

        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(deviceId)) {
            return;
        }

        // Checked before the loader appears, so an offline tap shows only the connection message.
        if (!Util.isConnectedToNetwork(mContext)) {
            Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(mContext);
        }

        // The inner overload throws only while building the JSON body. In that case no request is
        // queued, so the loader shown just above is not dismissed by any listener.
        try {
            requestOTP(mobileNumber, deviceId, countryCode);
        } catch (Exception e) {
            Toast.makeText(mContext, "Failed to request OTP", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts mobileNumber, deviceId and countryCode as JSON. On success it stores the returned
     * token and reveals the PIN entry. The countryCode is the parsed country calling code as a
     * decimal string, for example 91 becomes "91", or null if parsing failed earlier.
     */
    private void requestOTP(String mobileNumber, String deviceId, final String countryCode) throws Exception {
        JSONObject obj = new JSONObject();
        obj.put("mobileNumber", mobileNumber);
        obj.put("deviceId", deviceId);
        obj.put("countryCode", countryCode);

        final String url = Util.appendApiKey("https://api.app-backend.example/pvrest-2/restapi/member/requestotp?"
                + Util.getDefaultParamsOld());

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (loaderDialog != null) {
                            loaderDialog.dismissLoader();
                        }

                        // A null body leaves the screen unchanged, with the PIN entry still
                        // hidden.
                        if (response == null) {
                            return;
                        }

                        try {
                            // Gson parsing and the view changes each have their own catch, so a
                            // malformed response is logged and never crashes the callback.
                            MobileLogin mobileLoginResponse = new Gson().fromJson(response.toString(), MobileLogin.class);
                            if (mobileLoginResponse != null) {
                                try {
                                    if (!TextUtils.isEmpty(mobileLoginResponse.getToken())) {
                                        // The token is kept both in this activity, for verifyOtp,
                                        // and in CountrySharedPreference. An empty token keeps the
                                        // previous value.
                                        token = mobileLoginResponse.getToken();
                                        CountrySharedPreference.getInstance().saveToken(mobileLoginResponse.getToken());
                                    }
                                    // Showing the PIN layout and hiding the Google card switches
                                    // the screen to the PIN step. The PIN listener can only fire
                                    // once this layout is visible.
                                    OTPHintText.setVisibility(View.VISIBLE);
                                    enterOTPLayout.setVisibility(View.VISIBLE);
                                    googleLoginView.setVisibility(View.INVISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }

                // A message appears only when there was no HTTP response and the device is
                // offline. Server error responses dismiss the loader without any message.
                NetworkResponse response = error.networkResponse;

                if (response == null) {
                    if (!Util.isConnectedToNetwork(mContext)) {
                        Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
        AppContext.getInstance().addToRequestQueue(jsonObjReq);

        // Logged as soon as the request is queued, before its outcome is known.
        Bundle bundle = new Bundle();
        bundle.putString("type", mobileLoginType);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("mobile_login_otp_request"), bundle);
    }

    private void verifyOtp() {
        // The PIN listener only calls this with six characters, so the empty-input branch clears
        // the PIN view and asks for another try.
        if (TextUtils.isEmpty(enteredOtp)) {
            txtPinEntry.setText(null);
            Toast.makeText(mContext, "Invalid OTP. Please try again", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!Util.isConnectedToNetwork(mContext)) {
            Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!loaderDialog.isShowing()) {
            loaderDialog.showLoading(mContext);
        }

        // The device id comes from the stored member profile when one exists, otherwise it is the
        // constant "2". This differs from requestOTP, which prefers
        // AppContext.getMemberDeviceId().
        Member member = UserSharedPref.getInstance().getMemberProfile();
        String deviceId = "2";
        if(member != null) {
            deviceId = member.getDeviceId();
        }

        // Token and phoneNumber come from the earlier requestOTP round, so the server can match
        // this PIN to that request. A put failure is only printed, and the request is still sent.
        JSONObject obj = new JSONObject();
        try {
            obj.put("token", token);
            obj.put("pin", enteredOtp);
            obj.put("mobileNumber", phoneNumber);
            obj.put("deviceId", deviceId);
            obj.put("location", null);
            obj.put("longitude", null);
            obj.put("latitude", null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        networkRequestForVerifyOtp(obj);
    }

    /**
     * Posts the PIN body to the phone-auth validate endpoint. A parsed Member completes the login:
     * the profile is stored, the community location is refreshed and the user is navigated onward.
     */
    private void networkRequestForVerifyOtp(JSONObject obj) {
        final String url = Util.appendApiKey("https://api.app-backend.example/pvrest-2/restapi/member/phoneauth/validate?"
                + Util.getDefaultParamsOld());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (loaderDialog != null) {
                                loaderDialog.dismissLoader();
                            }

                            if (response == null) {
                                Toast.makeText(mContext, "Failed to login", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // Logged for any non-null response, before the body is checked for a
                            // valid member.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", mobileLoginType);
                            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("mobile_login_verified_otp"), bundle);

                            Member member = new Gson().fromJson(response.toString(), Member.class);
                            if (member != null) {
                                UserSharedPref.getInstance().putMemberProfile(member);
                                // Stores login type 4 for the phone path, where the Google path
                                // stores 3. The community location is updated only after the
                                // profile is saved, so that step runs with the new member in
                                // place.
                                UserSharedPref.getInstance().putUserLogInType(4);
                                FetchCommunityLocation fetchCommunityLocation = new FetchCommunityLocation();
                                fetchCommunityLocation.updateCommunityLocation();
                                Toast.makeText(mContext, "Logged in successfully", Toast.LENGTH_SHORT).show();
                                setFirebaseUserAttributes(member);
                                navigateToNextActivity();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderDialog != null) {
                    loaderDialog.dismissLoader();
                }

                // As with the OTP request, only the offline case gives feedback. A wrong PIN
                // rejected with an HTTP error just dismisses the loader, leaving the PIN view for
                // another attempt.
                NetworkResponse response = error.networkResponse;
                if (response == null) {
                    if (!Util.isConnectedToNetwork(mContext)) {
                        Toast.makeText(mContext, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        AppContext.getInstance().addToRequestQueue(jsonObjReq);

        // Marks that a verification was sent; "mobile_login_verified_otp" above marks a non-null
        // reply.
        Bundle bundle = new Bundle();
        bundle.putString("type", mobileLoginType);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("mobile_login_verify_otp"), bundle);
    }

    private void navigateToNextActivity() {
        // Destination by type: "invite" goes to the promotion page, "locad" to the nearby screen,
        // "login" to the initial screens. Any other value, including "signup", "posting" and null,
        // returns RESULT_OK to the caller through callIntent.
        if ("invite".equals(mobileLoginType)) {
            navigateToInviteWebView();
        } else if ("locad".equals(mobileLoginType)) {
            navigateToNearbyOOHActivity();
        } else if ("login".equals(mobileLoginType)) {
            navigateToIntialScreenActivity();
        } else {
            callIntent();
        }
    }

    /**
     * Returns the launching intent unchanged as the result data, so a caller that used
     * startActivityForResult can read back its own extras.
     */
    private void callIntent() {
        setResult(RESULT_OK, getIntent());
        finish();
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    private void navigateToInviteWebView() {
        // Links containing the same host as the API endpoints open in the in-app promotion web
        // view, which gets the original extras plus the source page and the member's stored mobile
        // number when one exists.
        if (url != null && url.contains("app-backend.example/")) {
            Intent intent = new Intent(this, PromotionWebViewActivity.class);
            intent.putExtra("promo.id", promoId);
            intent.putExtra("link", url);
            intent.putExtra("is.app.share", isAppShare);
            intent.putExtra("source.page", "mobile_login");
            intent.putExtra("image.url", shareImageUrl);
            intent.putExtra("promo.title", promoTitle);
            intent.putExtra("share.text", shareText);
            Member member = UserSharedPref.getInstance().getMemberProfile();
            if (member != null && !TextUtils.isEmpty(member.getMobileNumber())) {
                intent.putExtra("mobile.number", member.getMobileNumber());
            }
            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
            // PromotionWebViewActivity in the task instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
            if (!Util.isNotchDevice(this)) {
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        } else {
            // Every other link, including a null url, opens in a Custom Tab after
            // Utils.deriveWebviewUrl rewrites it. WebviewFallback handles devices without Custom
            // Tabs support.
            finish();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            CustomTabActivityHelper.openCustomTab(
                    this, customTabsIntent, Uri.parse(Utils.deriveWebviewUrl(url, null)), new WebviewFallback());
        }
    }

    /**
     * Used for the "login" type, and finish removes this screen from the back stack.
     */
    private void navigateToIntialScreenActivity() {
        startActivity(new Intent(this, InitialsScreensActivity.class));
        finish();
    }

    private void navigateToHomeActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Used for the "locad" type, with the same notch-dependent transition as the invite web view.
     */
    private void navigateToNearbyOOHActivity() {
        startActivity(new Intent(this, NearbyOOHActivity.class));
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    private void navigateToNewsPayUActivity() {
        startActivity(new Intent(this, NewsPayUActivity.class));
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Labels the current analytics user with the member's role id and id, so later Firebase events
     * can be split by these properties. Failures are only printed, so a login is never blocked by
     * analytics.
     */
    private void setFirebaseUserAttributes(Member member) {
        if (member == null) {
            return;
        }
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppContext.getInstance());
            firebaseAnalytics.setUserProperty("member_role_id", member.getRoleId());
            firebaseAnalytics.setUserProperty("member_id", member.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
