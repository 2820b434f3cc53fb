/*
 * Lets the user search for a place by typing, then returns the chosen result to the activity that
 * launched it. When the device is online, each text change schedules a delayed search. The first
 * search to fire clears the shown results and, for input of two or more characters, sends a
 * request to the location feed tagged with a sequence number. Only the reply to the newest request
 * reaches onResponse or onErrorResponse, which hide the spinner and then either rebuild the list
 * or show a toast. Tapping a row puts that model in the result intent and finishes.
 */
package com.miberen.local.video.location;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PvLocationSearchActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {

    public static final String PAGE_NAME = "user_location";
    @BindView(R.id.back_btn)
    ImageButton btnBackSearch;
    private double latitude;
    private double longitude;
    /**
     * Rows behind the list view. onResponse replaces it with each non-empty reply, and the click
     * handler reads it by position, so it must stay in step with the adapter.
     */
    private List<LocationsModel> locations_model = new ArrayList<LocationsModel>();
    private GoogleLocationSearchAdapter adapter;
    private LoaderDialog loaderDialog;
    private static String TAG = PvLocationSearchActivity.class.getSimpleName();
    @BindView(R.id.child_progressbar)
    ProgressBar customprogress;
    /**
     * Created on the thread that builds the activity, so delayed searches run there and can touch
     * views. Only search runnables are queued on it, which lets one
     * removeCallbacksAndMessages(null) drop them all.
     */
    private Handler mHandler = new Handler();
    /**
     * Number of the most recent search sent; replies to any earlier search are ignored.
     */
    private int searchSeq;
    @BindView(R.id.locationName)
    EditText locationname;
    @BindView(R.id.locations_list)
    ListView list;

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // The language is set as the default locale and as a configuration override before the
        // base context is attached, so resources loaded by this activity use it.
        String language = Util.getLocalizationString();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);

        super.attachBaseContext(newBase);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it. A stored night
        // mode of 0 selects the day theme, and any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);

        }
        setContentView(R.layout.pv_location_search);
        // Fills the @BindView fields, and every later use of those views depends on this call.
        ButterKnife.bind(this);
        TypefaceUtils.setFontRegular(locationname, this, null);
        locationname.requestFocus();

        locationname.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(final CharSequence s, int start,
                                      int before, int count) {
                // Typing while offline schedules nothing and only shows a toast, so the results
                // stay as they were until a later keystroke made while online.
                if (Util.isConnectedToNetwork(PvLocationSearchActivity.this))
                    // Debounce: the first runnable to fire searches and drops the other pending ones
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Old rows are cleared first, so the list stays empty if the query is
                            // under two characters, if the request fails, or if the reply holds no
                            // locations.
                            locations_model.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                            // With fewer than two characters, no request is sent and the spinner
                            // stays hidden.
                            if (s.length() >= 2) {

                                customprogress.setVisibility(View.VISIBLE);
                                // The query is URL-encoded so spaces or slashes in the text stay
                                // inside one path segment; for example, "new york" becomes
                                // "new%20york".
                                String url = "https://api.sample-host.example/pvrest-2/restapi/locationfeed/search/"
                                        + Uri.encode(String.valueOf(s)) + "?" + Util.getDefaultParamsOld();
                                // Each request captures its own number. If searches 1 and 2 are
                                // both in flight and the reply to 1 arrives after 2 was sent, 1 !=
                                // 2 and that reply is dropped, so an older answer cannot overwrite
                                // newer results.
                                final int seq = ++searchSeq;
                                ResponseHandler req = new ResponseHandler(PvLocationSearchActivity.this);
                                req.setClazz(Locations.class);
                                req.setListener(new ResponseHandler.ResponseHandlerListener() {
                                    @Override
                                    public void onResponse(Object response, int requestCode) {
                                        if (seq == searchSeq) {
                                            PvLocationSearchActivity.this.onResponse(response, requestCode);
                                        }
                                    }

                                    @Override
                                    public void onErrorResponse(VolleyError error, int requestCode) {
                                        if (seq == searchSeq) {
                                            PvLocationSearchActivity.this.onErrorResponse(error, requestCode);
                                        }
                                    }
                                });
                                req.makeRequest(url);
                            }
                            // Runs after the request is sent and clears every other runnable still
                            // queued on the handler.
                            mHandler.removeCallbacksAndMessages(null);
                        }

                    }, 1000L);
                else {
                    Toast.makeText(PvLocationSearchActivity.this, getResources().getString(R.string.no_network),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {
                if (Util.isConnectedToNetwork(PvLocationSearchActivity.this)) {
                    // Positions match because onResponse swaps locations_model and the adapter
                    // together.
                    LocationsModel model = locations_model.get(position);
                    // The activity's own launching intent is reused as the result, carrying the
                    // picked model under "location".
                    getIntent().putExtra("location", model);
                    setResult(RESULT_OK, getIntent());
                    finish();
                    hideKeyboard(view);

                } else {
                    Toast.makeText(PvLocationSearchActivity.this, getResources().getString(R.string.no_network),
                            Toast.LENGTH_LONG).show();
                }
            }
        });


        btnBackSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResponse(Object response, int requestCode) {
        customprogress.setVisibility(View.GONE);
        // Only a non-empty locations array rebuilds the list. A null or empty reply just hides the
        // spinner, leaving the list that was emptied when the search started.
        if (response != null) {
            Locations locations = (Locations) response;
            if (locations != null) {
                if (locations.getLocations() != null && locations.getLocations().length > 0) {
                    // A new adapter is built for each reply, so both the list and the click
                    // positions follow the newly converted list.
                    locations_model = Util.convertLocationList(locations.getLocations());
                    adapter = new GoogleLocationSearchAdapter(this, locations_model);
                    list.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestCode) {
        // Every error, whatever its cause, is reported with the no-network message.
        customprogress.setVisibility(View.GONE);
        Toast.makeText(PvLocationSearchActivity.this, getResources().getString(R.string.no_network),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view under PAGE_NAME on every resume, including returns from other apps.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Keeps the cursor in the search box whenever the window regains focus.
            locationname.requestFocus();
        }
    }
}
