/*
 * Drives the profile and menu tab. It shows the signed-in member's header, the language choices,
 * the upload preferences and the premium or reporter plan details, and it sends each menu row to
 * another screen, a custom tab or a share sheet. Member data is read from UserSharedPref and
 * redrawn by updateViews, which posts appendProfileData after a short delay; network replies
 * arrive through the two onResponse overloads. Language pickers only stage their picks in
 * selectedLanguages and settingValues, and onActivityResult later compares those with
 * CountrySharedPreference and, on a change, persists them, clears cached lists and restarts
 * HomeActivity. Bus registration in onCreateView must be paired with the unregister in
 * onDestroyView so that forwarded activity results reach this fragment.
 */
package com.miberen.local.video.home.navigation.profile;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.feedback.ContactUsActivity;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.filters.HomeSharedPref;
import com.miberen.local.video.filterschannels.ChannelSharedPreferences;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.fragments.MainFragment;
import com.miberen.local.video.home.creator_analytics.AnalyticsUtils;
import com.miberen.local.video.home.creator_analytics.model.DateRange;
import com.miberen.local.video.home.views.main.viewholders.other.BuyPremiumWebViewActivity;
import com.miberen.local.video.homefilters.FilterHomeSharedPreferences;
import com.miberen.local.video.languages.InitialsScreensActivity;
import com.miberen.local.video.languages.LanguageSelectionActivity;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.other.SocialActivityResult;
import com.miberen.local.video.other.UserLogin;
import com.miberen.local.video.other.UserLoginLayout;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.ProfileEditActivity;
import com.miberen.local.video.profile.answers.MemberCommentsActivity;
import com.miberen.local.video.profile.model.CreatorDetails;
import com.miberen.local.video.profile.model.CreatorStats;
import com.miberen.local.video.profile.model.CreatorSummary;
import com.miberen.local.video.profile.model.ProfileSummary;
import com.miberen.local.video.profile.offline.DraftsActivity;
import com.miberen.local.video.profile.pocket.SavedPostsActivity;
import com.miberen.local.video.profile.questions.MemberPostsActivity;
import com.miberen.local.video.profile.recent.RecentActivity;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.pushnotifications.DeviceRegistrationService;
import com.miberen.local.video.recoservice.util.PostResponseHandler;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.miberen.local.video.search.VideoPopupActivity;
import com.miberen.local.video.settings.InviteFriendsBottomSheet;
import com.miberen.local.video.settings.SettingsActivity;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.survey.PendingSurveysActivity;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoupload.LRPlan;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Implements the click listener for every menu row, UserLoginLayout to hear when UserLogin
 * finishes a login or logout, both language-picker callbacks, and two response-listener interfaces
 * whose onResponse methods differ only by parameter count.
 */
