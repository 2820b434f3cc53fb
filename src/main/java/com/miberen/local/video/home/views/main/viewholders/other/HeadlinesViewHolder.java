/*
 * Shows a rotating strip of top headlines. bind starts a background thread that builds the request
 * URL and sends it through ResponseHandler, with this holder as the listener. A successful,
 * non-empty response stores the posts in the shared headlines object and passes them to
 * bind(Headlines). That method posts refreshView to the UI thread, which fills the fading title
 * view and makes the strip open HeadlinesActivity when tapped. An error hides the whole layout
 * only while no etag has been received yet.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.HeadlineItem;
import com.miberen.local.video.community.model.HeadlinesResponse;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.core.Headlines;
import com.miberen.local.video.headlines.FadingTextView;
import com.miberen.local.video.headlines.HeadlinesActivity;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

import timber.log.Timber;

public class HeadlinesViewHolder extends RecyclerView.ViewHolder implements ResponseHandler.ResponseHandlerListener {

    @BindView(R.id.headlines_title)
    FadingTextView headlinesTitleView;
    @BindView(R.id.headlines_pager)
    LinearLayout headlinesScroller;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;

    /**
     * Stays "0" until a response with posts arrives; onErrorResponse hides the layout only in that
     * state, so a strip that has already been shown stays visible after a later error.
     */
    private String eTag = "0";
    /**
     * Written by onResponse and read by refreshView on the UI thread.
     */
    Headlines headlines = new Headlines();
    private Activity activity;
    private String pageName;

    public HeadlinesViewHolder(@NonNull View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.activity = activity;
        this.pageName = pageName;
    }

    /**
     * The titles array matches the list size, and items with an empty title leave a null slot.
     * Across all items the last non-empty language id and actual language id win, and the two are
     * resolved into the font language. One title is set directly, several are set to rotate, and a
     * size of zero leaves the text untouched.
     */
    private void refreshView(Headlines headlines) {
        int size = headlines.getList().size();
        String[] titles = new String[size];
        String language_id = null;
        String actual_language_id = null;

        for (int i = 0; i < headlines.getList().size(); i++) {
            // Each list element is cast to HeadlineItem, so an element of any other type throws
            // ClassCastException here.
            HeadlineItem headlineItem = (HeadlineItem) headlines.getList().get(i);
            if (!TextUtils.isEmpty(headlineItem.getTitle()))
                titles[i] = headlineItem.getTitle();

            if (!TextUtils.isEmpty(headlineItem.getLanguageId()))
                language_id = headlineItem.getLanguageId();

            if (!TextUtils.isEmpty(headlineItem.getActualLanguageId()))
                actual_language_id = headlineItem.getActualLanguageId();
        }
        String languageId = Util.resolveLanguageId(language_id, actual_language_id);
        AppContext appContext = AppContext.getInstance();
        appContext.setRegularFont(headlinesTitleView, languageId);

        if (size == 1)
            headlinesTitleView.setText(titles[0]);
        else if (size > 1) {
            headlinesTitleView.setTexts(titles);
            headlinesTitleView.setTimeout(3.0, 2);
        }

        headlinesScroller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, HeadlinesActivity.class);
                activity.startActivity(intent);
                if (!Util.isNotchDevice(activity))
                    activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        });

        headlinesScroller.setVisibility(View.VISIBLE);
        if (mainLayout.getVisibility() == View.GONE)
            mainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each call starts a new thread so that request setup stays off the calling thread.
     */
    private void startWorkOnNewThread() {
        Runnable task = new Runnable() {
            public void run() {
                loadHeadlines();
            }
        };
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * Skips the fetch only when gapIndex is -1 and the layout is already visible; any other
     * gapIndex, or a hidden layout, triggers a new fetch.
     */
    public void bind(int styleId, int gapIndex) {
        if (gapIndex == -1 && mainLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        startWorkOnNewThread();
    }

    public void onViewRecycled() {

    }

    /**
     * Appends etag, pagename and userid as query parameters to the API URL. Any exception is
     * logged and not rethrown, so the layout keeps its current state.
     */
    public void loadHeadlines() {
        try {
            List<NameValuePair> cityParams = new ArrayList<>();
            cityParams.add(Util.getNameValuePair("etag", "0"));
            cityParams.add(Util.getNameValuePair("pagename", pageName));
            cityParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));

            String apiUrl = "https://api.localnews.example/pvrest-2/restapi/headlines/top";

            String urlWithParams = Util.buildUrl(apiUrl, cityParams);

            ResponseHandler networkHandle = new ResponseHandler(activity);
            networkHandle.setClazz(HeadlinesResponse.class);
            networkHandle.setListener(this);
            // This type value is handed back in both response callbacks.
            networkHandle.setType(ResponseTypes.HEADLINES_REQUEST);
            networkHandle.makeRequest(urlWithParams);

        } catch (Exception e) {
            Timber.e(e, "Exception fetching headlines");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if ("0".equals(eTag)) {
            mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null response or an empty post list is ignored and leaves the layout as it was. The cast
     * relies on the class set through setClazz in loadHeadlines.
     */
    @Override
    public void onResponse(Object responseObject, int type) {
        if (responseObject == null) {
            return;
        }
        HeadlinesResponse headlinesResponse = (HeadlinesResponse) responseObject;
        if (!CollectionUtils.isEmpty(headlinesResponse.getPosts())) {
            // The etag is updated only when posts arrived, which is what stops later errors from
            // hiding the strip.
            eTag = headlinesResponse.getEtag();
            headlines.setList(headlinesResponse.getPosts());

            bind(headlines);
        }
    }

    /**
     * Null or empty headlines hide the layout directly on the calling thread; otherwise
     * refreshView is posted through runOnUiThread, which also covers callbacks that arrive off the
     * main thread.
     */
    public void bind(final Headlines headlines) {
        if (headlines == null || CollectionUtils.isEmpty(headlines.getList())) {
            mainLayout.setVisibility(View.GONE);
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshView(headlines);
            }
        });
    }
}
