/*
 * Shows a fixed list of two ad types through a CreateAdsTypeAdapter. onCreate picks the day or
 * night theme, inflates and binds the layout, and attaches the adapter to an empty list. It then
 * fills that list and notifies the adapter. onResume logs a screen view under PAGE_NAME, and
 * attachBaseContext applies the app's locale before the base context is attached. Back, whether
 * from the button or the system, finishes the activity with a custom exit animation on devices
 * without a notch.
 */
package com.miberen.local.video.community.question;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.CreateAdsTypeAdapter;
import com.miberen.local.video.community.model.PremiumVideoType;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CreateAdsActivity extends AppCompatActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private static final String TAG = CreateAdsActivity.class.getSimpleName();
    /**
     * Shared with the adapter by reference, so entries added here appear once the adapter is
     * notified.
     */
    private List<PremiumVideoType> premiumVideoTypes = new ArrayList<>();
    private CreateAdsTypeAdapter adapter;
    /**
     * Screen name used for analytics and passed to the adapter.
     */
    public final static String PAGE_NAME = "create_ads_selection";

    @OnClick(R.id.back_btn)
    public void backButton() {
        onBackPressed();
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {

        String localization = Util.getLocalizationString();
        Locale locale = new Locale(localization);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(base);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // finish comes first so that the following overridePendingTransition applies to this
        // activity's exit; notch devices keep the default animation.
        finish();
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the inflated views use it; a night mode of 0
        // means day.
        int nightMode = CountrySharedPreference.getInstance().getNightMode();
        if (nightMode == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.activity_create_ads_type_selection);
        ButterKnife.bind(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is created while the list is still empty; preparePremiumVideoTypesData fills
        // it afterwards.
        adapter = new CreateAdsTypeAdapter(this, premiumVideoTypes, PAGE_NAME);
        recyclerView.setAdapter(adapter);

        preparePremiumVideoTypesData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    private void preparePremiumVideoTypesData(){
        // Entries are shown in the order they are added: bug ad first, then astonband ad.
        PremiumVideoType bugAd = new PremiumVideoType("Bug Ad",
                getString(R.string.bug_ad),
                R.drawable.ic_create_bug_ad,
                getString(R.string.bug_ad_sub_title));

        premiumVideoTypes.add(bugAd);

        PremiumVideoType astonBandAd = new PremiumVideoType("Astonband Ad",
                getString(R.string.aston_band_ad),
                R.drawable.ic_create_astonband_ad,
                getString(R.string.aston_band_ad_sub_title));

        premiumVideoTypes.add(astonBandAd);
        // Needed because the adapter was attached before these entries existed.
        adapter.notifyDataSetChanged();
    }
}
