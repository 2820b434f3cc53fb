/*
 * Hosts CommunityPeopleGroupFragment inside a bare FrameLayout and borrows its views. A fragment
 * lifecycle callback binds this activity's view fields to the fragment's root view as soon as that
 * view exists, and wires the fragment's back button to this activity's back handling. The locale
 * is forced before the base context attaches, the theme follows the stored night-mode value, and
 * each resume logs a screen view tagged with the caller's source page.
 */
package com.miberen.local.video.search;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.fragments.CommunityPeopleGroupFragment;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.Locale;

/**
 * "People" screen (Navigator route "people"): members near the user, with a name search, as
 * listed by CommunityPeopleGroupFragment, which this screen hosts full-size. Once the fragment's
 * layout (fragment_community_people) exists its views are bound here too
 * (CommunityPeopleGroupActivity_ViewBinding), so that back first clears an active search.
 */
public class CommunityPeopleGroupActivity extends AppCompatActivity {

    /**
     * Screen name sent with every screen-view event from onResume.
     */
    public static final String PAGE_NAME = "vibe_peoples_page";
    /**
     * Tag of the single hosted fragment in the main_layout container.
     */
    private static final String FRAGMENT_TAG = "people";

    /**
     * This field and the view fields below stay null until the fragment's view is created and
     * bound. onBackPressed checks two of them for null for that reason.
     */
    View bottomProgressBar;
    ImageView btnKeyword;
    ProgressBar customprogress;
    EditText locationname;
    RecyclerView mRecyclerview;
    LinearLayout newsNotFoundLayout;
    TextView noPostsData;
    LinearLayout offlinelayout;
    Button scrolltotop;
    RelativeLayout searchLatout;
    SwipeRefreshLayout swipe_refresh_layout;

    private String sourcePage;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applied before super.attachBaseContext, while resources are not yet in use, so strings
        // load in the language chosen in the app.
        Locale locale = new Locale(Util.getLocalizationString());
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A stored value of 0 picks the day theme and any other value picks the night theme. The
        // theme must be set before super.onCreate inflates anything.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        // May be null. It is sent as "origin" on every resume.
        sourcePage = getIntent().getStringExtra("source.page");
        FrameLayout container = new FrameLayout(this);
        // Matches the container id used by the fragment transaction below.
        container.setId(R.id.main_layout);
        setContentView(container);

        // Registered before the fragment is added, so its first view creation is seen. Passing
        // false limits the callback to fragments held directly by this manager.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                if (f instanceof CommunityPeopleGroupFragment) {
                    // Fills this activity's view fields from the fragment's view, so onBackPressed
                    // can read the search box.
                    ButterKnife.bind(CommunityPeopleGroupActivity.this, v);
                    v.findViewById(R.id.back_btn).setOnClickListener(back -> onBackPressed());
                }
            }
        }, false);
        // On recreation the FragmentManager restores the fragment itself, and adding another would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_layout, new CommunityPeopleGroupFragment(), FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, bundle);
    }

    /**
     * With a search typed, back clears it (the fragment's clear button reloads the full list);
     * otherwise it leaves.
     */
    @Override
    public void onBackPressed() {
        // Both views must be bound and the search text non-empty. Any other case falls through to
        // a normal exit.
        if (locationname != null && btnKeyword != null && !TextUtils.isEmpty(locationname.getText())) {
            btnKeyword.performClick();
            return;
        }
        super.onBackPressed();
        // The custom exit animation is skipped on notch devices.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }
}
