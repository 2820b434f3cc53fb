/*
 * Shows one feed list under a header with a back button, and turns broadcasts sent with the
 * DownloadFileService action into a share. onCreate picks the day or night theme from the stored
 * night-mode value, inflates the layout and binds views. It then sets the title, builds the list
 * and its adapter and loads the first feed page before joining the Otto bus, which passes
 * PostInfoChangedEvent posts to updatePost. The receiver is registered in onResume and removed in
 * onPause, so sharing only happens while the screen is in front.
 */
package com.miberen.local.video.other;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.ShareUtils;
import com.miberen.local.video.utils.Utils;
import com.squareup.otto.Subscribe;

@SuppressWarnings("Convert2Lambda")
public class SimpleRecyclerViewActivity extends DefaultRecyclerViewActivity {

    private static final String TAG = SimpleRecyclerViewActivity.class.getSimpleName();

    @BindView(R.id.btnBackSearch)
    @Nullable
    public ImageButton backBtn;

    @BindView(R.id.tvKeywordPref)
    @Nullable
    public TextView titleView;

    @BindView(R.id.coordinator)
    @Nullable
    public RelativeLayout rootLayout;

    public String title;

    @Override
    public void addContentParams() {}

    @Override
    public void onCreate() {
        // A stored night mode of 0 selects the light theme and any other value the night theme;
        // setTheme has to run before setContentView for the inflated views to use it.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.default_recycler_view_layout);
        // titleView and backBtn are optional bindings but are dereferenced straight after, so the
        // layout must contain both ids.
        ButterKnife.bind(this);
        titleView.setText(getHeaderTitle());
        // The activity itself is the click listener, so the back press is handled in its onClick.
        backBtn.setOnClickListener(this);
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registration comes after the adapter and first load are set up, so events only reach
        // updatePost once the list exists.
        BusHandler.getInstance().getBus().register(this);
    }

    @Override
    public void onDestroy() {
        // Otto throws when unregistering an object that is not registered, so that case is
        // swallowed here.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            // already unregistered
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver is not currently registered; the catch keeps
        // pausing from crashing in that case.
        try {
            if (broadcastReceiver != null)
                unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on each resume, matching the unregister in onPause.
        Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter("DownloadFileService"));
    }

    /**
     * Copies the file, thumbnail, link, post, chain and title extras from the broadcast and passes
     * them, with this activity and the coordinator view, to ShareUtils; absent extras arrive as
     * null, and any exception from building or sharing is printed and dropped.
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
                utils = new ShareUtils(bookmarkFile, bookmarkThumb, pvLink, postId, SimpleRecyclerViewActivity.this, findViewById(R.id.coordinator), false, channelId,headershareUrl);
                utils.share();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
