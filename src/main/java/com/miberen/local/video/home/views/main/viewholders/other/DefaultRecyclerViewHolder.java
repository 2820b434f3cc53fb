/*
 * A feed section inside a recycler list that fetches posts from a URL and shows them in a nested
 * RecyclerView. bind(position, direction) reads the URL and params from getUrl() and getParams(),
 * then setupView and startWorkOnNewThread attach an empty adapter and run loadFeed on a new
 * thread. loadFeed sends the request through a ResponseHandler that has this holder as its
 * listener. Results come back through onResponse, which builds the feed list and passes it to
 * bind(List); that method fills the adapter on the UI thread. An error or an empty result hides
 * mainLayout. The adapter and feed fields are shared across these calls and are reset on each bind
 * and in onViewRecycled.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.home.common.fragments.WrapContentLinearLayoutManager;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

import timber.log.Timber;

public class DefaultRecyclerViewHolder extends RecyclerView.ViewHolder implements ResponseHandler.ResponseHandlerListener, OnNewsItemClickListener {

    /**
     * Bound optionally, so this can be null when the inflated layout has no such view;
     * onViewRecycled checks for that, but setupView and startWorkOnNewThread use it directly.
     */
    @BindView(R.id.recyclerView)
    @Nullable
    public RecyclerView mRecyclerView;
    @BindView(R.id.main_layout)
    public LinearLayout mainLayout;
    @BindView(R.id.read_more)
    public RelativeLayout readMoreView;
    @BindView(R.id.title)
    public TextView titleView;

    /**
     * Replaced on every bind that has a URL, and destroyed and set to null in onViewRecycled.
     */
    public MainFeedRecyclerViewAdapter adapter;
    public String apiUrl;
    public List<NameValuePair> apiParams;
    public String screenLocation;
    public String pageName;
    public Activity activity;
    /**
     * The last list built by onResponse, read by onItemClicked to check the clicked index and hand
     * the whole list on.
     */
    List<Object> feed;

    /**
     * ButterKnife binds the annotated views before any field is set, so the required views must
     * exist in the passed view or the binding fails.
     */
    public DefaultRecyclerViewHolder(Activity context, View view, OnNewsItemClickListener listener, String pageName, String screenLocation) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = context;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
    }


    /**
     * Returning null makes bind skip all setup and loading, because the empty-URL check there
     * fails.
     */
    @Nullable
    public String getUrl() {
        return null;
    }

    @Nullable
    public List<NameValuePair> getParams() {
        return null;
    }

    /**
     * A direction of -1 while the section is already visible returns early, keeping the shown
     * items without a reload; with the layout GONE, the same direction still reloads.
     */
    public void bind(int position, int direction) {
        if (direction == -1 && mainLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        // The URL and params are read again on every bind, so the stored values always match the
        // latest getUrl and getParams.
        setApiUrl(getUrl());
        setApiParams(getParams());
        // With a null or empty URL, nothing is set up, no click listener is set and the visibility
        // is left as it was.
        if (!TextUtils.isEmpty(getApiUrl())) {
            setupView(position);
            startWorkOnNewThread();
            readMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigate();
                }
            });
        }
    }

    public void navigate() {

    }


    public List<NameValuePair> getApiParams() {
        return this.apiParams;
    }

    public String getApiUrl() {
        return this.apiUrl;
    }

    /**
     * Runs on the worker thread started by startWorkOnNewThread. Any exception is only logged, so
     * the section keeps its current state and no callback arrives.
     */
    public void loadFeed() {
        try {
            String url = Util.buildUrl(getApiUrl(), "0", getApiParams());
            ResponseHandler responseHandler = new ResponseHandler(activity);
            // The expected response class comes from the built URL, and onResponse handles only
            // BucketResponse and PostResponse.
            responseHandler.setClazz(Util.getResponseType(url, null));
            responseHandler.setListener(this);
            responseHandler.setType(11);
            responseHandler.makeRequest(url);
        } catch (Exception e) {
            Timber.e(e, "Exception fetching custom topics");
        }
    }

    @Override
    public void hidePost(int position) {
        //Do Nothing
    }

    @Override
    public void onErrorResponse(VolleyError error, int i) {
        // Any failed request hides the whole section, including the title and read-more row.
        mainLayout.setVisibility(View.GONE);
    }

    @Override
    public void onItemClicked(int i, String str) {
        // Guards the index: a null or empty feed, or a feed of 3 clicked at i = 3, returns without
        // touching the shared data set.
        if (CollectionUtils.isEmpty(feed) || feed.size() <= i) {
            return;
        }
        Object object = feed.get(i);
        if (object instanceof CommunityPost) {
            // Only these two item types store the feed; the class-instance string below is set for
            // every valid index.
            ViewPagerDataSet.getInstance().setPosts(feed);
        } else if (object instanceof BucketModel) {
            ViewPagerDataSet.getInstance().setPosts(feed);
        }
        // The holder's toString is the same string given to the adapter in setupView, so it ties
        // the shared data to this holder.
        ViewPagerDataSet.getInstance().setClassInstance(this.toString());
    }

    @Override
    public void onResponse(Object object, int i) {
        // A null result leaves the section as it is, unlike onErrorResponse, which hides it.
        if (object == null) {
            return;
        }
        String eTag = "";
        PostResponse postResponse = null;
        // A bucket response with no buckets leaves postResponse null, so the feed ends up empty
        // and bind hides the section.
        if (object instanceof BucketResponse) {
            BucketResponse bucketResponse = (BucketResponse) object;
            if (!CollectionUtils.isEmpty(bucketResponse.getBuckets())) {
                postResponse = new PostResponse();
                postResponse.setPosts(Util.getPostListFromBucketList(bucketResponse.getBuckets()));
            }
            eTag = bucketResponse.getEtag();
        } else if (object instanceof PostResponse) {
            postResponse = (PostResponse) object;
            eTag = postResponse.getEtag();
        }
        // The feed is rebuilt from scratch on each response rather than appended to.
        feed = new ArrayList<>();
        if (postResponse != null) {
            feed.addAll(Utils.updateChannelName(postResponse.getPosts()));
        }
        bind(feed);
    }

    /**
     * Clearing the scroll listeners and the adapter detaches the nested list before reuse. Since
     * adapter is set to null afterward, a second call skips destroy.
     */
    public void onViewRecycled() {
        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();
            mRecyclerView.setAdapter(null);
        }
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
    }


    public void setApiParams(List<NameValuePair> apiParams) {
        this.apiParams = apiParams;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * Clears the child views and the recycled pool so items from a previous binding are not
     * reused, and gives item changes a 500 ms animation.
     */
    public void setupView(int position) {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.removeAllViews();
        mRecyclerView.getItemAnimator().setChangeDuration(500L);
        mRecyclerView.getRecycledViewPool().clear();
        ArrayList<Object> tempFeed = new ArrayList<>();
        adapter = new MainFeedRecyclerViewAdapter(activity, tempFeed, pageName, this.toString());
        adapter.setNewsItemClickListener(this);
        adapter.setCardType("nearbynews");
        mRecyclerView.setAdapter(adapter);

    }


    /**
     * Replaces the adapter from setupView with another empty one, then calls loadFeed on a new
     * thread so the request starts off the caller's thread.
     */
    public void startWorkOnNewThread() {
        ArrayList<Object> tempFeed = new ArrayList<>();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        adapter = new MainFeedRecyclerViewAdapter(activity, tempFeed, pageName, this.toString());
        adapter.setNewsItemClickListener(this);
        adapter.setCardType("nearbynews");
        mRecyclerView.setAdapter(adapter);
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadFeed();
            }
        }).start();

    }

    /**
     * A null or empty list sets the visibility on the calling thread. A non-empty list is posted
     * to the UI thread, because the adapter and views must be changed there.
     */
    public void bind(final List<Object> feed) {
        if (feed == null || CollectionUtils.isEmpty(feed)) {
            mainLayout.setVisibility(View.GONE);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If onViewRecycled has cleared the adapter before this runs, the data is dropped
                // and the section stays as it was.
                if (adapter != null && mainLayout != null) {
                    adapter.setPosts(feed);
                    adapter.notifyDataSetChanged();
                    if (mainLayout.getVisibility() == View.GONE) {
                        mainLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
