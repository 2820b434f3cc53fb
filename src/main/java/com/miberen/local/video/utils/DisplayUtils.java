package com.miberen.local.video.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.miberen.local.video.facebook.DisplayUtilsSharedPreferences;

/**
 * Process-wide holder of the screen measurements taken once at start-up (pixel sizes, density,
 * and the screen sizes in dp with and without the status bar and bottom navigation). The values
 * are also kept in DisplayUtilsSharedPreferences; when the process was restarted and the fields
 * are still 0, RefillFromSharedPreferences() loads them back from there.
 */
public class DisplayUtils {

    /** Width to height ratio of the default banner ad image (a 300x50 banner). */
    private static final float DEFAULT_BANNER_AD_RATIO = 50f / 300f;

    private static DisplayUtils instance;

    private int heightPx;
    private int widthPx;
    private float density;
    private float scaleDensity;
    private float screenHeight;
    private float screenWidth;
    private float visibleScreenHeight;
    private float visibleScreenHeightMinusBottomNav;
    private float aspectRatio;

    private DisplayUtils() {
    }

    public static synchronized DisplayUtils getInstance() {
        if (instance == null) {
            instance = new DisplayUtils();
        }
        return instance;
    }

    /**
     * Converts dp to whole pixels with the system display density.
     */
    public static int convertDpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Converts sp to pixels with the font scale of the given context.
     */
    public static float convertSpToPx(int sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static int getDeviceDisplayHeightInPx(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Loads every value from the "displayutils" preferences written at start-up.
     */
    public void RefillFromSharedPreferences() {
        DisplayUtilsSharedPreferences prefs = DisplayUtilsSharedPreferences.getInstance();
        heightPx = prefs.getHeightPx();
        widthPx = prefs.getWidthPx();
        density = prefs.getDensity();
        scaleDensity = prefs.getScaleDensity();
        screenHeight = prefs.getScreenHeight();
        screenWidth = prefs.getScreenWidth();
        visibleScreenHeight = prefs.getVisibleScreenHeight();
        visibleScreenHeightMinusBottomNav = prefs.getVisibleScreenHeightMinusBottomNav();
        aspectRatio = prefs.getAspectRatio();
    }

    /**
     * Height in px of a full-width default banner ad image.
     */
    public float getDefBannerAdImageHeight() {
        if (widthPx == 0) {
            RefillFromSharedPreferences();
        }
        return widthPx * DEFAULT_BANNER_AD_RATIO;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public void setHeightPx(int heightPx) {
        this.heightPx = heightPx;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public void setWidthPx(int widthPx) {
        this.widthPx = widthPx;
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public float getScaleDensity() {
        return scaleDensity;
    }

    public void setScaleDensity(float scaleDensity) {
        this.scaleDensity = scaleDensity;
    }

    public float getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(float screenHeight) {
        this.screenHeight = screenHeight;
    }

    public float getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(float screenWidth) {
        this.screenWidth = screenWidth;
    }

    public float getVisibleScreenHeight() {
        return visibleScreenHeight;
    }

    public void setVisibleScreenHeight(float visibleScreenHeight) {
        this.visibleScreenHeight = visibleScreenHeight;
    }

    public float getVisibleScreenHeightMinusBottomNav() {
        return visibleScreenHeightMinusBottomNav;
    }

    public void setVisibleScreenHeightMinusBottomNav(float visibleScreenHeightMinusBottomNav) {
        this.visibleScreenHeightMinusBottomNav = visibleScreenHeightMinusBottomNav;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
