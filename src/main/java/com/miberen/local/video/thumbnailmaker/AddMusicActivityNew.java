/*
 * Hosts a music picker that shows either a cloud or a local music fragment, chosen by the
 * "add.music.type" intent extra, and hands the picked track back to the activity that started it.
 * While the screen is resumed, a not-exported receiver listens for ACTION_ADD_LISTENER. On that
 * broadcast it reads an AudioMusicInfo from CONTENT_STRING, and passResult puts it under
 * MUSIC_INFO in a RESULT_OK result and finishes. Registration in onResume and unregistration in
 * onPause must stay paired. Locale and day/night theme are both applied before any view is
 * inflated.
 */
package com.miberen.local.video.thumbnailmaker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.oldSdkPackage.fragment.CloudSoundFragment;
import com.miberen.local.video.oldSdkPackage.fragment.LocalMusicFragment;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.publik.model.AudioMusicInfo;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.vecore.base.lib.utils.LogUtil;

import java.util.Locale;

public class AddMusicActivityNew extends AppCompatActivity {

    /**
     * Created once in onCreate and reused for every resume/pause registration cycle.
     */
    MusicFileReceiver musicFileReceiver;
    public static final String ACTION_ADD_LISTENER = "item_add_music";
    public static final String CONTENT_STRING = "content_string";
    /**
     * Key under which callers read the picked AudioMusicInfo from the returned result intent.
     */
    public static final String MUSIC_INFO = "musicinfo.....";
    private IntentFilter mIntentFilter;
    private String musicType;

    /**
     * Ends the picker; info is forwarded as received, so a broadcast without the extra yields a
     * RESULT_OK result holding null.
     */
    private void passResult(AudioMusicInfo info) {
        Intent intent = new Intent();
        intent.putExtra(MUSIC_INFO, info);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The stored localization string becomes both the JVM default locale and the configuration
        // locale, so formatting and resource lookup agree.
        String localeValue = Util.getLocalizationString();
        Locale newLocale = new Locale(localeValue);
        Locale.setDefault(newLocale);
        Configuration configuration = AppContext.getInstance().getResources()
                .getConfiguration();
        configuration.setLocale(newLocale);
        // The override is applied before the base context is attached, so this activity's
        // resources resolve with the chosen locale.
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme must be set before super.onCreate and setContentView so inflated views pick it up;
        // 0 selects the day theme and any other value the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_new);
        musicFileReceiver = new MusicFileReceiver();
        mIntentFilter = new IntentFilter();
        // The filter matches only this action; the receiver logs anything else that reaches it.
        mIntentFilter.addAction(ACTION_ADD_LISTENER);

        ImageButton backButton = (ImageButton) findViewById(R.id.back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // musicType stays null without an intent, and then no fragment is added below.
        if (getIntent() != null) {
            musicType = getIntent().getStringExtra("add.music.type");
        }

        // Only an exact "MUSIC_API" or "MUSIC_LOCAL" places a fragment, and the type is passed on
        // to it; any other value leaves fragment_layout empty.
        if (!TextUtils.isEmpty(musicType)) {
            if (musicType.equals("MUSIC_API")) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_layout, CloudSoundFragment.newInstance(musicType))
                        .commit();
            } else if (musicType.equals("MUSIC_LOCAL")) {

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_layout, LocalMusicFragment.newInstance(musicType))
                        .commit();
            }
        }

        try {
            // On API 21 and up, drawing system bar backgrounds and clearing the translucent flag
            // is what lets setStatusBarColor take effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.app_bg_night));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        musicFileReceiver = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so broadcasts are handled only while this
        // screen is in the foreground.
        unregisterReceiver(musicFileReceiver);
    }

    @Override
    protected void onResume() {
        // Registers as not exported before super.onResume, using the receiver and filter built in
        // onCreate.
        Utils.registerNotExportedReceiver(this, musicFileReceiver, mIntentFilter);
        super.onResume();
    }

    private class MusicFileReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(ACTION_ADD_LISTENER)) {
                // getParcelableExtra gives null when CONTENT_STRING is absent; the value still
                // goes to passResult.
                AudioMusicInfo musicInfo = intent.getParcelableExtra(CONTENT_STRING);
                passResult(musicInfo);
            } else {
                LogUtil.i("Add Music Activity", "TitleReceiver" + intent.getAction());
            }
        }
    }
}
