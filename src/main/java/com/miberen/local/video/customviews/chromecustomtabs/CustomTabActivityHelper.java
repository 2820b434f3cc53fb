package com.miberen.local.video.customviews.chromecustomtabs;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens web pages in a Custom Tab when an installed browser supports them, and otherwise hands the
 * page to a fallback (usually the in-app web view).
 */
public final class CustomTabActivityHelper {

    private CustomTabActivityHelper() {
    }

    /** Opens the page some other way when no browser offers Custom Tabs. */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri);
    }

    /**
     * Shows the uri in a Custom Tab through the best browser that supports them; with none, the
     * fallback (if any) opens it.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     CustomTabFallback fallback) {
        if (activity == null || uri == null) {
            return;
        }
        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
            return;
        }
        customTabsIntent.intent.setPackage(packageName);
        try {
            customTabsIntent.launchUrl(activity, uri);
        } catch (android.content.ActivityNotFoundException e) {
            if (fallback != null) {
                fallback.openUri(activity, uri);
            }
        }
    }
}