public class ProfileDetailsFragment extends MainFragment implements ResponseHandler.ResponseHandlerListener,
        View.OnClickListener,UserLoginLayout, LanguageSelectionActivity.fetchSelectedLanguage,
        LanguageSelectionActivity.fetchSingleLanguage, PostResponseHandler.ResponseHandlerListener {
    /**
     * Used as the analytics origin for every switch and click, as the screen-view name in
     * onHiddenChanged, and as the source page given to the premium plan screen.
     */
    public static final String PAGE_NAME = "menu";
    /**
     * On RESULT_OK this code makes the app restart from InitialsScreensActivity, and it is the one
     * request code that onActivityResult does not pass to userLogin.setActivityResult.
     */
    private static final int MOBILE_LOGIN_REQUEST = 555;
    /**
     * Returned both from the reporter sign-up started in navigateReporter and from the
     * app-language picker; its value 777 is also matched as a literal in the language-change block
     * of onActivityResult.
     */
    private static final int REPORTER_LOGIN_CALLBACK = 777;
    private static final int REPORTER_WEBVIEW_CALLBACK = 778;
    /**
     * Public so other screens can use it; onActivityResult redraws the views for this code
     * whatever the result code is.
     */
    public static final int PREMIUM_PLAN_REQUEST = 779;
    /**
     * Request code for ProfileEditActivity; only a RESULT_OK result redraws the profile data.
     */
    private static int UPDATE_PROFILE = 100;
    private static final String TAG = ProfileDetailsFragment.class.getSimpleName();

    @BindView(R.id.profile_name)
    TextView profileName;
    @BindView(R.id.profile_tag)
    TextView profileTag;
    @BindView(R.id.profile_header)
    RelativeLayout profile_header;
    @BindView(R.id.setngs_language)
    RelativeLayout feedLanguageLayout;
    @BindView(R.id.setngs_applanguage)
    RelativeLayout appLanguageLayout;

    @BindView(R.id.tvLangUpdate)
    TextView tvLangUpdate;
    @BindView(R.id.tv_applanguage)
    TextView tvAppLangUpdate;

    @BindView(R.id.update_layout)
    RelativeLayout updateLayout;
    @BindView(R.id.inviteFriend_layout)
    RelativeLayout inviteLayout;
    @BindView(R.id.inviteFriend_to_public_vibe_layout)
    RelativeLayout inviteFriendToMibeRenLayout;
    @BindView(R.id.share_app)
    RelativeLayout shareApp;
    @BindView(R.id.tutorial_layout)
    RelativeLayout tutorialLayout;
    @BindView(R.id.feedback)
    RelativeLayout feedbackLayout;
    @BindView(R.id.logout)
    TextView sign_out;
    @BindView(R.id.settings)
    RelativeLayout settingsLayout;
    @BindView(R.id.profile_edit_change)
    TextView profile_edit_change;
    @BindView(R.id.creator_profile_edit_change)
    TextView creatorProfileEditChange;
    @BindView(R.id.profile_location)
    TextView location;
    @BindView(R.id.verified_image)
    ImageView verifiyImage;
    @BindView(R.id.your_posts)
    RelativeLayout yourPost;
    /**
     * Bound to the premium view id; onCreateView hides it for members who are none of premium,
     * pending reporter, reporter or PV team.
     */
    @BindView(R.id.premium)
    TextView newsRoomText;
    @BindView(R.id.your_drafts)
    RelativeLayout yourDrafts;
    @BindView(R.id.your_comments)
    RelativeLayout yourComments;
    @BindView(R.id.your_saved)
    RelativeLayout yourSaved;
    @BindView(R.id.your_recent)
    RelativeLayout yourRecent;

    /**
     * Row for a signed-in member; updateViews shows it for any login type other than 0 or 1.
     */
    @BindView(R.id.social_logged_layout)
    RelativeLayout logout;
    @BindView(R.id.adminlayout)
    RelativeLayout adminPanelLayout;
    @BindView(R.id.social_logged)
    TextView loggedWithView;
    /**
     * Shown by updateViews in place of the logged-in row when the login type is 0 or 1.
     */
    @BindView(R.id.mobile_login_layout)
    RelativeLayout mobileLoginLayout;
    @BindView(R.id.login)
    TextView loginText;

    @BindView(R.id.dummyview)
    View dummyView;
    @BindView(R.id.dummyview_one)
    View dummyViewOne;
    @BindView(R.id.dummyview_two)
    View dummyViewTwo;

    @BindView(R.id.premium_dashboard_layout)
    RelativeLayout premiumDashBoardLayout;
    @BindView(R.id.premium_support_layout)
    RelativeLayout premiumSupportLayout;
    @BindView(R.id.premium_plans_layout)
    RelativeLayout premiumPlansLayout;
    @BindView(R.id.pending_surveys_view)
    RelativeLayout pendingSurveysView;

    @BindView(R.id.layout_test_login)
    RelativeLayout layoutTestLogin;
    @BindView(R.id.spinner_test_login)
    Spinner spinnerTestLogin;
    @BindView(R.id.dummyview_test_login)
    View dummyViewTestLogin;

    @BindView(R.id.creator_summary_layout)
    RelativeLayout creatorSummaryLayout;
    @BindView(R.id.creator_layout)
    RelativeLayout creatorDetailsLayout;
    @BindView(R.id.creator_image)
    CustomCircularImageView creatorImage;
    @BindView(R.id.creator_name)
    TextView creatorName;
    @BindView(R.id.creator_name_tag)
    TextView creatorTagName;
    @BindView(R.id.creator_stats_layout)
    LinearLayout creatorStatsLayout;
    @BindView(R.id.creator_posts)
    TextView creatorPosts;
    @BindView(R.id.creator_views)
    TextView creatorViews;
    @BindView(R.id.creator_followers)
    TextView creatorFollowers;

    /**
     * appendProfileData sets its text from the member role, and a tap on it goes to
     * navigateReporter.
     */
    @BindView(R.id.reporter_status)
    TextView reporterStatusView;
    @BindView(R.id.role_image)
    NewCircularImageView roleImageView;

    @BindView(R.id.hits_layout)
    LinearLayout hitslayout;
    @BindView(R.id.tvFollwers)
    TextView tvFollowers;
    @BindView(R.id.tvFollw)
    TextView tvFollw;
    @BindView(R.id.tvHits)
    TextView tvhits;
    @BindView(R.id.profile_image)
    CustomCircularImageView selectableRoundedImageView;
    @BindView(R.id.follow_layout)
    LinearLayout follow_layout;
    @BindView(R.id.followers_layout)
    LinearLayout followersLayout;
    @BindView(R.id.following_layout)
    LinearLayout followingLayout;
    // for video compression quality
    @BindView(R.id.compression_quality_layout)
    RelativeLayout compressQualityLayout;
    @BindView(R.id.compress_text)
    TextView selectedCompressQualityText;
    @BindView(R.id.video_type)
    RelativeLayout videoTypeLayout;
    @BindView(R.id.video_type_text)
    TextView selectedVideoTypeText;
    @BindView(R.id.watermark_logo_control)
    RelativeLayout watermarkLogoControlLayout;
    /**
     * Its checked state mirrors the EnableWatermark preference, where 0 means off and any other
     * value means on.
     */
    @BindView(R.id.watermark_switch)
    SwitchCompat watermarkEnableSwitch;
    @BindView(R.id.promo_video_control)
    RelativeLayout promoVideoControlLayout;

    @BindView(R.id.video_upload_control)
    RelativeLayout videoUploadControlLayout;
    /**
     * Reads and writes the EnableTeaser preference, the same flag that pvUploadSwitch uses.
     */
    @BindView(R.id.teaser_switch)
    SwitchCompat teaserEnableSwitch;
    /**
     * Shares the EnableTeaser preference with teaserEnableSwitch, so toggling either one writes
     * the same stored flag.
     */
    @BindView(R.id.img_pv_upload_switch)
    SwitchCompat pvUploadSwitch;
    @BindView(R.id.video_upload_type_switch)
    SwitchCompat resumeUploadSwitch;

    /**
     * The selected position is stored as it is through setImgDurationCheckedPos, so the saved
     * value is an index into this spinner's entries.
     */
    @BindView(R.id.image_duration_spinner)
    Spinner spinnerImageDuration;
    //premium section

    @BindView(R.id.plan_type)
    TextView planTypeTextView;
    @BindView(R.id.premium_plans_detail_layout)
    RelativeLayout premiumPlansDetailLayout;
    @BindView(R.id.remaining_videos_text)
    TextView remainingVideosTextView;
    @BindView(R.id.remaining_videos_layout)
    RelativeLayout remainingVideosLayout;
    @BindView(R.id.expiry_date_text)
    TextView expiryDateTextView;
    @BindView(R.id.expiry_date_layout)
    RelativeLayout expiryDateLayout;
    @BindView(R.id.plan_type_name)
    TextView planTypeNameTextView;
    @BindView(R.id.remaining_videos_count)
    TextView remainingVideosCountTextView;
    @BindView(R.id.expiry_date_text_name)
    TextView expiryDateTextNameView;

    /**
     * Handles the social login session. It is created and given onCreate in onCreate, started in
     * onStart and stopped in onDestroyView, and it reports back through userLoginLayout and
     * userLogoutLayout.
     */
    private UserLogin userLogin;

    private CountrySharedPreference countrySharedPreference;
    /**
     * Maps a language id to its model for the app-language label; an id that is not present leaves
     * the label unchanged.
     */
    private Map<Integer, InitialLanguageModel> languageModelMap;
    private ArrayList<InitialLanguageModel> languagesArray;
    /**
     * App language id read in onCreate and looked up in languageModelMap when the view is built.
     */
    private int applangid = 0;
    boolean isOfflinePost = false;
    /**
     * Comma-separated feed language ids staged by the feed picker; checkLanguageChange compares it
     * with the stored string and storeValuesInPref writes it.
     */
    private String selectedLanguages;
    /**
     * Holds the same stored feed ids as selectedLanguages at creation, but it only labels the
     * initial view and is never updated.
     */
    private String lang;
    /**
     * Cached member profile; appendProfileData reloads it from UserSharedPref before each redraw.
     */
    private Member memberProfile;
    /**
     * Shared loader shown during the profile reload and logout; every response and error path
     * dismisses it.
     */
    private LoaderDialog loginLoader;
    private UserSharedPref userSharedPref;
    /**
     * Staged settings keyed by name. The "app.language" entry is seeded from preferences in
     * onCreate, replaced by selectSingleLanguage, read when deciding on and persisting a language
     * change, and then cleared.
     */
    private HashMap<String, Integer> settingValues = new HashMap<>();
    /**
     * Last status text put on reporterStatusView by appendProfileData.
     */
    private String reporterStatus;
    private boolean homeRefresh;

    /**
     * Hands this fragment to LanguageSelectionActivity.setFetchLanguage as the feed-language
     * callback.
     */
    public LanguageSelectionActivity.fetchSelectedLanguage getInterface() {
        return this;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Builds the fragment with no arguments, so isOfflinePost stays false unless a caller sets
     * arguments.
     */
    public static ProfileDetailsFragment newInstance() {
        ProfileDetailsFragment fragment = new ProfileDetailsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSharedPref = UserSharedPref.getInstance();
        memberProfile = userSharedPref.getMemberProfile();
        // UserLogin needs its onCreate before use, and this fragment is registered as the layout
        // that it notifies after a login or logout.
        userLogin = new UserLogin(getContext(), true);
        userLogin.onCreate();
        userLogin.setLoginLayout(this);
        // The stored feed ids become the starting value that the feed picker may later replace.
        selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        languagesArray = Util.getLanguagesList();
        lang = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        languageModelMap = Util.getLanguagesMap();
        applangid = CountrySharedPreference.getInstance().getAppLanguageId();
        // Taken before any picker runs, so compareValuesInSharedPreferences has a baseline for the
        // app language.
        storeValuesinHashMap();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as false.
            isOfflinePost = bundle.getBoolean("question.post.offline");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.profile_details_fragment_layout, container, false);
        // Binds every @BindView field; no bound view may be touched before this call.
        ButterKnife.bind(this, rootView);
        // Label setup is wrapped so that a malformed language list is only logged and the rest of
        // the view is still built.
        try {
            ArrayList<InitialLanguageModel> languages = Util.fetchLanguages(languagesArray, lang);
            if (languages != null && languages.size() > 0) {
                InitialLanguageModel feedLang = languages.get(0);
                updateLanguageLabelFont(feedLang, tvLangUpdate);
                // Any list longer than one gets the same suffix, so two or three feed languages
                // both show the first name followed by " + 1".
                String feedLangStr = languages.size() > 1 ? feedLang.getName() + " + 1" : feedLang.getName();
                tvLangUpdate.setText(feedLangStr);
            }
            InitialLanguageModel appLang = languageModelMap.get(applangid);
            if(appLang!=null) {
                updateLanguageLabelFont(appLang, tvAppLangUpdate);
                tvAppLangUpdate.setText(appLang.getName());
                // Writes back the id of the model that was found, which keeps the stored app
                // language equal to a known model id.
                CountrySharedPreference.getInstance().putAppLanguageId(appLang.getId());
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception setting the initial values " + e);
        }

        loginLoader = LoaderDialog.getInstance();
        UserSharedPref userSharedPref = UserSharedPref.getInstance();
        Member member = userSharedPref.getMemberProfile();
        // The admin row is shown only for a cached profile whose isAdmin is true; with no profile
        // it stays hidden.
        if (member != null && member.isAdmin()) {
            adminPanelLayout.setVisibility(View.VISIBLE);
        } else {
            adminPanelLayout.setVisibility(View.GONE);
        }

        // Queues the delayed redraw of the login rows and profile before the listeners below are
        // attached.
        updateViews();
        location.setOnClickListener(this);
        profileTag.setOnClickListener(this);
        profileName.setOnClickListener(this);
        profile_edit_change.setOnClickListener(this);
        creatorProfileEditChange.setOnClickListener(this);
        selectableRoundedImageView.setOnClickListener(this);
        feedLanguageLayout.setOnClickListener(this);
        appLanguageLayout.setOnClickListener(this);
        yourPost.setOnClickListener(this);
        yourDrafts.setOnClickListener(this);
        yourRecent.setOnClickListener(this);
        yourSaved.setOnClickListener(this);
        yourComments.setOnClickListener(this);
        settingsLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        shareApp.setOnClickListener(this);
        inviteLayout.setOnClickListener(this);
        inviteFriendToMibeRenLayout.setOnClickListener(this);
        updateLayout.setOnClickListener(this);
        tutorialLayout.setOnClickListener(this);
        adminPanelLayout.setOnClickListener(this);
        sign_out.setOnClickListener(this);
        loginText.setOnClickListener(this);
        compressQualityLayout.setOnClickListener(this);
        videoTypeLayout.setOnClickListener(this);
        selectedCompressQualityText.setOnClickListener(this);
        selectedVideoTypeText.setOnClickListener(this);
        premiumSupportLayout.setOnClickListener(this);
        premiumDashBoardLayout.setOnClickListener(this);
        premiumPlansLayout.setOnClickListener(this);

        pendingSurveysView.setVisibility(View.VISIBLE);
        pendingSurveysView.setOnClickListener(this);

        // A tap passes the current text, but navigateReporter decides only from the cached
        // member's role and the login type.
        reporterStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String currStatus = reporterStatusView.getText().toString();
                navigateReporter( currStatus);
            }
        });
        //Hide invite friends to PV section
        inviteFriendToMibeRenLayout.setVisibility(View.GONE);
        try {
            // Registering lets ContentResult receive SocialActivityResult events. A failure is
            // only printed, and onDestroyView then logs the failed unregister.
            BusHandler.getInstance().getBus().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        countrySharedPreference = CountrySharedPreference.getInstance();
        // A stored compression level from 0 to 3 picks its label, and any other value falls back
        // to the no-compression label.
        switch (countrySharedPreference.getVideoCompressionQuality()) {
            case 0:
                selectedCompressQualityText.setText(getString(R.string.no_compression));
                break;
            case 1:
                selectedCompressQualityText.setText(getString(R.string.low_quality_video));
                break;
            case 2:
                selectedCompressQualityText.setText(getString(R.string.medium_quality_video));
                break;
            case 3:
                selectedCompressQualityText.setText(getString(R.string.high_quality_video));
                break;
            default:
                selectedCompressQualityText.setText(getString(R.string.no_compression));
        }
        // A stored video type from 0 to 4 picks its label, and any other value shows the default
        // quality label.
        switch (countrySharedPreference.getVideoType()) {
            case 0:
                selectedVideoTypeText.setText(getString(R.string.default_video_quality));
                break;
            case 1:
                selectedVideoTypeText.setText(getString(R.string.low));
                break;
            case 2:
                selectedVideoTypeText.setText(getString(R.string.medium));
                break;
            case 3:
                selectedVideoTypeText.setText(getString(R.string.high));
                break;
            case 4:
                selectedVideoTypeText.setText(getString(R.string.hd));
                break;
            default:
                selectedVideoTypeText.setText(getString(R.string.default_video_quality));
        }

        // The watermark, promo video, video type and compression rows are offered only to premium
        // members or moderators.
        if(Util.amIPremiumMemberOrModerator()) {
            watermarkLogoControlLayout.setVisibility(View.VISIBLE);
            promoVideoControlLayout.setVisibility(View.VISIBLE);
            videoTypeLayout.setVisibility(View.VISIBLE);
            compressQualityLayout.setVisibility(View.VISIBLE);
        }else{

            watermarkLogoControlLayout.setVisibility(View.GONE);
            promoVideoControlLayout.setVisibility(View.GONE);
            videoTypeLayout.setVisibility(View.GONE);
            compressQualityLayout.setVisibility(View.GONE);
        }

        // The upload controls are offered to premium members or moderators, PV team members and
        // reporters.
        if(Util.amIPremiumMemberOrModerator() || Util.amIPVTeam() || Util.amIReporter()) {
            videoUploadControlLayout.setVisibility(View.VISIBLE);
        }else{
            videoUploadControlLayout.setVisibility(View.GONE);
        }

        //set watermark flag
        if (countrySharedPreference.getEnableWatermark() == 0) {
            watermarkEnableSwitch.setChecked(false);
        } else {
            watermarkEnableSwitch.setChecked(true);
        }
        // Logs and stores the new flag first. The eligibility check that follows only decides
        // between the premium dialog and clearing the cached small, medium and large watermarks,
        // teaser and trailer in UserSharedPref.
        watermarkEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", PAGE_NAME);
                if (b) {
                    AnalyticsHelper.getInstance().logEvent("trk_enable_watermark", bundle);
                    countrySharedPreference.setEnableWatermark(1);
                } else {
                    AnalyticsHelper.getInstance().logEvent("trk_disable_watermark", bundle);
                    countrySharedPreference.setEnableWatermark(0);
                }
                if(!Util.amIEligibleForPremium(false)){
                    Util.displayNonPremiumAssetAccessDialog(getActivity(),null,"Only premium members can turn off watermark in their videos");
                }else{
                    UserSharedPref.getInstance().putMemberSmallWatermark(null);
                    UserSharedPref.getInstance().putMemberMediumWatermark(null);
                    UserSharedPref.getInstance().putMemberLargeWatermark(null);
                    UserSharedPref.getInstance().putMemberTeaser(null);
                    UserSharedPref.getInstance().putMemberTrailer(null);
                }
            }
        });
        //set teaser flag
        if (countrySharedPreference.getEnableTeaser() == 0) {
            teaserEnableSwitch.setChecked(false);
        } else {
            teaserEnableSwitch.setChecked(true);
        }
        // Always logs and stores the new flag; a user who is not eligible for premium also sees
        // the premium-only dialog.
        teaserEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", PAGE_NAME);
                if (b) {
                    AnalyticsHelper.getInstance().logEvent("trk_enable_teaser", bundle);
                    countrySharedPreference.setEnableTeaser(1);
                } else {
                    AnalyticsHelper.getInstance().logEvent("trk_disable_teaser", bundle);
                    countrySharedPreference.setEnableTeaser(0);
                }

                if(!Util.amIEligibleForPremium(false)){
                    Util.displayNonPremiumAssetAccessDialog(getActivity(),null,"Only premium members can manage teaser and trailer in their videos");
                }
            }
        });
        // pv upload switch
        if (!Util.isDisplayPVUploadButton()) {
            pvUploadSwitch.setVisibility(View.GONE);
        }
        // Reads EnableTeaser, the same flag that teaserEnableSwitch shows.
        if (countrySharedPreference.getEnableTeaser() == 0) {
            pvUploadSwitch.setChecked(false);
        } else {
            pvUploadSwitch.setChecked(true);
        }
        if (countrySharedPreference.isResumeUploadEnabled()) {
            resumeUploadSwitch.setChecked(true);
        } else {
            resumeUploadSwitch.setChecked(false);
        }
        // Writes EnableTeaser just as teaserEnableSwitch does, then shows an auto-hiding dialog;
        // teaserEnableSwitch's checked state is not refreshed here.
        pvUploadSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", PAGE_NAME);
                if (b) {
                    AnalyticsHelper.getInstance().logEvent("trk_enable_pv_upload", bundle);
                    countrySharedPreference.setEnableTeaser(1);
                    SysAlertDialog.showAutoHideDialog(getActivity(), "Publish in MibeRen App - ON", "Congrats, Now you can get more views for your videos", 1);
                } else {
                    AnalyticsHelper.getInstance().logEvent("trk_disable_pv_upload", bundle);
                    countrySharedPreference.setEnableTeaser(0);
                    SysAlertDialog.showAutoHideDialog(getActivity(), "Publish in MibeRen App - OFF", "We recommend you turn this ON to get more views for your videos", 1);
                }
            }
        });
        // Turns resumable uploads on or off in CountrySharedPreference and logs a matching
        // analytics event.
        resumeUploadSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", PAGE_NAME);
                if (b) {
                    AnalyticsHelper.getInstance().logEvent("trk_enable_resume_upload", bundle);
                    countrySharedPreference.setResumeUploadEnable(true);
                } else {
                    AnalyticsHelper.getInstance().logEvent("trk_disable_resume_upload", bundle);
                    countrySharedPreference.setResumeUploadEnable(false);
                }
            }
        });


        int imageDurationFlag = countrySharedPreference.getImgDurationCheckedPos();
        // Restores the saved index; it must stay within the spinner's entry count.
        spinnerImageDuration.setSelection(imageDurationFlag);
        spinnerImageDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // getChildAt(0) is the item view on display. If it is missing or not a TextView
                // the catch skips the styling, and the position is still stored.
                try {
                    ((TextView) adapterView.getChildAt(0)).
                            setTextColor(Color.GRAY);

                    TypefaceUtils.setFontRegular(((TextView) adapterView.getChildAt(0)),
                            getActivity(), "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                countrySharedPreference.setImgDurationCheckedPos(pos);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // premium section
        TypefaceUtils.setFontRegular(planTypeTextView, getActivity());
        // The premium section labels all share the regular font; the spinner uses the variant
        // taking "1".
        TypefaceUtils.setFontRegular(remainingVideosTextView, getActivity());
        TypefaceUtils.setFontRegular(expiryDateTextView, getActivity());
        TypefaceUtils.setFontRegular(planTypeNameTextView, getActivity());
        TypefaceUtils.setFontRegular(remainingVideosCountTextView, getActivity());
        TypefaceUtils.setFontRegular(expiryDateTextNameView, getActivity());
        TypefaceUtils.setFontRegular(spinnerImageDuration, getActivity(), "1");
        // The branches are tried in order, so a premium member who also has a reporter or PV team
        // role sees only the premium details. Each non-premium branch relabels the plan row and
        // hides the rows that do not apply.
        if(Util.amIPremiumMember()) {
            String roleId = null;
            // roleId stays null without a profile or role, and then none of the role-based
            // fallbacks below match.
            if (memberProfile != null && !TextUtils.isEmpty(memberProfile.getRoleId())) {
                roleId = memberProfile.getRoleId();
            }
            LRPlan lrPlan = UserSharedPref.getInstance().getMemberPlan();
            String planName = null,endDateStr=null;
            // -1 means there is no plan. It changes only when a stored LRPlan exists, which is why
            // the balance branch below can dereference lrPlan.
            int balance = -1;
             if (lrPlan!=null){
                 planName = lrPlan.getPlanName();
                 balance = lrPlan.getBalance();
                 // Turns the stored yyyy-MM-dd end date into dd-MMM-yyyy. A parse failure is
                 // printed and leaves endDateStr null, which hides the expiry row further down.
                 if(!TextUtils.isEmpty(lrPlan.getEndDate())){
                     try {
                         if(!TextUtils.isEmpty(lrPlan.getEndDate())){
                             endDateStr = Util.toFormat(Utils.toDate(lrPlan.getEndDate(),"yyyy-MM-dd"),"dd-MMM-yyyy");
                         }
                     } catch (Exception e) {
                         e.printStackTrace();
                     }
                 }
            }
            // Without a plan name the role decides: a professional role id gives "Professional",
            // 52 gives "Standard" and 53 gives "Basic". Any other role leaves the name empty,
            // which hides the plan details.
            if(TextUtils.isEmpty(planName)){
                if(Util.getPremiumProfessionalRoleIdList().contains(roleId)){
                    planName = "Professional";
                }else if("52".equals(roleId)){
                    planName = "Standard";
                }else if("53".equals(roleId)){
                    planName = "Basic";
                }
            }
            Util.getUpdateApkUrl();

            if(!TextUtils.isEmpty(planName)) {
                planTypeNameTextView.setText(planName);
            }else{
                premiumPlansDetailLayout.setVisibility(View.GONE);
            }

           // A balance above 9999 or a professional role shows "Unlimited". For example 12000
           // gives Unlimited, 5 gives "5" and 0 gives "0", while -1 (no plan, not professional)
           // hides the row.
           if(balance>9999 || Util.getPremiumProfessionalRoleIdList().contains(roleId)) {
                remainingVideosCountTextView.setText("Unlimited");
            }else if(balance>=0){
                remainingVideosCountTextView.setText(String.valueOf(lrPlan.getBalance()));
            }else {
                remainingVideosLayout.setVisibility(View.GONE);
            }

            // The expiry row appears only when the end date was parsed and formatted above.
            if(!TextUtils.isEmpty(endDateStr)) {
                expiryDateTextNameView.setText(endDateStr);
            }else {
                expiryDateLayout.setVisibility(View.GONE);
            }
        }else if(Util.amIPendingReporter()){
            planTypeNameTextView.setText("Pending Reporter");
            premiumPlansDetailLayout.setVisibility(View.VISIBLE);
            remainingVideosLayout.setVisibility(View.GONE);
            expiryDateLayout.setVisibility(View.GONE);
            premiumSupportLayout.setVisibility(View.GONE);
            premiumDashBoardLayout.setVisibility(View.GONE);
        }else if(Util.amIReporter()){
            planTypeNameTextView.setText("Approved Reporter");
            premiumPlansDetailLayout.setVisibility(View.VISIBLE);
            premiumPlansLayout.setVisibility(View.GONE);
            remainingVideosLayout.setVisibility(View.GONE);
            expiryDateLayout.setVisibility(View.GONE);
            premiumSupportLayout.setVisibility(View.GONE);
            inviteFriendToMibeRenLayout.setVisibility(View.VISIBLE);
        }else if(Util.amIPVTeam()){
            planTypeNameTextView.setText("PV Team");
            premiumPlansDetailLayout.setVisibility(View.VISIBLE);
            premiumPlansLayout.setVisibility(View.GONE);
            remainingVideosLayout.setVisibility(View.GONE);
            expiryDateLayout.setVisibility(View.GONE);
            premiumSupportLayout.setVisibility(View.GONE);
            inviteFriendToMibeRenLayout.setVisibility(View.VISIBLE);
        }else{
            newsRoomText.setVisibility(View.GONE);
            premiumPlansDetailLayout.setVisibility(View.GONE);
            remainingVideosLayout.setVisibility(View.GONE);
            expiryDateLayout.setVisibility(View.GONE);
            premiumSupportLayout.setVisibility(View.GONE);
            premiumDashBoardLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Routes a tap on the reporter status. A reporter role opens the reporter dashboard, role 41
     * reloads the profile from the server, and a mobile login (type 4) opens registration in a
     * custom tab. Anyone else goes to mobile sign-up first, which returns under
     * REPORTER_LOGIN_CALLBACK so that onActivityResult can continue to registration.
     */
    private void navigateReporter(String currStatus) {
        String roleId = null;
        if (this.memberProfile != null && !TextUtils.isEmpty(this.memberProfile.getRoleId())) {
            roleId = this.memberProfile.getRoleId();
        }
        if (Util.isReporter(roleId)) {
            loadDashboard();
        }
        else if("41".equals(roleId)){
            reloadProfile();
        }else if(userSharedPref.getLogInType() == 4){
            registerReporter();
        }else{
            Intent intent = new Intent(getActivity(), MobileLoginActivity.class);
            intent.putExtra("mobile.login.type", "signup");
            startActivityForResult(intent, REPORTER_LOGIN_CALLBACK);
            // The slide animation is skipped on notch devices; the cast assumes that context is an
            // Activity.
            if(!Util.isNotchDevice((Activity) context))
                ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Opens the reporter registration page in a custom tab, with WebviewFallback when no
     * custom-tab browser is available; the member's mobile number, or null, goes to
     * Utils.deriveWebviewUrl.
     */
    private void registerReporter() {
        AnalyticsHelper.getInstance().logEvent(PAGE_NAME, null);
        Member member = UserSharedPref.getInstance().getMemberProfile();
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        CustomTabActivityHelper.openCustomTab(
                getActivity(), customTabsIntent,
                Uri.parse(Utils.deriveWebviewUrl(Util.getReporterRegistrationUrl(),
                        member != null ? member.getMobileNumber() : null)),
                new WebviewFallback()
        );
    }

    /**
     * Fetches the member again by memberProfile's id, so memberProfile must be non-null. Type 1
     * sends the reply to onResponse(Object, int), which stores the member and redraws; the loader
     * shown here is dismissed there or in onErrorResponse.
     */
    private void reloadProfile() {
        String url = "https://api.streamapp.example/pvrest-2/restapi/member/" + memberProfile.getId()
                + String.format("?userid=%s&", AppContext.getUserId_2()) + Util.getDefaultParamsOld();
        Timber.d(" userProfileRequest " + url);
        ResponseHandler responseHandler = new ResponseHandler(getActivity());
        responseHandler.setClazz(Member.class);
        responseHandler.setListener(this);
        responseHandler.setType(1);
        responseHandler.makeRequest(url);
        if (!loginLoader.isShowing()) {
            loginLoader.showLoading(getActivity());
        }
    }

    private void fetchCreatorDetails(String creatorId) {
        String url = "http://creatorstats.streamapp.example/summary?" + Util.getDefaultParamsOld();
        PostResponseHandler responseHandler = new PostResponseHandler(getActivity());
        responseHandler.setClazz(ProfileSummary.class);
        responseHandler.setListener(this);
        responseHandler.setType(ResponseTypes.PROFILE_SUMMARY_REQUEST);
        responseHandler.setPayload(getProfileSummaryPayload(creatorId));
        responseHandler.setRequestType("post");
        responseHandler.makeRequest(url);
    }

    private JSONObject getProfileSummaryPayload(String creatorId) {
        JSONObject payload = new JSONObject();
        try {
            JSONObject dateRange = new JSONObject();
            dateRange.put("from", AnalyticsUtils.Companion.fetchFromNthDays(DateRange.LAST_28_DAYS.getRangeDiff()));
            dateRange.put("to", AnalyticsUtils.Companion.fetchCurrentDateAndTime());
            payload.put("dateRange", dateRange);
            payload.put("creatorId", creatorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    // Version number between the last "_" and the last "." of the url
    private String extractVersionNumberFromUrl(String url) {
        return url.substring(url.lastIndexOf("_") + 1, url.lastIndexOf("."));
    }

    /**
     * Passes the model's id to the int overload, which adjusts the label's font for that language
     * id.
     */
    private void updateLanguageLabelFont(InitialLanguageModel initialLanguageModel,TextView view) {
        updateLanguageLabelFont(initialLanguageModel.getId(), view);
    }

    /**
     * Stops UserLogin and leaves the bus before the view is destroyed; if the unregister throws,
     * for example because registering had failed, the exception is only logged.
     */
    @Override
    public void onDestroyView() {
        if (userLogin != null)
            userLogin.onStop();
        try {
            BusHandler.getInstance().getBus().unregister(this);
        }catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
    }

    private void updateTestLogin(int position) {
        String rolemobile = getMobileNumberForRoleId(position);
        if(TextUtils.isEmpty(rolemobile)){return;}
        String url = "https://api.streamapp.example/cms/restapi/member/mobilenumber/" + rolemobile;

        Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    Member member = new Gson().fromJson(jsonObject.toString(),Member.class);

                    if (member != null) {
                        UserSharedPref.getInstance().putMemberProfile(member);
                        UserSharedPref.getInstance().putUserLogInType(4);
                        Toast.makeText(getActivity(), "Logged in successfully", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getActivity(), InitialsScreensActivity.class);
                        startActivity(intent);
                        getActivity().finish();

                    }
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Toast.makeText(getActivity(), "Login failed", Toast.LENGTH_SHORT).show();
            }
        };
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                responseListener,
                errorListener);

        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    private String getMobileNumberForRoleId(int position) {
        // The array contents of default app
        String[] array =  getResources().getStringArray(R.array.loginas_array);
        // The selected string
        String selected = array[position];

        int n = -1;
        switch (selected) {
            case "Reporter":
                n = 0;
                break;
            case "Youtuber":
                n = 1;
                break;
            case "AppTrack":
                n = 2;
                break;
            case "PoliticalVibe":
                n = 3;
                break;
        }

        switch (n){
            case 0:
                return "5550100001";
            case 1:
                return "5550100002";
            case 2:
                return "5550100003";
            case 3:
                return "5550100004";
        }
        return "";
    }

    private void initTestLogin() {
        spinnerTestLogin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    ((TextView) parent.getChildAt(0)).setTextColor(Color.GRAY);
                    TypefaceUtils.setFontRegular(((TextView) parent.getChildAt(0)),
                            getActivity(), "1");
                }catch (Exception e){
                    e.printStackTrace();
                }
                updateTestLogin(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Receives activity results relayed over the Otto bus and replays them into onActivityResult.
     * The tag is compared with ==, so it matches only a String that is the same instance as the
     * literal.
     */
    @Subscribe
    public void ContentResult(SocialActivityResult representative) {
        if (representative.getProfile() == "profile.tab")
            onActivityResult(representative.getRequestCode(), representative.getResultCode(), representative.getData());
    }

    /**
     * First dispatches on the request code for the login, premium, profile-edit and reporter
     * results, then hands every result except mobile login to UserLogin, then runs the
     * language-change check for the two picker codes. An exception in the first part shows a toast
     * but does not stop the later steps.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == MOBILE_LOGIN_REQUEST) {
                if (resultCode == Activity.RESULT_OK) {
                    updateViews();
                    // A fresh task is started at InitialsScreensActivity and the host activity is
                    // finished, so the app rebuilds itself around the new login.
                    Intent intent = new Intent(getActivity(), InitialsScreensActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
            else  if (requestCode == 10) {
                // nothing to handle for this request code
            } else if (requestCode == PREMIUM_PLAN_REQUEST) {
                updateViews();
            } else if (requestCode == UPDATE_PROFILE) {
                if (resultCode == Activity.RESULT_OK) {
                    appendProfileData();
                }
            } else if (requestCode == REPORTER_LOGIN_CALLBACK) {
                if (resultCode == Activity.RESULT_OK) {
                    updateViews();
                    // A member who is still not a reporter after logging in goes straight to
                    // registration; one who already is gets a toast.
                    Member member = UserSharedPref.getInstance().getMemberProfile();
                    if (member != null) {
                        if(!Util.isReporter(member.getRoleId())){
                            registerReporter();
                        }else {
                            Toast.makeText(getActivity(), "You are logged in as a reporter now", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            } else if (requestCode == REPORTER_WEBVIEW_CALLBACK) {
                if (resultCode == Activity.RESULT_OK) {
                    reloadProfile();
                }
            }

        }catch (Exception e){
            Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_LONG).show();
        }
        // Mobile login results are kept from UserLogin; all other codes, the picker codes
        // included, are passed on to it.
        if (userLogin != null && requestCode != MOBILE_LOGIN_REQUEST) {
            userLogin.setActivityResult(requestCode, resultCode, data);
        }

        // 777 is REPORTER_LOGIN_CALLBACK, the app-language picker's code, and 666 is the
        // feed-language picker's code; either one runs the check whatever the result code.
        if (requestCode == 777 || requestCode == 666) {
            if (compareValuesInSharedPreferences()) {
                // A change is persisted, the staged map is emptied, and every cached filter,
                // channel, home, trending and label list is cleared, so none of the lists built
                // for the old languages remain.
                storeValuesInPref();
                settingValues.clear();
                FilterSharedPreferences.getInstance().clear();
                FilterSharedPreferences.getTrendingInstance().clear();
                ChannelSharedPreferences.getInstance().clear();
                FilterHomeSharedPreferences.getInstance().clear();
                HomeSharedPref.getInstance().clear();
                HomeSharedPref.getInstance().clearnewsplayerfilters();
                new DetailedDBProvider().delTrendingTable();
                LabelsDatabase labelsDB = LabelsDatabase.getInstance();
                if (labelsDB != null) {
                    labelsDB.removeEpapersChannel();
                    labelsDB.removeLiveChannel();
                    labelsDB.deleteCommunityGroups();
                    labelsDB.removeCustomTopicList();
                }
                // Restarts HomeActivity on the reporter tab with CLEAR_TOP, queues one pop for
                // each back stack entry, and starts the device registration service again.
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.putExtra("tab.selection", "reporter.tab");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                for (int i = 0; i < getFragmentManager().getBackStackEntryCount(); i++) {
                    getFragmentManager().popBackStack();
                }
                Intent intentDevice = new Intent(getActivity(), DeviceRegistrationService.class);
                Util.startService(getActivity(), intentDevice);
                getActivity().overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the userLogin.onStop call in onDestroyView rather than one in onStop.
        userLogin.onStart();
    }
    /**
     * Redraws the login rows and the profile after 100 ms on a Handler bound to the calling
     * thread's Looper, so it must be called from a thread that has one, normally the main thread.
     * Login types 0 and 1 count as signed out. Types 3, 2 and 4 label the row with the google,
     * facebook or mobile wording, and type 4 shows the member's mobile number when there is one.
     */
    public void updateViews() {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                if (UserSharedPref.getInstance().getLogInType() != 0 && UserSharedPref.getInstance().getLogInType() != 1) {
                    mobileLoginLayout.setVisibility(View.GONE);
                    logout.setVisibility(View.VISIBLE);
                    dummyViewOne.setVisibility(View.VISIBLE);
                    dummyViewTwo.setVisibility(View.GONE);
                    // Any other signed-in type still shows the logged-in row but leaves
                    // loggedWithView as it was.
                    if (UserSharedPref.getInstance().getLogInType() == 3) {
                        loggedWithView.setVisibility(View.VISIBLE);
                        loggedWithView.setText(context.getResources().getString(R.string.logged_with)+ " (" + context.getResources().getString(R.string.google) + " )");
                    } else if (UserSharedPref.getInstance().getLogInType() == 2) {
                        loggedWithView.setVisibility(View.VISIBLE);
                        loggedWithView.setText(context.getResources().getString(R.string.logged_with) + " (" + context.getResources().getString(R.string.user_facebook) + " )");
                    } else if (UserSharedPref.getInstance().getLogInType() == 4) {
                        loggedWithView.setVisibility(View.VISIBLE);
                        Member member = UserSharedPref.getInstance().getMemberProfile();
                        String title = null;
                        if (member != null) {
                            title = member.getMobileNumber();
                        }
                        if (!TextUtils.isEmpty(title)) {
                            loggedWithView.setText(context.getResources().getString(R.string.logged_with) + " (" + title + " )");
                        } else {
                            // With no mobile number stored, the generic mobile-login string is
                            // shown instead.
                            loggedWithView.setText(getResources().getString(R.string.logged_with) + " (" +  getResources().getString(R.string.login_mobile) + " )");
                        }
                    }
                } else {
                    mobileLoginLayout.setVisibility(View.VISIBLE);
                    dummyViewOne.setVisibility(View.GONE);
                    dummyViewTwo.setVisibility(View.VISIBLE);
                    logout.setVisibility(View.GONE);
                    loggedWithView.setVisibility(View.GONE);
                }
                // Runs in both branches, so the header always follows the stored profile.
                appendProfileData();
            }
        }, 100);
    }

    /**
     * Reloads memberProfile from preferences and, when there is one, shows the default header and
     * sets the reporter status. A reporter role gives "Dashboard", 41 gives "Pending", 42 gives
     * "Declined" and any other role the request string. With no profile nothing changes, and any
     * exception is printed and swallowed.
     */
    private void appendProfileData() {
        try {
            memberProfile = userSharedPref.getMemberProfile();
            if (memberProfile != null) {
                creatorDetailsLayout.setVisibility(View.GONE);
                profile_header.setVisibility(View.VISIBLE);
                updateDefaultProfileSummary();
                if(Util.isReporter(memberProfile.getRoleId())) {
                    reporterStatus = "Dashboard";
                } else if("41".equals(memberProfile.getRoleId())) {
                    reporterStatus = "Pending";
                }else if("42".equals(memberProfile.getRoleId())){
                    reporterStatus = "Declined";
                }else{
                    reporterStatus = getString(R.string.request);
                }
                reporterStatusView.setText(reporterStatus);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Dispatches every menu row by view id and attaches the origin and type bundle to each
     * analytics event; most rows that open a screen skip the slide animation on notch devices.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("origin",PAGE_NAME);
        bundle.putString("type","member");
        switch (v.getId()) {
            case R.id.setngs_applanguage:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("app_language_selection"), bundle);
                Intent intent = new Intent(getActivity(), LanguageSelectionActivity.class);
                intent.putExtra("page.name", "app_language_selection");
                intent.putExtra("flag", "1");
                // The picker reports its pick through selectSingleLanguage, which only stages it;
                // the returning result code, REPORTER_LOGIN_CALLBACK, is what triggers the
                // language-change check.
                LanguageSelectionActivity.setSingleLanguage(this);
                startActivityForResult(intent, REPORTER_LOGIN_CALLBACK);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.setngs_language:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("feed_language_selection"),bundle);
                Intent intentLang = new Intent(getActivity(), LanguageSelectionActivity.class);
                intentLang.putExtra("page.name", "feed_language_selection");
                // The feed picker reports through selectedLanguages, and its result comes back
                // under code 666.
                LanguageSelectionActivity.setFetchLanguage(ProfileDetailsFragment.this.getInterface());
                startActivityForResult(intentLang, 666);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.profile_image:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("member_profile"),bundle);
                // Nothing opens when no profile id is cached.
                if(memberProfile!=null && memberProfile.getId()!=null) {
                    startActivity(UserProfileActivity.IntentBuilder.getBuilder().setMemberId(memberProfile.getId()).build(getActivity()));
                    if(!Util.isNotchDevice((Activity) context))
                        ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.settings:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("settings"),bundle);
                Intent intentSettings = new Intent(context, SettingsActivity.class);
                // Launched from the host activity, so the result for code 19 goes to the
                // activity's onActivityResult and not to this fragment's.
                getActivity().startActivityForResult(intentSettings, 19);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.profile_edit_change:
            case R.id.creator_profile_edit_change:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("edit_profile"),bundle);
                Intent intentEdit = new Intent(getActivity(), ProfileEditActivity.class);
                startActivityForResult(intentEdit, UPDATE_PROFILE);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.your_posts:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("posts"),bundle);
                Intent intentPost = new Intent(getActivity(), MemberPostsActivity.class);
                // Posts and comments are opened for AppContext's user id, not for memberProfile's
                // id.
                intentPost.putExtra("member.id", AppContext.getUserId_2());
                startActivity(intentPost);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.your_drafts:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("drafts"),bundle);
                Intent intentDrafts = new Intent(getActivity(), DraftsActivity.class);
                startActivity(intentDrafts);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.your_comments:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("comments"),bundle);
                Intent intentComments = new Intent(getActivity(), MemberCommentsActivity.class);
                intentComments.putExtra("member.id", AppContext.getUserId_2());
                startActivity(intentComments);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.your_saved:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("saved"),bundle);
                Intent intentSaved = new Intent(getActivity(), SavedPostsActivity.class);
                startActivity(intentSaved);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.your_recent:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("recent"),bundle);
                Intent intentRecent = new Intent(getActivity(), RecentActivity.class);
                startActivity(intentRecent);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.feedback:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("feedback"),bundle);
                callContactUs();
                break;
            case R.id.share_app:
                AnalyticsHelper.getInstance().logEvent("trk_share_app",bundle);
                shareApp();
                break;
            case R.id.inviteFriend_layout:
                AnalyticsHelper.getInstance().logEvent("trk_invite",bundle);
                InviteFriendsBottomSheet inviteFriends = new InviteFriendsBottomSheet();
                // The cast to AppCompatActivity assumes that the host is one.
                inviteFriends.show(((AppCompatActivity)context).getSupportFragmentManager(), "eTag");
                break;
            case R.id.inviteFriend_to_public_vibe_layout:
                AnalyticsHelper.getInstance().logEvent("trk_invite_to_miberen",bundle);
                inviteFriendsToMibeRenLinkGeneration();
                break;
            case R.id.update_layout:
                AnalyticsHelper.getInstance().logEvent("trk_update",bundle);
                goToPlayStore();
                break;
            case R.id.tutorial_layout:
                AnalyticsHelper.getInstance().logEvent("trk_tutorial",bundle);
                videoTutorial();
                break;
            case R.id.adminlayout:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("admin_panel"),bundle);
                loadReviewDashboard();
                break;
            case R.id.logout:
                showLogoutPopup();
                break;
            case R.id.login:
                // Mobile sign-up opens only when the user is not already mobile-logged-in;
                // otherwise the tap does nothing.
                if (!Util.isMobileLoggedin()) {
                    Intent mobileIntent = new Intent(getActivity(), MobileLoginActivity.class);
                    mobileIntent.putExtra("mobile.login.type", "signup");
                    startActivityForResult(mobileIntent, MOBILE_LOGIN_REQUEST);
                    if(!Util.isNotchDevice((Activity) context))
                        ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            case R.id.compression_quality_layout:
            case R.id.compress_text:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("compression_quality_selection"),bundle);
                selectVideoCompressionQuality();
                break;
            case R.id.video_type_text:
            case R.id.video_type:
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("video_type"),bundle);
                selectVideoType();
                break;
            case R.id.premium_support_layout:
                loadPremiumSupport();
                break;
            case R.id.premium_plans_layout:
                // The result under PREMIUM_PLAN_REQUEST redraws the views whatever the plan screen
                // returns.
                Intent intentBuy = new Intent(getActivity(), BuyPremiumWebViewActivity.class);
                intentBuy.putExtra("source.page",getPageName());
                startActivityForResult(intentBuy,PREMIUM_PLAN_REQUEST);
                if(!Util.isNotchDevice((Activity) context))
                    ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case R.id.premium_dashboard_layout:
                loadPremiumDashboard();
                break;
            case R.id.pending_surveys_view:
                startActivity(new Intent(getActivity(), PendingSurveysActivity.class));
                break;
        }
    }

    /**
     * Premium members get the premium dashboard, reporters and PV team members the reporter
     * dashboard, both in a custom tab with WebviewFallback; everyone else gets the be-a-reporter
     * dialog.
     */
    private void loadPremiumDashboard() {
        if(Util.amIPremiumMember()){
            CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent1 = customTabsIntent.build();
            CustomTabActivityHelper.openCustomTab(
                    getActivity(), customTabsIntent1,
                    Uri.parse(Utils.deriveWebviewUrl(Util.getPremiumDashboardUrl(), null)),
                    new WebviewFallback()
            );
        }else if(Util.amIReporter() || Util.amIPVTeam()) {
            CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent1 = customTabsIntent.build();
            CustomTabActivityHelper.openCustomTab(
                    getActivity(), customTabsIntent1,
                    Uri.parse(Utils.deriveWebviewUrl(Util.getReporterDashboardUrl(), null)),
                    new WebviewFallback()
            );
        }else {
            String msg = "You must be a Reporter";
            String label = "Only reporters can access the dashboard";
            Util.displayBeaReporterDialog(getActivity(),msg,label);
        }
    }

    /**
     * Only premium members reach the support page; anyone else gets the premium-only dialog with
     * this message.
     */
    private void loadPremiumSupport() {
        if(Util.amIPremiumMember()){
            CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent1 = customTabsIntent.build();
            CustomTabActivityHelper.openCustomTab(
                    getActivity(), customTabsIntent1,
                    Uri.parse(Utils.deriveWebviewUrl(Util.getPremiumSupportUrl(), null)),
                    new WebviewFallback()
            );
        }else {
            String msg = "Premium support is available for premium members only";
            Util.displayNonPremiumAssetAccessDialog(getActivity(),null,msg);
        }
    }

    /**
     * Opens the review dashboard with no role check of its own; the admin row that calls it is
     * shown only to admins.
     */
    private void loadReviewDashboard() {
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent1 = customTabsIntent.build();
        CustomTabActivityHelper.openCustomTab(
                getActivity(), customTabsIntent1,
                Uri.parse(Utils.deriveWebviewUrl(Util.getReviewDashboardUrl(), null)),
                new WebviewFallback()
        );
    }

    /**
     * Uses the same custom-tab flow as the reporter branch of loadPremiumDashboard but checks no
     * roles; navigateReporter calls it only for reporter roles.
     */
    private void loadDashboard() {
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent1 = customTabsIntent.build();
        CustomTabActivityHelper.openCustomTab(
                getActivity(), customTabsIntent1,
                Uri.parse(Utils.deriveWebviewUrl(Util.getReporterDashboardUrl(), null)),
                new WebviewFallback()
        );
    }

    private void videoTutorial() {
        // Reads the tutorial URL from remote config with a built-in default, and an empty value
        // stops here.
        String videoUrl = RemoteConfigHelper.getInstance().getConfigValue("0","local.video.app.tutorial.url","https://www.youtube.com/watch?v=k1S_w6ZGfmA");
        if(TextUtils.isEmpty(videoUrl)){return;}
        String videoType = "99";
        // A URL ending in .mp4, in any case, is sent as video type "98" and anything else as "99";
        // for example "intro.MP4" gives 98 and a page link gives 99.
        if (videoUrl != null && !TextUtils.isEmpty(videoUrl) && videoUrl.toLowerCase().endsWith(".mp4"))
            videoType = "98";
        Intent intent = new Intent(getActivity(), VideoPopupActivity.class);
        intent.putExtra("video.type",videoType);
        intent.putExtra("video.url", videoUrl);
        startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.popup_pushup_in, R.anim.popup_pushup_out);
    }

    // Checks whether the download service is running
    private boolean isDownloadServiceRunning() {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.miberen.local.video.video.DownloadFileIntentService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries the market: scheme first and falls back to the web store page when no app handles it.
     */
    private void goToPlayStore() {
        String packagename= getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +packagename)));
        }
    }

    /**
     * Builds a referral deep link to the other app from the member's device and member ids, both
     * "2" when there is no profile, and POSTs it once, without retry. A reply carrying "deeplink"
     * is shared. A network error shares null, so shareMibeRenApp falls back to the download link,
     * while a reply without the key is printed and shares nothing.
     */
    private void inviteFriendsToMibeRenLinkGeneration(){
        try {
            Member profile = UserSharedPref.getInstance().getMemberProfile();
            String memberId = "2", deviceId = "2";
            if (profile != null) {
                deviceId = profile.getDeviceId();
                memberId = profile.getId();
            }
            JSONObject pObj = new JSONObject();
            pObj.put("url", Utils.getCleanURL(Utils.getDeepLinkUrl(Util.getPVAppShareDeepLinkUrl(), deviceId, memberId, "0", "referral", "reporters", "localstar")));
            String url = Util.appendApiKey(Util.buildUrl("https://api.streamapp.example/pvrest-2/restapi/utils/deeplink"));

            JsonObjectRequest jsonBody = new JsonObjectRequest(Request.Method.POST, url,
                    pObj,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    String deepLink = response.getString("deeplink");
                                    shareMibeRenApp(deepLink);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    shareMibeRenApp(null);
                }
            });
            AppContext.getInstance().addToRequestQueueWithNoRetry(jsonBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the referral link, with the in-app share campaign values. A network error
     * shares null so share uses its fixed link, while a reply without "deeplink" is printed and
     * shares nothing.
     */
    private void shareApp() {
        try {
            Member profile = UserSharedPref.getInstance().getMemberProfile();
            String memberId = "2", deviceId = "2";
            if (profile != null) {
                deviceId = profile.getDeviceId();
                memberId = profile.getId();
            }
            JSONObject pObj = new JSONObject();
            pObj.put("url", Utils.getCleanURL(Utils.getDeepLinkUrl(Util.getAppShareDeepLinkUrl(), deviceId, memberId, "0", "app_organic", "share", "inapp")));
            String url = Util.appendApiKey(Util.buildUrl("https://api.streamapp.example/pvrest-2/restapi/utils/deeplink"));

            JsonObjectRequest jsonBody = new JsonObjectRequest(Request.Method.POST, url,
                    pObj,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    String deepLink = response.getString("deeplink");
                                    share(deepLink);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    share(null);
                }
            });
            AppContext.getInstance().addToRequestQueueWithNoRetry(jsonBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Appends the deep link, or a fixed short link when it is null or empty, to the promotional
     * text and opens a chooser.
     */
    private void share(String deepLink) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        String shareBody = "Create and make your videos go viral with Made in India short video app - Download LocalStar App \n" ;
        shareBody+=(TextUtils.isEmpty(deepLink)?"http://bit.ly/2LmASUp":deepLink);
        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share App !!!"));
    }

    /**
     * Uses the download link from Util when the deep link is null or empty, and puts the download
     * text from Util on a line before it.
     */
    private void shareMibeRenApp(String deepLink) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        String apkUrl = Util.getPvAppDownloadLink();

        String shareBody = (TextUtils.isEmpty(deepLink)?apkUrl:deepLink);
        shareBody =  Util.getPvAppDownloadText()+"\n"+shareBody;
        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                shareBody);

        startActivity(Intent.createChooser(sharingIntent, "Share App !!!"));
    }

    /**
     * Contact-us opens only when a network is connected; otherwise a toast asks the user to
     * connect.
     */
    private void callContactUs() {
        if (Util.isConnectedToNetwork(getActivity())) {
            startActivity(new Intent(getActivity(), ContactUsActivity.class));
            if(!Util.isNotchDevice((Activity) context))
                ((Activity)context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        } else {
            showToastMsg(getResources().getString(R.string.please_connect_to_network));
        }
    }
    private void showToastMsg(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Confirmation dialog that cannot be dismissed with back or an outside tap. Yes, when online
     * and with a UserLogin, logs out, shows the loader and restarts from InitialsScreensActivity
     * in a fresh task; offline it shows a no-network toast and keeps the session.
     */
    private void showLogoutPopup() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        alertDialogBuilder.setTitle(R.string.logout);
        alertDialogBuilder
                .setMessage(R.string.logout_confirm)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Util.isConnectedToNetwork(getActivity())) {
                            if (userLogin != null) {
                                userLogin.logout();
                                if (!loginLoader.isShowing()) {
                                    loginLoader.showLoading(getActivity());
                                }
                                Intent intent = new Intent(getActivity(), InitialsScreensActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        } else {
                            Util.displayNoNetworkToast(getActivity());
                        }
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alertDialog = alertDialogBuilder.create();
        // The buttons and title exist only once the dialog is shown, so their size and font are
        // set in onShow; the title view may be missing.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btnPositive.setTextSize(15);
                Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnNegative.setTextSize(15);
                TextView textView = (TextView) alertDialog.findViewById(android.R.id.title);
                if (textView != null) {
                    TypefaceUtils.setFontRegular(textView, getActivity());
                }
                if (btnPositive != null) {
                    TypefaceUtils.setFontRegular(btnPositive, getActivity());
                }
                if (btnNegative != null) {
                    TypefaceUtils.setFontRegular(btnNegative, getActivity());
                }
            }
        });
        alertDialog.show();

    }

    /**
     * Logs an analytics event and a screen view each time the fragment becomes visible; hiding it
     * logs nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(getPageName()),null);
            AnalyticsHelper.getInstance().logScreenView(getPageName(), null);
        }
    }

    /**
     * Stages the feed languages from the picker without persisting them; onActivityResult later
     * decides whether they differ from the stored ids.
     */
    @Override
    public void selectedLanguages(String languages) {
        selectedLanguages = languages;
        ArrayList<InitialLanguageModel> languagesList = Util.fetchLanguages(languagesArray, languages);
        if (languagesList != null && languagesList.size() > 0) {
            InitialLanguageModel feedLang = languagesList.get(0);
            updateLanguageLabelFont(feedLang, tvLangUpdate);
            // Uses the same " + 1" labelling rule as the initial view.
            String feedLangStr = languagesList.size() > 1 ? feedLang.getName() + " + 1" : feedLang.getName();
            tvLangUpdate.setText(feedLangStr);
        }
    }

    /**
     * Stages the app language under "app.language" for the check in onActivityResult; an unknown
     * id changes nothing.
     */
    @Override
    public void selectSingleLanguage(int languageId) {
        InitialLanguageModel appLang = languageModelMap.get(languageId);
        if(appLang != null) {
            updateLanguageLabelFont(appLang, tvAppLangUpdate);
            tvAppLangUpdate.setText(appLang.getName());
            settingValues.put("app.language", appLang.getId());
        }
    }

    /**
     * Error path for both handlers. It always dismisses the loader, and for a profile summary
     * request it falls back to the default header.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (loginLoader != null) {
            loginLoader.dismissLoader();
        }
        if(type == ResponseTypes.PROFILE_SUMMARY_REQUEST){
            profile_header.setVisibility(View.VISIBLE);
            updateDefaultProfileSummary();
        }
    }

    /**
     * Reply from ResponseHandler, where type 1 is the reloadProfile request. A member without an
     * id is not stored, but the views are redrawn either way.
     */
    @Override
    public void onResponse(Object data, int type) {
        if (type == 1) {
            if (loginLoader != null) {
                loginLoader.dismissLoader();
            }
            Member member = (Member) data;
            if (member != null && !TextUtils.isEmpty(member.getId())) {
                userSharedPref.putMemberProfile(member);
            }
            updateViews();
        }
    }

    /**
     * Reply from PostResponseHandler. A profile summary replaces the header with creator details,
     * and a null or other object keeps the default header.
     */
    @Override
    public void onResponse(Object response, int responseType, int id) {
        if (responseType == ResponseTypes.PROFILE_SUMMARY_REQUEST) {
            if (response != null && (response instanceof ProfileSummary) ) {
                updateProfileSummary((ProfileSummary) response);
            }else{
                profile_header.setVisibility(View.VISIBLE);
                updateDefaultProfileSummary();
            }
        }
    }

    /**
     * Swaps in the creator layout only when the response carries a creator summary; details and
     * stats are each filled only when present, and otherwise the default header stays visible.
     */
    private void updateProfileSummary(ProfileSummary profileSummary) {
        if(profileSummary != null && profileSummary.getResponse() != null) {
            CreatorSummary creatorSummary = profileSummary.getResponse().getCreatorSummary();
            if (creatorSummary != null) {
                creatorDetailsLayout.setVisibility(View.VISIBLE);
                profile_header.setVisibility(View.GONE);
                if (creatorSummary.getCreatorDetails() != null){
                    setProfileDetails(creatorSummary.getCreatorDetails());
                }
                if(creatorSummary.getCreatorStats() != null){
                    setProfileStats(creatorSummary.getCreatorStats());
                }

            }else{
                creatorDetailsLayout.setVisibility(View.GONE);
                profile_header.setVisibility(View.VISIBLE);
            }
        }else {
            creatorDetailsLayout.setVisibility(View.GONE);
            profile_header.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each count is shortened by Util.shortCount, and a null count leaves the earlier text in
     * place.
     */
    private void setProfileStats(CreatorStats creatorStats) {
        if(creatorStats.getPosts() != null){
            creatorPosts.setText(Util.shortCount(creatorStats.getPosts()));
        }
        if(creatorStats.getViews() != null){
            creatorViews.setText(Util.shortCount(creatorStats.getViews()));
        }
        if(creatorStats.getFollowers() != null){
            creatorFollowers.setText(Util.shortCount(creatorStats.getFollowers()));
        }

    }

    /**
     * An empty name keeps the earlier text, an empty function id hides the tag, and the image
     * loads with the default placeholder only while Glide accepts the activity as a valid context.
     */
    private void setProfileDetails(CreatorDetails creatorDetails) {
        if(!TextUtils.isEmpty(creatorDetails.getName())) {
            creatorName.setText(creatorDetails.getName());
        }
        if(!TextUtils.isEmpty(creatorDetails.getFunction_id())) {
            creatorTagName.setText(Utils.getDesignationFromFunctions(creatorDetails.getFunction_id()));
        }else{
            creatorTagName.setVisibility(View.GONE);
        }
        if (creatorDetails.getImage_url() != null) {
            if (Utils.isValidContextForGlide(getActivity())) {
                Glide.with(getActivity()).load(creatorDetails.getImage_url()).placeholder(R.drawable.default_profile_image)
                        .error(R.drawable.default_profile_image).into(creatorImage);
            }
        }

    }

    /**
     * Fills the default header from memberProfile, which must be non-null because its name is read
     * before any null check.
     */
    private void updateDefaultProfileSummary() {
        profileName.setText(memberProfile.getName());
        if (memberProfile != null && !TextUtils.isEmpty(memberProfile.getImageUrl())) {
            ImageLoader.getInstance().displayImage(memberProfile.getImageUrl(), selectableRoundedImageView, Utils.getDisplayImageOptionsCommunityProfile());
        } else {
            selectableRoundedImageView.setImageResource(R.drawable.default_profile_image);
        }
        String roleImagUrl = Util.getRoleImageUrl();
        // Only role 49 shows the role badge, loaded by Glide from Util's role image URL; every
        // other role hides it.
        if (memberProfile != null && "49".equalsIgnoreCase(memberProfile.getRoleId())) {
            roleImageView.setVisibility(View.VISIBLE);
            if (Utils.isValidContextForGlide(getActivity())) {
                Glide.with(this).load(roleImagUrl).placeholder(R.drawable.default_profile_image)
                        .error(R.drawable.default_profile_image).into(roleImageView);
            }
        } else {
            roleImageView.setVisibility(View.GONE);
        }
        // Status, location and the verified badge are each hidden when they are empty or false, so
        // no stale value from an earlier profile stays on screen.
        if (!TextUtils.isEmpty(memberProfile.getStatus())) {
            profileTag.setText(memberProfile.getStatus());
            profileTag.setVisibility(View.VISIBLE);
        } else {
            profileTag.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(memberProfile.getLocation())) {
            location.setText(memberProfile.getLocation());
            location.setVisibility(View.VISIBLE);
        } else {
            location.setVisibility(View.GONE);
        }
        if (memberProfile != null && memberProfile.isVerified()) {
            verifiyImage.setVisibility(View.VISIBLE);
        } else {
            verifiyImage.setVisibility(View.GONE);
        }
    }

    private void requestProfileStats() {
        String url = "https://api.streamapp.example/pvrest-2/restapi/member/" + AppContext.getUserId_2() + "/" + "stats";
        url = Util.appendApiKey(url);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            return;
                        }
                        try {
                            tvFollw.setText(response.getString("followingCount"));
                            tvFollowers.setText(response.getString("followersCount"));
                            tvhits.setText(response.getString("viewsCount"));
                            follow_layout.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Timber.e(e,e.getMessage());
                        }
                    }


                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.d(" ProfileStatsError " + error.getMessage());
                        follow_layout.setVisibility(View.GONE);
                    }
                }) ;
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Called by UserLogin after a login; after 100 ms it dismisses the loader and redraws the
     * views.
     */
    @Override
    public void userLoginLayout(boolean isLoggedIn) {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            public void run() {
                if (loginLoader != null)
                    loginLoader.dismissLoader();
                updateViews();
            }
        }, 100);
    }

    /**
     * Only dismisses the loader; after a confirmed logout, showLogoutPopup has already restarted
     * the app.
     */
    @Override
    public void userLogoutLayout(boolean isLoggedOut) {
        if (loginLoader != null)
            loginLoader.dismissLoader();
    }

    private void updateLanguageLabelFont(int id,TextView view) {
        // The language id is passed as a string so that TypefaceUtils can pick a font for that
        // language.
        TypefaceUtils.adjustFontViews(new TextView[]{view}, String.valueOf(id));
    }

    /*Store the current language ids in the settings HashMap*/
    public void storeValuesinHashMap() {
        // Baseline ids from preferences; compareValuesInSharedPreferences and storeValuesInPref
        // both read "app.language".
        int langid = CountrySharedPreference.getInstance().getLanguageId();
        int applangid = CountrySharedPreference.getInstance().getAppLanguageId();
        settingValues.put("languageId", langid);
        settingValues.put("app.language", applangid);
    }

    /*Store language in shared preference if user changes it "settings"*/
    private void storeValuesInPref() {
        // A missing entry, for example after settingValues is cleared, falls back to app language
        // 0. The feed ids are stored as given and the single language id is derived from them by
        // Util.fetchAppLanguageId, then the adapters are told the newly stored app language id.
        int selectedAppLangId = settingValues.get("app.language") != null ? settingValues.get("app.language") : 0;
        CountrySharedPreference.getInstance().putMultiAppLanguageId(selectedLanguages);
        CountrySharedPreference.getInstance().putLanguageId(Util.fetchAppLanguageId(selectedLanguages));
        CountrySharedPreference.getInstance().putAppLanguageId(selectedAppLangId);
        CountrySharedPreference.getInstance().storeValueToNotifyLangauageChangeToAdapter(CountrySharedPreference.getInstance().getAppLanguageId());

    }

    /*Compare the value of settings HashMap and SharedPrefenece*/
    private boolean compareValuesInSharedPreferences() {
        // Returns true when anything changed. It is false only when checkLanguageChange finds the
        // same feed languages and the staged app language equals the stored one: stored "1,2" with
        // staged "2,1" and the same app language gives false, while staged "1,3" gives true.
        boolean result = true;
        int selectedAppLangId = settingValues.get("app.language") != null ? settingValues.get("app.language") : 0;
        if (checkLanguageChange() && selectedAppLangId == CountrySharedPreference.getInstance().getAppLanguageId()) {
            result = false;
        }
        return result;
    }

    /**
     * Despite its name, this returns true when the stored and staged feed languages form the same
     * set, ignoring order and duplicates, and false when they differ or either one is empty.
     */
    private boolean checkLanguageChange() {
        String oldLang = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        String newLang = selectedLanguages;

        // Compares references, so the same String instance short-circuits to true; equal strings
        // held in different instances go through the set comparison.
        if (oldLang == newLang) {
            return true;

        } else if (TextUtils.isEmpty(oldLang) || TextUtils.isEmpty(newLang)) {

            return false;
        } else {
            boolean result = false;
            Set<Integer> languageSet = new TreeSet<>();
            Set<Integer> newlanguageSet = new TreeSet<>();


            List<String> languageOldList = Arrays.asList(oldLang.split(","));
            List<String> languageNewList = Arrays.asList(newLang.split(","));

            if (languageOldList == null || languageNewList == null) {
                return false;
            }

            // Each comma-separated item must parse as an integer, or Integer.valueOf throws out of
            // onActivityResult; "1,1,2" becomes {1,2}.
            for (String value : languageOldList) {
                languageSet.add(Integer.valueOf(value));
            }

            for (String value : languageNewList) {
                newlanguageSet.add(Integer.valueOf(value));
            }

            // Sets of equal size where every old id is in the new set are equal: {1,2} matches
            // {2,1}, and {1,2} against {1,3} fails on 2.
            if (languageSet.size() != newlanguageSet.size()) {
                return false;
            }

            for (int value : languageSet) {
                if (newlanguageSet.contains(value)) {
                    result = true;
                } else {
                    return false;
                }
            }
            // On a match, the staged string is reset to the stored one, so a reordered pick such
            // as "2,1" is replaced by the stored "1,2".
            selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();
            return true;
        }

    }

    /**
     * Single-choice dialog that preselects the stored level; the chosen index is saved directly,
     * so the order of the compression array must match the 0 to 3 labels used in onCreateView.
     */
    private void selectVideoCompressionQuality() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getString(R.string.video_compression));
        final int positionCheck = countrySharedPreference.getVideoCompressionQuality();
        final CharSequence[] items = getResources().getStringArray(R.array.video_compression_quality);
        alertDialogBuilder.setSingleChoiceItems(items, positionCheck, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedCompressQualityText.setText(items[which]);
                countrySharedPreference.setVidCompressionQuality(which);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Same pattern for video quality; the chosen index is saved directly, so the video_type array
     * order must match the 0 to 4 labels used in onCreateView.
     */
    private void selectVideoType() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Video Quality");
        final int positionCheck = countrySharedPreference.getVideoType();
        final CharSequence[] items = getResources().getStringArray(R.array.video_type);
        alertDialogBuilder.setSingleChoiceItems(items, positionCheck, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectedVideoTypeText.setText(items[which]);
                countrySharedPreference.setVideoType(which);
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

}
