/*
 * Builds a channels screen with three parts: recently used channels read from a local provider,
 * followed channels, and a list of all channels that also feeds a search autocomplete.
 * callHomeChannelFragment is the refresh entry point; it runs when a RefreshContentEvent for the
 * channels tab arrives on the event bus and whenever a launched screen returns a result. Data
 * missing locally is requested through DetailResponse1, and every reply comes back to onResponse
 * tagged with the type set on the request: 1 for the follow list and 42 for the label list.
 * Tapping a channel card opens UserProfileActivity, and a long press on a followed card asks to
 * unfollow it. The activity registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.miberen.local.video.filters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.FilterData;
import com.miberen.local.video.appdb.FollowsDatabaseConnection;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityLabelInfoResponse;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.FollowListResponse;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.filterbean.ChannelModel;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.RefreshContentEvent;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.preferences.LabelSharedPreference;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.utils.ArticlePageViews;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.volleyrequest.DetailResponse1;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

/**
 * Receives network replies as a DetailResponse1.TrendingListener; both ChannelUpdater and
 * ChannelUpdaterCallBack hooks only reload the followed row.
 */
public class ChannelActivity extends Activity implements DetailResponse1.TrendingListener, ChannelUpdater, ChannelUpdaterCallBack {

    public static final String PAGE_NAME = "channels";
    private static final String TAG = ChannelActivity.class.getSimpleName();

    private int countryId;
    private int languageId;
    /**
     * Value of the "source.page" extra; may be null, and the value "unknown" (any case) makes back
     * navigation relaunch HomeActivity.
     */
    private String sourcePage;
    private AppContext appContext;
    private Context context;
    private ImageLoader imageLoader;
    private FollowsDatabaseConnection followsDatabaseConnection;
    private CountrySharedPreference countrySharedPreference;
    private LinearLayout followingChannelsLayout;
    private LinearLayout recentChannelsLayout;
    private TextView recentChannelsTextView;
    private TextView followingChannelsTextView;
    private TextView allChannelsTextView;
    /**
     * Reassigned from LabelHelper on every check, so it mirrors the helper's current followed list
     * rather than a local copy.
     */
    private List<FollowResponse> followingChannels;
    private List<ChannelModel> recentChannels;
    private List<ChannelModel> allChannels;
    /**
     * channel_progress covers the label fetch; loader is hidden whenever any reply or error
     * arrives.
     */
    private ProgressBar channel_progress, loader;
    /**
     * A separate NavDBProvider instance from navDBProvider below; each new NavDBProvider() creates
     * its own object.
     */
    private FilterData filterData;
    private NavDBProvider navDBProvider;
    /**
     * Channel labels from LabelHelper; when null or empty, callHomeChannelFragment requests them
     * from the server.
     */
    private List<CommunityLabelInfo> labelsChannelInfo;
    private ListView mListView;
    /**
     * Its drawables are unbound in onDestroy only when it has been set.
     */
    private View footerView;
    private ImageButton btnBack;
    private String userId;
    private UserSharedPref userSharedPref;
    private AutoCompleteTextView autoCompleteHomeChannel;
    /**
     * Replaced with a new adapter each time a non-empty channel list is loaded for search.
     */
    private ChannelSearchAdapter channelAdapter;

