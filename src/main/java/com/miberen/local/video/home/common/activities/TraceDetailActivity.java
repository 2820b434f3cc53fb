/*
 * Shows a feed of chain posts under a collapsing app bar whose title appears only when the bar is
 * collapsed. onCreate sets the theme, inflates and binds the layout, attaches the app bar and back
 * button listeners, sets up the list and adapter, loads the first batch, registers on the event
 * bus and fills in the header. The two URL builders reset the shared mainFeedQParams list and add
 * query pairs; only the first-batch request can carry requestcount. While registered, posted
 * PostInfoChangedEvents are passed to updatePost, and onDestroy unregisters before the parent's
 * teardown.
 */
package com.miberen.local.video.home.common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class TraceDetailActivity extends SimpleRecyclerViewActivity {
    /**
     * Sent as the pagename query value and used as the analytics screen name in onResume.
     */
    public static final String PAGE_NAME = "foryou";
    private static final String TAG = TraceDetailActivity.class.getSimpleName();
    @BindView(R.id.appbar)
    AppBarLayout appBarLayoutView;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayoutView;
    @BindView(R.id.back_button)
    ImageButton backBtn;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.profile_name)
    TextView profileName;
    @BindView(R.id.continue_chain)
    LinearLayout continueChainButton;
    /**
     * These three fields keep their defaults (null, null and false) when the intent or its extras
     * are missing.
     */
    public String parentId;
    public String chainId;
    public boolean isChain;

    private void appendUserProfile() {
        TypefaceUtils.setFontExtraBold(titleView, this);
        TypefaceUtils.setFontSemiBold(profileName, this);
        titleView.setText("@" + "Smoke Challenge");
        profileName.setVisibility(View.VISIBLE);
        // title is also read by the app bar listener, which shows it in the collapsed toolbar.
        title = "B".toUpperCase() + "y " + "@" + "Jordan Sample";
        profileName.setText(title);
    }

    @Override
    public void BuildParcelData(Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                parentId = extras.getString("parent.id");
                chainId = extras.getString("chain.id");
                isChain = extras.getBoolean("is.chain", false);
            }
        }
    }

    @Override
    public String getCardType() {
        return "chains";
    }

    @Override
    public String getMainFeedUrl(String batchId) {
        // A new list on each call keeps pairs from an earlier request out of this URL.
        mainFeedQParams = new ArrayList<>();
        mainFeedUrl = "https://api.videoapp.example/pvrest-2/restapi/stories/mainfeed/batch/";
        // requestcount is added only when the batch id is "0".
        if ("0".equals(batchId)) {
            // Example: with batchId "0" and a stored count of 3, the pairs are requestcount=3,
            // etag, userid and pagename; any other batch id gets only the last three.
            this.mainFeedQParams.add(Util.getNameValuePair("requestcount", Integer.toString(SessionCache.getInstance().getForyouRequestCount())));
        }

        this.mainFeedQParams.add(Util.getNameValuePair("etag", this.etagOfMainFeed));
        this.mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        this.mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        return Util.buildUrl(this.mainFeedUrl, batchId, this.mainFeedQParams);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getPullToRequestUrl(String etag, String nextBatchId) {
        // Uses the etag passed in rather than etagOfMainFeed, adds ispulltorefresh=true and never
        // adds requestcount.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams = new ArrayList<>();
        mainFeedUrl = "https://api.videoapp.example/pvrest-2/restapi/stories/mainfeed/batch/";
        this.mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        this.mainFeedQParams.add(Util.getNameValuePair("ispulltorefresh", "true"));
        this.mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        this.mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        return Util.buildUrl(this.mainFeedUrl, nextBatchId, this.mainFeedQParams);
    }

    @Override
    public void onCreate() {
        // The theme is applied before setContentView because views take their styling from the
        // theme when they are inflated.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.activity_trace_detail);
        // The bound fields used below stay null until this call.
        ButterKnife.bind(this);


        appBarLayoutView.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // scrollRange starts at -1 and is read from the layout on the first callback only;
            // isShow makes the expanded branch clear the title once rather than on every offset
            // change.
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {

                try {

                    //Initialize the size of the scroll
                    if (scrollRange == -1) {
                        scrollRange = layout.getTotalScrollRange();
                    }
                    //Check if the view is collapsed
                    if (scrollRange + verticalOffset <= 0) {
                        if (!TextUtils.isEmpty(title))
                            collapsingToolbarLayoutView.setTitle(title);

                        collapsingToolbarLayoutView.setCollapsedTitleTextColor(getResources().getColor(R.color.black));

                        isShow = true;

                    } else if (isShow) {
                        collapsingToolbarLayoutView.setTitle(" ");

                        isShow = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });





        backBtn.setOnClickListener(this);
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registration happens after the first load starts, so events posted earlier are not
        // received.
        BusHandler.getInstance().getBus().register(this);
        // Runs last and sets title, which the collapsed toolbar shows only once the bar is
        // scrolled shut.
        appendUserProfile();
    }

    @Override
    public void onDestroy() {
        // If unregister fails, for example because this instance was never registered, the error
        // is ignored so super.onDestroy still runs.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ex) {
        }
        super.onDestroy();
    }

    @Override
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    public void setRecyclerView() {
        super.setRecyclerView();
        // layoutManager comes from the parent class, as do noPostsData, verticleSwipeRefreshLayout
        // and scrolltotop.
        mRecyclerView.setLayoutManager(this.layoutManager);
        noPostsData.setText(getNoPostText());
        // The empty-state text is set in advance but stays hidden until other code shows it.
        noPostsData.setVisibility(View.GONE);
        verticleSwipeRefreshLayout.setOnRefreshListener(this);
        TypefaceUtils.setFontSemiBold(continueChainButton, this);
        TypefaceUtils.setFontRegular(scrolltotop, this, AppContext.getInstance().getLanguageId());
        this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter hears every scroll state change, not only idle.
                mAdapter.setScrollState(newState);
                // Whether to show scroll-to-top is decided only once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    displayScrollToTop(recyclerView);
                }

            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every downward scroll event calls loadNextBatch, not just those near the end of
                // the list.
                if (dy > 0) {
                    loadNextBatch();
                }
            }
        });
        ((SimpleItemAnimator) this.mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
