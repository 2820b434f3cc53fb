/*
 * Shows the premium plans fetched from the server, creates a sales order for the plan the user
 * taps, and opens a Razorpay checkout for that order. onCreate requests the plan list, onResponse
 * fills a horizontal DiscreteScrollView, and the adapter calls onItemClicked. That call runs
 * requestOrder, then makeJsonRequest, then startPayment. The order reply is stored in shared
 * fields (amount, currency, receipt, plan, duration type, order id). Checkout later reads them
 * through onPaymentSuccess or onPaymentError, so these callbacks only carry useful data after an
 * order reply has arrived.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.PlansObject;
import com.miberen.local.video.community.model.PremiumPlansResponse;
import com.miberen.local.video.community.model.RequestOrderResponse;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.views.scrollview.transform.ScaleTransformer;
import com.miberen.local.video.home.views.scrollview.viewholders.DSVOrientation;
import com.miberen.local.video.home.views.scrollview.viewholders.DiscreteScrollView;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.pagination.OnItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Activity class-payment plans selection.
 */
public class PaymentPlansSelectionActivity extends Activity implements ResponseHandler.ResponseHandlerListener, PaymentResultWithDataListener, OnItemClickListener {

    /**
     * Screen name passed to Utils.getScreenName when onResume logs the screen view.
     */
    public static final String PAGE_NAME = "buy_premium_plan_detail";
    private static String TAG = PaymentPlansSelectionActivity.class.getSimpleName();

    /**
     * The five bound view fields are null until ButterKnife.bind runs in onCreate, so no method
     * may touch them earlier.
     */
    @BindView(R.id.recycler_view)
    DiscreteScrollView recyclerView;

    @BindView(R.id.child_progressbar)
    ProgressBar progressBarView;

    @BindView(R.id.tv_no_postData)
    TextView noPostsData;

    @BindView(R.id.title)
    TextView titleView;

    @BindView(R.id.auto_payment_box)
    CheckBox autoPayment;

    private PaymentPlansRecyclerViewAdapter adapter;
    /**
     * Starts true and follows the auto-payment checkbox afterwards; requestOrder reads it, so the
     * box's state at tap time decides the order type.
     */
    private boolean isSubscription = true;
    /**
     * These order fields are written only by the order reply in makeJsonRequest and read by
     * startPayment, the payment callbacks and trackFailedPayment, so they always describe the most
     * recent order reply.
     */
    private boolean paymentCaptureValue;
    private String amountValue;
    private String currencyValue;
    private String receiptIdValue;
    private int planId;
    private int durationTypeId;
    private String orderId;
    /**
     * Profile loaded once in onCreate; it may be null, so every reader checks it before using
     * email, mobile number or name.
     */
    private Member member;

    /**
     * Posts the order body built by requestOrder and turns the reply into the order fields, then
     * opens checkout with them; nothing reaches checkout if the reply parses to null.
     */
    private void makeJsonRequest(JSONObject jsonRequest) {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }
        // The endpoint gets the app's default query parameters appended before the API key is
        // added.
        final String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/sales/requestorder?" + Util.getDefaultParamsOld());
        JsonObjectRequest jsObjRequest =
                new JsonObjectRequest(Request.Method.POST, url, jsonRequest, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The reply is re-serialised to a string so Gson can map it onto
                        // RequestOrderResponse.
                        Gson gson = new Gson();
                        String jsonString = response.toString();
                        RequestOrderResponse requestOrderResponse = gson.fromJson(jsonString, RequestOrderResponse.class);
                        if (requestOrderResponse != null) {
                            paymentCaptureValue = requestOrderResponse.isPaymentCapture();
                            // An empty amount, currency, receipt or id leaves the field at its
                            // earlier value: null on the first order, or the previous order's
                            // value.
                            if (!TextUtils.isEmpty(requestOrderResponse.getAmount())) {
                                amountValue = requestOrderResponse.getAmount();
                            }
                            if (!TextUtils.isEmpty(requestOrderResponse.getCurrency())) {
                                currencyValue = requestOrderResponse.getCurrency();
                            }
                            if (!TextUtils.isEmpty(requestOrderResponse.getReceiptId())) {
                                receiptIdValue = requestOrderResponse.getReceiptId();
                            }


                            // Plan and duration type are ints from the reply and are always
                            // overwritten, unlike the string fields above.
                            planId = requestOrderResponse.getPlanId();
                            durationTypeId = requestOrderResponse.getDurationTypeId();

                            if (!TextUtils.isEmpty(requestOrderResponse.getId())) {
                                orderId = requestOrderResponse.getId();
                            }

                            // Reads the fields just set, so the order details sent to checkout
                            // match what the callbacks will later report.
                            startPayment(amountValue, currencyValue, receiptIdValue, planId, durationTypeId, orderId);

                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });

