/*
 * Lets the user edit one block of text and hands it back to the activity that launched this one.
 * The starting text arrives in the "issue.text" extra. onCreate fills the view fields through
 * ButterKnife.bind. The submit button, the back button and system back all write the edited text
 * into the launching intent under "issue.text" and finish with RESULT_OK. Because every exit uses
 * RESULT_OK, the caller cannot tell a submit from a back press by the result code.
 */
package com.miberen.local.video.map;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.Locale;

public class IssueTextActivity extends AppCompatActivity {
    public static final String PAGE_NAME = "issue";
    /**
     * Assigned by the binding class, so the field must stay non-private.
     */
    @BindView(R.id.post_text)
    public EditText post_text;

    @BindView(R.id.btnBackSearch)
    ImageButton btnBackSearch;

    @BindView(R.id.submit_btn)
    TextView submitPost;

    private String data;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale override runs before super.attachBaseContext so that resources resolve in the
        // chosen language.
        Locale locale = new Locale(Util.getLocalizationString());
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }


    @Override
    public void onBackPressed() {
        // System back also returns the current text as a result; it does not discard the edit.
        closeActivity();
    }


    /**
     * Collects the starting text under the same "issue.text" key that onCreate reads; instances
     * come only from getBuilder because the constructor is private.
     */
    public static class IntentBuilder {

        private Bundle mExtras = new Bundle();

        private IntentBuilder() {
        }

        public static IntentBuilder getBuilder() {
            return new IntentBuilder();
        }

        public IntentBuilder setTitle(String title) {
            mExtras.putString("issue.text", title);
            return this;
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView for the layout to inflate with it.
        if(CountrySharedPreference.getInstance().getNightMode()==0){
            setTheme(R.style.AppMainTheme);
        }else{
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_issue_text);
        // Must follow setContentView, because binding looks the ids up in the inflated layout;
        // until then post_text is null.
        ButterKnife.bind(this);
        // When the extra is absent, a null string is passed to setText.
        post_text.setText(getIntent().getStringExtra("issue.text"));
    }

    @OnClick(R.id.btnBackSearch)
    public void backButton() {
        closeActivity();
    }

    @OnClick(R.id.submit_btn)
    public void closeButton() {
        // Reuses the launching intent as the result, so any other extras it carried go back to the
        // caller unchanged.
        getIntent().putExtra("issue.text", post_text.getText().toString());
        setResult(RESULT_OK, getIntent());
        finish();
        // Hide the keyboard if a view has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Same steps as closeButton; shared by the on-screen back button and system back.
     */
    private void closeActivity() {
        getIntent().putExtra("issue.text", post_text.getText().toString());
        setResult(RESULT_OK, getIntent());
        finish();
        // Hide the keyboard if a view has focus.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
