/*
 * Shows a contact form for name, email, mobile number and comments, and posts it as JSON to a
 * feedback endpoint. onCreate picks the day or night theme, inflates the layout, binds the views
 * and wires the buttons. The submit handler copies the four fields into member strings and runs
 * validations() for the required name and comments. It then checks email and mobile only when they
 * were filled in, shows a loader and calls jsonRequest(). The Volley callbacks close the loader
 * and show a toast, and the success callback calls the overridden finish(), which may relaunch the
 * home screen.
 */
package com.miberen.local.video.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.miberen.local.video.appbase.ApiHosts;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PremiumChatUsActivity extends Activity {

    @BindView(R.id.back_button)
    ImageButton backButtonView;
    @BindView(R.id.feed_layout)
    LinearLayout linearLayout;
    @BindView(R.id.first_name)
    EditText firstNameEditView;
    @BindView(R.id.email)
    EditText emailEditView;
    @BindView(R.id.mobile_number)
    EditText mobileEditView;
    @BindView(R.id.comments)
    EditText commentsEditView;
    @BindView(R.id.submit_btn)
    Button submitButtonView;
    private AppContext context;
    /**
     * firstName, emailId, mobileNumber and comments hold the text copied on each submit tap;
     * validations() and jsonRequest() read these copies, not the views.
     */
    private String firstName;
    private String emailId;
    private String mobileNumber;
    private String comments;
    /**
     * Set to 1 by validations() when the name or comments is empty, else 0; both are reset at the
     * start of each call.
     */
    private int nameValidation;
    private int commentsValidation;
    private LoaderDialog loaderdialog;
    private RequestQueue requestQueue;
    private String message;
    /**
     * Intent extra "source.page"; when it equals "unknown" in any letter case, finish() opens the
     * home screen in a fresh task.
     */
    private String sourcePage;
    public static final String PAGE_NAME = "feedback";

    private boolean isValidMail(String email) {
        boolean check;
        Pattern p;
        Matcher m;

        String EMAIL_STRING = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        p = Pattern.compile(EMAIL_STRING);
        m = p.matcher(email);
        check = m.matches();

        if (!check) {
            emailEditView.setError("Not Valid Email");
        }
        return check;
    }

    /**
     * Returns true only when the field text is not made up solely of letters and the given string
     * is 10 to 15 characters long, counting every character. For example "12345" fails with "Not
     * Valid Number", "98765 43210" (11 characters) passes, and "abc" returns false without setting
     * an error.
     */
    private boolean isValidMobile(String phone) {
        boolean check = false;
        if (!Pattern.matches("[a-zA-Z]+", mobileEditView.getText().toString())) {
            if (phone.length() < 10 || phone.length() > 15) {
                check = false;
                mobileEditView.setError("Not Valid Number");
            } else {
                check = true;
            }
        }
        return check;
    }

    /**
     * Applies the language from Util.getLocalizationString() to this screen by replacing the
     * default Locale and applying the app configuration, with that locale, as this activity's
     * override. The override has to be applied before this activity's resources are first read,
     * because the platform rejects it after that.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(base);
    }

    /**
     * When the caller passed "source.page" equal to "unknown", starts the home activity on the
     * "reporter.tab" tab with NEW_TASK and CLEAR_TASK, so the existing activities in that task are
     * cleared first.
     */
    @Override
    public void finish() {
        super.finish();
        if (!(TextUtils.isEmpty(sourcePage)) && sourcePage.equalsIgnoreCase("unknown")) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "reporter.tab");
            startActivity(intent);
        }
        // overridePendingTransition only takes effect right after finish() or startActivity(),
        // which is why it follows them. Both branches use the same transition, and only on devices
        // that Util.isNotchDevice reports as not notched.
        if (message != null) {
            if (!Util.isNotchDevice(this)) {
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            }
        } else {
            if (!Util.isNotchDevice(this)) {
                overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            }
        }
    }

    /**
     * Builds the POST body from the copied field strings, fixed "null" strings for country, gender
     * and lastName, and the user id from AppContext. The submit handler must fill the copied
     * fields before this runs.
     */
    public void jsonRequest() {
        Map<String, String> params = new HashMap<>();
        params.put("comments", comments);
        params.put("country", "null");
        params.put("emailAddress", emailId);
        params.put("firstName", firstName);
        params.put("gender", "null");
        params.put("mobileNo", mobileNumber);
        params.put("lastName", "null");
        params.put("userId", AppContext.getUserId_2());

        String defaultParamsOld = "https://api.feedbackhost.example/pvrest-2/restapi/companyinfo/contact/add/?" + Util.getDefaultParamsOld();
        String url = Util.appendApiKey(defaultParamsOld);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The loader is closed first so it still goes away when toString(4) below
                    // throws JSONException.
                    if (loaderdialog != null)
                        loaderdialog.dismissLoader();
                    // The toast and finish() run unless the response, printed with four-space
                    // indents, equals "-1"; otherwise the form stays open with the loader already
                    // closed.
                    if (!response.toString(4).equals("-1")) {

                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.details_submit), Toast.LENGTH_SHORT).show();
                        finish();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // On any network or server error the form stays filled, so the user can tap submit
                // again.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.details_notsubmit), Toast.LENGTH_SHORT).show();
                if (loaderdialog != null)
                    loaderdialog.dismissLoader();
            }
        });
        // With a 50 s initial timeout, one retry and a backoff multiplier of 1, the retry waits
        // 50000 + 50000 × 1 = 100 s. An unanswered request therefore reaches the error listener
        // after about 150 s.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        // Submissions share one request queue, which is stopped when the screen is destroyed.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext(), ApiHosts.stack());
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the layout inflates with it; a night-mode
        // value of 0 selects the day theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0)
            setTheme(R.style.AppMainTheme);
        else
            setTheme(R.style.AppMainThemeNight);
        setContentView(R.layout.contactus_layout);
        // Binding needs the views that setContentView inflated; it fills the @BindView fields
        // through PremiumChatUsActivity_ViewBinding.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            message = getIntent().getStringExtra("animation");
            sourcePage = getIntent().getStringExtra("source.page");
        }

        context = AppContext.getInstance();

        backButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By default onBackPressed() ends the activity through finish(), so the overridden
                // finish() also handles this button.
                onBackPressed();
            }
        });
        context.setRegularFont(firstNameEditView);
        context.setRegularFont(emailEditView);
        context.setRegularFont(mobileEditView);
        context.setRegularFont(submitButtonView);
        context.setRegularFont(commentsEditView);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // When no view has focus, getCurrentFocus() returns null, and the resulting
                    // exception is caught and printed.
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        submitButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isConnectedToNetwork(getApplicationContext())) {
                    try {
                        firstName = firstNameEditView.getText().toString();
                        emailId = emailEditView.getText().toString();
                        mobileNumber = mobileEditView.getText().toString();
                        comments = commentsEditView.getText().toString();

                        if (validations()) {

                            // Email and mobile are optional, so each is checked only when filled
                            // in; a failed check returns with the error already shown on its
                            // field.
                            if (!TextUtils.isEmpty(emailEditView.getText().toString()) && !isValidMail(emailEditView.getText().toString())) {
                                return;
                            }
                            if (!TextUtils.isEmpty(mobileEditView.getText().toString()) && !isValidMobile(mobileEditView.getText().toString())) {
                                return;
                            }

                            // One loader instance is reused, and showLoading is not called again
                            // while it is already showing.
                            if (loaderdialog == null)
                                loaderdialog = LoaderDialog.getInstance();
                            if (!loaderdialog.isShowing())
                                loaderdialog.showLoading(PremiumChatUsActivity.this);

                            jsonRequest();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.network_status), Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Util.isConnectedToNetwork(this)) {
            AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the queue after stop() makes a later jsonRequest() build a fresh queue instead
        // of adding to a stopped one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Needs firstName and comments to be non-null, which the submit handler ensures. Both errors
     * are set in the same pass so every empty required field shows at once. A single space counts
     * as filled because only isEmpty() is tested.
     */
    public boolean validations() {
        boolean statusCode = false;
        nameValidation = 0;
        commentsValidation = 0;

        if (firstName.isEmpty())
            nameValidation = 1;

        if (comments.isEmpty())
            commentsValidation = 1;


        if (nameValidation == 1)
            firstNameEditView.setError("Invalid Name.");

        if (commentsValidation == 1)
            commentsEditView.setError("Invalid Comments.");


        if (nameValidation == 0 && commentsValidation == 0)
            statusCode = true;
        return statusCode;
    }
}
