/*
 * Shows the latest current-affairs quiz posts in the recycler list of DefaultRecyclerViewFragment,
 * pointing both the first load and pull-to-refresh at the polls endpoint. onCreateView reads the
 * optional start, end and language values from the arguments, builds the list, starts the
 * main-feed load and registers on the Otto bus. No header feed, alternate feed or share-card
 * position is supplied here, so those come from the base class.
 */
package com.miberen.local.video.home.navigation.ca;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class CurrentAffairsQuizFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "ca_quiz";
    private static final String TAG = CurrentAffairsQuizFragment.class.getSimpleName();
    public String startTs;
    public String endTs;
    public String languageId;


    public CurrentAffairsQuizFragment() {

    }

    /**
     * Fixed list settings for the base class: large cards, header slot 0, no buffered load, and no
     * extra batch when refreshing.
     */
    public String getCardType() {
        return "large";
    }

    public int getHeaderPosition() {
        return 0;
    }

    public boolean loadFromBuffer() {
        return false;
    }

    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    /**
     * The premium ad sits at position 4. Regular ads use placement 3, start at position 8 and
     * repeat at the interval Util returns.
     */
    @Override
    public int getPremiumAdPosition() {
        return 4;
    }

    @Override
    public String getMainFeedUrl(String etag) {
        // Rebuilt on each call. Genre is always 39 and the query etag comes from the inherited
        // etagOfMainFeed, while the etag argument only reaches buildUrl. The date and language
        // entries follow in that order and only when non-empty, so with all three null the query
        // holds just genre, etag and pagename.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("genre", "39"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }

        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }

        if (!TextUtils.isEmpty(languageId)) {
            mainFeedQParams.add(Util.getNameValuePair("language", languageId));
        }

        mainFeedUrl = "https://api.feedhub.example/pvrest-2/restapi/polls/latest/batch/";
        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }



    @Override
    public String getPullToRequestUrl(String feedMainUrlEtagLast, String feedMainNextEtagLast) {

        // Refresh uses the caller's etags: the first argument becomes the query etag and the
        // second goes to buildUrl, against the same endpoint as getMainFeedUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("genre", "39"));
        mainFeedQParams.add(Util.getNameValuePair("etag", feedMainUrlEtagLast));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }

        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }

        if (!TextUtils.isEmpty(languageId)) {
            mainFeedQParams.add(Util.getNameValuePair("language", languageId));
        }

        mainFeedUrl = "https://api.feedhub.example/pvrest-2/restapi/polls/latest/batch/";
        return Util.buildUrl(mainFeedUrl, feedMainNextEtagLast, mainFeedQParams);
    }


    /**
     * Setters affect only URLs built afterwards, and onCreateView overwrites all three fields
     * whenever arguments are present.
     */
    public String getStartTs() {
        return startTs;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    public String getEndTs() {
        return endTs;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }


    @Override
    public int getAdPlacement() {
        return 3;
    }

    @Override
    public int getAdStartPosition() {
        return 8;
    }

    @Override
    public int getAdInterval() {
        return Util.getNewsListViewAdInterval();
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * No arguments are attached, so the fields keep whatever the setters assign.
     */
    public static CurrentAffairsQuizFragment newInstance() {
        CurrentAffairsQuizFragment fragment = new CurrentAffairsQuizFragment();
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        // When a bundle is present, each field is set from its key, or to null if the key is
        // absent.
        if (getArguments() != null) {
            startTs = getArguments().getString("start.ts");
            endTs = getArguments().getString("end.ts");
            languageId = getArguments().getString("language.id");
        }
        // Setup runs in this order: the list, then the adapter, then the first load, which builds
        // its URL from the fields set above.
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registration happens once the view exists, and onHiddenChanged removes it and adds it
        // back as visibility changes.
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Bus events reach this fragment only while it is visible.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);

        }
    }


    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent o) {
        // Forwards each bus event to the inherited updatePost.
        updatePost(o);
    }

    public static Fragment newInstance(String languageId) {
        Bundle bundle = new Bundle();
        // Puts the language under both keys, while onCreateView reads only language.id.
        bundle.putString("extra.lang.id", languageId);
        bundle.putString("language.id", languageId);
        Fragment fragment = new CurrentAffairsQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used when quizzes are limited to a date range. Null or empty values are dropped from the
     * query.
     */
    public static CurrentAffairsQuizFragment newInstance(String startTs, String endTs, String languageId) {

        Bundle bundle = new Bundle();
        bundle.putString("start.ts", startTs);
        bundle.putString("end.ts", endTs);
        bundle.putString("language.id", languageId);
        CurrentAffairsQuizFragment fragment = new CurrentAffairsQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
