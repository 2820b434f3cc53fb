/*
 * Shows the constituencies of the district passed in the "district.id" extra and lets the user
 * pick one. onCreate sets up the RecyclerView and, when the id is present,
 * fetchAllConstituencyLocations sends a request through ResponseHandler with this activity as
 * listener. onResponse or onErrorResponse hides the spinner; a non-empty list goes to
 * updateLocations, which installs a ConstituencySelectedLocationsAdapter. When a row is tapped,
 * that adapter, not this activity, sets the result and finishes.
 */
package com.miberen.local.video.profile.user;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.community.model.CommunityLocationResponse;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.List;
import java.util.Locale;

public class ConstituencyLocationsActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {
    public static final String PAGE_NAME = "intro_constituency";

    @BindView(R.id.header_title)
    TextView headerTitleView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.location_progress)
    ProgressBar progressBarView;

    private ConstituencySelectedLocationsAdapter adapter;
    /**
     * Id of the district whose constituencies are loaded; it is read from the intent and placed in
     * the request path.
     */
    private String districtId;

    @Override
    protected void attachBaseContext(Context newBase) {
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

        // The theme must be chosen before setContentView; 0 means the day theme and anything else
        // the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_selected_locations);

        ButterKnife.bind(this);

        headerTitleView.setText(R.string.choose_a_constituency);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        // Without an intent there is no district to load, so the screen closes at once.
        if (intent == null) {
            finish();
            return;
        }

        districtId = intent.getStringExtra("district.id");
        // A missing or empty id skips the request: no spinner shows and the list stays empty.
        if (!TextUtils.isEmpty(districtId)) {
            fetchAllConstituencyLocations();
        }
    }

    private void fetchAllConstituencyLocations() {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }

        String url = "https://api.sample-host.example/pvrest-2/restapi/community/district/" + districtId + "/constituencies?" + Util.getDefaultParamsOld();
        // Class, listener and id 611 are set before makeRequest; onResponse acts only on a
        // requestId of 611.
        ResponseHandler responseHandler = new ResponseHandler(this);
        responseHandler.setClazz(CommunityLocationResponse.class);
        responseHandler.setListener(this);
        responseHandler.setType(611);
        responseHandler.makeRequest(url);
    }

    private void updateLocations(List<CommunityLocation> locations) {
        // An empty or null list leaves any earlier adapter in place.
        if (!CollectionUtils.isEmpty(locations)) {
            adapter = new ConstituencySelectedLocationsAdapter(ConstituencyLocationsActivity.this, locations, PAGE_NAME);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @OnClick(R.id.back_button)
    public void backButton() {
        onBackPressed();
    }

    @Override
    public void onResponse(Object response, int requestId) {
        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
        }

        // Any other request id only hides the spinner.
        switch (requestId) {
            case 611:
                CommunityLocationResponse locationData = (CommunityLocationResponse) response;
                // A null response or an empty list leaves the screen with no rows and no message.
                if (locationData != null && !CollectionUtils.isEmpty(locationData.getList())) {
                    updateLocations(locationData.getList());
                }
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestId) {
        // On failure only the spinner is hidden; no error text is shown.
        if (progressBarView != null) {
            progressBarView.setVisibility(View.GONE);
        }
    }
}
