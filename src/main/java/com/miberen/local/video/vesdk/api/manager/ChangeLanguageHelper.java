package com.miberen.local.video.vesdk.api.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies the language chosen for the video editor to the app's resources. The choice is kept in
 * the app's preferences (a language tag such as "en" or "zh-CN"; empty means the system language).
 */
public final class ChangeLanguageHelper {

    private static final String PREFS = "change_language";
    private static final String KEY_LANGUAGE = "language";

    private ChangeLanguageHelper() {
    }

    /** Applies the stored language (if one was chosen) to the application's resources. */
    public static void init(Application application) {
        String language = getAppLanguage(application);
        if (application != null && !TextUtils.isEmpty(language)) {
            apply(application.getResources(), toLocale(language));
        }
    }

    /** The stored language tag; empty when the system language is used. */
    public static String getAppLanguage(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        return sp.getString(KEY_LANGUAGE, "");
    }

    /**
     * A context whose resources use the given language; base itself when the language is empty
     * (system language).
     */
    public static Context attachBaseContext(Context base, String language) {
        if (base == null || TextUtils.isEmpty(language)) {
            return base;
        }
        Locale locale = toLocale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(base.getResources().getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        } else {
            config.setLocale(locale);
        }
        return base.createConfigurationContext(config);
    }

    /** Whether the language in use for this context is Chinese. */
    public static boolean isZh(Context context) {
        Locale locale;
        if (context == null) {
            locale = Locale.getDefault();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        return locale != null && "zh".equalsIgnoreCase(locale.getLanguage());
    }

    private static Locale toLocale(String language) {
        if (TextUtils.isEmpty(language)) {
            return Locale.getDefault();
        }
        return Locale.forLanguageTag(language.replace('_', '-'));
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration config = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(locale));
        } else {
            config.setLocale(locale);
        }
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
