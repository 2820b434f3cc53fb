/*
 * Shows a paged feed of posts for one keyword under a collapsing header with a banner and title.
 * The keyword, title, banner URL, source page and type come from intent extras in BuildParcelData
 * and are stored in fields that later calls read: updateHeader, the two feed URL builders,
 * onResume analytics and onBackPressed. onCreate sets the theme, inflates and binds views, builds
 * the header, sets up the list and adapter, starts the first feed load and then registers on the
 * Otto bus. The base class calls getMainFeedUrl and getPullToRequestUrl for each request, and bus
 * events reach updatePost until onDestroy unregisters.
 */
package com.miberen.local.video.timeline;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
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
import com.miberen.local.video.appbase.AppContext;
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

public class TimelineActivity extends DefaultRecyclerViewActivity {

    /**
     * Returned by both getCardType and getPageName, so it is also the pagename query value and the
     * analytics screen name.
     */
    public static final String PAGE_NAME = "timeline";
    public boolean show;
    @BindView(R.id.back_btn)
    public ImageButton backButton;
    @BindView(R.id.banner)
    public ImageView banner;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.appbar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.collapse_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.expanded_textview)
    public TextView expandedTextView;
    /**
     * Package-private rather than private so the binding class in this package can assign it, as
     * it does for the public views.
     */
    @BindView(R.id.bg_gradient)
    View bgGradient;
    /**
     * The five fields below hold intent extras and are null when an extra is absent, so each
     * reader guards or tolerates null.
     */
    private String bannerImageUrl;
    private String keyword;
    private String title;
    private String sourcePage;
    private String type;

    /**
     * setSupportActionBar must run first so that getSupportActionBar below returns the toolbar's
     * action bar; the title goes to four places only when it is non-empty.
     */
    private void updateHeader() {
        setSupportActionBar(toolbar);
        if (!TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
            collapsingToolbarLayout.setTitle(title);
            toolbar.setTitle(title);
            expandedTextView.setText(title);
        }

        // Color for the expanded state
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(android.R.color.white));
        // Color for the collapsed state
        collapsingToolbarLayout.setCollapsedTitleTextColor(getResources().getColor(android.R.color.white));
        // An empty or null URL shows the gradient drawable; with a URL but a context Glide cannot
        // use, the banner keeps whatever image it already had.
        if (!TextUtils.isEmpty(bannerImageUrl)) {
            if (Utils.isValidContextForGlide(TimelineActivity.this)) {
                Glide.with(TimelineActivity.this).load(bannerImageUrl).placeholder(R.drawable.placeholder_community_cards).error(R.drawable.placeholder_community_cards).into(banner);
            }
        } else {
            banner.setImageResource(R.drawable.breaking_news_gradient);
        }
        // The numeric language id is turned into a string because TypefaceUtils picks the font by
        // that string.
        String lang = String.valueOf(CountrySharedPreference.getInstance().getLanguageId());

        Typeface fontBold = TypefaceUtils.getFontRegular(TimelineActivity.this, lang);
        collapsingToolbarLayout.setExpandedTitleTypeface(fontBold);
        collapsingToolbarLayout.setCollapsedTitleTypeface(fontBold);
        GradientDrawable gradient = new GradientDrawable();
        collapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.hometitleopacity45));
    }

    @Override
    public void BuildParcelData(Intent intent) {
        // Values are read from getIntent(); getStringExtra returns null for any missing key.
        this.keyword = getIntent().getStringExtra("keyword");
        this.title = getIntent().getStringExtra("p.title");
        this.bannerImageUrl = getIntent().getStringExtra("preference.banner.image");
        this.sourcePage = getIntent().getStringExtra("source.page");
        this.type = getIntent().getStringExtra("type");
    }

    @Override
    public String getMainFeedUrl(String pageNo) {
        // A new list is made on every call so parameters from an earlier page never pile up in the
        // shared field.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("topictype", "customgenre"));
        // The keyword extra is passed through Util.decode before it becomes the keyword query
        // value.
        mainFeedQParams.add(Util.getNameValuePair("keyword", Util.decode(keyword)));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // The path ends in "batch/" and Util.buildUrl receives the page number together with the
        // query pairs.
        mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/posts/searchtopic/batch/";
        return Util.buildUrl(mainFeedUrl, pageNo, mainFeedQParams);
    }


    @Override
    public String getPullToRequestUrl(String etagPostFeed, String pageno) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("topictype", "customgenre"));
        mainFeedQParams.add(Util.getNameValuePair("keyword", Util.decode(keyword)));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagPostFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.localnews.example/pvrest-2/restapi/posts/searchtopic/batch/";
        return Util.buildUrl(mainFeedUrl, pageno, mainFeedQParams);
    }


    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public String getCardType() {
        return PAGE_NAME;
    }


    @Override
    public void onBackPressed() {
        // A source page equal to "unknown" in any letter case starts HomeActivity in a fresh task
        // with the stories tab selected; any other value, including null, just closes this screen.
        if (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        finish();
        // The custom close animation is applied only on devices without a notch.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate() {
        // The theme must be set before setContentView, otherwise the layout inflates with the
        // previous theme; night mode 0 selects the day theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            this.setTheme(R.style.AppMainTheme);
        } else {
            this.setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_timeline);
        // Binding runs after setContentView because the binding looks views up from the window's
        // decor view.
        ButterKnife.bind(this);

        final Typeface tf = Typeface.createFromAsset(getAssets(), "Roboto-Regular.ttf");


        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarLayout.setAlpha(1);
            }
        });

        backButton.setOnClickListener(this);
        // These steps follow binding because they use the bound views; the feed load is started
        // once the list and adapter are in place.
        updateHeader();
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registration happens last, so no PostInfoChangedEvent reaches updatePost before the
        // adapter exists.
        BusHandler.getInstance().getBus().register(this);
    }


    @Override
    public void onDestroy() {
        // Otto throws when unregistering an object that is not registered; that exception is
        // swallowed so super.onDestroy still runs.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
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
        // "navigator" is logged as "explore"; any other type, including null, is logged as
        // "custom_topic", and equals on the literal keeps null harmless.
        bundle.putString("type", "navigator".equals(type) ? "explore" : "custom_topic");
        bundle.putString("dim1", title);
        bundle.putString("origin", sourcePage);
        // Runs on every resume, so coming back to this screen logs another screen view.
        AnalyticsHelper.getInstance().logScreenView(getPageName(), bundle);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
