/*
 * Lets the user type a handle name, checks its length as it is typed, and asks the server whether
 * it is free, returning it to the caller under "name". Text passes through three input filters
 * that drop chunks containing special characters, lowercase what remains, and cap length at 15.
 * The TextWatcher sets isValidTitle and handleNameKeywordText, and saveButton shows or hides the
 * save button from that flag. Tapping save calls requestToNetWork, which sends a GET and, on
 * status "1", returns RESULT_OK and finishes; otherwise it shows a message in noPostData.
 */
package com.miberen.local.video.profile.user;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.customviews.customtoast.CustomToast;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class HandleNameSearchActivity extends AppCompatActivity {


    public static final String PAGE_NAME = "handle_name_search";

    @BindView(R.id.et_handle_name_search)
    EditText handleNameSearch;
    @BindView(R.id.handle_name_hint_error_text)
    TextView handleNameHintTextView;
    @BindView(R.id.save_button)
    TextView saveButtonView;
    @BindView(R.id.child_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.tv_no_postData)
    TextView noPostData;

    /**
     * Set only in the watcher's valid branch, so once the text turns invalid it still holds the
     * last valid value.
     */
    private String handleNameKeywordText;
    private boolean isValidTitle;

    /**
     * Invalid input both disables the button and hides it with GONE, so it cannot be tapped.
     */
    private void saveButton() {
        if (isValidTitle) {
            saveButtonView.setEnabled(true);
            saveButtonView.setVisibility(View.VISIBLE);
        } else {
            saveButtonView.setEnabled(false);
            saveButtonView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Same language setup as the other screens: default locale and override configuration are
        // set before super.attachBaseContext.
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Configuration config =  AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);

        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.btnBackEditProfile)
    public void backButton(View v)
    {
        if(v.getId() == R.id.btnBackEditProfile)
        {
            // The keyboard is hidden while the view still has a window token, before the screen
            // closes.
            hideKeyboard(v);
            onBackPressed();
        }
    }

    public void hideKeyboard(View view){
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    public void onBackPressed() {
        finish();

        // The closing animation is skipped on notch devices, as reported by Util.isNotchDevice.
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if( CountrySharedPreference.getInstance().getNightMode() == 0) {
            this.setTheme(R.style.AppMainTheme);
        } else {
            this.setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_handle_name_search);
        ButterKnife.bind(this);
        handleNameSearch.requestFocus();
        TypefaceUtils.setFontRegular(handleNameSearch, this);
        // Filters run in array order: the special-character filter first, then an AllCaps subclass
        // whose override lowercases instead, then a 15-character limit. Typing "Ab" gives "ab",
        // and pasting "john.doe" inserts nothing because "." matches.
        handleNameSearch.setFilters(new InputFilter[]{filter, new InputFilter.AllCaps() {
            @NonNull
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return String.valueOf(source).toLowerCase();
            }
        },new InputFilter.LengthFilter(15)});


        handleNameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length 1 is too short, and length 15, the most the length filter allows, is too
                // long, so valid lengths are 2 to 14 plus 0. An empty field takes the valid branch
                // with an empty keyword, and the save tap then shows the empty-name toast.
                if (s.length() > 0 && s.length() < 2) {
                    handleNameHintTextView.setVisibility(View.VISIBLE);
                    handleNameHintTextView.setText("Too short (min 2 characters)");
                    isValidTitle = false;
                    saveButton();
                } else if(s.length() >= 15){
                    handleNameHintTextView.setVisibility(View.VISIBLE);
                    handleNameHintTextView.setText("Too long (max 15 characters)");
                    isValidTitle = false;
                    saveButton();
                }else{
                    handleNameHintTextView.setVisibility(View.GONE);
                    isValidTitle = true;
                    handleNameKeywordText = s.toString().trim();
                    saveButton();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        saveButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword shows a toast and sends no request.
                if (!TextUtils.isEmpty(handleNameKeywordText)) {
                    requestToNetWork();
                    hideKeyboard(v);
                } else {
                    CustomToast.makeText(HandleNameSearchActivity.this, "HandleName cannot be empty", CustomToast.LENGTH_SHORT, 3).show();
                }
            }
        });
    }

    /** Prohibit using special characters with filter */
    private InputFilter filter = new InputFilter() {
        // The class matches single ASCII and full-width punctuation characters and the space; a
        // match anywhere in the inserted chunk makes the filter return "", rejecting the whole
        // chunk, while null keeps it unchanged.
        Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）— +|{}【】‘；：”“’。，、？]");
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find())
                return "";
            else
                return null;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view is logged on every resume, not only the first.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void requestToNetWork() {

        final String requestedKeyword = handleNameKeywordText;
        if(progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // The member id, keyword and default parameters form the query, and Util.appendApiKey then
        // adds the key.
        String specificHandlesUrl = "https://api.service.example/pvrest-2/restapi/member/" + AppContext.getMemberId() + "/verifyhandlename?keyword=" + handleNameKeywordText + "&" + Util.getDefaultParamsOld();
        String finalurl = Util.appendApiKey(specificHandlesUrl);

        //request instance
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, finalurl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if(progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // A null body only hides the progress bar, leaving the screen as it was.
                        if (jsonObject == null) {
                            return;
                        }
                        try {

                            // A missing "status" throws JSONException, caught below; only the
                            // exact string "1" counts as available.
                            String status = jsonObject.getString("status");
                            if (!TextUtils.isEmpty(status) && status.equals("1")) {
                                // The returned name is the keyword that was sent for verification,
                                // not the field's current text.
                                getIntent().putExtra("name", requestedKeyword);
                                // The launching intent itself is returned, so any extras the
                                // caller put in it come back along with "name".
                                setResult(RESULT_OK, getIntent());
                                finish();

                            }else {
                                noPostData.setVisibility(View.VISIBLE);
                                noPostData.setText("Sorry, this handle name is not available. Please try different handle name.");
                            }

                        } catch (JSONException e) {
                            if(progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            e.printStackTrace();
                        } catch (Exception e) {
                            if(progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // On a network error the screen stays open with a generic message, and the user
                // can tap save again.
                noPostData.setVisibility(View.VISIBLE);
                noPostData.setText("Sorry, something went wrong.");
            }
        });


        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }
}