    /**
     * Sets the JVM default Locale and a configuration carrying the app language before the base
     * context attaches, so this activity's resources resolve in that language.
     * applyOverrideConfiguration is called before super.attachBaseContext, before any resource
     * lookup on this activity, which the override requires.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String languageCode = Util.getLocalizationString();

        Locale myLocale = new Locale(languageCode);
        Locale.setDefault(myLocale);
        Configuration conf = AppContext.getInstance().getResources().getConfiguration();
        conf.setLocale(myLocale);

        applyOverrideConfiguration(conf);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme is chosen before setContentView so inflated views pick up day or night styling; a
        // night-mode value of 0 means day, and any other value means night.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        filterData = new NavDBProvider();
        countrySharedPreference = CountrySharedPreference.getInstance();
        followsDatabaseConnection = FollowsDatabaseConnection.getInstance();
        imageLoader = ImageLoader.getInstance();
        navDBProvider = new NavDBProvider();
        appContext = AppContext.getInstance();
        userSharedPref = UserSharedPref.getInstance();
        setContentView(R.layout.activity_channel);

        // sourcePage can stay null when the extra is absent; onBackPressed checks it with
        // TextUtils.isEmpty before comparing.
        if (getIntent() != null) {
            sourcePage = getIntent().getStringExtra("source.page");
        }

        btnBack = findViewById(R.id.btnBackSearch);
        mListView = findViewById(R.id.linearAllChannels);
        loader = findViewById(R.id.child_progressbar);
        channel_progress = findViewById(R.id.channel_progress);
        autoCompleteHomeChannel = findViewById(R.id.et_memu_search);
        // Registration lets Otto deliver RefreshContentEvent to onContentRefresh; onDestroy
        // unregisters so no events reach a destroyed activity.
        BusHandler.getInstance().getBus().register(this);
    }

    /**
     * Only events for TabEnum.CHANNELS rebuild the screen; events for other tabs are ignored.
     */
    @Subscribe
    public void onContentRefresh(RefreshContentEvent event) {
        if (event.getTabEnum() == TabEnum.CHANNELS) {
            callHomeChannelFragment();
        }
    }

    @Override
    public void update() {
        checkFollowsChannels();
    }

    @Override
    public void updateCallBack() {
        checkFollowsChannels();
    }

    /**
     * Logs a screen view on every resume, which includes each return from a profile screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(ChannelActivity.PAGE_NAME, null);
    }

    /**
     * Saves the list scroll, rebuilds the recent and followed rows, then either uses the cached
     * labels or requests them, and finally restores the scroll. When a request is sent, the scroll
     * is restored right away against the current content, not after the reply arrives.
     */
    public void callHomeChannelFragment() {
        // For example, if item 5 is first visible with its top 40 px above the list edge, this
        // returns {5, -40}, and setSelectionFromTop(5, -40) puts it back in the same place.
        int[] savedScrollPosition = getCurrentScrollPosition();
        showRecentChannels();
        checkFollowsChannels();
        labelsChannelInfo = LabelHelper.getAllChannels();
        if (labelsChannelInfo != null && labelsChannelInfo.size() > 0) {
            getChannelsFilter();
            updateChannelAutocompleteAdapter();
        } else {
            try {
                channel_progress.setVisibility(View.VISIBLE);
                // Locale.US keeps the formatted numbers in ASCII digits even though
                // attachBaseContext may have changed the default locale. The query carries the app
                // language id, user id, a fixed version parameter, a device type and the SDK
                // level.
                String url = "https://api.videoapp.example/pvrest-2/restapi/labels/" + String.format(Locale.US,
                        "%d?userid=%s&version=%d&devicetype=2&osversion=%d",
                        CountrySharedPreference.getInstance().getAppLanguageId(),
                        AppContext.getUserId_2(), 86, Build.VERSION.SDK_INT);
                DetailResponse1 requester = new DetailResponse1();
                // Type 42 is echoed back to onResponse, which routes it to the label branch.
                requester.setType(42);
                requester.setTrendingListner(this);
                requester.setaClass(CommunityLabelInfoResponse.class);
                requester.makeServerRequest(url);
            } catch (Exception e) {
                Timber.e(e, "Exception fetching labels specific to language");
            }
        }
        mListView.setSelectionFromTop(savedScrollPosition[0], savedScrollPosition[1]);
    }

    /**
     * Returns {first visible position, top offset of first child}; with no child views the offset
     * falls back to 0.
     */
    private int[] getCurrentScrollPosition() {
        int firstVisibleItem = mListView.getFirstVisiblePosition();
        View topView = mListView.getChildAt(0);
        int topOffset = topView == null ? 0 : topView.getTop();
        return new int[]{firstVisibleItem, topOffset};
    }

