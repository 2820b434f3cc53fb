/*
 * Shows a tabbed music list and hands the chosen AudioMusicInfo back to its caller as an activity
 * result. A choice arrives in one of two ways: as a broadcast with action ACTION_ADD_LISTENER
 * while the screen is resumed, or as a result from MusicSearchActivity. Both paths put the info
 * under MUSIC_INFO, set RESULT_OK and finish. The receiver is registered in onResume and
 * unregistered in onPause, so broadcasts sent while the screen is paused are not received. The
 * upload button opens UploadMusicActivity without waiting for a result.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultTabActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.publik.model.AudioMusicInfo;
import com.vecore.base.lib.utils.LogUtil;

public class MusicListActivity extends DefaultTabActivity {
    private static String TAG = MusicListActivity.class.getSimpleName();
    MusicFileReceiver musicFileReceiver;
    private IntentFilter mIntentFilter;
    public static final String ACTION_ADD_LISTENER = "item_add_music";
    public static final String CONTENT_STRING = "content_string";
    /**
     * The same key is read from the search screen's result and written into this screen's own
     * result, so both sides must agree on it.
     */
    public static final String MUSIC_INFO = "musicinfo.....";
    public static final String PAGE_NAME = "all_musics";
    @BindView(R.id.uploadMusicBtn)
    TextView uploadMusicBtn;
    /**
     * Lets onActivityResult tell the search screen's reply apart from other results.
     */
    private static final int REQ_CODE_SEARCH_MUSIC = 2021;

    @OnClick(R.id.back_button)
    public void backButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // finish runs first, so the custom transition below applies to this closing screen; that
        // transition is skipped on devices Util reports as notched.
        finish();
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        super.onBackPressed();
    }

    @Override
    public void onCreate() {
        // A stored value of 0 selects the day theme and any other value the night theme. The theme
        // is set before super.onCreate and setContentView so the layout inflates with it.
        int nightModeFlags =
                CountrySharedPreference.getInstance().getNightMode();
        if (nightModeFlags == 0) {
            setTheme(R.style.AppMainTheme);

        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate();
        setContentView(R.layout.activity_music_list);

        // Binding must follow setContentView and come before the listener below, because it fills
        // uploadMusicBtn from the inflated layout.
        ButterKnife.bind(this);
        musicFileReceiver = new MusicFileReceiver();
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ACTION_ADD_LISTENER);
        setMusicTabs(true);
        uploadMusicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MusicListActivity.this, UploadMusicActivity.class);
                startActivity(intent);
            }
        });
    }

    private class MusicFileReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A null action is guarded here, and any action other than ACTION_ADD_LISTENER is only
            // logged.
            if (action != null && action.equals(ACTION_ADD_LISTENER)) {
                // If the extra is missing, this is null and a null info is still returned as
                // RESULT_OK.
                AudioMusicInfo audioMusicInfo = intent.getParcelableExtra(CONTENT_STRING);
                passResult(audioMusicInfo);
            } else {
                LogUtil.i("Add Music Activity", "TitleReceiver" + intent.getAction());
            }
        }
    }

    private void passResult(AudioMusicInfo musicInfo) {
        Intent intent = new Intent();
        intent.putExtra(MUSIC_INFO, musicInfo);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; each pause undoes one resume.
        unregisterReceiver(musicFileReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.registerNotExportedReceiver(this, musicFileReceiver, mIntentFilter);
    }

    @OnClick(R.id.btnSearch)
    public void searchIconClick(View v) {
        Intent intent = new Intent(this, MusicSearchActivity.class);
        // Passes the current selectedTopicId under "id" with the fixed group "topic".
        intent.putExtra("id", selectedTopicId);
        intent.putExtra("group", "topic");
        // Builds a shared-element transition from the tapped view, using the transition name
        // string as the shared name.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v,
                getString(com.miberen.local.video.oldSdkPackage.R.string.transition));
        ActivityCompat.startActivityForResult(this, intent, REQ_CODE_SEARCH_MUSIC, options.toBundle());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with non-null data is forwarded; a cancelled search leaves this
        // screen open.
        if (requestCode == REQ_CODE_SEARCH_MUSIC) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Intent intent = new Intent();
                    AudioMusicInfo musicInfo = data.getParcelableExtra(MUSIC_INFO);
                    intent.putExtra(MUSIC_INFO, musicInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }
}
