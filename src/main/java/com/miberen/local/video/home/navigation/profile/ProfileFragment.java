/*
 * Drives the profile menu screen: it shows the signed-in member's details, login state, reporter
 * status and follow, follower and visitor counts, and turns taps into navigation to other screens.
 * Profile data is read from UserSharedPref, the counts come from a Volley stats request, and a
 * full profile reload goes through ResponseHandler with request type 1. Screens are started with
 * request codes that onActivityResult dispatches on. Language choices arrive through
 * LanguageSelectionActivity callbacks as pending values in selectedLanguages and settingValues; on
 * return they are compared with stored preferences and, when changed, saved, caches are cleared
 * and the home screen is restarted.
 */
package com.miberen.local.video.home.navigation.profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.community.interfaces.FbGoogleCallBack;
import com.miberen.local.video.community.userslist.UsersListActivity;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.feedback.ContactUsActivity;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.filters.FilterSharedPreferences;
import com.miberen.local.video.filters.HomeSharedPref;
import com.miberen.local.video.filterschannels.ChannelSharedPreferences;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.fragments.MainFragment;
import com.miberen.local.video.homefilters.FilterHomeSharedPreferences;
import com.miberen.local.video.languages.LanguageSelectionActivity;
import com.miberen.local.video.login.MobileLoginActivity;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.other.SocialActivityResult;
import com.miberen.local.video.other.UserLogin;
import com.miberen.local.video.other.UserLoginLayout;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.profile.ProfileEditActivity;
import com.miberen.local.video.profile.answers.MemberCommentsActivity;
import com.miberen.local.video.profile.offline.DraftsActivity;
import com.miberen.local.video.profile.pocket.SavedPostsActivity;
import com.miberen.local.video.profile.questions.MemberPostsActivity;
import com.miberen.local.video.profile.recent.RecentActivity;
import com.miberen.local.video.profile.user.UserProfileActivity;
import com.miberen.local.video.pushnotifications.DeviceRegistrationService;
import com.miberen.local.video.remoteconfig.RemoteConfigHelper;
import com.miberen.local.video.search.VideoPopupActivity;
import com.miberen.local.video.settings.InviteFriendsBottomSheet;
import com.miberen.local.video.settings.SettingsActivity;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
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
 * Acts as its own click listener, network listener, login-layout callback and language-selection
 * callback, so the callback methods below all update the same bound views and pending language
 * fields.
 */
public class ProfileFragment extends MainFragment implements ResponseHandler.ResponseHandlerListener, View.OnClickListener, UserLoginLayout, FbGoogleCallBack, LanguageSelectionActivity.fetchSelectedLanguage, LanguageSelectionActivity.fetchSingleLanguage {

    private static final String TAG = ProfileFragment.class.getSimpleName();
    /**
     * Request code for ProfileEditActivity; a RESULT_OK for it makes onActivityResult redraw the
     * profile fields from UserSharedPref.
     */
    private static int UPDATE_PROFILE = 100;
    /**
     * Request code for a plain mobile login started from the login icon; its result refreshes the
     * login views and is kept away from userLogin.setActivityResult.
     */
    private static final int MOBILE_LOGIN_REQUEST = 555;
    /**
     * Request code for the signup-type mobile login started by navigateReporter; on success the
     * reporter registration page is opened unless the member already has a reporter role.
     */
    private static final int REPORTER_LOGIN_CALLBACK = 777;
    /**
     * Request code handled by reloading the member profile from the server so the reporter status
     * label can change.
     */
    private static final int REPORTER_WEBVIEW_CALLBACK = 778;
    /**
     * Used both as the analytics page name and as the value returned by getPageName.
     */
    public static final String PAGE_NAME = "menu";

    @BindView(R.id.role_image)
    NewCircularImageView roleImageView;

    @BindView(R.id.profile_image)
    CustomCircularImageView selectableRoundedImageView;

    /**
     * Shown only when the login type is something other than 0 or 1, in place of socialLayout.
     */
    @BindView(R.id.social_logged_layout)
    RelativeLayout logout;

    @BindView(R.id.tutorial_layout)
    RelativeLayout tutorialLayout;

    @BindView(R.id.update_layout)
    RelativeLayout updateLayout;

    @BindView(R.id.inviteFriend_layout)
    RelativeLayout inviteLayout;

    @BindView(R.id.social_layout)
    RelativeLayout socialLayout;

    /**
     * Holds the three count views; requestProfileStats shows it on a successful response and hides
     * it on a network error.
     */
    @BindView(R.id.follow_layout)
    LinearLayout follow_layout;

    @BindView(R.id.loginMobile)
    ImageView login_mobile;

    @BindView(R.id.loginFacebook)
    ImageView login_fb;

    @BindView(R.id.loginGoogle)
    ImageView login_google;

    @BindView(R.id.share_app)
    RelativeLayout shareApp;

    @BindView(R.id.profile_header)
    RelativeLayout profile_header;

    @BindView(R.id.social_logged)
    TextView loggedWithView;

    @BindView(R.id.profile_tag)
    TextView profileTag;

    @BindView(R.id.profile_location)
    TextView location;

    @BindView(R.id.verified_image)
    ImageView verifiyImage;

    @BindView(R.id.profile_name)
    TextView profileName;

    @BindView(R.id.profile_edit_change)
    TextView profile_edit_change;

    @BindView(R.id.tvFollw)
    TextView tvFollw;

    @BindView(R.id.tvFollwers)
    TextView tvFollowers;

    @BindView(R.id.tvHits)
    TextView tvhits;

    @BindView(R.id.hits_layout)
    LinearLayout hitslayout;

    @BindView(R.id.following_layout)
    LinearLayout followingLayout;

    @BindView(R.id.followers_layout)
    LinearLayout followersLayout;

    @BindView(R.id.logout)
    TextView sign_out;