    /**
     * super.onBackPressed already finishes this screen. When it was opened with source "unknown",
     * HomeActivity is started on the stories tab; NEW_TASK together with CLEAR_TASK clears the
     * existing task first, so home becomes its only activity. The transition animation is skipped
     * on notch devices.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!TextUtils.isEmpty(sourcePage) && sourcePage.equalsIgnoreCase("unknown")) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }

        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    /**
     * Handles failures of both request types by hiding both spinners; any exception raised while
     * doing so is only logged.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        try {
            loader.setVisibility(View.GONE);
            channel_progress.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(TAG, "onErrorResponse " + e);
        }
    }

    /**
     * type is the tag set on the request, so 1 and 42 select the matching response class for the
     * cast; any other type only hides the loader.
     */
    @Override
    public void onResponse(Object response, int type, String message) {
        try {
            if (loader != null) {
                loader.setVisibility(View.GONE);
            }
            switch (type) {
                case 1:
                    FollowListResponse followsListResponse = (FollowListResponse) response;
                    // With a non-empty list, the reply is cached for the current language and
                    // written to the database, and the row is then rebuilt from LabelHelper rather
                    // than from the raw reply. A null or empty list hides the followed section.
                    if (followsListResponse != null && followsListResponse.getList() != null && followsListResponse.getList().size() > 0) {
                        List<FollowResponse> followResponse = followsListResponse.getList();
                        LabelCache.getInstance().setFollowingList(followResponse, AppContext.getInstance().getLanguageId());
                        // Stored following data is removed before the save, so the database holds
                        // exactly the new reply instead of a union with older rows.
                        LabelsDatabase.getInstance().removeFollowingData();
                        LabelsDatabase.getInstance().saveFollowingList(followResponse);
                        followingChannels = LabelHelper.getFollowingChannels();
                        followingChannelsTextView.setVisibility(followingChannels.size() > 0 ? View.VISIBLE : View.GONE);
                        followingChannelsLayout.setVisibility(followingChannels.size() > 0 ? View.VISIBLE : View.GONE);
                        showFollowsChannels(followingChannels);
                    }else {
                        followingChannelsTextView.setVisibility(View.GONE);
                        followingChannelsLayout.setVisibility(View.GONE);
                    }
                    break;
                case 42:
                    CommunityLabelInfoResponse communityLabelInfoResponse = (CommunityLabelInfoResponse) response;
                    channel_progress.setVisibility(View.GONE);
                    // A non-empty label list updates the stored etag, the cache and the database,
                    // re-reads all channels through LabelHelper, and refills the list and the
                    // search adapter. An empty reply leaves labelsChannelInfo unchanged, with the
                    // spinner already hidden above.
                    if (communityLabelInfoResponse != null && communityLabelInfoResponse.getList() != null && communityLabelInfoResponse.getList().size() > 0) {
                        LabelSharedPreference.getInstance().setCommunityAllLabels(communityLabelInfoResponse.getEtag());
                        List<CommunityLabelInfo> labelsInfoList = communityLabelInfoResponse.getList();
                        LabelCache.getInstance().setCommunityLabelInfoList(labelsInfoList);
                        LabelsDatabase.getInstance().saveCommunityLabelsInfoList(labelsInfoList);
                        labelsChannelInfo = LabelHelper.getAllChannels();
                        channel_progress.setVisibility(View.GONE);
                        getChannelsFilter();
                        updateChannelAutocompleteAdapter();
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "OnResponse Exception " + e);
        }
    }

    /**
     * Returns "0" when the database holds no labels, and otherwise the stored etag, so an etag
     * only counts when labels were saved with it.
     */
    private String checkLabelsEtagValidation() {
        String eTag = "0";
        List<CommunityLabelInfo> labels = LabelsDatabase.getInstance().getCommunityLabelsInfoList();
        if (labels != null && labels.size() > 0) {
            eTag = LabelSharedPreference.getInstance().getCommunityAllLabels();
        }
        return eTag;
    }

    /**
     * Local data comes first: the server is asked only when LabelHelper has no followed channels
     * and the device is online, and offline gives a toast. So an account with no follows sends a
     * request on every call.
     */
    private void checkFollowsChannels() {
        followingChannels = LabelHelper.getFollowingChannels();
        followingChannelsTextView.setVisibility(followingChannels.size() > 0 ? View.VISIBLE : View.GONE);
        followingChannelsLayout.setVisibility(followingChannels.size() > 0 ? View.VISIBLE : View.GONE);
        if (followingChannels.size() > 0) {
            showFollowsChannels(followingChannels);
        } else {
            if (Util.isConnectedToNetwork(this)) {

                // The member id comes from AppContext and the shared query string from
                // Util.getDefaultParamsOld; the request is tagged type 1.
                String followsServerUrl = "https://api.videoapp.example/pvrest-2/restapi/member/" + AppContext.getMemberId() + "/follow/list?"
                        + Util.getDefaultParamsOld() + "&pagename=news-foryou";
                DetailResponse1 requester = new DetailResponse1();
                requester.setType(1);
                requester.setTrendingListner(this);
                requester.setaClass(FollowListResponse.class);
                requester.makeServerRequest(followsServerUrl);
            } else {
                showToast(R.string.please_connect_to_network);
            }
        }
    }

    /**
     * Converts the labels to ChannelModel items; the "all channels" header is shown only when at
     * least one item results.
     */
    private void getChannelsFilter() {
        allChannels = Util.convertCommunityLabelInfoToChannels(labelsChannelInfo);
        allChannelsTextView.setVisibility(allChannels.size() > 0 ? View.VISIBLE : View.GONE);
        if (allChannels.size() > 0) {
            setAllChannelsToView(allChannels);
        }
    }

    /**
     * Keeps the first item for each id in original order, because HashSet.add returns false for
     * repeats; for example ids [3, 7, 3, 9] yield [3, 7, 9]. It then reads the current language id
     * as a string key.
     */
    private void setAllChannelsToView(List<ChannelModel> allChannels) {
        Set<Integer> idsSet = new HashSet<>();
        List<ChannelModel> allChannelsList = new ArrayList<>();
        for (int i = 0; i < allChannels.size(); i++) {
            ChannelModel model = allChannels.get(i);
            if (idsSet.add(model.getId())) {
                allChannelsList.add(model);
            }
        }
        int languageId = CountrySharedPreference.getInstance().getLanguageId();
        String languageKey = String.valueOf(languageId);
    }

    /**
     * Clears the followed row and adds one card per distinct entry. The LinkedHashSet drops
     * entries equal under FollowResponse.equals while keeping order. A matching channel label,
     * when present, overwrites the entry's name and image URL with its non-empty values, which
     * changes the objects in the list passed in.
     */
    private void showFollowsChannels(List<FollowResponse> followingChannelsList) {
        int languageId = CountrySharedPreference.getInstance().getLanguageId();
        String languageKey = String.valueOf(languageId);
        followingChannelsLayout.removeAllViews();
        Set<FollowResponse> uniqueChannels = new LinkedHashSet<>(followingChannelsList);
        if (uniqueChannels.size() > 0) {
            for (final FollowResponse followBean : uniqueChannels) {

                final String imgUri;
                final String name;
                final String fId = followBean.getRefIds();
                CommunityLabelInfo label;
                // Labels are looked up by channel type and the entry's ref id, the same id later
                // sent as member.id.
                label = LabelHelper.getCommunityLabel(CommunityTypeEnum.CHANNEL, fId);
                if (label != null) {
                    if (!TextUtils.isEmpty(label.getName())) {
                        followBean.setName(label.getName());
                    }
                    if (!TextUtils.isEmpty(label.getImageUrl())) {
                        followBean.setImageUrl(label.getImageUrl());
                    }
                }
                imgUri = followBean.getImageUrl();
                name = followBean.getName();
                followBean.getId();

                CardView cardView = new CardView(this);
                LinearLayout textViewContainer = new LinearLayout(this);
                textViewContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                ImageView image = new ImageView(this);
                CustomFontTextView tv = new CustomFontTextView(this);
                tv.setText(name);
                tv.setSingleLine();
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.chanl_name_rectn));

                ArticlePageViews.setChannelNameRecent(tv, languageKey);

                LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.chanl_follwimgwidth), (int) getResources().getDimension(R.dimen.chanl_follwimgHeight));
                LinearLayout.LayoutParams channelTextViewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // getDimension returns pixels, so dividing by density gives the dp number, which
                // setMargins then applies as pixels. For example, 8dp at density 2.0 is 16 px, and
                // 16 / 2.0 gives an 8 px margin.
                float density = this.getResources().getDisplayMetrics().density;
                int cardviewmarg_top = (int) (getResources().getDimension(R.dimen.chnl_tvchnlmargintop) / density);
                int cardviewmarg_besttom = (int) (getResources().getDimension(R.dimen.chnl_tvchnlmarginbott) / density);
                int cardviewmarg_left = (int) (getResources().getDimension(R.dimen.chnl_tvchnlmarginlft) / density);
                int cardviewmarg_right = (int) (getResources().getDimension(R.dimen.chnl_tvchnlmarginrgt) / density);

