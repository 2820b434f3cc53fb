/*
 * Shows a collapsing-header screen with a paged feed of classified ads, built on the shared
 * recycler-view activity base. The title, banner URL, source page and type come from intent extras
 * read in BuildParcelData. onCreate sets the theme, binds the views, draws the header from those
 * fields and starts the first feed load. Both feed-URL methods build the same batch request and
 * differ only in which etag they send. The activity listens on the shared event bus from onCreate
 * until onDestroy, and logs a screen view on each resume.
 */
package com.miberen.local.video.timeline;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ClassifiedsActivity
        extends DefaultRecyclerViewActivity {

    /**
     * Sent as the pagename query parameter on every feed request and used as the analytics screen
     * name.
     */
    public static final String PAGE_NAME = "classifieds";
    public boolean show;
    /**
     * Raw type extra; only the value navigator changes anything, switching the analytics type to
     * explore in onResume.
     */
    private String type;

    private String title;
    private String bannerImageUrl;
    private String sourcePage;

    @BindView(R.id.back_btn)
    public ImageButton backButton;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.banner)
    public ImageView banner;
    @BindView(R.id.expanded_textview)
    public TextView expandedTextView;

    @BindView(R.id.collapse_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.bg_gradient)
    View bgGradient;

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getMainFeedUrl(String nextOrPrevString) {
        // Each call replaces the inherited query list and main feed URL, so they always hold the
        // latest request's values; the etag is the stored main-feed one, and nextOrPrevString
        // carries the paging direction into buildUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/ads/classifieds/batch/";
        return Util.buildUrl("https://api.feedhost.example/pvrest-2/restapi/ads/classifieds/batch/", nextOrPrevString, mainFeedQParams);
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public String getPullToRequestUrl(String latestEtag, String nextOrPrevString) {
        mainFeedQParams = new ArrayList<>();
        // Same request as getMainFeedUrl, except that the caller's newest etag replaces the stored
        // one.
        mainFeedQParams.add(Util.getNameValuePair("etag", latestEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/ads/classifieds/batch/";
        return Util.buildUrl("https://api.feedhost.example/pvrest-2/restapi/ads/classifieds/batch/", nextOrPrevString, mainFeedQParams);
    }


    @Override
    public void BuildParcelData(Intent who) {
        // Reads from getIntent(), not from the passed Intent; a missing or empty title falls back
        // to the fixed text Classifieds, while the other extras may stay null.
        title = getIntent().getStringExtra("p.title");
        bannerImageUrl = getIntent().getStringExtra("preference.banner.image");
        sourcePage = getIntent().getStringExtra("source.page");
        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(title)){
            title = "Classifieds";
        }
    }

    @Override
    public void onBackPressed() {
        // A source page such as "Unknown" matches in any letter case and starts a fresh home task
        // on the stories tab; NEW_TASK with CLEAR_TASK discards the current task first.
        if (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")) {
            Intent intent = new Intent(ClassifiedsActivity.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        finish();
        // The custom close animation is skipped on notch devices, which keep the default
        // transition.
        if (!Util.isNotchDevice(ClassifiedsActivity.this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate() {
        // The theme has to be set before setContentView inflates the layout; night mode 0 selects
        // the day theme and any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0)
            setTheme(R.style.AppMainTheme);
        else
            setTheme(R.style.AppMainThemeNight);
        setContentView(R.layout.activity_timeline);
        ButterKnife.bind(this);
        Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");
        // Sets the app bar back to full opacity at every scroll offset.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarLayout.setAlpha(1.f);
            }
        });
        backButton.setOnClickListener(this);
        // Views are bound before any of these calls touch them; the list and adapter are prepared
        // before the first page of the feed is requested.
        updateHeader();
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
    }

    private void updateHeader() {
        setSupportActionBar(toolbar);
        if (!TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
            collapsingToolbarLayout.setTitle(title);
            toolbar.setTitle(title);
            expandedTextView.setText(title);
        }
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.white));
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(android.R.color.white));
        // Glide loads the banner only while the context is still valid, showing the same
        // placeholder during loading and on failure; with no URL the gradient drawable is shown
        // instead.
        if (!TextUtils.isEmpty(bannerImageUrl)) {
            if (Utils.isValidContextForGlide(this)) {
                Glide.with(this).load(bannerImageUrl)
                        .placeholder(R.drawable.placeholder_community_cards)
                        .error(R.drawable.placeholder_community_cards)
                        .into(banner);
            }
        } else {
            banner.setImageResource(R.drawable.breaking_news_gradient);
        }
        // The title font follows the stored language id and is applied to both the expanded and
        // the collapsed title.
        Typeface roboto = TypefaceUtils.getFontRegular(this, String.valueOf(CountrySharedPreference.getInstance().getLanguageId()));
        collapsingToolbarLayout.setExpandedTitleTypeface(roboto);
        collapsingToolbarLayout.setCollapsedTitleTypeface(roboto);

        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.hometitleopacity45));
    }

    @Override
    public void onDestroy() {
        // Any exception from unregistering is swallowed, so super.onDestroy always runs.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ex) {

        }
        super.onDestroy();
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        String type = null;
        // A null type, or any type other than navigator, logs as classifieds; navigator logs as
        // explore. The bundle also carries the title as dim1 and the source page as origin.
        if(this.type != null && "navigator".equals(this.type)) {
            type="explore";
        }else{
            type="classifieds";
        }
        bundle.putString("type",type);
        bundle.putString("dim1", this.title);
        bundle.putString("origin", this.sourcePage);
        AnalyticsHelper.getInstance().logScreenView(getPageName(),bundle);
    }

}
