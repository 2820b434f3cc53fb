/*
 * Tabbed screen for live shows, built on SimpleTabActivity with a "my shows" and an "all shows"
 * tab. Footer buttons open JoinShowActivity for anyone. They open CreateShowActivity only for
 * users who pass at least one of the trial, professional premium, team, admin or premium reporter
 * checks; everyone else gets a dialog. onCreate sets the theme, inflates and binds the layout,
 * then uses titleView and backButton inherited from the base class. onResume logs a screen view
 * under PAGE_NAME, and onDestroy unregisters from the event bus.
 */
package com.miberen.local.video.liveshows.activites;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.SimpleTabActivity;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class LiveShowsListActivity extends SimpleTabActivity {

    public static final String PAGE_NAME = "live_shows_list";

    private static final String TAG = LiveShowsListActivity.class.getSimpleName();

    @BindView(R.id.footer_view)
    CardView footerView;

    @BindView(R.id.join_with_show_id)
    TextView joinWithShowIdView;

    @BindView(R.id.create_show)
    TextView createShowView;

    @BindView(R.id.live_conf_settings)
    ImageView liveConfSettings;


    @OnClick(R.id.create_show)
    public void createShow(View view) {
        // Any single check being true lets the user through. For example, an admin with no premium
        // plan and no trial still creates shows, while a user failing all five sees the dialog and
        // stays here.
        if (!Util.isOnTrialPeriod() && !Util.amIPremiumProfessional() && !Util.amIPVTeam() && !Util.isAdmin() && !Util.amIPremiumPVReporter()) {
            String notSuccessMsg = "Only premium users with Professional plan can create a live show";
            Util.displayNonPremiumAssetAccessDialog(this, null, notSuccessMsg);
            return;
        }
        startActivity(new Intent(this, CreateShowActivity.class));
        // The custom open transition is applied only when Util.isNotchDevice returns false,
        // matching the other screen changes here.
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    @OnClick(R.id.join_with_show_id)
    public void joinWithShow(View view) {
        startActivity(new Intent(this, JoinShowActivity.class));
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    @OnClick(R.id.live_conf_settings)
    public void liveConfSettings(View view) {
    }

    /**
     * Supplies the tab identifiers SimpleTabActivity uses when building its tabs.
     */
    @Override
    public List<Object> getDefaultTabs() {
        List<Object> tabList = new ArrayList<>();
        tabList.add(TabEnum.MY_SHOWS);
        tabList.add(TabEnum.ALL_SHOWS);
        return tabList;
    }

    /**
     * Overrides the base class's no-argument onCreate hook. The theme is set before setContentView
     * so inflation uses it.
     */
    @Override
    public void onCreate() {
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.live_shows_recycler_view_layout);
        ButterKnife.bind(this);
        BuildParcelData(getIntent());
        // titleView and backButton are not declared in this class; they come from
        // SimpleTabActivity and are usable once binding has run.
        titleView.setText(getHeaderTitle());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            // Any exception from unregistering is swallowed, so super.onDestroy always runs.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ex) {
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public int getHeaderTitle() {
        return R.string.live_shows;
    }
}
