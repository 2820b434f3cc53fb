/*
 * Lets the user pick a blood group from a searchable list and returns the choice to the screen
 * that opened it. onCreate takes the list from LabelCache; when that is null or empty, it loads it
 * from the server through requsetToNetWork. Either path ends with a BloodSearchAdapter showing
 * filteredItems. Typing schedules a delayed prefix filter that refills filteredItems in place and
 * refreshes the adapter. Tapping a row puts its id and label on the launching intent, sets
 * RESULT_OK and finishes. allItems, filteredItems and adapter are shared by the load, filter and
 * click paths.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityIssuesLabelInfo;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class BloodGroupSearchActivity extends AppCompatActivity {
    public static final String PAGE_NAME = "blood_group_search";

    @BindView(R.id.et_blood_group_search)
    EditText autoCompleteRoleName;

    @BindView(R.id.child_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.blood_group_list)
    ListView listView;

    @BindView(R.id.tv_no_postData)
    TextView noPostData;

    private LoaderDialog loaderdialog;
    /**
     * Created in the constructor, so it posts to the thread that builds the activity; every filter
     * run is scheduled through it.
     */
    private Handler mHandler;
    /**
     * Full list, from LabelCache or from the network response; the filter reads it but never
     * changes it.
     */
    private List<CommunityIssuesLabelInfo> allItems;
    /**
     * List the adapter holds by reference; the filter clears and refills it in place, so it must
     * stay the same object the adapter was built with.
     */
    private List<CommunityIssuesLabelInfo> filteredItems;

    private BloodSearchAdapter adapter;

    public BloodGroupSearchActivity() {
        this.mHandler = new Handler();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the stored app language as the default locale and as an override configuration
        // before the base context is attached, so resources load in that language.
        String languageToLoad = Util.getLocalizationString();
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A night-mode value of 0 picks the day theme and any other value the night theme; the
        // theme is set before setContentView so the inflated layout uses it.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_blood_group_search);
        ButterKnife.bind(this);

        allItems = LabelCache.getInstance().getBloodAllItemsList();
        // Copying keeps allItems intact: if both fields named one list, filteredItems.clear()
        // would also empty allItems and the filter loop would then find nothing.
        filteredItems = allItems != null ? new ArrayList<>(allItems) : new ArrayList<>();

        // While the network load is pending, adapter stays null, so queued filter runs return at
        // once and the list has no rows to tap.
        if (allItems == null || allItems.isEmpty()) {
            requsetToNetWork();
        } else {
            adapter = new BloodSearchAdapter(this, filteredItems);
            listView.setAdapter(adapter);
        }


        AppContext.getInstance().setRegularFont(autoCompleteRoleName);
        TypefaceUtils.setFontRegular(autoCompleteRoleName, this);
        autoCompleteRoleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, int start, int count, int after) {
                // Without a network connection and a loaded list, only a toast is shown and no
                // filter run is scheduled.
                if (adapter != null || Util.isConnectedToNetwork(BloodGroupSearchActivity.this)) {
                    // Filter by label prefix after a one-second delay
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter == null)
                                return;

                            // With labels A+, A-, AB+ and O+ and a filter text of "a", A+, A- and
                            // AB+ stay; case is ignored and only the start of each label is
                            // compared.
                            filteredItems.clear();
                            for (CommunityIssuesLabelInfo item : allItems) {
                                if (item.getLabel().toLowerCase().startsWith(charSequence.toString().toLowerCase()))
                                    filteredItems.add(item);
                            }

                            // Makes the ListView redraw from the refilled list.
                            adapter.notifyDataSetChanged();
                            // Removes every pending callback on mHandler, including runs queued by
                            // later keystrokes.
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }, 1000);
                } else {
                    Toast.makeText(BloodGroupSearchActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes filteredItems because that is the list the adapter shows; the
                // id and label go back on the same intent that started this activity.
                getIntent().putExtra("id", filteredItems.get(i).getId());
                getIntent().putExtra("name", filteredItems.get(i).getLabel());
                setResult(RESULT_OK, getIntent());
                finish();
                hideKeyboard(view);
            }
        });
    }

    /**
     * Loads blood groups from the server with the API key appended. On success it replaces
     * allItems and builds a fresh adapter. A null or empty array shows the "no data" text. An
     * error hides the spinner and also shows the "no data" text.
     */
    private void requsetToNetWork() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);

        String url = Util.appendApiKey("https://api.sample-host.example/pvrest-2/restapi/labels/bloodgroups");

        JsonArrayRequest request = new JsonArrayRequest(url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);

                // Replaces allItems, so later filter runs search the fetched list.
                allItems = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CommunityIssuesLabelInfo>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(allItems)) {
                    // A new copy and a new adapter bound to it keep the same rule as onCreate: the
                    // filter works on a copy, never on allItems.
                    filteredItems = new ArrayList<>(allItems);
                    adapter = new BloodSearchAdapter(BloodGroupSearchActivity.this, filteredItems);
                    listView.setAdapter(adapter);
                } else {
                    noPostData.setVisibility(View.VISIBLE);
                    noPostData.setText(R.string.no_data_found);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                noPostData.setVisibility(View.VISIBLE);
                noPostData.setText(R.string.no_data_found);
            }
        });

        // Volley runs the request off the main thread and delivers both callbacks on it, so they
        // can touch views directly.
        AppContext.getInstance().addToRequestQueue(request);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.btnBackEditProfile)
    public void backButton(View v) {
        if (v.getId() == R.id.btnBackEditProfile) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        // The custom open and close transition is applied only when Util.isNotchDevice returns
        // false; otherwise the default animation plays.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs a screen view under PAGE_NAME each time the activity comes to the foreground, not
        // only when it first opens.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
