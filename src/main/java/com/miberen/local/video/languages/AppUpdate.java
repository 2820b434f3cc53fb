/*
 * Shows an app update prompt built from an UpdateModel passed as the "update" intent extra, or
 * moves straight on when no prompt is due. The update type decides which of the update and
 * continue buttons are shown. The continue button records a count and a time in
 * CountrySharedPreference, which hold back later optional prompts. Leaving the screen goes through
 * goToNextScreen, which opens HomeActivity or, via moveToLanguageActivity, the initial language
 * selection. The activity's locale comes from Util.getLocalizationString and is applied before the
 * base context is attached.
 */
package com.miberen.local.video.languages;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.initial.InitialLanguageSelectionActivity;
import com.miberen.local.video.model.UpdateModel;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.Locale;

public class AppUpdate extends Activity {


    private UpdateModel updateModel;
    private TextView updateTextView;
    private String updateType;
    private String updateText;
    private TextView continueTextView;
    private TextView updateTextViewText;
    private ImageView updateImg;
    private TextView updateDescription;

    @Override
    protected void attachBaseContext(Context newBase) {

        // The override configuration is applied before super.attachBaseContext so the activity's
        // resources are created with this locale. Locale.setDefault also changes the process-wide
        // default.
        String language = Util.getLocalizationString();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.updateapp);

        updateTextView = (TextView) findViewById(R.id.updatetext);
        continueTextView = (TextView) findViewById(R.id.continuetext);
        updateTextViewText = (TextView) findViewById(R.id.updateText1);
        updateDescription = (TextView) findViewById(R.id.updateText2);

        updateImg = (ImageView) findViewById(R.id.updateIcon);

        // Without an intent or a model, the method returns before any text, image or click
        // listener is set, leaving only the bare layout.
        if (getIntent() == null) return;

        updateModel = (UpdateModel) getIntent().getSerializableExtra("update");

        if (updateModel == null) return;

        updateType = updateModel.getUpdateType();
        updateText = updateModel.getTitle();

        // Type strings are matched case-insensitively. An empty type or "no" leaves at once,
        // "must" hides the continue button so only update remains, and any unknown type keeps the
        // layout's default visibility.
        if (TextUtils.isEmpty(updateType) || updateType.equalsIgnoreCase("no")) {
            goToNextScreen();
        } else if (updateType.equalsIgnoreCase("must")) {
            continueTextView.setVisibility(View.GONE);
            updateTextView.setVisibility(View.VISIBLE);
        } else if (updateType.equalsIgnoreCase("optional")) {
            // An optional prompt is shown when it was never dismissed (count 0), or when it was
            // dismissed once (count 1) and that continue time is earlier than the cutoff from
            // Utils.getPastFivedaysTime(). Any other count skips the prompt.
            if ((CountrySharedPreference.getInstance().getAppUpdateCount() == 0)
                    || (CountrySharedPreference.getInstance().getAppUpdateCount() == 1 && CountrySharedPreference.getInstance().getAppContinueTime() < Utils.getPastFivedaysTime())) {
                continueTextView.setVisibility(View.VISIBLE);
                updateTextView.setVisibility(View.VISIBLE);
            } else {
                goToNextScreen();
            }

        }


        if (!TextUtils.isEmpty(updateText)) {
            updateTextViewText.setText(updateText);
        } else {
            updateTextViewText.setText(R.string.need_upgrade);
        }

        if (!TextUtils.isEmpty(updateModel.getDescription())) {
            updateDescription.setText(updateModel.getDescription());
        }

        // The header logo is shown when no image URL is given or when loading fails.
        if (!TextUtils.isEmpty(updateModel.getImageUrl())) {
            ImageLoader.getInstance().displayImage(updateModel.getImageUrl(), updateImg, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    updateImg.setImageResource(R.drawable.logo_header);
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    updateImg.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        } else {
            updateImg.setImageResource(R.drawable.logo_header);
        }


        updateTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                goToPlaystore();
            }
        });

        continueTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //Handle the case where user clicked on continue button
                CountrySharedPreference.getInstance().putAppUpdateCount(1);
                // Saving count 1 with the current time makes the optional branch skip the prompt
                // until this time falls before the cutoff.
                CountrySharedPreference.getInstance().putAppContinueTime(Util.getCurrentTimeInMillis());
                goToNextScreen();
            }
        });


    }


    private void goToNextScreen() {

        // A languageId of 3 opens HomeActivity. An id of 0 or below is passed to
        // moveToLanguageActivity, which treats 0 and negative ids differently.
        if (CountrySharedPreference.getInstance().getLanguageId() > 0) {
            Intent intent = new Intent(AppUpdate.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            moveToLanguageActivity();
        }

    }

    private void goToPlaystore() {

        String appPackageName = getPackageName();

        try {
            // A custom appUrl takes precedence over the store URI. If no app can handle the chosen
            // URI, the web store page for this package opens instead.
            if (!TextUtils.isEmpty(updateModel.getAppUrl())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateModel.getAppUrl())));

            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void moveToLanguageActivity() {
        // Only an id of exactly 0 leads to language selection. A negative id goes to HomeActivity
        // with the country name as the "isdefault" extra.
        if (CountrySharedPreference.getInstance().getLanguageId() == 0) {
            Intent languageIntent = new Intent(AppUpdate.this, InitialLanguageSelectionActivity.class);
            languageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(languageIntent);
            finish();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("isdefault", CountrySharedPreference.getInstance().getCountryName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
