/*
 * Lists teleprompter scripts using the feed machinery of SimpleRecyclerViewActivity. This class
 * supplies the layout, title, empty-list text, card type and batch endpoint URL, and the base
 * class loads and shows the pages. Two footer actions, editing the teleprompter and writing a new
 * script, open other screens only for users who pass the premium check. The activity joins the
 * app's event bus in onCreate and leaves it in onDestroy.
 */
package com.miberen.local.video.teleprompter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;

public class TeleprompterScriptsListActivity extends SimpleRecyclerViewActivity {

    public static final String PAGE_NAME = "teleprompter_scripts_list";
    private static final String TAG = TeleprompterScriptsListActivity.class.getSimpleName();

    @BindView(R.id.footer_view)
    CardView footerView;
    @BindView(R.id.edit_teleprompter)
    TextView editTeleprompter;
    @BindView(R.id.write_scripts)
    TextView writeScriptsView;

    @Override
    public void onCreate() {
        super.onCreate();
        // The theme is set before setContentView so the list inflates with the day (0) or night
        // styles.
        if(CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        }
        else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.teleprompter_scripts_recycler_view_layout);
        // Binding must happen before titleView and backBtn are used, since the binding also fills
        // those inherited fields.
        ButterKnife.bind(this);
        titleView.setText(getHeaderTitle());
        backBtn.setOnClickListener(this);
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();

        BusHandler.getInstance().getBus().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @OnClick(R.id.edit_teleprompter)
    public void editTeleprompterClick(View view) {
        // Users who fail the premium check see a dialog, and no screen is opened.
        if(!Util.amIEligibleForPremium(false)) {
            Util.displayNonPremiumAssetAccessDialog(this, null, "You are not authorized to edit teleprompter");
            return;
        }
        startActivity(new Intent(this, EditTeleprompterActivity.class));
        if(! Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    @OnClick(R.id.write_scripts)
    public void writeScriptsClick(View view) {
        if(!Util.amIEligibleForPremium(false)) {
            Util.displayNonPremiumAssetAccessDialog(this, null, "You are not authorized to create teleprompter script");
            return;
        }
        Intent intent = new Intent(this, PostComposingActivity.class);
        // Marks the composed post with the type teleprompterscript.
        intent.putExtra("post.type", "teleprompterscript");
        startActivity(intent);
        if(! Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        try {
            // Any failure while unregistering is swallowed so super.onDestroy still runs.
            BusHandler.getInstance().getBus().unregister(this);
        }
        catch (Exception ex) {
        }
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public int getNoPostText() {
        return R.string.no_tele_prompter_scripts_found;
    }

    @Override
    public String getPullToRequestUrl(String etag, String pageToken) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.video-app.example/rest-2/restapi/vposts/teleprompter/batch/";
        return Util.buildUrl(mainFeedUrl, pageToken, mainFeedQParams);
    }

    @Override
    public String getMainFeedUrl(String pageToken) {
        // Same query as the refresh URL, but the etag comes from the stored etagOfMainFeed rather
        // than from a parameter.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.video-app.example/rest-2/restapi/vposts/teleprompter/batch/";
        return Util.buildUrl(mainFeedUrl, pageToken, mainFeedQParams);
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.tele_prompter_scripts);
    }

    @Override
    public String getCardType() {
        return "teleprompter_script_type";
    }

}