    @BindView(R.id.settings)
    RelativeLayout settingsLayout;

    @BindView(R.id.adminlayout)
    RelativeLayout adminPanelLayout;

    @BindView(R.id.setngs_language)
    RelativeLayout feedLanguageLayout;

    @BindView(R.id.setngs_applanguage)
    RelativeLayout appLanguageLayout;

    @BindView(R.id.tvLangUpdate)
    TextView tvLangUpdate;

    @BindView(R.id.tv_applanguage)
    TextView tvAppLangUpdate;

    @BindView(R.id.feedback)
    RelativeLayout feedbackLayout;

    @BindView(R.id.your_drafts)
    RelativeLayout yourDrafts;

    @BindView(R.id.your_posts)
    RelativeLayout yourPost;
    @BindView(R.id.your_recent)
    RelativeLayout yourRecent;

    @BindView(R.id.your_saved)
    RelativeLayout yourSaved;

    @BindView(R.id.your_comments)
    RelativeLayout yourComments;

    @BindView(R.id.reporter_status)
    TextView reporterStatusView;

    /**
     * Cached in onCreate; reloadProfile, navigateReporter and onResponse use this instance instead
     * of calling getInstance again.
     */
    private UserSharedPref userSharedPref;
    /**
     * Refreshed from preferences in onCreate and in appendProfileData; click handling and
     * navigateReporter read it, so it can lag behind the stored profile until appendProfileData
     * runs.
     */
    private Member memberProfile;
    /**
     * Shared loader shown during Google login, logout and profile reload; it is dismissed by
     * onErrorResponse, onResponse, userLoginLayout and userLogoutLayout.
     */
    private LoaderDialog loginLoader;
    private UserLogin userLogin;
    /**
     * App language id read in onCreate and looked up in languageModelMap in onCreateView to fill
     * the app language label.
     */
    private int applangid = 0;
    /**
     * Label text chosen in appendProfileData from the member's role id and shown on
     * reporterStatusView.
     */
    private String reporterStatus;

    private ArrayList<InitialLanguageModel> languagesArray;
    private Map<Integer, InitialLanguageModel> languageModelMap;
    private String lang;
    /**
     * Pending comma-separated content language ids; set in onCreate from preferences, replaced by
     * the selectedLanguages callback, and written to preferences by storeValuesInPref.
     */
    private String selectedLanguages;
    /**
     * Request codes for the two LanguageSelectionActivity modes; either one triggers the change
     * check at the end of onActivityResult.
     */
    private static final int LANGUAGE_SELECTION = 666;
    private static final int APP_LANGUAGE_SELECTION = 779;
    /**
     * Set from the "question.post.offline" argument in onCreate.
     */
    boolean isOfflinePost = false;
    /**
     * Toggled opposite to dummyViewTwo in updateViews depending on whether the social login block
     * is visible.
     */
    @BindView(R.id.dummyview)
    View dummyView;
    @BindView(R.id.dummyview_one)
    View dummyViewOne;
    @BindView(R.id.dummyview_two)
    View dummyViewTwo;
    /**
     * Pending setting values keyed by string; "app.language" holds the app language id to compare
     * and store, seeded in onCreate with the stored id and replaced by selectSingleLanguage.
     */
    private HashMap<String, Integer> settingValues = new HashMap<String, Integer>();

