/*
 * Shows one bitmap full screen in a zoomable, pannable view. A caller hands the image over by
 * setting the static bitmap field before it starts the activity. onCreate reads the field once,
 * and onDestroy clears it. The locale and the night-mode theme are applied before the layout is
 * inflated. Both system back and the on-screen button close the screen with the push-down
 * animation.
 */
package com.miberen.local.video.map;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.Locale;

public class FullImageActivity extends Activity {
    private SubsamplingScaleImageView fullImag;
    public static final String PAGE_NAME = "full_image";

    private ImageButton imageButton;
    /**
     * Static handoff shared by every instance; when it is null, the view stays empty.
     */
    public static Bitmap bitmap;


    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied before super.attachBaseContext so that resources resolve in the
        // chosen language.
        Locale locale = new Locale(Util.getLocalizationString());
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }


    private void closeActivity() {
        finish();
        // Called after finish so the push-down animation replaces the default exit transition.
        overridePendingTransition(R.anim.new_pushdown_in, R.anim.new_pushdown_out);
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(CountrySharedPreference.getInstance().getNightMode()==0){
            // setTheme must come before setContentView so the layout inflates with the theme; a
            // night-mode value of 0 selects the day theme.
            setTheme(R.style.AppMainTheme);
        }else{
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.fullimage);
        fullImag = findViewById(R.id.fullImag);
        imageButton = findViewById(R.id.btnBackSearch);
        // Both values are 100 dpi, which caps how far the image can zoom in and sets the scale a
        // double tap jumps to.
        fullImag.setMinimumDpi(100);
        fullImag.setDoubleTapZoomDpi(100);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        if (bitmap != null) {
            // If setting the image throws, the screen stays open with an empty view.
            try {
                fullImag.setImage(ImageSource.bitmap(bitmap));
            } catch (Exception e) {
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the bitmap is not held after the screen closes.
        bitmap = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
