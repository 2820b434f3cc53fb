/*
 * Shows one followed community label's feed as small cards. The label is a CommunityLabelInfo read
 * from the "communityLabelInfo" argument. onCreateView turns the label into an endpoint with
 * getUrl and into extra query parameters with getQueryParams. The main and pull-to-refresh URL
 * builders then combine these with the common parameters. Loading, paging and buffering come from
 * DefaultRecyclerViewFragment. An event bus registration, held from onCreateView to onDestroyView,
 * forwards post changes to it.
 */
package com.miberen.local.video.home.navigation.news.tabs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class PreferenceFragment extends DefaultRecyclerViewFragment
{
    public static final String PAGE_NAME = "news_preference";
    private static final String TAG = LatestNewsFragment.class.getSimpleName();
    /**
     * The label this feed is built for. While it is null, getUrl and getQueryParams both return
     * null.
     */
    private CommunityLabelInfo communityLabelInfo;
    /**
     * Endpoint chosen from the label type in onCreateView. While null, no feed URL is built.
     */
    private String preferenceUrl;
    /**
     * Label-specific query parameters appended to every main and pull-to-refresh request.
     */
    private List<NameValuePair> preferenceParams;

    public boolean shouldLoadNextBatchOnPullToRefresh()
    {
        return false;
    }

    public boolean loadFromBuffer()
    {
        // This tab reports true here, unlike the other tabs in this package.
        return true;
    }

    public static PreferenceFragment newInstance()
    {
        return new PreferenceFragment();
    }
    private List<NameValuePair> getQueryParams()
    {
        // Without a label there is nothing to filter on.
        if (this.communityLabelInfo == null) {
            return null;
        } else {
            List<NameValuePair> qParams = new ArrayList();
            CommunityTypeEnum type = LabelHelper.getCommunityTypeEnumForId(this.communityLabelInfo.getCommunityTypeId());
            // Only GENRE, CHANNEL and KEYWORD add parameters, so other label types yield an empty
            // list. These match what getUrl adds to mainFeedQParams, so the label filter is
            // reapplied after getMainFeedUrl replaces that list.
            switch(type) {
                case GENRE:
                    qParams.add(Util.getNameValuePair("genre", this.communityLabelInfo.getId()));
                    break;
                case CHANNEL:
                    qParams.add(Util.getNameValuePair("channel", this.communityLabelInfo.getId()));
                    qParams.add(Util.getNameValuePair("isFollowed", "true"));
                    break;
                case KEYWORD:
                    // Keyword search is by the label's name, not its id.
                    qParams.add(Util.getNameValuePair("keyword", this.communityLabelInfo.getName()));
            }

            return qParams;
        }
    }

    public String getAlternateFeedList1Url(String lastTimeUUId)
    {
        // Interleaved stories feed, identified only by the page name and paged by lastTimeUUId.
        this.alternateFeedList1Url = "https://api.localfeed.example/pvrest-2/restapi/stories/interleavelist/batch/";
        this.alternateFeedList1QParams = new ArrayList();
        this.alternateFeedList1QParams.add(Util.getNameValuePair("pagename", this.getPageName()));
        return Util.buildUrl(this.alternateFeedList1Url, lastTimeUUId, this.alternateFeedList1QParams);
    }

    private String getUrl()
    {
        if (this.communityLabelInfo == null) {
            return null;
        } else {
            // Picks the endpoint by label type. Genre, channel and keyword labels share fixed
            // endpoints and pass the label as parameters. The other types put the id into the
            // path, so a STATE label with id "36" gives ".../locationfeed/state/36/batch/".
            CommunityTypeEnum type = LabelHelper.getCommunityTypeEnumForId(this.communityLabelInfo.getCommunityTypeId());
            switch(type) {
                case GENRE:
                    // Written into the current mainFeedQParams. getMainFeedUrl starts a new list,
                    // so the request carries these values through preferenceParams instead.
                    this.mainFeedQParams.add(Util.getNameValuePair("genre", this.communityLabelInfo.getId()));
                    return "https://api.localfeed.example/pvrest-2/restapi/posts/latest/batch/";
                case CHANNEL:
                    this.mainFeedQParams.add(Util.getNameValuePair("channel", this.communityLabelInfo.getId()));
                    this.mainFeedQParams.add(Util.getNameValuePair("isFollowed", "true"));
                    return "https://api.localfeed.example/pvrest-2/restapi/posts/latest/batch/";
                case LEVEL2GENRE:
                    return "https://api.localfeed.example/pvrest-2/restapi/posts/level2/" + this.communityLabelInfo.getId() + "/batch/";
                case STATE:
                    return "https://api.localfeed.example/pvrest-2/restapi/locationfeed/state/" + this.communityLabelInfo.getId() + "/batch/";
                case COUNTRY:
                    return "https://api.localfeed.example/pvrest-2/restapi/locationfeed/country/" + this.communityLabelInfo.getId() + "/batch/";
                case DISTRICT:
                    return "https://api.localfeed.example/pvrest-2/restapi/locationfeed/district/" + this.communityLabelInfo.getId() + "/batch/";
                case MANDAL:
                    return "https://api.localfeed.example/pvrest-2/restapi/locationfeed/mandal/" + this.communityLabelInfo.getId() + "/batch/";
                case CITY:
                    return "https://api.localfeed.example/pvrest-2/restapi/locationfeed/city/" + this.communityLabelInfo.getId() + "/batch/";
                case KEYWORD:
                    this.mainFeedQParams.add(Util.getNameValuePair("keyword", this.communityLabelInfo.getName()));
                    return "https://api.localfeed.example/pvrest-2/restapi/posts/search/batch/";
                default:
                    // Any other label type has no feed, so preferenceUrl stays null and nothing is
                    // loaded.
                    return null;
            }
        }
    }

    public String getMainFeedUrl(String lastTimeUuid) {
        if (this.preferenceUrl == null) {
            return null;
        } else {
            // A new list each time, so parameters do not pile up across pages.
            this.mainFeedQParams = new ArrayList();
            mainFeedQParams.add(Util.getNameValuePair("newstype", "article,video"));
            this.mainFeedQParams.add(Util.getNameValuePair("etag", this.etagOfMainFeed));
            this.mainFeedQParams.add(Util.getNameValuePair("pagename", this.getPageName()));
            this.mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            // Adds the label filter from getQueryParams, for example genre=<id>, or channel=<id>
            // with isFollowed=true.
            if (this.preferenceParams != null && !CollectionUtils.isEmpty(this.preferenceParams)) {
                this.mainFeedQParams.addAll(this.preferenceParams);
            }

            // mainFeedUrl is kept as the chosen endpoint so the base class sees the URL actually
            // requested.
            this.mainFeedUrl = this.preferenceUrl;
            return Util.buildUrl(this.mainFeedUrl, lastTimeUuid, this.mainFeedQParams);
        }
    }

    public String getPullToRequestUrl(String lastMaxtimeuuid, String mintimeuuid) {
        if (this.preferenceUrl == null) {
            return null;
        } else {
            this.mainFeedQParams = new ArrayList();
            this.mainFeedQParams.add(Util.getNameValuePair("newstype", "article,video"));
            // Pull-to-refresh sends the newest known time uuid as the etag and passes mintimeuuid
            // to buildUrl as the position. The rest of the query matches the main feed.
            this.mainFeedQParams.add(Util.getNameValuePair("etag", lastMaxtimeuuid));
            this.mainFeedQParams.add(Util.getNameValuePair("pagename", this.getPageName()));
            this.mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            if (this.preferenceParams != null && !CollectionUtils.isEmpty(this.preferenceParams)) {
                this.mainFeedQParams.addAll(this.preferenceParams);
            }

            this.mainFeedUrl = this.preferenceUrl;
            return Util.buildUrl(this.mainFeedUrl, mintimeuuid, this.mainFeedQParams);
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_fragment, container, false);
        // Requires the arguments and the "communityLabelInfo" entry to be set before the view is
        // created.
        this.communityLabelInfo = (CommunityLabelInfo)this.getArguments().getParcelable("communityLabelInfo");
        // Both values must be computed before loadInitialMainFeed below, since the URL builders
        // read them.
        this.preferenceUrl = this.getUrl();
        this.preferenceParams = this.getQueryParams();
        // Views are bound and the adapter is set up before the first load.
        ButterKnife.bind(this, view);
        this.resetAtomicBooleans();
        TypefaceUtils.setFontRegular(this.scrolltotop, this.getActivity(), AppContext.getInstance().getLanguageId());
        this.setRecyclerView();
        this.setupAdapter();
        this.loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    public void onDestroyView() {
        try {
            // Wrapped because Otto throws when asked to unregister an object it does not hold.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }

        super.onDestroyView();
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        this.updatePost(postInfoChangedEvent);
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Sets only "extra.lang.id", not "communityLabelInfo", which onCreateView reads.
     */
    public static Fragment newInstance(String languageId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra.lang.id", languageId);
        Fragment fragment = new PreferenceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
