/*
 * Runs the create tab, a recycler list of video template groups fetched from a templates endpoint
 * as TemplatesResponse, with a CreateHeader at position 0. Cached templates are always shown
 * first: a recent group built from the cache, then every saved group. When online, a fresh POST
 * load follows, with a JSON payload that carries the batch cursor. Fresh responses are saved
 * through saveOfflineTemplates and read back by getOfflineTemplateData. The help button opens a
 * tutorial page in a Custom Tab, and loadTutorialDialogue plays a tutorial video in
 * VideoPopupActivity.
 */
package com.miberen.local.video.home.common.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.question.video.NextBatch;
import com.miberen.local.video.community.question.video.TemplateGroup;
import com.miberen.local.video.community.question.video.TemplatesResponse;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.headers.CreateHeader;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.miberen.local.video.search.VideoPopupActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateFragment extends DefaultRecyclerViewFragment {

    public static final String PAGE_NAME = "create_tab";
    private static final String TAG = CreateFragment.class.getSimpleName();
    /**
     * Required binding: CreateFragment_ViewBinding throws if the layout has no helpBtn.
     */
    @BindView(R.id.helpBtn)
    ImageView helpBtn;

    public static CreateFragment newInstance() {
        CreateFragment fragment = new CreateFragment();
        return fragment;
    }

    @Override
    public void addHeaderOnNoData() {

        // getQuestionPostHeader here always returns a new CreateHeader, so the header is always
        // added.
        if (getQuestionPostHeader() != null)
            masterList.add(getQuestionPostHeader());

    }

    @Override
    public void displayOfflineData() {
        refreshMasterList();

        TemplatesResponse templatesResponse = getOfflineTemplateData();
        // A failure while building the recent group is printed and skipped, so the saved groups
        // below are still added.
        try {
            TemplateGroup templateGroup = Util
                    .getRecentTemplateGroup(templatesResponse);
            if (templateGroup != null && !CollectionUtils.isEmpty(templateGroup.getList()))
                masterList.add(templateGroup);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Order in the list: the recent group if there is one, then all cached groups. When
        // nothing is cached the response is null and no groups are added.
        if (templatesResponse != null && !CollectionUtils.isEmpty(templatesResponse.getList()))
            for (TemplateGroup templateGroup : templatesResponse.getList()) {
                masterList.add(templateGroup);
            }
        // Tells the adapter that items were inserted starting at position 0, using a fixed count.
        notifyAdapterOnInsert(0, 11);
    }

    @Override
    public JSONObject getMainFeedAPIPayload(NextBatch nextBatch) {
        JSONObject object = new JSONObject();
        try {
            // The first page sends only {"id":"0"}. Later pages send the previous batch's id,
            // seqId and rank together.
            if (nextBatch == null) {
                object.put("id", "0");
            } else {
                object.put("id", nextBatch.getId());
                object.put("seqId", nextBatch.getSeqId());
                object.put("rank", nextBatch.getRank());

            }
        } catch (JSONException e) {
            // If a put fails, the exception is printed and the object is returned with whatever
            // keys were set before the failure.
            e.printStackTrace();
        }
        return object;
    }


    @Override
    public String getMainFeedUrl(String nextBatchId) {
        mainFeedQParams = new ArrayList<>();
        // The initial load always sends etag "0" and, as watermark, the timestamp from
        // AppMetrics.getTemplateRequestTs.
        mainFeedQParams.add(Util.getNameValuePair("etag", "0"));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        mainFeedQParams.add(Util.getNameValuePair("type", "1"));
        mainFeedQParams.add(Util.getNameValuePair("watermark", Long.toString(AppMetrics.getInstance().getTemplateRequestTs())));
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/dimlabels/templates";
        // Built without a batch cursor, so paging depends on the POST payload from
        // getMainFeedAPIPayload.
        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    public TemplatesResponse getOfflineTemplateData() {
        // Parses the JSON stored by saveOfflineTemplates; returns null when nothing is stored.
        return new Gson().fromJson(CommunitySharedPref.getInstance().getOfflineTemplateData(), TemplatesResponse.class);
    }


    @Override
    public String getPullToRequestUrl(String etag, String watermark) {
        mainFeedQParams = new ArrayList<>();
        // Same as getMainFeedUrl except that the caller's etag replaces "0".
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        mainFeedQParams.add(Util.getNameValuePair("type", "1"));
        mainFeedQParams.add(Util.getNameValuePair("watermark", Long.toString(AppMetrics.getInstance().getTemplateRequestTs())));
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/dimlabels/templates";
        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    @Override
    public String getMainFeedRequestType() {
        // "post" tells the base class to send the payload from getMainFeedAPIPayload rather than a
        // plain GET.
        return "post";
    }

    @Override
    public Class getResponseType() {
        return TemplatesResponse.class;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getCardType() {
        return "large";
    }

    @Override
    public boolean isTemplateGroupResponse() {
        // Together with getResponseType, this marks responses as template groups, not post lists.
        return true;
    }

    @Override
    public int getHeaderPosition() {
        // Matches addHeaderOnNoData, which puts the CreateHeader first.
        return 0;
    }

    @Override
    public Object getQuestionPostHeader() {
        CreateHeader createHeader = new CreateHeader();
        return createHeader;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_small_card_fragment, container, false);
        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();

        // Unlike the other tabs, cached templates are shown on every open. The network load below
        // only runs when connected.
        displayOfflineData();

        if (Util.isConnectedToNetwork(getActivity())) {
            loadInitialMainFeed();
        }

        // Builds a Custom Tab for the tutorial URL after passing it through
        // Utils.deriveWebviewUrl. WebviewFallback is used when no Custom Tab provider is
        // available.
        helpBtn.setOnClickListener(view1 -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();

            Uri tutorialUrl = Uri.parse(Utils.deriveWebviewUrl(Util.getLocalReporterTutorialUrl(), null));
            CustomTabActivityHelper.openCustomTab(getActivity(), customTabsIntent, tutorialUrl, new WebviewFallback());
        });

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void loadTutorialDialogue() {
        // The URL comes from remote config with a built-in default, and an empty value skips the
        // popup.
        final String tutorialUrl = RemoteConfigHelper.getInstance().getConfigValue("0", "local.video.app.tutorial.url", "https://www.youtube.com/watch?v=k1S_w6ZGfmA");
        if (TextUtils.isEmpty(tutorialUrl)) {
            return;
        } else {
            String type;
            // The suffix check ignores case. "clip.MP4" lowercases to a name ending in ".mp4" and
            // gets "98"; any other URL gets "99".
            if (TextUtils.isEmpty(tutorialUrl) || !tutorialUrl.toLowerCase().endsWith(".mp4")) {
                type = "99";
            } else {
                type = "98";// Mp4 is 98
            }

            Intent intent = new Intent(context, VideoPopupActivity.class);
            intent.putExtra("video.type", type);
            intent.putExtra("video.url", tutorialUrl);
            intent.putExtra("source.page", getPageName());
            // The popup's push-up animation then replaces the default transition, which requires
            // context to be an Activity.
            startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.popup_pushup_in, R.anim.popup_pushup_out);
        }
    }

    @Override
    public void saveOfflineTemplates(TemplatesResponse response) {
        // Saves the full template response as JSON and marks the first request as done.
        String data = new Gson().toJson(response);
        CommunitySharedPref.getInstance().putOfflineTemplateData(data);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }

    public static Fragment newInstance(String langCode) {
        // Stores the language code under "extra.lang.id" in the arguments.
        Fragment fragment = new CreateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra.lang.id", langCode);
        fragment.setArguments(bundle);
        return fragment;
    }

}