        // Volley delivers the listener on the main thread, so the field writes above do not race
        // with the payment callbacks.
        AppContext.getInstance().addToRequestQueue(jsObjRequest);

    }

    /**
     * Loads the plan list through ResponseHandler; the result comes back to onResponse tagged
     * PREMIUM_PLANS, which is how onResponse tells it apart.
     */
    private void premiumPlansRequest() {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }
        String url = "https://api.videoapp.example/pvrest-2/restapi/sales/premiumplans?";
        url = url + Util.getDefaultParamsOld();
        ResponseHandler responseHandler = new ResponseHandler(this);
        responseHandler.setClazz(PremiumPlansResponse.class);
        responseHandler.setListener(this);
        responseHandler.setType(ResponseTypes.PREMIUM_PLANS);
        // Offline, no request is made: the spinner is hidden and the empty-state text shows the
        // network message as well as a toast.
        if (Util.isConnectedToNetwork(this)) {
            responseHandler.makeRequest(url);
        } else {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.please_check_network);
            Util.displayNoNetworkToast(this);
        }
    }

    /**
     * Builds the order body from the tapped plan plus the stored member and device ids. amount is
     * a decimal string and is sent multiplied by 100 as a double, for example "199.5" becomes
     * 19950.0.
     */
    private void requestOrder(String amount, String currencyValue, String planId, int durationTypeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberId", UserSharedPref.getInstance().getMemberId());
            jsonObject.put("deviceId", UserSharedPref.getInstance().getDeviceId());
            jsonObject.put("planId", planId);
            jsonObject.put("durationTypeId", durationTypeId);
            // Sends the checkbox-driven flag, so unticking the box before tapping a plan requests
            // a one-time order.
            jsonObject.put("isSubscription", isSubscription);
            jsonObject.put("amount", Double.parseDouble(amount) * 100);
            jsonObject.put("currency", currencyValue);
            makeJsonRequest(jsonObject);
        } catch (JSONException e) {
            Timber.e(e, "error");
        }
    }

    /**
     * Binds the plans to the carousel; it needs a non-null list, and onResponse only calls it with
     * a non-empty one.
     */
    private void setupRecyclerView(List<PlansObject> postsList) {
        noPostsData.setVisibility(View.GONE);

        recyclerView.setOrientation(DSVOrientation.HORIZONTAL);

        // Snap animation between items takes 350 ms.
        recyclerView.setItemTransitionTimeMillis(350);
        adapter = new PaymentPlansRecyclerViewAdapter(this, postsList);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // With several plans both scales are 1, so no item shrinks. With one plan the minimum
        // scale is 0.9 instead.
        if (postsList.size() > 1) {
            recyclerView.setItemTransformer(new ScaleTransformer.Builder()
                    .setMaxScale(1f)
                    .setMinScale(1f)
                    .build());
        } else {
            recyclerView.setItemTransformer(new ScaleTransformer.Builder()
                    .setMaxScale(1f)
                    .setMinScale(0.9f)
                    .build());
        }
    }

    /**
     * Reports a failed checkout to the server using the current order fields plus the contact
     * number from the payment data; the name is added only when the profile has one.
     */
    private void trackFailedPayment(PaymentData paymentData) {
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("orderId", orderId);
            jsonRequest.put("receiptId", receiptIdValue);
            jsonRequest.put("planId", planId);
            jsonRequest.put("durationTypeId", durationTypeId);
            jsonRequest.put("amount", amountValue);
            jsonRequest.put("currency", currencyValue);
            // paymentData comes from the checkout callback and is dereferenced here; any exception
            // it raises is caught by onPaymentError's handler.
            jsonRequest.put("mobileNumber", paymentData.getUserContact());
            if (member != null && !TextUtils.isEmpty(member.getName())) {
                jsonRequest.put("name", member.getName());
            }
            jsonRequest.put("memberId", UserSharedPref.getInstance().getMemberId());
            jsonRequest.put("deviceId", UserSharedPref.getInstance().getDeviceId());

            // The request is sent and its reply is not used.
            final String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/sales/failedpayment?" + Util.getDefaultParamsOld());
            JsonObjectRequest jsObjRequest =
                    new JsonObjectRequest(Request.Method.POST, url, jsonRequest, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
            AppContext.getInstance().addToRequestQueue(jsObjRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.e(e, "error");
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Builds a Locale from the app's language string and makes it the process default before
        // any resources are read.
        String languageString = Util.getLocalizationString();
        Locale myLocale = new Locale(languageString);
        Locale.setDefault(myLocale);
        Resources res = AppContext.getInstance().getResources();
        Configuration config = res.getConfiguration();
        // Changes the configuration object taken from the app-wide Resources, then applies it as
        // this activity's override.
        config.setLocale(myLocale);
        // applyOverrideConfiguration must run before the activity's resources are first used,
        // which is why it comes before super.attachBaseContext.
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.back_btn)
    public void backButtonView() {
        onBackPressed();
    }

    /**
     * Both the back button and the system back key come here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The custom exit animation is skipped on notch devices, which keep the default
        // transition.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the inflated layout uses it; night mode
        // value 0 picks the day theme and any other value the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_payment_plans_selection);
        // Fills the @BindView fields and wires the back button; it must follow setContentView
        // because binding looks views up in the inflated layout.
        ButterKnife.bind(this);
        TypefaceUtils.setFontRegular(autoPayment, this);

        //Getting the member object
        member = UserSharedPref.getInstance().getMemberProfile();
        // The checkbox is shown only when auto-renewal is enabled.
        if (Util.isAutoRenewalEnabled()) {
            autoPayment.setVisibility(View.VISIBLE);
        } else {
            autoPayment.setVisibility(View.GONE);
        }

        // Started before the checkbox listener is set; the request is asynchronous, so its reply
        // cannot arrive before that listener exists.
        premiumPlansRequest();

        autoPayment.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSubscription = true;
                } else {
                    isSubscription = false;
                }
            }
        });
    }

    /**
     * Called by the plan adapter when a plan is tapped. It starts the order request and logs a
     * request_order event with the plan id, duration type and amount.
     */
    @Override
    public void onItemClicked(String amount, String currencyValue, String planId, int durationTypeId) {
        requestOrder(amount, currencyValue, planId, durationTypeId);
        final Bundle bundle = new Bundle();
        bundle.putString("id", planId);
        bundle.putString("type", Integer.toString(durationTypeId));
        bundle.putString("amount", amount);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("request_order"), bundle);
    }

    /**
     * Checkout failure: shows a toast, logs a failed payment_status event from the stored order
     * fields, and reports the failure to the server. Any exception is only logged, so the activity
     * stays open.
     */
    @Override
    public void onPaymentError(int errorCode, String errorDescription, PaymentData paymentData) {
        try {
            Toast.makeText(PaymentPlansSelectionActivity.this, getString(R.string.payment_error), Toast.LENGTH_SHORT).show();
            final Bundle bundle = new Bundle();
            bundle.putString("id", Integer.toString(this.planId));
            bundle.putString("type", Integer.toString(durationTypeId));
            // The order id here comes from checkout's payment data, not from the stored orderId
            // field.
            bundle.putString("order_id", paymentData.getOrderId());
            bundle.putString("amount", amountValue);
            bundle.putString("status", "failed");
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("payment_status"), bundle);
            trackFailedPayment(paymentData);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }

    /**
     * Checkout success: hands the payment id, signature, user details and stored order fields to
     * PaymentSuccessActivity, then logs a success payment_status event.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        try {
            Toast.makeText(PaymentPlansSelectionActivity.this, getString(R.string.payment_success), Toast.LENGTH_SHORT).show();
            Intent i = new Intent(PaymentPlansSelectionActivity.this, PaymentSuccessActivity.class);
            i.putExtra("payment.id", razorpayPaymentID);
            i.putExtra("order.id", paymentData.getOrderId());
            i.putExtra("signature", paymentData.getSignature());
            i.putExtra("email", paymentData.getUserEmail());
            i.putExtra("user.contact", paymentData.getUserContact());
            i.putExtra("amount", amountValue);
            i.putExtra("currency", currencyValue);
            i.putExtra("receipt.id", receiptIdValue);
            // Plan and duration type are passed as strings, while payment.capture stays a boolean.
            i.putExtra("payment.capture", paymentCaptureValue);
            i.putExtra("plan.id", Integer.toString(this.planId));
            i.putExtra("duration.type.id", Integer.toString(durationTypeId));
            startActivity(i);
            if (!Util.isNotchDevice(this)) {
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }

            final Bundle bundle = new Bundle();
            bundle.putString("id", Integer.toString(this.planId));
            bundle.putString("type", Integer.toString(durationTypeId));
            bundle.putString("payment_id", razorpayPaymentID);
            bundle.putString("order_id", paymentData.getOrderId());
            bundle.putString("amount", amountValue);
            bundle.putString("status", "success");
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("payment_status"), bundle);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    /**
     * Handles the plan-list reply. A null object shows the no-plans message, whatever the type.
     */
    @Override
    public void onResponse(Object responseObj, int type) {
        if (responseObj == null) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_plans_found);
            return;
        }

        // Only PREMIUM_PLANS replies are handled; any other type is ignored and leaves the spinner
        // as it was.
        if (type == ResponseTypes.PREMIUM_PLANS) {
            PremiumPlansResponse premiumPlansResponse = (PremiumPlansResponse) responseObj;
            // A non-empty plan list shows the title, checkbox and carousel. A null or empty list
            // shows the no-plans text instead.
            if (!CollectionUtils.isEmpty(premiumPlansResponse.getPlans())) {
                titleView.setVisibility(View.VISIBLE);
                autoPayment.setVisibility(View.VISIBLE);
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
                noPostsData.setVisibility(View.GONE);
                noPostsData.setText(R.string.no_plans_found);
                setupRecyclerView(premiumPlansResponse.getPlans());
            } else {
                if (progressBarView != null) {
                    progressBarView.setVisibility(View.GONE);
                }
                noPostsData.setVisibility(View.VISIBLE);
                noPostsData.setText(R.string.no_plans_found);
            }
        }
    }

    /**
     * Logs a screen view each time the activity comes to the front, not only on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(PAGE_NAME, null, null, null, null), null);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int requestType) {

    }

    /**
     * Opens the Razorpay checkout for the server-created order. The amount must be a decimal
     * string and is scaled by 100 as in requestOrder. The checkout result comes back through
     * onPaymentSuccess or onPaymentError on this activity.
     */
    public void startPayment(String amount, String currencyValue, String receiptIdValue, int planId, int durationTypeId, String orderId) {
        final Checkout co = new Checkout();

        // Release payment key
        co.setKeyID(Util.getReleasePaymentKeyId());

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Local Star");
            options.put("description", Util.getDescriptionPaymentText());
            // Passing the server's order id links this checkout to the order created in
            // makeJsonRequest.
            options.put("order_id", orderId);
            options.put("currency", currencyValue);
            options.put("amount", Double.parseDouble(amount) * 100);
            JSONObject preFill = new JSONObject();
            // Email and contact are prefilled only when the profile has them; otherwise an empty
            // prefill object is sent.
            if (member != null) {
                if (!TextUtils.isEmpty(member.getEmail())) {
                    preFill.put("email", member.getEmail());
                }
                if (!TextUtils.isEmpty(member.getMobileNumber())) {
                    preFill.put("contact", member.getMobileNumber());
                }
            }
            options.put("prefill", preFill);
            co.open(this, options);
        } catch (Exception e) {
            // Any failure, including a null or non-numeric amount, shows a toast with the
            // exception message appended, and checkout does not open.
            Toast.makeText(this, "Sorry, unable to process your payment" + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
