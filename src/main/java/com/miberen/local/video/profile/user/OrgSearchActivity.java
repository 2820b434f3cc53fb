/*
 * Lets the user pick an organization from a filterable list and returns its id and name to the
 * calling activity as the result. onCreate takes the list from LabelCache, or fetches it over the
 * network when the cache is empty, and onResponse installs the adapter once data arrives. Typing
 * schedules a delayed prefix filter over allItems that rewrites filteredItems in place for the
 * adapter to show. A tap reads the chosen row from filteredItems, so adapter positions and that
 * list must stay in step.
 */
package com.miberen.local.video.profile.user;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class OrgSearchActivity extends AppCompatActivity implements PreferenceHanlder.PreferenceListner{

    public static final String PAGE_NAME = "org_search";
    @BindView(R.id.role_list)
    ListView roleListview;
    @BindView(R.id.et_topics_search)
    EditText autoCompleteRoleName;
    private List<Organization> allItems;
    private List<Organization> filteredItems;
    private OrganizationSearchAdapter adapter;
    private LoaderDialog loaderdialog;
    private Handler mHandler =  new Handler();

    /**
     * Shows the shared loader unless it is already up, then requests the organization list; the
     * result arrives in onResponse or onErrorResponse, and both dismiss the loader.
     */
    private void requsetToNetWork() {
        if (loaderdialog == null) {
            loaderdialog = LoaderDialog.getInstance();
        }
        if (!loaderdialog.isShowing()) {
            loaderdialog.showLoading(this);
        }
        PreferenceHanlder handler = new PreferenceHanlder();
        handler.setType(1);
        handler.setPreferenceListner(this);
        // Tells the handler which type to parse the body into, which is why onResponse can cast
        // the response to OrganizationResponse.
        handler.setClassType(OrganizationResponse.class);
        handler.makePreferenceRequest("https://api.clipstream.example/pvrest-2/restapi/labels/organizations");
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        String localization = Util.getLocalizationString();
        Locale locale = new Locale(localization);
        Locale.setDefault(locale);

        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        // The override is applied before super.attachBaseContext, so this activity's resources
        // resolve in the locale from Util.getLocalizationString; Locale.setDefault also changes
        // the process-wide default that the search filter's toLowerCase uses.
        applyOverrideConfiguration(config);

        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.btnBackEditProfile)
    public void backButton(View view) {
        switch (view.getId()) {
            case R.id.btnBackEditProfile:
                onBackPressed();
                return;
            default:
        }
    }

    public void hideKeyboard( View view) {
        InputMethodManager in = (InputMethodManager)  getSystemService(INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A night mode value of 0 selects the day theme and any other value the night theme;
        // setTheme must run before setContentView so the inflated layout takes that theme's
        // attributes.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        }else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_org_search);
        ButterKnife.bind(this);

        allItems = LabelCache.getInstance().getAllOrgnaizationList();
        TypefaceUtils.setFontRegular(autoCompleteRoleName, this);
        // filteredItems is a separate copy because filtering clears and refills it; sharing the
        // cached list would empty LabelCache's list on the first search.
        filteredItems = allItems == null ? new ArrayList<Organization>() : new ArrayList<Organization>(allItems);
        if (allItems != null && !allItems.isEmpty()) {
            adapter = new OrganizationSearchAdapter(this, filteredItems);
            roleListview.setAdapter(adapter);
        } else {
            // With no cached items the adapter stays null until onResponse, so filter passes
            // scheduled in the meantime return early.
            requsetToNetWork();
        }

        AppContext.getInstance().setRegularFont(autoCompleteRoleName);

        autoCompleteRoleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Filtering is delayed by 1000 ms so it runs once after typing pauses, not on
                // every key; offline with no list loaded, a toast is shown and nothing is filtered.
                if(adapter != null || Util.isConnectedToNetwork(OrgSearchActivity.this)){
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (adapter == null) {
                                return;
                            }
                            // Case-insensitive prefix match on the field text: typing "ab" keeps
                            // "Abc Media" but drops "The Abc Group".
                            filteredItems.clear();
                            for (Organization function : allItems) {
                                if (function.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                    filteredItems.add(function);
                                }
                            }
                            // After the rows refresh, the handler's queue is cleared, so passes
                            // still queued from earlier keystrokes do not run after this one.
                            adapter.notifyDataSetChanged();

                            //Removes all runnable post {@code postDelayed(Runnable, long)} messages that will be executed

                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }, 1000);
                }else {
                    Toast.makeText(OrgSearchActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        roleListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The extras go on the intent that started this activity, which is sent back as
                // the result; index i is valid for filteredItems because the adapter renders
                // exactly that list.
                getIntent().putExtra("id", filteredItems.get(i).getId());
                getIntent().putExtra("name", filteredItems.get(i).getName());
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                hideKeyboard(view);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * On failure the list stays empty; the error is logged and a generic toast shown, with no
     * retry.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        if (loaderdialog != null) {
            loaderdialog.dismissLoader();
        }
        Timber.e(error, "Error fetching organization");
        Toast.makeText(this, R.string.something_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Object response, int type) {
        if (loaderdialog != null) {
            loaderdialog.dismissLoader();
        }
        OrganizationResponse data = (OrganizationResponse) response;
        // Only a non-empty list replaces the items; a null or empty response leaves the screen
        // without rows and without a message.
        if (data != null && data.getOrganization() != null && data.getOrganization().size() != 0) {

            allItems = data.getOrganization();
            // A fresh copy and a new adapter are made because the text watcher filters
            // filteredItems in place and must not alter allItems.
            filteredItems = new ArrayList<Organization>(allItems);

            adapter = new OrganizationSearchAdapter(this, filteredItems);
            roleListview.setAdapter(adapter);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view under PAGE_NAME on every resume, including returns from other
        // screens.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
