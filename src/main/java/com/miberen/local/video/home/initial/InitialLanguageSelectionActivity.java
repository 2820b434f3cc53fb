/*
 * Shows a two-column grid of languages as the first onboarding step, then waits for a broadcast
 * before leaving the screen. onCreate sets the theme, binds views, reads an optional deep-link
 * target from the intent and fills the grid. The adapter reports selection changes through
 * buttonVisbility, which enables or disables the next button. Clicking next saves the selection,
 * starts device registration and logs analytics, but does not navigate. Navigation happens only in
 * the receiver br, which is registered from onResume until onStop; it opens either the deep link
 * or the home screen.
 */
package com.miberen.local.video.home.initial;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.alarms.AppOpenService;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.labels.LabelsDBservice;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.other.LanguagesRecyclerViewAdapter;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.preferences.LanguageSharedPreference;
import com.miberen.local.video.pushnotifications.DeviceRegistrationService;
import com.miberen.local.video.utils.RedirectionActivity;
import com.miberen.local.video.utils.Referrer;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class InitialLanguageSelectionActivity extends Activity implements LanguagesRecyclerViewAdapter.LanguageInterface {

    public static final String PAGE_NAME= "intro_language";
    @BindView(R.id.next_screen)
    TextView moveToLocationScreenView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.child_progressbar)
    ProgressBar progressbarView;

    private LanguagesRecyclerViewAdapter languagesRecyclerViewAdapter;
    private ArrayList<InitialLanguageModel> languagesArray;
    private RedirectionActivity deepLinkActivity;
    /**
     * Action that br listens for; br receives it only while registered between onResume and
     * onStop.
     */
    private IntentFilter intentFilter = new IntentFilter(
            "com.newsdistill.languae");
    /**
     * Starts empty, so the click handler does nothing until buttonVisbility stores the adapter's
     * set here.
     */
    private Set<String> selectionLanguageList = new LinkedHashSet<>();
    /**
     * Guards against registering br twice when onResume runs again before onStop.
     */
    private boolean receiverRegistered = false;

    /**
     * Only reached from br when deepLinkActivity is null, so the deep-link extra carries null
     * here. CLEAR_TOP together with finish() leaves HomeActivity as the visible screen instead of
     * this one.
     */
    private void navigateHomeActivity() {
        Intent tab = new Intent(this, HomeActivity.class);
        tab.putExtra("tab.selection", "reporter.tab");
        tab.putExtra("deep.link.activity", deepLinkActivity);
        tab.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(tab);
        finish();
    }

    /**
     * Records any referrer parameters first, then hands the deep link's name, title and params to
     * Navigator, with "unknown" as its last argument.
     */
    private void navigateToDeepLink(RedirectionActivity deepLinkActivity) {
        pushReferrerData(deepLinkActivity);
        Navigator navigator = new Navigator(this, deepLinkActivity.getActivityName(),
                deepLinkActivity.getActivityTitle(), deepLinkActivity.getActivityParams(), "unknown");
        navigator.navigate();
    }

    /**
     * Parses params as "key=value" pairs joined by '&' and matches keys case-insensitively;
     * unknown keys are ignored. For "invitedby=42&UTM_SOURCE=sms", referrerId becomes "42" and
     * utmSource becomes "sms". Any exception is swallowed, so a bad link never blocks navigation.
     */
    private void pushReferrerData(RedirectionActivity deeplinkActivity) {
        if(deeplinkActivity==null){
            return;
        }
        try {
            String params = deeplinkActivity.getActivityParams();
            Referrer referrer = new Referrer();
            if(!TextUtils.isEmpty(params)){
                List<String> items = Arrays.asList(params.split("&"));
                for (String item : items) {
                    String[] param = item.split("=");
                    // Pairs that do not split into exactly two parts are skipped: "a=b=c" gives
                    // three parts and "flag" gives one. "promoid=" also gives one, because
                    // String.split drops trailing empty strings.
                    if(param.length==2) {
                        if ("invitedby".equalsIgnoreCase(param[0])) {
                            referrer.setReferrerId(param[1]);
                        } else if ("utm_campaign".equalsIgnoreCase(param[0])) {
                            referrer.setUtmCampaign(param[1]);
                        } else if ("utm_medium".equalsIgnoreCase(param[0])) {
                            referrer.setUtmMedium(param[1]);
                        } else if ("utm_source".equalsIgnoreCase(param[0])) {
                            referrer.setUtmSource(param[1]);
                        } else if ("promoid".equalsIgnoreCase(param[0])) {
                            referrer.setPromoId(param[1]);
                        }
                    }
                }
            }
            // With a logged-in member id, the referrer is pushed right away. Otherwise it is
            // stored only if it has a referrer id or a campaign; other fields alone are dropped.
            Member member = UserSharedPref.getInstance().getMemberProfile();
            if(member!=null && !TextUtils.isEmpty(member.getId())){
                Utils.pushReferrerData(referrer, member.getId(), member.getDeviceId());
            }else if(!TextUtils.isEmpty(referrer.getReferrerId())|| !TextUtils.isEmpty(referrer.getUtmCampaign())){
                // No logged-in member yet: keep the referrer to push later
                UserSharedPref.getInstance().putReferrer(referrer);
            }
        }catch (Exception ignored){ }
    }

    /**
     * Called by the adapter. The set is stored by reference, not copied. On deselection the stored
     * set is left unchanged and the button is only disabled and restyled, not hidden, so the
     * disabled button is what blocks the click.
     */
    @Override
    public void buttonVisbility(boolean isSelected, Set<String> selectList) {
        if(isSelected && !CollectionUtils.isEmpty(selectList)) {
            selectionLanguageList = selectList;
            moveToLocationScreenView.setVisibility(View.VISIBLE);
            moveToLocationScreenView.setEnabled(true);
            moveToLocationScreenView.setBackgroundResource(R.drawable.genres_next_bg);
        }
        else {
            moveToLocationScreenView.setEnabled(false);
            moveToLocationScreenView.setBackgroundResource(R.drawable.genre_next_unselect);
        }
    }

    /**
     * The grid shows entries in the order they are added, not by their numeric ids; for example,
     * id 3 comes before id 2. The adapter gets this activity both in its constructor and as its
     * LanguageInterface callback.
     */
    public void getLanguages() {

        languagesArray = new ArrayList<>();
        languagesArray.add(new InitialLanguageModel(1, "English"));
        languagesArray.add(new InitialLanguageModel(3, "\u0939\u093f\u0902\u0926\u0940"));
        languagesArray.add(new InitialLanguageModel(2, "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41"));
        languagesArray.add(new InitialLanguageModel(4, "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd"));
        languagesArray.add(new InitialLanguageModel(5, "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1"));
        languagesArray.add(new InitialLanguageModel(6, "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02"));
        languagesArray.add(new InitialLanguageModel(7, "\u09ac\u09be\u0982\u09b2\u09be"));
        languagesArray.add(new InitialLanguageModel(8, "\u092e\u0930\u093e\u0920\u0940"));
        languagesArray.add(new InitialLanguageModel(9, "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0"));
        languagesRecyclerViewAdapter = new LanguagesRecyclerViewAdapter(languagesArray, this);
        languagesRecyclerViewAdapter.setLanguageInterface(this);
        recyclerView.setAdapter(languagesRecyclerViewAdapter);
        languagesRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the saved language choice before the default back handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        LanguageSharedPreference.getInstance().clear();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView, or the layout would inflate with the
        // default theme.
        if(CountrySharedPreference.getInstance().getNightMode()==0)
            this.setTheme(R.style.AppMainTheme);
        else
            this.setTheme(R.style.AppMainThemeNight);

        // Android requires requestWindowFeature before setContentView, and ButterKnife.bind needs
        // the inflated layout, so these three calls must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.languages_screen);
        ButterKnife.bind(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        Bundle intentBundle = getIntent().getExtras();
        if(intentBundle != null) {
            // A missing or unreadable parcelable leaves deepLinkActivity null, which later sends
            // the user to HomeActivity.
            try {
                deepLinkActivity = intentBundle.getParcelable("deep.link.activity");
            }catch (Exception ignored){}
        }
        getLanguages();
        moveToLocationScreenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network connection, only a toast is shown and nothing is saved.
                if (Util.isConnectedToNetwork(InitialLanguageSelectionActivity.this)) {
                    // The selection is persisted through the adapter before the progress bar
                    // appears. The screen then stays here until br receives the broadcast.
                    if (languagesRecyclerViewAdapter != null && !CollectionUtils.isEmpty(selectionLanguageList)) {
                        languagesRecyclerViewAdapter.setMultiLanguageSharedPrefernce();
                        progressbarView.setVisibility(View.VISIBLE);

                        try {
                            // A failure to start the registration service is only printed; the
                            // analytics event below is still logged.
                            Intent deviceRegisterIntent = new Intent(InitialLanguageSelectionActivity.this, DeviceRegistrationService.class);
                            Util.startService(InitialLanguageSelectionActivity.this, deviceRegisterIntent);
                        } catch (Exception ex){
                            ex.printStackTrace();
                        }
                        Bundle bundle = new Bundle();
                        // These values are read after the adapter call above.
                        bundle.putString("languages", CountrySharedPreference.getInstance().getMultiAppLanguageId());
                        bundle.putInt("language", CountrySharedPreference.getInstance().getLanguageId());
                        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(PAGE_NAME), bundle);

                    }
                } else {
                    Toast.makeText(InitialLanguageSelectionActivity.this, getResources().getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fires on the broadcast. It hides the progress bar, starts LabelsDBservice only once while
     * AppContext's flag stays set, starts AppOpenService, marks first launch done with 1, then
     * navigates. Any exception is printed, and the user then stays on this screen.
     */
    private BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (progressbarView!=null) {
                    progressbarView.setVisibility(View.GONE);
                }

                if (!AppContext.getInstance().isLabelsFetched()) {
                    Intent labelIntent = new Intent(context, LabelsDBservice.class);
                    Util.startService(context, labelIntent);
                    AppContext.getInstance().setLabelsFetched(true);
                }

                Util.startService(context, new Intent(context, AppOpenService.class));
                LanguageSharedPreference.getInstance().putISFirstTime(1);

                if(deepLinkActivity!=null){
                    navigateToDeepLink(deepLinkActivity);
                }else {
                    navigateHomeActivity();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is tied to visibility, so a broadcast sent while the activity is stopped is
        // missed.
        if (!receiverRegistered) {
            registerReceiver(br, intentFilter);
            receiverRegistered = true;
        }
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is reset before unregistering, so the next onResume registers again even if
        // unregisterReceiver throws, for example when br was not registered.
        try {
            receiverRegistered = false;
            unregisterReceiver(br);
        } catch (Throwable e) {
            Timber.e(e, "Exception unregistering the onstop");
        }
    }
}
