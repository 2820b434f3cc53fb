/*
 * Lets the user pick a member role from a searchable list and returns the chosen role's id and
 * name to the calling screen. The full list comes from the label cache; if the cache is empty it
 * is fetched from the network. Typing in the search box schedules a delayed prefix filter that
 * rebuilds filteredItems from allItems and refreshes the adapter. A tap on a row puts that row's
 * id and name into the launching intent and finishes with RESULT_OK.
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class RoleSearchActivity extends AppCompatActivity {

    @BindView(R.id.role_list)
    ListView roleListview;
    @BindView(R.id.et_topics_search)
    EditText autoCompleteRoleName;
    /**
     * Stays null until a non-empty role list is shown, and the delayed filter returns early while
     * it is null.
     */
    private RoleSearchAdapter adapter;
    /**
     * The complete role list, from the cache or the network. Filtering reads it and never changes
     * it.
     */
    private List<Role> allItems;
    /**
     * The list the adapter displays. Filtering clears it and refills it in place, so the adapter's
     * reference must stay the same list.
     */
    private List<Role> filteredItems;
    /**
     * Created on the UI thread, so the delayed filter runs on the UI thread and can touch the list
     * view.
     */
    private Handler mHandler = new Handler();
    private LoaderDialog loaderdialog;
    public static final String PAGE_NAME = "role_search";

    /**
     * Fetches the role list when the cache is empty. The loader is shown only if it is not already
     * visible. On error the loader is dismissed and a no-network toast shows; the list stays
     * empty.
     */
    private void requsetToNetWork() {
        if (loaderdialog == null) {
            loaderdialog = LoaderDialog.getInstance();
        }

        if (!loaderdialog.isShowing()) {
            loaderdialog.showLoading(this);
        }

        // Builds the request URL from the fixed roles endpoint with the API key appended by Util.
        final String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/labels/memberroles");

        JsonArrayRequest postRequest = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        if (loaderdialog != null) {
                            loaderdialog.dismissLoader();
                        }
                        final Gson gson = new Gson();
                        Type type = new TypeToken<List<Role>>() {
                        }.getType();
                        // The JSON array is parsed into a list of Role. An empty array leaves
                        // adapter null, so nothing is shown and typing never filters.
                        allItems = gson.fromJson(response.toString(), type);
                        if (allItems != null && allItems.size() != 0) {
                            // Copies the fresh list into a new filteredItems so filtering never
                            // changes allItems, and binds a new adapter to that copy.
                            filteredItems = new ArrayList<>(allItems);
                            adapter = new RoleSearchAdapter(RoleSearchActivity.this, filteredItems);
                            roleListview.setAdapter(adapter);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (loaderdialog != null) {
                            loaderdialog.dismissLoader();
                        }
                        Toast.makeText(RoleSearchActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                    }
                }
        );

        //Adding the request to the queue
        AppContext.getInstance().addToRequestQueue(postRequest);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The app's chosen language is applied before the base context is attached. Override
        // configurations must be set before resources are first used, so this cannot move after
        // super.attachBaseContext.
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.btnBackEditProfile)
    public void backButton(View v) {
        // The ID check keeps the handler from acting on views other than the back button.
        if (v.getId() == R.id.btnBackEditProfile) {
            onBackPressed();
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onBackPressed() {
        finish();
        // The custom exit animation is skipped on devices that Util reports as notched.
        if(!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A night-mode value of 0 selects the day theme, and any other value selects the night
        // theme. The theme is set before setContentView so the inflated layout picks it up.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_role_search);
        ButterKnife.bind(this);
        allItems = LabelCache.getInstance().getAllRoleList();
        // filteredItems is never null after this line. A null cache gives an empty list, which
        // keeps the filter loop and item clicks away from null.
        filteredItems = allItems == null ? new ArrayList<>() : new ArrayList<>(allItems);
        // A null or empty cache triggers the network fetch. Otherwise the list is shown at once
        // from the cache.
        if (allItems == null || allItems.isEmpty()) {
            requsetToNetWork();
        } else {
            adapter = new RoleSearchAdapter(this, filteredItems);
            roleListview.setAdapter(adapter);
        }
        AppContext.getInstance().setRegularFont(autoCompleteRoleName);
        TypefaceUtils.setFontRegular(autoCompleteRoleName, this);
        autoCompleteRoleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each keystroke schedules a filter run one second later when the list is loaded
                // or the device is online. Otherwise, each keystroke shows a toast instead and no
                // filtering happens.
                if (adapter != null || Util.isConnectedToNetwork(RoleSearchActivity.this)) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Data can still be missing when the task fires (offline path, or a
                            // fetch in flight), so the task quits rather than filter null lists.
                            if (adapter == null) {
                                return;
                            }
                            filteredItems.clear();
                            for (Role role : allItems) {
                                // Matching is a case-insensitive prefix test. For example, "ma"
                                // keeps "Manager" and "mayor" but not "Drama".
                                if (role.getName().toLowerCase().startsWith(s.toString().toLowerCase())) {
                                    filteredItems.add(role);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // The first task to finish cancels every task still pending. A burst
                            // of keystrokes inside one second therefore gives a single list
                            // refresh.
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }, 1000);
                } else {
                    Toast.makeText(RoleSearchActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes filteredItems, the list the adapter shows, so the returned role
                // matches the tapped row even after filtering.
                getIntent().putExtra("id", filteredItems.get(position).getId());
                getIntent().putExtra("name", filteredItems.get(position).getName());
                setResult(RESULT_OK, getIntent());
                finish();
                hideKeyboard(view);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME,null);
    }


}