    public ProfileFragment() {
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Receives activity results posted on the event bus and replays them through onActivityResult
     * when the event's profile tag is "profile.tab", for results that reach the host activity
     * instead of this fragment.
     */
    @Subscribe
    public void ContentResult(SocialActivityResult socialActivityResult) {
        if (socialActivityResult.getProfile() == "profile.tab") {
            onActivityResult(socialActivityResult.getRequestCode(), socialActivityResult.getResultCode(), socialActivityResult.getData());
        }
    }

    /**
     * Dispatches results by request code inside a try block, then forwards results to userLogin,
     * and finally runs the language change check. Because the try covers only the first block, a
     * failure there shows a toast but the forwarding and language steps still run.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            // Code 10 is used by the visitors, following and followers lists, so the counts are
            // fetched again after any of them closes, whatever the result code.
            if (requestCode == 10) {
                requestProfileStats();
            } else if (requestCode == MOBILE_LOGIN_REQUEST && resultCode == Activity.RESULT_OK) {
                updateViews();
            } else if (requestCode == UPDATE_PROFILE && resultCode == Activity.RESULT_OK) {
                appendProfileData();
            } else if (requestCode == REPORTER_LOGIN_CALLBACK && resultCode == Activity.RESULT_OK) {
                updateViews();

                // The profile is read again from preferences because the mobile login that just
                // finished may have stored a new member.
                Member user = UserSharedPref.getInstance().getMemberProfile();
                if (user != null) {
                    boolean isReporter = Util.isReporter(user.getRoleId());
                    if (!isReporter) {
                        registerReporter();
                    } else Toast.makeText(context, "You are logged in as a reporter now", Toast.LENGTH_LONG).show();
                }

            } else if (requestCode == REPORTER_WEBVIEW_CALLBACK && resultCode == Activity.RESULT_OK) {
                reloadProfile();
            }

        } catch (Exception e) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_LONG).show();
        }

        // Passes results to userLogin so its social login flows can finish; it is skipped for
        // plain mobile login results and whenever userLogin reports isLoginFb as true.
        if (userLogin != null && !userLogin.isLoginFb() && requestCode != MOBILE_LOGIN_REQUEST) {
            userLogin.setActivityResult(requestCode, resultCode, data);
        }

        // Runs for both language screens whatever their result code, since the pending choices
        // were already delivered through the selection callbacks.
        if (requestCode == LANGUAGE_SELECTION || requestCode == APP_LANGUAGE_SELECTION) {
            if (compareValuesInSharedPreferences()) {
                // Saves the pending choices first, then empties settingValues so they are not
                // compared again.
                storeValuesInPref();
                settingValues.clear();
                // Clears every cached filter and home preference set so content is loaded again
                // for the new languages.
                FilterSharedPreferences.getInstance().clear();
                FilterSharedPreferences.getTrendingInstance().clear();
                ChannelSharedPreferences.getInstance().clear();
                FilterHomeSharedPreferences.getInstance().clear();
                HomeSharedPref.getInstance().clear();
                HomeSharedPref.getInstance().clearnewsplayerfilters();
                // Removes locally stored trending rows and, when the labels database exists, its
                // cached channels, groups and topic lists, for the same reason.
                new DetailedDBProvider().delTrendingTable();
                LabelsDatabase instance = LabelsDatabase.getInstance();
                if (instance != null) {
                    instance.removeEpapersChannel();
                    instance.removeLiveChannel();
                    instance.deleteCommunityGroups();
                    instance.removeCustomTopicList();
                }

                // Restarts HomeActivity on the stories tab; with FLAG_ACTIVITY_CLEAR_TOP any
                // activities above an existing HomeActivity are finished.
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.putExtra("tab.selection", "stories.tab");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                for (int i = 0; i < getActivity().getFragmentManager().getBackStackEntryCount(); i++) {
                    getActivity().getFragmentManager().popBackStack();
                }

                // Starts DeviceRegistrationService again after the language preferences have been
                // written.
                Intent deviceInfoIntent = new Intent(getActivity(), DeviceRegistrationService.class);
                Util.startService(getActivity(), deviceInfoIntent);
                getActivity().overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);

            }
        }
    }

    /**
     * Returns true when either the content languages or the app language differ from the stored
     * preferences. Example: stored app language 1 and settingValues "app.language" 3 gives 3 != 1,
     * so true even when the content languages match. A missing "app.language" key counts as 0.
     */
    private boolean compareValuesInSharedPreferences() {
        boolean returnValue = false;
        int appLang = 0;
        if (settingValues != null) {
            appLang = settingValues.get("app.language") != null ? settingValues.get("app.language") : 0;
        }

        // checkLanguageChange returns true when nothing changed, so its result is negated here.
        if (!checkLanguageChange()) {      // content language preferences
            returnValue = true;
        }

        if (appLang != CountrySharedPreference.getInstance().getAppLanguageId()) {
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Returns true when the stored and pending content language lists hold the same ids in any
     * order, and false otherwise. Example: stored "1,3" and pending "3,1" both become {1,3}, so
     * true; stored "1,3" against pending "1,3,4" fails on size. The same reference, including both
     * null, returns true at once; one empty or null side returns false. Duplicates collapse in the
     * sets, so "1,1" equals "1".
     */
    private boolean checkLanguageChange() {
        String storedLangs = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        if (storedLangs == selectedLanguages) {
            return true;
        }

        if (TextUtils.isEmpty(storedLangs) || TextUtils.isEmpty(selectedLanguages)) {
            return false;
        }
        // TreeSets compare the ids as integers with order and repeats ignored; Integer.valueOf
        // throws NumberFormatException for any entry that is not a number.
        Set<Integer> set_storedlangs = new TreeSet();
        Set<Integer> set_selectedlangs = new TreeSet();


        List<String> storedLangList = Arrays.asList(storedLangs.split(","));
        List<String> selectedLangList = Arrays.asList(selectedLanguages.split(","));

        if (storedLangList == null || selectedLangList == null) {
            return false;
        }

        for ( String id : storedLangList ) {
            set_storedlangs.add(Integer.valueOf(id));
        }

        for ( String id : selectedLangList ) {
            set_selectedlangs.add(Integer.valueOf(id));
        }
        // Equal sizes plus every stored id being present in the pending set means the two sets are
        // equal.
        if(set_storedlangs.size() != set_selectedlangs.size()) {
            return false;
        }

        for ( Integer id : set_storedlangs) {
            if(!set_selectedlangs.contains(id))
                return false;
        }


        // On a match, the pending value is replaced by the stored string so later comparisons
        // start from the stored form.
        selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        return true;
    }

    /**
     * Runs before the view exists: it caches the profile, sets up userLogin with this fragment as
     * its layout callback, and snapshots the stored language values. storeValuesinHashMap seeds
     * settingValues so a later comparison reports no app language change unless a new one was
     * picked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.userSharedPref = UserSharedPref.getInstance();
        this.memberProfile = userSharedPref.getMemberProfile();
        // userLogin's lifecycle is driven by this fragment: onCreate here, onStart in onStart and
        // onStop in onDestroyView.
        userLogin = new UserLogin(getContext(), true);
        userLogin.onCreate();
        userLogin.setLoginLayout(this);
        selectedLanguages = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        languagesArray = Util.getLanguagesList();
        lang = CountrySharedPreference.getInstance().getMultiAppLanguageId();
        languageModelMap = Util.getLanguagesMap();
        applangid = CountrySharedPreference.getInstance().getAppLanguageId();
        storeValuesinHashMap();

        Bundle bundle = getArguments();
        if (bundle != null) {
            isOfflinePost = bundle.getBoolean("question.post.offline");
        }

    }

    /**
     * Inflates and binds the views, fills the language labels, fetches the counts, sets admin
     * visibility, draws the login state and profile, attaches click handlers and registers on the
     * event bus. Any failure while filling the labels is only logged, leaving them at their layout
     * defaults.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        try {
            ArrayList<InitialLanguageModel> fetchLanguages = Util.fetchLanguages(languagesArray, lang);
            if (fetchLanguages != null && fetchLanguages.size() > 0) {
                updateLanguageLabelFont(fetchLanguages.get(0), tvLangUpdate);
                // The content label shows the first language's name, followed by " + 1" whenever
                // more than one language is selected; with three languages it still reads "Name +
                // 1".
                tvLangUpdate.setText(fetchLanguages.size() > 1 ? fetchLanguages.get(0).getName() + " + 1" : fetchLanguages.get(0).getName());
            }
            InitialLanguageModel appLanguageModel = languageModelMap.get(applangid);
            if (appLanguageModel != null) {
                updateLanguageLabelFont(appLanguageModel, tvAppLangUpdate);
                tvAppLangUpdate.setText(appLanguageModel.getName());
                // Writes the found model's id back as the stored app language id.
                CountrySharedPreference.getInstance().putAppLanguageId(appLanguageModel.getId());
            }
        } catch (Exception err) {
            Log.e(TAG, "Exception setting the initial values " + err);
        }
        this.loginLoader = LoaderDialog.getInstance();

        // Counts are requested again each time the view is created, so a recreated view shows
        // fresh numbers.
        requestProfileStats();

        Member memberProfile = UserSharedPref.getInstance().getMemberProfile();
        // Only members whose profile reports isAdmin see the admin panel entry, which opens the
        // review dashboard.
        if (memberProfile != null && memberProfile.isAdmin()) {
            adminPanelLayout.setVisibility(View.VISIBLE);
        } else {
            adminPanelLayout.setVisibility(View.GONE);
        }

        updateViews();

        location.setOnClickListener(this);
        profileTag.setOnClickListener(this);
        profileName.setOnClickListener(this);
        hitslayout.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
        followersLayout.setOnClickListener(this);

        login_fb.setOnClickListener(this);
        login_mobile.setOnClickListener(this);
        login_google.setOnClickListener(this);

        profile_edit_change.setOnClickListener(this);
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
        updateLayout.setOnClickListener(this);
        tutorialLayout.setOnClickListener(this);
        adminPanelLayout.setOnClickListener(this);

        sign_out.setOnClickListener(this);

        // Handled separately from onClick; the label text is passed to navigateReporter, which
        // picks the route from the member's role id and login type.
        reporterStatusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String payload = reporterStatusView.getText().toString();
                navigateReporter(payload);
            }
        });

        // Balanced by the unregister in onDestroyView; onHiddenChanged also unregisters and
        // re-registers while the view exists.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }

    /**
     * Opens the reporter registration page in a Chrome custom tab, with a URL built by
     * Utils.deriveWebviewUrl from the registration URL and the member's mobile number, or null
     * when no profile is stored. WebviewFallback is handed to the helper as its fallback.
     */
    private void registerReporter() {
        AnalyticsHelper.getInstance().logEvent(PAGE_NAME, null);
        Member member = UserSharedPref.getInstance().getMemberProfile();
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        CustomTabActivityHelper.openCustomTab(
                (Activity) context, customTabsIntent,
                Uri.parse(Utils.deriveWebviewUrl(Util.getReporterRegistrationUrl(), member != null ? member.getMobileNumber() : null)),
                new WebviewFallback());

    }

    /**
     * Opens the review dashboard in a custom tab; reached only from the admin panel entry.
     */
    private void loadReviewDashboard() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        CustomTabActivityHelper.openCustomTab(
                (Activity) context, customTabsIntent,
                Uri.parse(Utils.deriveWebviewUrl(Util.getReviewDashboardUrl(), null)),
                new WebviewFallback());
    }

    /**
     * Opens the reporter dashboard in a custom tab; navigateReporter calls it for members with a
     * reporter role.
     */
    private void loadDashboard() {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        CustomTabActivityHelper.openCustomTab(
                (Activity) context, customTabsIntent,
                Uri.parse(Utils.deriveWebviewUrl(Util.getReporterDashboardUrl(), null)), new WebviewFallback());
    }

    /**
     * The host shows and hides this fragment instead of replacing it, so bus events are received
     * only while it is visible, and each time it becomes visible a page event and a screen view
     * are logged.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);

        } else {
            BusHandler.getInstance().getBus().register(this);
            AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(getPageName()), null);
            AnalyticsHelper.getInstance().logScreenView(getPageName(), null);
        }
    }

    /**
     * A failed profile reload only closes the loader; the views keep the data already shown.
     */
    @Override
    public void onErrorResponse(VolleyError error, int statusCode) {
        if (loginLoader != null) {
            loginLoader.dismissLoader();
        }
    }

    @Override
    public void onResponse(Object response, int requestType) {
        // 1: member profile request from reloadProfile()
        if (requestType == 1) {
            if (loginLoader != null) {
                loginLoader.dismissLoader();
            }

            // A member without an id is not stored, but updateViews still runs and redraws from
            // whatever profile is already stored.
            Member member = (Member) response;

            if (member != null && !TextUtils.isEmpty(member.getId())) {
                userSharedPref.putMemberProfile(member);
            }

            updateViews();
        }
    }

    /**
     * Redraws the login block and profile fields 100 ms later on a Handler tied to the calling
     * thread's looper, which also gives an earlier preference write time to settle. Login type 0
     * or 1 shows the login buttons; 2, 3 and 4 show the logout block labelled Facebook, Google and
     * mobile; any other type shows the logout block with the label left as it was.
     */
    private void updateViews() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // login types 0 and 1 mean no social or mobile login
                if (UserSharedPref.getInstance().getLogInType() == 0 ||
                        UserSharedPref.getInstance().getLogInType() == 1) {
                    socialLayout.setVisibility(View.VISIBLE);
                    dummyViewOne.setVisibility(View.GONE);
                    dummyViewTwo.setVisibility(View.VISIBLE);
                    logout.setVisibility(View.GONE);
                    loggedWithView.setVisibility(View.GONE);

                } else {
                    socialLayout.setVisibility(View.GONE);
                    dummyViewOne.setVisibility(View.VISIBLE);
                    dummyViewTwo.setVisibility(View.GONE);
                    logout.setVisibility(View.VISIBLE);
                    if (UserSharedPref.getInstance().getLogInType() == 3) {
                        loggedWithView.setVisibility(View.VISIBLE);
                        loggedWithView.setText(context.getResources().getString(R.string.logged_with) + " (" + context.getResources().getString(R.string.google) + " )");
                    } else if (UserSharedPref.getInstance().getLogInType() == 2) {
                        loggedWithView.setVisibility(View.VISIBLE);
                        loggedWithView.setText(context.getResources().getString(R.string.logged_with) + " (" + context.getResources().getString(R.string.user_facebook) + " )");
                    } else if (UserSharedPref.getInstance().getLogInType() == 4) {
                        loggedWithView.setVisibility(View.VISIBLE);
                        loggedWithView.setText(context.getResources().getString(R.string.logged_with) + " (" + context.getResources().getString(R.string.login_mobile) + " )");
                    }
                }
                // Profile fields are redrawn on every call, whatever the login type.
                appendProfileData();

            }
        }, 100);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops userLogin and leaves the bus before the view is torn down; the unregister is wrapped
     * so an exception from the bus, for instance when this fragment is not registered, is only
     * logged.
     */
    @Override
    public void onDestroyView() {
        if (userLogin != null) {
            userLogin.onStop();
        }

        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception err) {
            Log.e(TAG, "Exception in unregistering from BUS " + err);
        }

        super.onDestroyView();
    }

    /**
     * Login type codes here differ from getLogInType: "1" means Facebook and "0" means Google, and
     * any other value leaves the label unchanged.
     */
    @Override
    public void callback(String loginType) {
        if (loginType.equals("1")) {
            loggedWithView.setVisibility(View.VISIBLE);
            loggedWithView.setText(getString(R.string.logged_with) + " ( " + getString(R.string.facebook) + " )");
        } else if (loginType.equals("0")) {
            loggedWithView.setVisibility(View.VISIBLE);
            loggedWithView.setText(getString(R.string.logged_with) + " ( " + getString(R.string.google) + " )");
        }
    }

    /**
     * Pairs userLogin.onStart with the userLogin.onStop call made in onDestroyView.
     */
    @Override
    public void onStart() {
        super.onStart();
        userLogin.onStart();
    }

    /**
     * Rebuilds the name, avatar, role badge, status, location, verified mark and reporter label
     * from the stored profile; nothing changes when no profile is stored. The body is wrapped in
     * one try, so a failure partway leaves the fields set before it updated and the rest as they
     * were.
     */
    private void appendProfileData() {
        try {
            memberProfile = userSharedPref.getMemberProfile();
            if (memberProfile != null) {
                profileName.setText(memberProfile.getName());
                if (memberProfile != null && !TextUtils.isEmpty(memberProfile.getImageUrl())) {
                    ImageLoader.getInstance().displayImage(memberProfile.getImageUrl(), selectableRoundedImageView, Utils.getDisplayImageOptionsCommunityProfile());
                } else {
                    selectableRoundedImageView.setImageResource(R.drawable.default_profile_image);
                }
                String roleImageUrl = Util.getRoleImageUrl();
                // Role id "49" shows the role badge, loaded by Glide only when
                // Utils.isValidContextForGlide accepts the activity; any failed load shows the
                // default profile image.
                if (memberProfile != null && "49".equalsIgnoreCase(memberProfile.getRoleId())) {
                    roleImageView.setVisibility(View.VISIBLE);
                    if (Utils.isValidContextForGlide(getActivity())) {
                        Glide.with(ProfileFragment.this).load(roleImageUrl)
                                .placeholder(R.drawable.default_profile_image).error(R.drawable.default_profile_image).into(roleImageView);
                    }
                } else {
                    roleImageView.setVisibility(View.GONE);
                }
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

                // Reporter roles show "Dashboard", role "41" shows "Pending", "42" shows
                // "Declined", and any other role shows the request string; navigateReporter
                // applies the matching rules when the label is tapped.
                if (Util.isReporter(memberProfile.getRoleId())) {
                    reporterStatus = "Dashboard";
                } else if ("41".equals(memberProfile.getRoleId())) {
                    reporterStatus = "Pending";
                } else if ("42".equals(memberProfile.getRoleId())) {
                    reporterStatus = "Declined";
                } else {
                    reporterStatus = getString(R.string.request);
                }

                reporterStatusView.setText(reporterStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the contact screen only with a network connection, otherwise shows a toast; as
     * elsewhere in this class, the custom transition is skipped on notch devices.
     */
    private void callContactUs() {
        if (Util.isConnectedToNetwork(getActivity())) {
            startActivity(new Intent(getActivity(), ContactUsActivity.class));
            if (!Util.isNotchDevice((Activity) context)) {
                ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        } else {
            showToastMsg(getResources().getString(R.string.please_connect_to_network));
        }
    }

    private void showToastMsg(String toastMsg) {
        Toast.makeText(getActivity(), toastMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Routes each tap by view id, logging an analytics event first; the shared bundle tags most
     * events with origin "menu" and type "member", while the login cases build their own bundle
     * with the login type.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("origin", "menu");
        bundle.putString("type", "member");
        switch (v.getId()) {
            case R.id.profile_edit_change: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("edit_profile"), bundle);
                Intent profileActivity = new Intent(getActivity(), ProfileEditActivity.class);
                startActivityForResult(profileActivity, UPDATE_PROFILE);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            // Does nothing beyond logging when no profile or no member id is stored.
            case R.id.profile_image: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("member_profile"), bundle);
                if (memberProfile != null && memberProfile.getId() != null) {
                    Intent intent = UserProfileActivity.IntentBuilder.getBuilder().setMemberId(memberProfile.getId()).build(context);
                    context.startActivity(intent);
                    if (!Util.isNotchDevice((Activity) context)) {
                        ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            }
            break;

            case R.id.share_app: {
                AnalyticsHelper.getInstance().logEvent("trk_share_app", bundle);
                shareApp();
            }
            break;

            case R.id.tutorial_layout: {
                AnalyticsHelper.getInstance().logEvent("trk_tutorial", bundle);
                videoTutorial();
                break;
            }
            case R.id.update_layout: {
                AnalyticsHelper.getInstance().logEvent("trk_update", bundle);
                goToPlayStore();
                break;
            }
            case R.id.inviteFriend_layout: {
                AnalyticsHelper.getInstance().logEvent("trk_invite", bundle);
                InviteFriendsBottomSheet bottomSheet = new InviteFriendsBottomSheet();
                bottomSheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "eTag");
                break;
            }

            case R.id.logout: {
                showLogoutPopup();
            }
            break;

            case R.id.loginMobile: {
                Bundle bundle1 = new Bundle();
                bundle1.putString("origin", "menu");
                bundle1.putString("type", "mobile");
                AnalyticsHelper.getInstance().logEvent("trk_login", bundle1);
                Intent mobileIntent = new Intent(getActivity(), MobileLoginActivity.class);
                startActivityForResult(mobileIntent, MOBILE_LOGIN_REQUEST);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.loginFacebook: {
                Bundle bundle1 = new Bundle();
                bundle1.putString("origin", "menu");
                bundle1.putString("type", "facebook");
                if (Util.isConnectedToNetwork(getActivity())) {
                    AnalyticsHelper.getInstance().logEvent("trk_login", bundle1);
                    userLogin.onClickOnFaceBook();
                    userLogin.setFbGoogleCallBack(this);
                } else {
                    Util.displayNoNetworkToast(getActivity());
                }
                break;
            }
            case R.id.loginGoogle: {
                Bundle bundle1 = new Bundle();
                bundle1.putString("origin", "menu");
                bundle1.putString("type", "google");
                if (Util.isConnectedToNetwork(getActivity())) {
                    AnalyticsHelper.getInstance().logEvent("trk_login", bundle1);
                    // The loader shown here is closed by userLoginLayout or userLogoutLayout once
                    // userLogin reports back; the Facebook path shows no loader.
                    if (!loginLoader.isShowing()) {
                        loginLoader.showLoading(getActivity());
                    }
                    userLogin.onclickGoogleLogin();
                    userLogin.setFbGoogleCallBack(this);
                } else {
                    Util.displayNoNetworkToast(getActivity());
                }
                break;
            }
            case R.id.setngs_language: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("feed_language_selection"), bundle);
                Intent feedLanguangeAct = new Intent(getActivity(), LanguageSelectionActivity.class);
                feedLanguangeAct.putExtra("page.name", "feed_language_selection");
                // Registers this fragment as the static listener so LanguageSelectionActivity can
                // call selectedLanguages before returning with LANGUAGE_SELECTION.
                LanguageSelectionActivity.setFetchLanguage(this);
                startActivityForResult(feedLanguangeAct, this.LANGUAGE_SELECTION);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.setngs_applanguage: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("app_language_selection"), bundle);
                Intent appLanguangeAct = new Intent(getActivity(), LanguageSelectionActivity.class);
                appLanguangeAct.putExtra("page.name", "app_language_selection");
                // Flag "1" and the single-language listener make the activity report one app
                // language id through selectSingleLanguage.
                appLanguangeAct.putExtra("flag", "1");
                LanguageSelectionActivity.setSingleLanguage(this);
                startActivityForResult(appLanguangeAct, this.APP_LANGUAGE_SELECTION);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.feedback: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("feedback"), bundle);
                callContactUs();
                break;
            }
            case R.id.hits_layout: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("visitors"), bundle);
                // A count shown as exactly "0" stops the handler after the analytics event, so no
                // empty list screen opens.
                if (tvhits.getText().equals("0")) {
                    return;
                }
                // Type ids 0, 1 and 2 choose the visitors, following and followers lists; all
                // three use request code 10 so closing them refreshes the counts.
                Intent intent = UsersListActivity.IntentBuilder.getBuilder()
                        .setTypeId(0)
                        .setMemberId(AppContext.getMemberId())
                        .setPageName("visitors")
                        .build(context);
                startActivityForResult(intent, 10);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.following_layout: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("following"), bundle);
                if (tvFollw.getText().equals("0")) {
                    return;
                }
                Intent intent = UsersListActivity.IntentBuilder.getBuilder()
                        .setTypeId(1)
                        .setMemberId(AppContext.getMemberId())
                        .setPageName("following")
                        .build(context);
                startActivityForResult(intent, 10);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.followers_layout: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("followers"), bundle);

                if (tvFollowers.getText().equals("0")) {
                    return;
                }
                Intent intent = UsersListActivity.IntentBuilder.getBuilder()
                        .setTypeId(2)
                        .setMemberId(AppContext.getMemberId())
                        .setPageName("followers")
                        .build(context);
                startActivityForResult(intent, 10);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.settings: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("settings"), bundle);
                Intent intent = new Intent(context, SettingsActivity.class);
                // Started through the activity, so the result for code 19 goes to the host
                // activity's onActivityResult, not this fragment's, unless the activity forwards
                // it.
                getActivity().startActivityForResult(intent, 19);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.your_comments: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("comments"), bundle);
                Intent yourCommentsIntent = new Intent(context, MemberCommentsActivity.class);
                yourCommentsIntent.putExtra("member.id", AppContext.getUserId_2());
                startActivity(yourCommentsIntent);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.your_saved: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("saved"), bundle);
                Intent yourPostsIntent = new Intent(context, SavedPostsActivity.class);
                startActivity(yourPostsIntent);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.your_recent: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("recent"), bundle);
                Intent yourPostsIntent = new Intent(context, RecentActivity.class);
                startActivity(yourPostsIntent);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.your_drafts: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("drafts"), bundle);
                Intent draftsIntent = new Intent(context, DraftsActivity.class);
                startActivity(draftsIntent);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.your_posts: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("posts"), bundle);
                Intent yourPostsIntent = new Intent(context, MemberPostsActivity.class);
                yourPostsIntent.putExtra("member.id", AppContext.getUserId_2());
                startActivity(yourPostsIntent);
                if (!Util.isNotchDevice((Activity) context)) {
                    ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                }
                break;
            }
            case R.id.adminlayout: {
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("admin_panel"), bundle);
                loadReviewDashboard();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Fetches the member profile for the cached memberProfile's id, so memberProfile must be set
     * before calling. Type 1 routes the response to the requestType check in onResponse, which
     * stores it and redraws; the loader stays up until onResponse or onErrorResponse closes it.
     */
    private void reloadProfile() {
        String userProfileRequest = "https://api.sampleapp.example/pvrest-2/restapi/member/" + memberProfile.getId() + String.format("?userid=%s&", AppContext.getUserId_2()) + Util.getDefaultParamsOld();
        Timber.d(" userProfileRequest " + userProfileRequest);
        ResponseHandler responseHandler = new ResponseHandler(getActivity());
        responseHandler.setClazz(Member.class);
        responseHandler.setListener(this);
        responseHandler.setType(1);
        responseHandler.makeRequest(userProfileRequest);
        if (!loginLoader.isShowing()) {
            loginLoader.showLoading(getActivity());
        }
    }

    /**
     * Chooses the reporter action from the cached role id: reporter roles open the dashboard, "41"
     * reloads the profile to pick up a decision, a mobile login (type 4) opens registration at
     * once, and any other case starts a signup-type mobile login whose success leads to
     * registration in onActivityResult.
     */
    private void navigateReporter(String payload) {
        String role = null;
        if (memberProfile != null && !TextUtils.isEmpty(memberProfile.getRoleId())) {
            role = memberProfile.getRoleId();
        }
        if (Util.isReporter(role)) {
            loadDashboard();
        } else if ("41".equals(role)) {        // request pending
            reloadProfile();
        } else if (userSharedPref.getLogInType() == 4) {
            registerReporter();
        } else {
            Intent reporterLoginIntent = new Intent(getActivity(), MobileLoginActivity.class);
            reporterLoginIntent.putExtra("mobile.login.type", "signup");
            startActivityForResult(reporterLoginIntent, REPORTER_LOGIN_CALLBACK);
            if (!Util.isNotchDevice((Activity) context)) {
                ((Activity) context).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        }

    }

    /**
     * Builds a deep link from the member's device id and member id, with "2" for both when no
     * profile is stored, asks the deeplink endpoint for a share URL, then opens the share sheet.
     * The request is queued without retries; an error shares the fixed fallback link, while a null
     * or key-missing response opens no share sheet.
     */
    private void shareApp() {
        try {
            String channelId = "2";
            String postId = "2";
            Member member = UserSharedPref.getInstance().getMemberProfile();
            if (member != null) {
                channelId = member.getDeviceId();
                postId = member.getId();
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", Utils.getCleanURL(Utils.getDeepLinkUrl(Util.getAppShareDeepLinkUrl(), channelId, postId, "0", "app_organic", "share", "inapp")));
            final JsonObjectRequest sharePostRequest = new JsonObjectRequest(Request.Method.POST, Util.appendApiKey(Util.buildUrl("https://api.sampleapp.example/pvrest-2/restapi/utils/deeplink")), jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        try {
                            String deepLinkUrl = jsonObject.getString("deeplink");
                            share(deepLinkUrl);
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

            AppContext.getInstance().addToRequestQueueWithNoRetry(sharePostRequest);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares plain text through a chooser; a null or empty deep link falls back to the fixed link
     * in the message.
     */
    private void share(String deepLink) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(Intent.EXTRA_TEXT, "Create and make your videos go viral with Made in India short video app - Download LocalStar App \n"
                + (TextUtils.isEmpty(deepLink) ? "http://bit.ly/2LmASUp" : deepLink));
        ((Activity) context).startActivity(Intent.createChooser(intent, "Share App !!!"));
    }

    /**
     * Asks for confirmation before logging out; the dialog cannot be dismissed by back or outside
     * taps. Logout needs a network connection and shows the loader, which userLogoutLayout closes.
     */
    private void showLogoutPopup() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder1.setTitle(R.string.logout);
        builder1.setMessage(R.string.logout_confirm)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (Util.isConnectedToNetwork(getActivity())) {
                            if (userLogin != null) {
                                userLogin.logout();
                                if (!loginLoader.isShowing()) {
                                    loginLoader.showLoading(getActivity());
                                }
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
        final AlertDialog alertDialog = builder1.create();
        // Buttons and title exist only once the dialog is shown, so sizing and fonts are applied
        // in the show listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button btPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                btPositive.setTextSize(15);
                Button btNegative = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                btNegative.setTextSize(15);
                TextView title = alertDialog.findViewById(android.R.id.title);
                if (title != null) {
                    TypefaceUtils.setFontRegular(title, getActivity());
                }
                if (btPositive != null) {
                    TypefaceUtils.setFontRegular(btPositive, getActivity());
                }
                if (btNegative != null) {
                    TypefaceUtils.setFontRegular(btNegative, getActivity());
                }


            }
        });

        // Showing a dialog for a finishing activity can throw a window token error, so it is only
        // shown while the activity is live.
        if (context != null && !((Activity) context).isFinishing()) {
            alertDialog.show();
        }
    }

    /**
     * Tries the market: scheme first; when no installed app handles it, ActivityNotFoundException
     * leads to the store's web page for the same package.
     */
    private void goToPlayStore() {
        final String appPackageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Fetches following, follower and view counts for the current user and shows the counts row.
     * Called from onCreateView, after any code 10 result and after login. A missing key throws
     * JSONException after the earlier counts were already set; a network error hides the row.
     */
    private void requestProfileStats() {
        String url = "https://api.sampleapp.example/pvrest-2/restapi/member/" + AppContext.getUserId_2() + "/stats";
        url = Util.appendApiKey(url);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject == null) {
                            return;
                        }
                        try {
                            tvFollw.setText(jsonObject.getString("followingCount"));
                            tvFollowers.setText(jsonObject.getString("followersCount"));
                            tvhits.setText(jsonObject.getString("viewsCount"));
                            follow_layout.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Timber.e(e, e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.d(" ProfileStatsError " + error.getMessage());
                follow_layout.setVisibility(View.GONE);
            }
        });
        AppContext.getInstance().addToRequestQueue(request);

    }


    /**
     * Plays the tutorial video from remote config, using the built-in URL as the default value; an
     * empty value opens nothing. The ".mp4" test ignores case, so "clip.MP4" selects "98".
     */
    private void videoTutorial() {

        String appUrl = RemoteConfigHelper.getInstance().getConfigValue("0", "local.video.app.tutorial.url", "https://www.youtube.com/watch?v=k1S_w6ZGfmA");
        if (TextUtils.isEmpty(appUrl)) {
            return;
        }
        // "98": direct mp4 video, "99": YouTube video
        String contentType = !TextUtils.isEmpty(appUrl) && appUrl.toLowerCase().endsWith(".mp4") ? "98" : "99";

        Intent videoPopUp = new Intent(context, VideoPopupActivity.class);
        videoPopUp.putExtra("video.type", contentType);
        videoPopUp.putExtra("video.url", appUrl);
        startActivity(videoPopUp);
        ((Activity) context).overridePendingTransition(R.anim.popup_pushup_in, R.anim.popup_pushup_out);

    }

    /**
     * Called by LanguageSelectionActivity with the chosen app language id; it updates the label
     * and records the id as pending in settingValues, which onActivityResult compares and stores.
     * An id missing from languageModelMap changes nothing.
     */
    @Override
    public void selectSingleLanguage(int languageId) {

        InitialLanguageModel appLanguageModel = languageModelMap.get(languageId);
        if (appLanguageModel != null) {
            updateLanguageLabelFont(appLanguageModel, tvAppLangUpdate);
            tvAppLangUpdate.setText(appLanguageModel.getName());
            settingValues.put("app.language", appLanguageModel.getId());
        }

    }

    /**
     * Called by LanguageSelectionActivity with comma-separated content language ids; the value
     * stays pending until onActivityResult detects a change and storeValuesInPref writes it.
     */
    @Override
    public void selectedLanguages(String languages) {
        selectedLanguages = languages;
        ArrayList<InitialLanguageModel> fetchLanguages = Util.fetchLanguages(languagesArray, selectedLanguages);
        if (fetchLanguages != null && fetchLanguages.size() > 0) {
            updateLanguageLabelFont(fetchLanguages.get(0), tvLangUpdate);
            tvLangUpdate.setText(fetchLanguages.size() > 1 ? fetchLanguages.get(0).getName() + " + 1" : fetchLanguages.get(0).getName());
        }
    }

    /**
     * Returns this fragment as the feed language listener.
     */
    public LanguageSelectionActivity.fetchSelectedLanguage getInterface() {
        return this;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Called by userLogin after login; after 100 ms it closes the loader, redraws the login and
     * profile views and fetches the counts again.
     */
    @Override
    public void userLoginLayout(boolean isLoggedIn) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loginLoader != null) {
                    loginLoader.dismissLoader();
                }
                updateViews();
                requestProfileStats();
            }
        }, 100);
    }

    /**
     * Only closes the loader after logout.
     */
    @Override
    public void userLogoutLayout(boolean isLoggedOut) {
        if (loginLoader != null) {
            loginLoader.dismissLoader();
        }
    }


    /**
     * Seeds settingValues with the stored content and app language ids, giving
     * compareValuesInSharedPreferences its baseline.
     */
    public void storeValuesinHashMap() {
        int languageArray = CountrySharedPreference.getInstance().getLanguageId();
        int appLanguage = CountrySharedPreference.getInstance().getAppLanguageId();
        settingValues.put("languageId", languageArray);
        settingValues.put("app.language", appLanguage);
    }

    /**
     * Passes the label and the language id, as a string, to TypefaceUtils.adjustFontViews to
     * adjust the label's font.
     */
    private void updateLanguageLabelFont(int languageId, TextView key) {
        TypefaceUtils.adjustFontViews(new TextView[]{key}, String.valueOf(languageId));
    }


    private void updateLanguageLabelFont(InitialLanguageModel mModel, TextView key) {
        updateLanguageLabelFont(mModel.getId(), key);
    }

    /**
     * Writes the pending choices: the content language string, a language id derived from it by
     * Util.fetchAppLanguageId, and the app language (0 when none is recorded). The notify call
     * reads the app language back, so it must come after putAppLanguageId.
     */
    private void storeValuesInPref() {
        int appLanguage;
        appLanguage = settingValues.get("app.language") != null ? settingValues.get("app.language") : 0;
        CountrySharedPreference.getInstance().putMultiAppLanguageId(selectedLanguages);
        CountrySharedPreference.getInstance().putLanguageId(Util.fetchAppLanguageId(selectedLanguages));
        CountrySharedPreference.getInstance().putAppLanguageId(appLanguage);
        CountrySharedPreference.getInstance().storeValueToNotifyLangauageChangeToAdapter(CountrySharedPreference.getInstance().getAppLanguageId());
    }
}
