/*
 * Tabbed screen with a title and a back button. onCreate picks the day or night theme from the
 * stored night-mode value, inflates the tab layout, binds views, and hands the launch intent to
 * BuildParcelData before setting the title from getHeaderTitle. Here those two hooks do nothing
 * and return the blank string resource. A receiver for DownloadFileService broadcasts is active
 * between onResume and onPause and shares the file it announces.
 */
package com.miberen.local.video.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultTabActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.ShareUtils;
import com.miberen.local.video.utils.Utils;

public class SimpleTabActivity extends DefaultTabActivity {

    private static final String TAG = SimpleTabActivity.class.getSimpleName();


    @BindView(R.id.title)
    @Nullable
    public TextView titleView;

    @BindView(R.id.back_button)
    public ImageButton backButton;



    /**
     * Does nothing here; it gets the launch intent before the title is set.
     */
    public void BuildParcelData(Intent intent) {

    }

    /**
     * Returns a string resource id, which setText(int) resolves to text.
     */
    public int getHeaderTitle() {
        return R.string.blank;
    }

    @Override
    public void onCreate() {
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.simple_tab_activity);
        ButterKnife.bind(this);
        BuildParcelData(getIntent());
        // titleView is an optional binding but is used without a null check, so the layout must
        // carry the title id.
        titleView.setText(getHeaderTitle());
        // Routes the button through the normal back handling instead of finishing the activity
        // directly.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Guards against unregistering a receiver that never got registered, which would
            // throw.
            if (broadcastReceiver != null)
                unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on each resume, matching the unregister in onPause.
        Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter("DownloadFileService"));
    }

    /**
     * Same share flow as the list screen, but anchored to the topCordinator view; failures are
     * printed and ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String bookmarkFile = intent.getStringExtra("video.file.directory");
            String bookmarkThumb = intent.getStringExtra("video.file.name");
            String pvLink = intent.getStringExtra("share.pvlink");
            String postId = intent.getStringExtra("post.id");
            String channelId = intent.getStringExtra("chain.id");
            String headershareUrl = intent.getStringExtra("key.title");
            ShareUtils utils= null;
            try {
                utils = new ShareUtils(bookmarkFile, bookmarkThumb, pvLink, postId, SimpleTabActivity.this, findViewById(R.id.topCordinator), false, channelId,headershareUrl);
                utils.share();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
