/*
 * Builds the rating dialog from a RateUsPModel: onCreate sorts the model's child actions into one
 * positive and one negative entry. It then lets updateRatingHelper react to the bar on every
 * rating change. Network calls go through DetailResponse or a Volley POST and come back through
 * onResponse or onErrorResponse, usually after the dialog has already been dismissed. The
 * requestType and storeOpened fields carry state from the moment a request is sent to those
 * callbacks. The loader shown before each request is hidden only in the callbacks or in a catch
 * block.
 */
package com.miberen.local.video.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.volleyrequest.DetailResponse;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Rate-us popup. Ratings of 4 or 5 report the positive action and open the store listing at once;
 * 1 to 3 reveal comment and phone fields for feedback; submitting it and cancel report the
 * negative action.
 */
public class AppRatingDialog extends Dialog implements DetailResponse.HandlerListener,
        RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    private Context context;
    /**
     * Supplies the popup id, the title and the child actions that become positiveAction and
     * negativeAction.
     */
    private RateUsPModel response;

    /**
     * Set in onCreate by scanning the child actions, and they stay null when no child carries a
     * matching action.
     */
    private RateUsChildPModel positiveAction, negativeAction;

    private TextView ratingbarHelperTextView;


    private TextView ratingTitleTextView;
    private AppCompatRatingBar ratingBar;
    private TextInputEditText commentEditText, mobileNumberEditText;
    private static final String TAG = AppRatingDialog.class.getSimpleName();

    private TextView submitText, cancelText;
    /**
     * These codes are passed to DetailResponse.setType, which hands them back as responseType in
     * onResponse, and they are also recorded in requestType.
     */
    private static final int NOT_NOW = 1;
    private static final int PLAY_STORE = 2;
    private static final int FEEDBACK = 3;
    /**
     * The kind of the most recent request; onErrorResponse reads it to decide whether the store
     * listing still needs opening.
     */
    private int requestType;

    private LoaderDialog loaderDialog;
    /**
     * Becomes true only after the store intent has started, so a later error callback does not
     * open the listing a second time.
     */
    private boolean storeOpened;

    public AppRatingDialog(Context context, RateUsPModel response) {
        super(context);
        this.context =context;
        this.response =response;
    }

    /**
     * Builds a query string starting with "?", so it must follow a base URL that has no query of
     * its own. For example, device id "abc", popup id 7 and action "yes" give
     * "?deviceid=abc&popupid=7&actiontype=yes".
     */
    private String getparams(RateUsChildPModel childP) {

        String param = "";
        param += "?deviceid=" + AppContext.getMemberDeviceId();
        param += "&popupid=" + response.getId();
        param += "&actiontype=" + childP.getAction();
        return param;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rating_popup);
        commentEditText = findViewById(R.id.rating_comment);
        mobileNumberEditText = findViewById(R.id.rating_phone);
        submitText = findViewById(R.id.submitText);
        cancelText = findViewById(R.id.cancelText);

        ratingbarHelperTextView = findViewById(R.id.rating_bar_text);
        ratingTitleTextView=findViewById(R.id.rating_title);
        ratingBar = findViewById(R.id.comment_rating_bar);
        ratingBar.setOnRatingBarChangeListener(this);
        cancelText.setOnClickListener(this);
        submitText.setOnClickListener(this);

        // A shared loader instance, shown before requests and hidden by the callbacks.
        loaderDialog = LoaderDialog.getInstance();

        TypefaceUtils.setFontRegular(commentEditText, context);
        TypefaceUtils.setFontRegular(mobileNumberEditText, context);


        ratingTitleTextView.setText(response.getTitle());
        TypefaceUtils.setFontRegular(ratingTitleTextView, context, "1");

        // A later match overwrites an earlier one. "yes" and "cancel" are compared ignoring case,
        // but "no" must match exactly.
        for (RateUsChildPModel child : response.getRateUsChildModelArrayList()) {
            if ("yes".equalsIgnoreCase(child.getAction())) {
                positiveAction = child;
            } else if ("cancel".equalsIgnoreCase(child.getAction())
                    || "no".equals(child.getAction())) {
                negativeAction = child;
            }
        }

        // Applies the starting rating at once. At 0 this hides the helper text, and at 4 or 5 it
        // would go straight to the store.
        updateRatingHelper();
    }

    /**
     * Rejects a number of 10 to 15 characters only if it is all letters, which is checked on the
     * field text, not on the trimmed argument. For example, "12345" fails on length and puts an
     * error on the field, while "9876543210" passes. An all-letter input returns false without
     * setting an error.
     */
    private boolean isValidMobile(String phone) {
        boolean check=false;
        boolean isAlpha = Pattern.matches("[a-zA-Z]+", mobileNumberEditText.getText().toString());
        if (!isAlpha) {
            if (phone.length() < 10 || phone.length() > 15) {
                check = false;
                mobileNumberEditText.setError("Not Valid Number");
            } else {
                check = true;
            }
        }
        return check;
    }

    /**
     * Logs the positive action and opens the store listing at once, without waiting for the server
     * reply. When the device is offline it only shows a toast and leaves the dialog open.
     */
    private void proceedToPlaystore() {

        try {
            if (Util.isConnectedToNetwork(context)) {
                loaderDialog.showLoading(context);
                String feedbackPopupUrl = "https://api.newsapp.example/pvrest-2/restapi/companyinfo/localreporter/popup/action"
                        + getparams(positiveAction);
                DetailResponse detailResponse = new DetailResponse();
                detailResponse.setaClass(CountResponse.class);
                detailResponse.setHandlerListener(this);
                detailResponse.setType(PLAY_STORE);
                // Recorded so that, if this action request fails, onErrorResponse knows it came
                // from the store path.
                requestType = PLAY_STORE;
                detailResponse.makeServerRequest(feedbackPopupUrl);

                Intent newIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.miberen.local.video"));
                newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);
                // Set only after startActivity returns. If the launch throws, the catch dismisses
                // the dialog and the flag stays false.
                storeOpened = true;
                dismiss();
            } else {
                Toast.makeText(context,
                        context.getResources().getString(R.string.please_connect_to_network),
                        Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
            dismiss();
        }
    }

    /**
     * These two adapters route the Volley POST results into the listener callbacks. The success
     * path uses the FEEDBACK type so the thank-you toast appears.
     */
    private void showFeedbackFailed(VolleyError error) {
        onErrorResponse(error);
    }

    private void showFeedbackSuccess(JSONObject response) {
        onResponse(response, FEEDBACK);
    }

    /**
     * Sends two requests: the negative action log, which has no handler listener so its outcome
     * reaches none of the callbacks, and the feedback POST. The phone number is optional, and an
     * empty one skips validation.
     */
    private void submitNegativeFeedback() {

        try {
            if (Util.isConnectedToNetwork(context)) {

                String mobileStr = mobileNumberEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(mobileStr) && !isValidMobile(mobileStr)) {
                    Toast.makeText(context,context.getString(R.string.incorrect_phonenumber),Toast.LENGTH_SHORT).show();
                }
                else {
                    loaderDialog.showLoading(context);
                    String feedbackPopupUrl = "https://api.newsapp.example/pvrest-2/restapi/companyinfo/localreporter/popup/action"
                            + getparams(negativeAction);
                    // Appended after getparams, so it starts with '&' rather than '?'.
                    feedbackPopupUrl += String.format(Locale.US, "&version=%d&devicetype=%d", 86, 2);
                    DetailResponse detailResponse = new DetailResponse();
                    detailResponse.setaClass(CountResponse.class);
                    detailResponse.makeServerRequest(feedbackPopupUrl);
                    requestType = FEEDBACK;

                    HashMap<String, String> mjson = new HashMap<>();
                    mjson.put("userId", AppContext.getMemberDeviceId());

                    mjson.put("easeOfUse", "0");
                    mjson.put("availInfo", "0");
                    mjson.put("lookFeel", "0");
                    // The rating is truncated, so 2.5 stars would be sent as "2".
                    mjson.put("overall", "" + (int) ratingBar.getRating());
                    mjson.put("comments", commentEditText.getText().toString());
                    mjson.put("mobileNo", mobileStr);

                    // post the feedback to the server
                    String url = String.format(Locale.US, "%s?version=%d&devicetype=%d",
                            "https://api.newsapp.example/pvrest-2/restapi/companyinfo/feedback/add/", 86, 2);
                    url = Util.appendApiKey(url);

                    JsonObjectRequest movieReq = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(mjson),
                            obj -> showFeedbackSuccess(obj),
                            halExp -> showFeedbackFailed(halExp));

                    // A 50000 ms timeout with one retry. Volley adds timeout × multiplier before
                    // retrying, so the retry waits 100000 ms.
                    movieReq.setRetryPolicy(new DefaultRetryPolicy(50000,
                            1, 1));

                    // Adding request to request queue
                    AppContext.getInstance().getRequestQueue().add(movieReq);
                    // The dialog closes before the POST completes, and the loader stays up until
                    // showFeedbackSuccess or showFeedbackFailed hides it.
                    dismiss();

                }
            } else {
                Toast.makeText(context,
                        context.getResources().getString(R.string.please_connect_to_network),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
            dismiss();
        }
    }

    /**
     * Logs the negative action through the handler listener with type NOT_NOW, so the response
     * only hides the loader and shows no toast.
     */
    private void submitNotNowFeedback() {
        try {
            if (Util.isConnectedToNetwork(context)) {
                loaderDialog.showLoading(context);
                String feedbackPopupUrl = "https://api.newsapp.example/pvrest-2/restapi/companyinfo/localreporter/popup/action"
                        + getparams(negativeAction);
                feedbackPopupUrl += String.format(Locale.US, "&version=%d&devicetype=%d", 86, 2);
                DetailResponse detailResponse = new DetailResponse();
                detailResponse.setaClass(CountResponse.class);
                detailResponse.setHandlerListener(this);
                detailResponse.setType(NOT_NOW);
                requestType = NOT_NOW;
                detailResponse.makeServerRequest(feedbackPopupUrl);
                dismiss();
            } else {
                Toast.makeText(context,
                        context.getResources().getString(R.string.please_connect_to_network),
                        Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
            dismiss();
        }
    }

    /**
     * Truncates the rating, so 3.5 is handled as 3. For 1 to 3 it shows the matching helper text,
     * and it shows the comment and phone fields only when the negative action has a non-empty
     * name. At 0 everything is hidden again. Runs from onCreate and on every rating change.
     */
    private void updateRatingHelper() {

        try {

            int rating = (int) ratingBar.getRating();

            switch (rating) {
                case 1:
                    ratingbarHelperTextView.setVisibility(View.VISIBLE);
                    ratingbarHelperTextView.setText(R.string.app_rating_text_one);
                    if (negativeAction != null && !TextUtils.isEmpty(negativeAction.getName())) {
                        commentEditText.setVisibility(View.VISIBLE);
                        mobileNumberEditText.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    ratingbarHelperTextView.setVisibility(View.VISIBLE);
                    ratingbarHelperTextView.setText(R.string.app_rating_text_two);
                    if (negativeAction != null && !TextUtils.isEmpty(negativeAction.getName())) {
                        commentEditText.setVisibility(View.VISIBLE);
                        mobileNumberEditText.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    ratingbarHelperTextView.setVisibility(View.VISIBLE);
                    ratingbarHelperTextView.setText(R.string.app_rating_text_three);
                    if (negativeAction != null && !TextUtils.isEmpty(negativeAction.getName())) {
                        commentEditText.setVisibility(View.VISIBLE);
                        mobileNumberEditText.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                case 5:
                    // Ratings of 4 and 5 never reveal the feedback fields; when the device is
                    // online the dialog is dismissed here.
                    proceedToPlaystore();
                    break;

                case 0:
                    ratingbarHelperTextView.setVisibility(View.GONE);
                    ratingbarHelperTextView.setText("");
                    if (negativeAction != null && !TextUtils.isEmpty(negativeAction.getName())) {
                        commentEditText.setVisibility(View.GONE);
                        mobileNumberEditText.setVisibility(View.GONE);
                    }
            }

        } catch (Exception e) {
            Log.e(TAG, "Exception updating the rating popup " + e);
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.submitText) {

            // A zero rating makes submit do nothing; any other rating sends the negative feedback,
            // whatever its value.
            if ((int) ratingBar.getRating() > 0) {
                submitNegativeFeedback();
            }

        } else if (v.getId() == R.id.cancelText) {
            submitNotNowFeedback();
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        updateRatingHelper();
    }

    /**
     * Handles failures of the store and not-now action requests and of the feedback POST. It
     * closes the loader and the dialog in every case. Because requestType is shared, only a
     * failure while it still holds PLAY_STORE reaches the store launch below.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
            dismiss();

            // open the store listing if it was not opened before the action request failed
            if (requestType == PLAY_STORE && !storeOpened) {
                Intent newIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.miberen.local.video"));
                newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);
            }
        } catch (Exception e) {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
            Log.e(TAG, "Error handling exceptions " + e);
        }
    }

    /**
     * Every response hides the loader, but only FEEDBACK shows a toast. The dialog is usually
     * dismissed by now, so the toast relies on the stored context.
     */
    @Override
    public void onResponse(Object object, int responseType) {
        try {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
            if (responseType == FEEDBACK) {
                Toast.makeText(context,context.getResources().getString(R.string.thanks_feedback),Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
            Log.e(TAG, "onResponse " + e);
        }
    }
}
