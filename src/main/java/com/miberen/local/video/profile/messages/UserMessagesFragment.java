/*
 * Shows one member's posts in a paged, pull-to-refresh RecyclerView. onCreate reads the member id
 * from the arguments, and onCreateView wires the list and calls latestNewsReload for the first
 * page. The scroll listener then asks for the next batch near the end, and onRefresh asks for
 * batch 0 again. Every request goes through ResponseHandler, which calls onResponse or
 * onErrorResponse with a type code that chooses whether the shared communityPostData list is
 * replaced or extended. nextBatchId, etag and latestUrls carry the paging state between calls, and
 * bus events patch single posts in place.
 */
package com.miberen.local.video.profile.messages;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.home.navigation.profile.ProfileFragment;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UserMessagesFragment extends Fragment
        implements ResponseHandler.ResponseHandlerListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = UserMessagesFragment.class.getSimpleName();
    /**
     * nextBatchId is overwritten from every accepted response. Once it becomes null, the scroll
     * listener stops asking for more pages.
     */
    private String latestBatchId = "0", nextBatchId = "0";
    /**
     * Each URL is requested at most once until this set is cleared on reload, refresh or error.
     * This keeps repeated scroll callbacks from sending the same page twice.
     */
    private Set<String> latestUrls = new HashSet<>();
    private LinearLayoutManager layoutManager;
    private MainFeedRecyclerViewAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.news_not_found)
    LinearLayout newsNotFoundLayout;
    @BindView(R.id.home_pocket_offline)
    LinearLayout offlinelayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.progressBarBottom)
    View bottomProgressBar;
    @BindView(R.id.child_progressbar)
    ProgressBar customprogress;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    @BindView(R.id.scrolltotop)
    Button scrolltotop;
    public boolean show;
    /**
     * showStartButton sets this field and mCurrentVisibleItem together to the last first-visible
     * position it saw, so a change is detected by comparing against this one.
     */
    private int mFirstVisibleItem;
    private int mCurrentVisibleItem;
    /**
     * Goes up on each upward step and down on each downward step, and never drops below 0.
     */
    private int scrollingUpCount;
    private List<Object> communityPostData;
    /**
     * etag is updated by every response and sent with the next page request. etagAtFirst is kept
     * from the latest first page or refresh and is the value a pull-to-refresh sends.
     */
    private String etag = "0", etagAtFirst = "0";
    private String member_id;
    private View view;
    // The scroll listener for the news list
    private final RecyclerView.OnScrollListener listScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(final RecyclerView view, final int deltaX,
                               final int deltaY) {
            super.onScrolled(view, deltaX, deltaY);
            // Loads ahead once the last visible row is within 5 of the end. With 40 items, the
            // limit is 35, so position 36 triggers a load and position 35 does not.
            if (layoutManager.getItemCount() - 5 < layoutManager.findLastVisibleItemPosition()) {
                if (nextBatchId != null) {
                    // The adapter must hold more than one item, so an empty or single-row list
                    // never pages.
                    if (mAdapter.getItemCount() > 1) {
                        latestNextRequest(latestBatchId, nextBatchId);
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(final RecyclerView view,
                                         final int newState) {
            super.onScrollStateChanged(view, newState);
            if (view == null || view.getChildCount() <= 0)
                return;

            // The scroll-to-top button is rechecked only on scroll-state changes, not on every
            // scroll step.
            showStartButton(layoutManager.findFirstVisibleItemPosition());

            if (layoutManager.findLastVisibleItemPosition() == view.getAdapter()
                    .getItemCount() - 1) {
                int itemCount = mAdapter.getItemCount();
            }
        }
    };

    private void dismissBottomProgressBar() {
        // The view change is skipped once the fragment has no activity, because a response can
        // arrive after it is detached.
        if (getActivity() != null) {
            bottomProgressBar.setVisibility(View.GONE);
        }
    }

    private String getLETag() {
        return etag;
    }

    /**
     * Builds a batch URL and sends it at most once. The URL uses the passed batch id, but whether
     * to send is judged from the field of the same name.
     */
    private void latestFirstRequest(String prevBatchId, String nextBatchId, boolean nextScroll) {
        try {
            // A first-page request always starts from batch "0", whatever id was passed.
            if (!nextScroll)
                nextBatchId = "0";
            String url = "https://api.localfeed.example/pvrest-2/restapi/vposts/target/user/"
                    + member_id + "/batch/" + nextBatchId + "?" + "userid="
                    + AppContext.getUserId_2() + "&"
                    + Util.getDefaultParamsOld() + "&"
                    + "etag=" + getLETag();
            ResponseHandler responseHandler = new ResponseHandler(getActivity());
            responseHandler.setClazz(PostResponse.class);
            responseHandler.setListener(this);
            // 12: next page, 11: first page
            responseHandler.setType(nextScroll ? 12 : 11);
            responseHandler.setFindStats(true);
            if (latestUrls.add(url)) {
                if (Util.isConnectedToNetwork(getActivity())) {
                    // The field, not the parameter, is checked here. A nextBatchId that is null,
                    // blank or the text "null" means there is no further page, and the URL then
                    // stays in latestUrls until the next clear.
                    if (this.nextBatchId != null
                            && (!"".equals(this.nextBatchId.trim())
                            && !this.nextBatchId.trim().toLowerCase().equals(
                            "null"))) {
                        responseHandler.makeRequest(url);
                        if (!nextScroll) {
                            // First pages show the centre spinner and next pages show the bottom
                            // bar. onResponse and onErrorResponse hide both.
                            customprogress.setVisibility(View.VISIBLE);
                        } else {
                            showBottomProgressBar();
                        }
                    }
                } else {
                    // Offline, the URL is taken back out of the set so that a later attempt can
                    // send it.
                    latestUrls.remove(url);
                    Toast.makeText(getActivity(), getResources().getString(R.string.please_connect_to_network),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception while building or sending is only logged.
            Log.e(TAG, "Exception making the rest " + e);
        }
    }

    private void latestNewsReload() {
        // Clearing the set lets the first-page URL go out again even if it was sent before.
        latestUrls.clear();
        // A response can leave the batch ids null, so they are reset to "0" here and the scroll
        // listener can page again.
        if (latestBatchId == null)
            latestBatchId = "0";
        if (nextBatchId == null)
            nextBatchId = "0";
        // Offline, the list is emptied and the offline layout is shown instead of sending a
        // request.
        if (!Util.isConnectedToNetwork(getActivity())) {
            communityPostData.clear();
            notifyAdapter();
            offlinelayout.setVisibility(View.VISIBLE);
        } else {
            latestFirstRequest(latestBatchId, nextBatchId, false);
        }
    }

    private void latestNextRequest(final String latestBatchId,
                                   final String nextBatchId) {
        latestFirstRequest(latestBatchId, nextBatchId, true);
    }

    /**
     * Pull-to-refresh always asks for batch 0 and bypasses latestUrls, so repeated refreshes are
     * never suppressed.
     */
    private void latestPullToRequest(String etag) {
        if (Util.isConnectedToNetwork(getActivity())) {
            String url = "https://api.localfeed.example/pvrest-2/restapi/vposts/target/user/"
                    + member_id + "/batch/0?" + "userid="
                    + AppContext.getUserId_2() + "&"
                    + Util.getDefaultParamsOld() + "&"
                    + "etag=" + etag;
            ResponseHandler responseHandler = new ResponseHandler(getActivity());
            responseHandler.setClazz(PostResponse.class);
            responseHandler.setListener(this);
            // 17: pull to refresh
            responseHandler.setType(17);
            responseHandler.setFindStats(true);
            responseHandler.makeRequest(url);
        } else {
            if (swipe_refresh_layout != null) {
                // The refresh spinner has to be stopped here, because no request was sent and so
                // no response callback will stop it.
                swipe_refresh_layout.setRefreshing(false);
            }
            Util.displayNoNetworkToast(getActivity());
        }
    }

    public static UserMessagesFragment newInstance() {
        UserMessagesFragment fragment = new UserMessagesFragment();
        return fragment;
    }


    private void notifyAdapter() {
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The adapter is backed by communityPostData itself, so edits to that list show after a notify
     * call. toString() is the same value that onPostInfoChanged compares against an event's screen
     * location.
     */
    private void setAdapter() {
        if (null == communityPostData) {
            communityPostData = new ArrayList<>();
        }
        //set the adapter
        mAdapter = new MainFeedRecyclerViewAdapter(getActivity(), communityPostData, "usersQuestions",
                toString());
        mRecyclerview.setAdapter(mAdapter);
    }

    private void showBottomProgressBar() {
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The button shows only while moving up with the first visible item past 8, and hides when
     * moving down or at 4 or less. For example, going from 20 to 15 raises scrollingUpCount and
     * shows it, going from 15 to 18 hides it, and position 3 always hides it.
     */
    private void showStartButton(int firstVisibleItemInflater) {
        int firstVisibleItem = firstVisibleItemInflater;

        if (mFirstVisibleItem != firstVisibleItem) {
            if (firstVisibleItem < mCurrentVisibleItem) {
                ++scrollingUpCount;
                if (firstVisibleItem > 8) {
                    if (scrollingUpCount > 0)
                        scrolltotop.setVisibility(View.VISIBLE);
                }

            } else {
                --scrollingUpCount;
                if (scrollingUpCount <= 0) {
                    scrollingUpCount = 0;
                }
                scrolltotop.setVisibility(View.GONE);
            }
            mCurrentVisibleItem = mFirstVisibleItem = firstVisibleItem;
        }
        if (firstVisibleItem <= 4) {
            scrolltotop.setVisibility(View.GONE);
        }
    }

    public String getParams() {
        return Util.getDefaultParamsOld();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list exists before the view is created, so setAdapter and onPostInfoChanged find a
        // non-null list.
        communityPostData = new ArrayList<>();
        if (getArguments() != null) {
            // Without arguments, member_id stays null.
            member_id = getArguments().getString("member.id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_feed, container, false);
        ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getActivity());
        newsNotFoundLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The 200-pixel top padding moves the empty-state block down from the top edge.
        newsNotFoundLayout.setPadding(0, 200, 0, 0);
        swipe_refresh_layout.setOnRefreshListener(this);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setHasFixedSize(false);
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mRecyclerview.getItemAnimator();
        // Change animations are off, so a notifyItemChanged from a bus update redraws the row in
        // place without the default cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        mRecyclerview.addOnScrollListener(listScrollListener);
        scrolltotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerview.getLayoutManager().scrollToPosition(0);
                if (getParentFragment() != null) {
                    if (getParentFragment() instanceof ProfileFragment) {
                    }
                }
                v.setVisibility(View.GONE);
            }
        });
        // The reload runs before setAdapter, so mAdapter may still be null here. notifyAdapter
        // skips a null adapter in the offline branch.
        latestNewsReload();
        setAdapter();
        noPostsData.setVisibility(View.GONE);
        // This registration pairs with the unregister call in onDestroyView.
        BusHandler.getInstance().getBus().register(this);
        return view;
    }


    @Override
    public void onDestroyView() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
            if (mRecyclerview != null) {
                mRecyclerview.clearOnScrollListeners();
            }
            if (mAdapter != null) {
                mAdapter = null;
            }
            Utils.unbindDrawables(view);
        } catch (Exception e) {
            Log.e(TAG, "Exception destroying the adapter " + e);
        }
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error, int tag) {
        // Errors arriving after detach are ignored.
        if (getActivity() == null) return;
        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.setRefreshing(false);
        }
        customprogress.setVisibility(View.GONE);
        dismissBottomProgressBar();
        // The failed URL may be requested again.
        latestUrls.clear();
        // Posts already listed stay visible after a failed page. Only an empty list gets the
        // no-data text.
        if (communityPostData.size() > 0) {

        } else {
            noPostsData.setText(R.string.user_messages_no_data_found);
            noPostsData.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // An event applies only if it is tagged with this fragment's toString() and the post at
        // that index still has the same id, so an index that went stale after a reload is ignored.
        // Answers, reactions and the getYou value are copied onto the existing object, and only
        // that row is redrawn.
        if (toString().equals(event.getScreenLocation())) {
            int index = event.getPosition();
            if (communityPostData != null && index < communityPostData.size() && communityPostData.get(index) != null
                    && communityPostData.get(index) instanceof CommunityPost &&
                    ((CommunityPost) communityPostData.get(index)).getPostId()
                            .equalsIgnoreCase(event.getCommunityPost().getPostId())
                    ) {
                CommunityPost communityPost = ((CommunityPost) communityPostData.get(index));
                communityPost.setAnswers(event.getCommunityPost().getAnswers());
                communityPost.setReactions(event.getCommunityPost().getReactions());
                communityPost.setYou(event.getCommunityPost().getYou());
                communityPostData.set(index, communityPost);
                if (mAdapter != null)
                    mAdapter.notifyItemChanged(index);
            }
        }
    }


    @Override
    public void onRefresh() {
        // Refresh sends the etag of the last first page or refresh, not the one from the latest
        // next page.
        latestPullToRequest(etagAtFirst);
    }

    @Override
    public void onResponse(Object response, int MODE) {
        if (getActivity() == null) return;
        if (swipe_refresh_layout != null) {
            swipe_refresh_layout.setRefreshing(false);
        }
        offlinelayout.setVisibility(View.GONE);
        if (response != null) {
            PostResponse newsresonse = ((PostResponse) response);
            // 11: first page, 12: next page, 17: pull to refresh
            if (newsresonse != null && (MODE == 11 || MODE == 12 || MODE == 17)) {
                // Paging state is taken from every accepted response, including empty ones, before
                // the list is touched.
                nextBatchId = newsresonse.getNextBatchId();
                etag = newsresonse.getEtag();
                List<CommunityPost> newsSList = newsresonse.getPosts();
                // An empty first page returns early. The list is cleared and the adapter notified,
                // and the bottom bar dismissal at the end is skipped.
                if (MODE == 11 && (newsSList == null || newsSList.isEmpty() || newsSList.size() <= 0)) {
                    etagAtFirst = etag;
                    communityPostData.clear();
                    notifyAdapter();
                    noPostsData.setVisibility(View.VISIBLE);
                    noPostsData.setText(R.string.user_messages_no_data_found);
                    customprogress.setVisibility(View.GONE);
                    return;
                }

                if (MODE == 11 && newsSList != null && !newsSList.isEmpty()) {
                    etagAtFirst = etag;
                    communityPostData.clear();
                    communityPostData.addAll(newsSList);
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }

                if (MODE == 12 && newsSList != null && !newsSList.isEmpty()) {
                    // The insert starts at the row count before addAll. With 20 rows and 10 new
                    // posts, rows 20 to 29 are announced as inserted.
                    int previousItemCount = 0;
                    if(layoutManager != null) {
                        previousItemCount = layoutManager.getItemCount();
                    }
                    communityPostData.addAll(newsSList);
                    try {
                        if (mAdapter != null)
                            mAdapter.notifyItemRangeInserted(previousItemCount, newsSList.size());
                    } catch (Exception e) {
                        // If the range insert throws, a full data-set refresh is used instead.
                        notifyAdapter();
                        Log.e(TAG, " iteminsertion failed " + e);
                    }
                }

                // A non-empty refresh replaces the list and clears latestUrls, so the pages after
                // it can load again. In any other case where the list ends up empty, the no-data
                // text is shown.
                if (MODE == 17 && mAdapter != null && newsSList != null && newsSList.size() > 0) {
                    noPostsData.setVisibility(View.GONE);
                    etagAtFirst = newsresonse.getEtag();
                    if (newsSList.size() > 0) {
                        communityPostData.clear();
                        latestUrls.clear();

                        communityPostData.addAll(newsSList);
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (communityPostData != null && communityPostData.size() == 0) {
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                    noPostsData.setVisibility(View.VISIBLE);
                    noPostsData.setText(R.string.user_messages_no_data_found);
                }
            }
        }
        // Reached on every path except the empty-first-page return above.
        dismissBottomProgressBar();
        if (customprogress != null) {
            customprogress.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a visible fragment whose toString() matches the instance stored in ViewPagerDataSet
        // takes the saved batch ids. All stored fields are then nulled, so the hand-off is used
        // only once.
        if (getUserVisibleHint()) {
            if (toString().equals(ViewPagerDataSet.getInstance().getClassInstance())) {
                latestBatchId = ViewPagerDataSet.getInstance().getLatestBatchId();
                nextBatchId = ViewPagerDataSet.getInstance().getNextBatchId();
                ViewPagerDataSet.getInstance().setClassInstance(null);
                ViewPagerDataSet.getInstance().setUrlHelper(null);
                ViewPagerDataSet.getInstance().setLatestBatchId(null);
                ViewPagerDataSet.getInstance().setNextBatchId(null);
                ViewPagerDataSet.getInstance().setBuckets(null);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("abcd", "abcd");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the default empty-state text, which stays hidden until a response or an error shows
        // it.
        noPostsData.setText(R.string.user_messages_no_data_found);
    }
}
