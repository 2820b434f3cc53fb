/*
 * Lets the user enter a show number and asks a REST endpoint to join that conference room for the
 * signed-in member. onCreate picks a day or night theme from the stored preference, binds the
 * views and pre-fills the number and subtitle from the "id" and "name" intent extras. Tapping join
 * sends users without a mobile login to the login screen. Otherwise it posts the room id and
 * member id as JSON through the app-wide request queue. The response listener hides the progress
 * bar and shows a toast for error codes, unparsable replies or a missing room or stream id.
 */
package com.miberen.local.video.liveshows.activites;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.liveshows.model.JoinResponse;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.Locale;

import org.json.JSONObject;

public class JoinShowActivity extends AppCompatActivity {

    @BindView(R.id.sub_title)
    TextView subTitleView;

    @BindView(R.id.join_id_text_input)
    TextInputLayout joinIdInputLayout;

    @BindView(R.id.join_id_edit_text)
    TextInputEditText joinIdEditTextView;

    @BindView(R.id.joinBtn)
    RelativeLayout joinBtn;

    @BindView(R.id.join_txt)
    TextView joinText;

    @BindView(R.id.progressbar)
    ProgressBar progressBarView;

    /**
     * Show number from the "id" extra. It pre-fills the input only when non-empty and stays null
     * when the extra is absent.
     */
    private String id;

    /**
     * Show title from the "name" extra. When it is empty, the subtitle falls back to the
     * please_enter_show_number string.
     */
    private String name;

    @OnClick(R.id.back_button)
    public void backButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.joinBtn)
    public void joinShow() {
        // The login check runs before the input is read, so nothing is sent. The user lands on
        // MobileLoginActivity with the "posting" login type, and this method does not resume the
        // join afterwards; the user has to tap join again.
        if (!Util.isMobileLoggedin()) {
            Intent intent = new Intent(this, MobileLoginActivity.class);
            intent.putExtra("mobile.login.type", "posting");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }
        String joinId = joinIdEditTextView.getText().toString();
        // TextUtils.isEmpty only rejects null and "", so a number made only of spaces is still
        // sent.
        if (!TextUtils.isEmpty(joinId)) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.VISIBLE);
            }

            String joinConfUrl = "https://api.videoapp.example/pvrest-2/restapi/conference/join?" + Util.getDefaultParamsOld();
            joinConfUrl = Util.appendApiKey(joinConfUrl);
            JSONObject joinConfPayload = getPayload(joinId);
            // The request body is the JSON built by getPayload, and Volley delivers both callbacks
            // on the main thread. That is why the listeners can touch views and show toasts
            // directly.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, joinConfUrl, joinConfPayload, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (progressBarView != null) {
                            progressBarView.setVisibility(View.GONE);
                        }
                        String errorString = "Failed to join the show";
                        if (response == null) {
                            Toast.makeText(JoinShowActivity.this, errorString, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Gson re-parses the response's string form into JoinResponse. A non-empty
                        // error code wins over the id checks. For example, an error code with an
                        // empty message shows "Failed to join the show", and no error code with an
                        // empty stream id shows "Failed to join the show - Cannot get StreamId".
                        JoinResponse joinResponse = new Gson().fromJson(response.toString(), JoinResponse.class);
                        if (joinResponse == null) {
                            Toast.makeText(JoinShowActivity.this, errorString, Toast.LENGTH_SHORT).show();
                        } else if (!TextUtils.isEmpty(joinResponse.getErrorCode())) {
                            String toastMessage = joinResponse.getErrorMessage();
                            if (TextUtils.isEmpty(toastMessage)) {
                                toastMessage = errorString;
                            }
                            Toast.makeText(JoinShowActivity.this, toastMessage, Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(joinResponse.getRoomId()) || TextUtils.isEmpty(joinResponse.getStreamId())) {
                            Toast.makeText(JoinShowActivity.this, errorString + " - " + "Cannot get StreamId", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        // Parse failures are logged and reported to the user with a toast.
                        ex.printStackTrace();
                        Toast.makeText(JoinShowActivity.this, "Failed to join the show", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The progress bar is hidden on every Volley failure, so it stops spinning
                    // even though no toast is shown here.
                    if (progressBarView != null) {
                        progressBarView.setVisibility(View.GONE);
                    }

                    error.printStackTrace();
                }
            });
            // The request goes through the AppContext singleton's queue rather than a queue owned
            // by this activity.
            AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
        } else {
            Toast.makeText(this, "Show Number can not be empty", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a JSON body with "roomId" set to the typed number and "memberId" from AppContext. Any
     * exception while building it is printed and null is returned instead.
     */
    private JSONObject getPayload(String joinId) {
        try {
            JSONObject payload = new JSONObject();
            payload.put("roomId", joinId);
            String memberId = AppContext.getMemberId();
            payload.put("memberId", memberId);
            return payload;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit transition is overridden right after finishing, so the scale/translate pair
        // replaces the default animation except on devices Util.isNotchDevice reports.
        finish();
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate and setContentView, so the inflated layout uses
        // the chosen theme. A night-mode value of 0 selects the day theme, and any other value
        // selects night.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_show_by_id);
        // Binding has to follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        TypefaceUtils.setFontRegular(joinIdInputLayout, this, "1");
        TypefaceUtils.setFontRegular(joinIdEditTextView, this, "1");
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            name = getIntent().getStringExtra("name");
        }
        if (!TextUtils.isEmpty(id)) {
            joinIdEditTextView.setText(id);
        }
        if (!TextUtils.isEmpty(name)) {
            subTitleView.setText(name);
        } else {
            subTitleView.setText(R.string.please_enter_show_number);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate. Here the default locale and the override
        // configuration are set before super.attachBaseContext, because ContextThemeWrapper
        // rejects applyOverrideConfiguration once its resources have been created.
        String _languageCode = Util.getLocalizationString();
        Locale locale = new Locale(_languageCode);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }
}
