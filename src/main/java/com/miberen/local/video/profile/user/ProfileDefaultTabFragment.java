/*
 * Supplies a profile tab that shows a scrolling feed through DefaultRecyclerViewFragment. It fills
 * in the base class's hooks with fixed values and leaves building the feed URLs to subclasses.
 * Values stored under MEMBER_ID and IS_MEMBER are read into memberId and isMember, and isMember
 * chooses the card size. onCreateView inflates and binds the layout, prepares the list and
 * adapter, starts the first feed load and then subscribes to the shared event bus. onHiddenChanged
 * and onDestroyView unsubscribe, so post-change events reach updatePost only while the tab is in
 * use.
 */
package com.miberen.local.video.profile.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.List;

public class ProfileDefaultTabFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "news_trending";
    private static final String TAG = ProfileDefaultTabFragment.class.getSimpleName();
    /**
     * Argument keys read by loadArguments; the subclasses' newInstance factories write their
     * values under these same keys.
     */
    public static final String MEMBER_ID = "member.id";
    public static final String IS_MEMBER = "is.member";
    /**
     * Filled from the arguments by loadArguments and placed in the feed path by subclasses, so it
     * is null while no arguments have been read.
     */
    public String memberId;
    public boolean isMember;


    public static ProfileDefaultTabFragment newInstance() {
        return new ProfileDefaultTabFragment();
    }

    @Override
    public String getCardType() {
        // Members get large cards and everyone else small ones; isMember stays false unless
        // loadArguments reads true from the arguments.
        if (!isMember)
            return "small";
        return "large";
    }

    @Override
    public List<Object> getPostsFromBuffer() {
        return null;
    }

    @Override
    public String getAlternateFeedList1Url(String etagOfMainFeed) {
        return null;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getAlternateFeedList2Url(String etagOfMainFeed) {
        return null;
    }

    @Override
    public void addCustomViews(int categoryViewPagerHeight, int tabLayoutHeight) {

    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getHeaderFeedUrl(String s) {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // Otto throws when an object that is not registered is unregistered, for example after
        // onHiddenChanged(true) has already unregistered this one, so the failure is logged and
        // teardown still reaches super.onDestroyView.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_fragment, container, false);
        // Views must be bound before the setup calls that follow, because they use bound views
        // such as scrolltotop for its font.
        ButterKnife.bind(this, view);
        clearBottomSpace();
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding drops the bus subscription and showing restores it, so a hidden tab does not
        // react to PostInfoChangedEvent.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }

    @Override
    public void loadArguments() {
        // Without arguments both fields keep their current values, which are null and false for a
        // fresh instance.
        if (getArguments() != null) {
            this.memberId = getArguments().getString(ProfileDefaultTabFragment.MEMBER_ID);
            this.isMember = getArguments().getBoolean(ProfileDefaultTabFragment.IS_MEMBER);
        }
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Delivered by the bus only while this fragment is registered; the event is passed straight to
     * the base class's updatePost.
     */
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }


}
