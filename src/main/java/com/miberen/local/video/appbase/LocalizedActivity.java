package com.miberen.local.video.appbase;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.miberen.local.video.R;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.Locale;

/**
 * A screen shown in the app's chosen language (Util.getLocalizationString), as the app's screens
 * set it up in attachBaseContext; {@link #useAppTheme()} picks the day or night theme before the
 * layout is inflated.
 */
public abstract class LocalizedActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale = new Locale(Util.getLocalizationString());
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    /** The app's day theme, or its night theme when night mode is on; call before setContentView. */
    protected void useAppTheme() {
        setTheme(CountrySharedPreference.getInstance().getNightMode() == 0 ? R.style.AppMainTheme : R.style.AppMainThemeNight);
    }
}
