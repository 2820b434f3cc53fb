/*
 * Shows the districts passed in through the intent extra "posts" and passes a location chosen
 * further down back to its own caller. onCreate applies the day or night theme, binds the views
 * and hands the list to updateLocations, which attaches the adapter. Tapping a row starts the
 * constituency screen with request code RESULT_LOAD_LOCATION. onActivityResult copies the returned
 * CommunityLocation, sets a radius of "30", returns it as this activity's result and finishes, so
 * the choice travels up two screens. attachBaseContext sets the app language before onCreate runs.
 */
package com.miberen.local.video.profile.user;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.List;
import java.util.Locale;

public class DistrictLocationsActivity extends AppCompatActivity {


    public static final String PAGE_NAME = "intro_district";

    @BindView(R.id.header_title)
    TextView headerTitleView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * The list read from the "posts" extra; it stays null when the extra is missing.
     */
    private List<CommunityLabelInfo> selectedLocations;
    private DistrictSelectedLocationsAdapter adapter;


    private void updateLocations(List<CommunityLabelInfo> selectedLocations)
    {
        // A null or empty list leaves the RecyclerView with no adapter, so only the header is
        // shown.
        if(CollectionUtils.isEmpty(selectedLocations)) return;

        adapter = new DistrictSelectedLocationsAdapter(this, selectedLocations, PAGE_NAME);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language code comes from the app's localization setting, is made the JVM default,
        // and is applied as an override configuration before super.attachBaseContext, so this
        // screen's resources resolve in that language.
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Configuration config =  AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);

        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.back_button)
    public void backButton()
    {
        onBackPressed();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the adapter's request code is handled; a cancelled or unrelated
        // result leaves this screen open on the list.
        if(requestCode == DistrictSelectedLocationsAdapter.RESULT_LOAD_LOCATION && resultCode == RESULT_OK){
            if (data != null) {
                final CommunityLocation postLocation = data.getParcelableExtra("locations");
                if (postLocation != null) {
                    Intent returnIntent = new Intent();
                    // A new CommunityLocation is filled with only name, id, type id and
                    // coordinates, so no other field of the returned object reaches the caller.
                    CommunityLocation locations = new CommunityLocation();
                    locations.setName(postLocation.getName());
                    locations.setId(postLocation.getId());
                    locations.setCommunityTypeId(postLocation.getCommunityTypeId());
                    locations.setLongitude(postLocation.getLongitude());
                    locations.setLatitude(postLocation.getLatitude());
                    // The radius is always the string "30", whatever the picked location carried.
                    locations.setRadius("30");
                    returnIntent.putExtra("locations", locations);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A night mode of 0 selects the day theme and any other value selects the night theme;
        // setTheme comes before setContentView so the layout inflates with it.
        if( CountrySharedPreference.getInstance().getNightMode() == 0) {
            this.setTheme(R.style.AppMainTheme);
        } else {
            this.setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_selected_locations);
        // The annotated view fields stay null until this bind call; headerTitleView and
        // recyclerView are used only after it.
        ButterKnife.bind(this);

        headerTitleView.setText(R.string.choose_a_district);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        Intent intent = getIntent();
        // Without an intent there is nothing to list, so the screen closes at once.
        if(intent == null)
        {
            finish();
            return;
        }

        // When the extra is missing or empty the method returns early, leaving an empty list under
        // the title.
        selectedLocations = intent.getParcelableArrayListExtra("posts");
        if(selectedLocations == null || CollectionUtils.isEmpty(selectedLocations))
        {
            return;
        }

        updateLocations(selectedLocations);


    }
}