                channelTextViewLayoutParams.setMargins(cardviewmarg_left, cardviewmarg_top, cardviewmarg_right, cardviewmarg_besttom);

                LinearLayout.LayoutParams textViewContainerLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.chanl_follwimgwidth), LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams cardViewLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.chanl_follwimgwidth), LinearLayout.LayoutParams.WRAP_CONTENT);
                // Card margins, unlike the text margins above, use the pixel values as returned
                // without dividing by density.
                int cardviewmarg_top_card = (int) getResources().getDimension(R.dimen.chnl_cardchnlmargintop);
                int cardviewmarg_besttom_card = (int) getResources().getDimension(R.dimen.chnl_cardchnlmarginbott);
                int cardviewmarg_left_card = (int) getResources().getDimension(R.dimen.chnl_cardchnlmarginlft);
                int cardviewmarg_right_card = (int) getResources().getDimension(R.dimen.chnl_cardchnlmarginlrgt);
                channelTextViewLayoutParams.setMargins(cardviewmarg_left, cardviewmarg_top, cardviewmarg_right, cardviewmarg_besttom);

                cardViewLayoutParams.setMargins(cardviewmarg_left_card, cardviewmarg_top_card, cardviewmarg_right_card, cardviewmarg_besttom_card);
                cardView.setLayoutParams(cardViewLayoutParams);
                cardView.setPreventCornerOverlap(false);

                image.setLayoutParams(imageViewLayoutParams);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                tv.setLayoutParams(channelTextViewLayoutParams);

                // Card background and text colour follow the same night-mode flag used to pick the
                // theme in onCreate.
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.l1));
                    tv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    cardView.setCardBackgroundColor(getResources().getColor(R.color.l1_night));
                    tv.setTextColor(getResources().getColor(R.color.white));
                }
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                textViewContainer.setLayoutParams(textViewContainerLayoutParams);
                textViewContainer.setOrientation(LinearLayout.VERTICAL);
                textViewContainer.addView(image);
                textViewContainer.addView(tv);
                cardView.addView(textViewContainer);

                image.setScaleType(ImageView.ScaleType.FIT_XY);

                // Glide is used only when Utils.isValidContextForGlide accepts this activity; the
                // placeholder shows while loading and again if the load fails.
                if (Utils.isValidContextForGlide(this)) {
                    Glide.with(this).load(imgUri)
                            .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                            .into(image);
                }

                // Opens the profile with channel.follow set to 1 and request code 20; the captured
                // final id, name and URL are the values resolved when this card was built. On
                // return, onActivityResult rebuilds the whole screen.
                textViewContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Util.isConnectedToNetwork(ChannelActivity.this)) {
                            Intent intent = new Intent(ChannelActivity.this, UserProfileActivity.class);
                            intent.putExtra("member.id", fId);
                            intent.putExtra("channel.follow", 1);
                            intent.putExtra("channel", name);
                            intent.putExtra("image.url", imgUri);
                            startActivityForResult(intent, 20);
                            if (!Util.isNotchDevice(ChannelActivity.this)) {
                                ChannelActivity.this.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        } else {
                            showToast(R.string.please_connect_to_network);
                        }
                    }
                });

                // Returning true consumes the long press, so the click listener does not also fire
                // and open the profile.
                textViewContainer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (Util.isConnectedToNetwork(ChannelActivity.this)) {
                            showChannelConfirmDialog(followBean);
                        } else {
                            showToast(R.string.please_connect_to_network);
                        }
                        return true;
                    }
                });
                followingChannelsLayout.addView(cardView);
            }
        }
    }

    /**
     * Rebuilds the recent row from navDBProvider's frequents list. Each card matches a
     * followed-channel card but has no long-press action. The header's visibility checks for null
     * before checking the size.
     */
    private void showRecentChannels() {
        recentChannels = navDBProvider.getChannelFrequentsList();
        recentChannelsTextView.setVisibility(recentChannels != null && recentChannels.size() > 0 ? View.VISIBLE : View.GONE);
        recentChannelsLayout.setVisibility(recentChannels != null && recentChannels.size() > 0 ? View.VISIBLE : View.GONE);
        recentChannelsLayout.removeAllViews();
        int languageId = CountrySharedPreference.getInstance().getLanguageId();
        String languageKey = String.valueOf(languageId);
        if (recentChannels.size() > 0) {
            for (int i = 0; i < recentChannels.size(); i++) {
                LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.chanl_follwimgwidth), (int) getResources().getDimension(R.dimen.chanl_follwimgHeight));
                LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                float density = this.getResources().getDisplayMetrics().density;
                int cardviewmarg_top = (int) (getResources().getDimension(R.dimen.chnl_tvchnlmargintop) / density);
                int cardviewmarg_besttom = (int) (getResources().getDimension(R.dimen.chnl_tvchnlmarginbott) / density);
                int cardviewmarg_left = (int) (getResources().getDimension(R.dimen.chnl_tvchnlmarginlft) / density);
                int cardviewmarg_right = (int) (getResources().getDimension(R.dimen.chnl_tvchnlmarginrgt) / density);
                tvLayoutParams.setMargins(cardviewmarg_left, cardviewmarg_top, cardviewmarg_right, cardviewmarg_besttom);

                LinearLayout.LayoutParams imageCOntainerLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.chanl_follwimgwidth), LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams cardViewLayoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.chanl_follwimgwidth), LinearLayout.LayoutParams.WRAP_CONTENT);
                int cardviewmarg_top_card = (int) getResources().getDimension(R.dimen.chnl_cardchnlmargintop);

                int cardviewmarg_besttom_card = (int) getResources().getDimension(R.dimen.chnl_cardchnlmarginbott);

                int cardviewmarg_left_card = (int) getResources().getDimension(R.dimen.chnl_cardchnlmarginlft);

                int cardviewmarg_right_card = (int) getResources().getDimension(R.dimen.chnl_cardchnlmarginlrgt);

                cardViewLayoutParams.setMargins(cardviewmarg_left_card, cardviewmarg_top_card, cardviewmarg_right_card, cardviewmarg_besttom_card);
                final ChannelModel model = recentChannels.get(i);
                final int id = model.getId();
                CommunityLabelInfo label;
                // Long.toString of the int id gives the same decimal text as Integer.toString, so
                // it matches the key used for the click's member.id.
                label = LabelHelper.getCommunityLabel(CommunityTypeEnum.CHANNEL, Long.toString(id));

                if (label != null) {
                    if (!TextUtils.isEmpty(label.getName())) {
                        model.setName(label.getName());
                    }
                    if (!TextUtils.isEmpty(label.getImageUrl())) {
                        model.setImageurl(label.getImageUrl());
                    }
                }

                final String imgUri = model.getImageurl();
                final String name = model.getName();
                CardView cardviewtmp = new CardView(this);
                LinearLayout layouttmp = new LinearLayout(this);
                layouttmp.setGravity(Gravity.CENTER_HORIZONTAL);
                ImageView imageviewtmp = new ImageView(this);
                CustomFontTextView tvtmp = new CustomFontTextView(this);
                tvtmp.setText(name);
                tvtmp.setSingleLine(true);
                imageviewtmp.setLayoutParams(imageViewLayoutParams);
                tvtmp.setLayoutParams(tvLayoutParams);
                cardviewtmp.setLayoutParams(cardViewLayoutParams);
                cardviewtmp.setPreventCornerOverlap(false);
                layouttmp.setLayoutParams(imageCOntainerLayoutParams);
                layouttmp.setOrientation(LinearLayout.VERTICAL);
                if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                    cardviewtmp.setCardBackgroundColor(getResources().getColor(R.color.l1));
                    tvtmp.setTextColor(getResources().getColor(R.color.black));
                } else {
                    cardviewtmp.setCardBackgroundColor(getResources().getColor(R.color.l1_night));
                    tvtmp.setTextColor(getResources().getColor(R.color.white));
                }
                ArticlePageViews.setChannelNameRecent(tvtmp, languageKey);
                layouttmp.addView(imageviewtmp);
                layouttmp.addView(tvtmp);
                cardviewtmp.addView(layouttmp);
                if (Utils.isValidContextForGlide(this)) {
                    Glide.with(this).load(imgUri)
                            .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                            .into(imageviewtmp);
                }

                layouttmp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Util.isConnectedToNetwork(ChannelActivity.this)) {
                            Intent intent = new Intent(ChannelActivity.this, UserProfileActivity.class);
                            // Unlike the followed cards, the id here comes from ChannelModel.getId
                            // and is passed as text, but the profile receives the same extras and
                            // request code 20.
                            intent.putExtra("member.id", Integer.toString(id));
                            intent.putExtra("channel.follow", 1);
                            intent.putExtra("channel", name);
                            intent.putExtra("image.url", imgUri);
                            startActivityForResult(intent, 20);
                            if (!Util.isNotchDevice(ChannelActivity.this)) {
                                ChannelActivity.this.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                            }
                        } else {
                            showToast(R.string.please_connect_to_network);
                        }
                    }
                });
                recentChannelsLayout.addView(cardviewtmp);
            }
        }
    }

    /**
     * Any returning result, whatever its request code (20 or 12) or result code, rebuilds the
     * whole screen and clears the search box.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callHomeChannelFragment();
        autoCompleteHomeChannel.getText().clear();
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. OK unfollows only when online;
     * offline it closes with no message.
     */
    public void showChannelConfirmDialog(final FollowResponse followResponse) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("");
        builder.setMessage(R.string.unfollow_confirmation);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (Util.isConnectedToNetwork(ChannelActivity.this)) {
                    deleteFollows(followResponse);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();
        // Buttons exist only once the dialog is shown, so their text size and font are set in the
        // show listener and not on the builder.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            public void onShow(DialogInterface dialog) {
                Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setTextSize(15);
                Button n = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                n.setTextSize(15);
                TextView textView = alertDialog.findViewById(android.R.id.title);

                if (textView != null) {
                    TypefaceUtils.setFontRegular(textView, ChannelActivity.this);
                }
                if (b != null) {
                    TypefaceUtils.setFontRegular(b, ChannelActivity.this);
                }
                if (n != null) {
                    TypefaceUtils.setFontRegular(n, ChannelActivity.this);
                }

            }
        });
        // Showing the dialog is skipped while the activity is finishing, since showing a window on
        // a finishing activity can fail.
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Converts the entry's community type id to an enum and delegates to MemberUtils.unfollow with
     * the ref id; this method does not rebuild the followed row itself.
     */
    private void deleteFollows(FollowResponse followsModel) {
        if (followsModel == null) {
            return;
        }
        CommunityTypeEnum communityTypeEnum = LabelHelper.getCommunityTypeEnumForId(followsModel.getCommunityTypeId());
        MemberUtils.unfollow(followsModel.getRefIds(), communityTypeEnum);
    }

    /**
     * Unregisters from the bus to match onCreate, and unbinds footer drawables only when a footer
     * was set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusHandler.getInstance().getBus().unregister(this);
        if (footerView != null) {
            Utils.unbindDrawables(footerView);
        }
    }

    /**
     * The box starts non-focusable so the keyboard stays down; the first touch makes it focusable,
     * and returning false lets the view still handle that touch normally.
     */
    private void updateAutoCompleteDetails() {
        autoCompleteHomeChannel.setFocusable(false);
        autoCompleteHomeChannel.setFocusableInTouchMode(false);
        autoCompleteHomeChannel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoCompleteHomeChannel.setFocusable(true);
                autoCompleteHomeChannel.setFocusableInTouchMode(true);
                // setShowSoftInputOnFocus is only available from API 21 (LOLLIPOP), hence the
                // version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    autoCompleteHomeChannel.setShowSoftInputOnFocus(true);
                }
                return false;
            }
        });


        AppContext.getInstance().setRegularFont(autoCompleteHomeChannel);
        autoCompleteHomeChannel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Util.isConnectedToNetwork(ChannelActivity.this)) {
                    // Items can be cast to ChannelModel because the adapter is built from a
                    // ChannelModel list in updateChannelAutocompleteAdapter.
                    ChannelModel model = (ChannelModel) parent.getItemAtPosition(position);
                    autoCompleteHomeChannel.setText(model.getName());
                    autoCompleteHomeChannel.setSelection(autoCompleteHomeChannel.getText().length());
                    Intent intent = new Intent(ChannelActivity.this, UserProfileActivity.class);
                    intent.putExtra("member.id", Integer.toString(model.getId()));
                    intent.putExtra("channel.follow", 0);
                    // Search picks use channel.follow 0 and request code 12, unlike the cards' 1
                    // and 20, but onActivityResult handles both codes the same way.
                    startActivityForResult(intent, 12);
                    if (!Util.isNotchDevice(ChannelActivity.this)) {
                        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                } else {
                    Toast.makeText(ChannelActivity.this, getResources().getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // AutoCompleteTextView treats a threshold of 0 or less as 1, so suggestions start after
        // one typed character.
        autoCompleteHomeChannel.setThreshold(0);
        hideKeyboard();
    }

    /**
     * Does nothing when no view has focus, since there is then no window token to hide the
     * keyboard from.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Loads channel-type labels meant for search and converts them to ChannelModel items. A new
     * adapter is set only when the result is non-empty; otherwise the previous adapter stays. Any
     * exception is logged and the box keeps its current state.
     */
    private void updateChannelAutocompleteAdapter() {
        try {
            List<ChannelModel> tempList = null;
            final List<CommunityLabelInfo> channels = LabelHelper.getCommunityLabelInfosListForAutoSearch(LabelHelper.getCommunityTypeIdForEnum(CommunityTypeEnum.CHANNEL));

            if (channels != null && channels.size() > 0) {
                tempList = Util.convertCommunityLabelInfoToChannels(channels);
            }

            if (tempList != null && tempList.size() > 0) {
                channelAdapter = new ChannelSearchAdapter(ChannelActivity.this, tempList);
                autoCompleteHomeChannel.setAdapter(channelAdapter);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Could not update channels auto complete adapter " + ex);
        }

    }

    /**
     * Short toast for a string resource; used by the offline checks across the card clicks and the
     * follow refresh.
     */
    private void showToast(int strId) {
        Toast.makeText(this, strId, Toast.LENGTH_SHORT).show();
    }
}
