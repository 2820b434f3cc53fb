/*
 * Shows the all-topics screen as a tab activity with three tabs. On back it closes with its own
 * exit animation. The search button opens AllTopicsSearchActivity. The base DefaultTabActivity
 * drives the tabs through getDefaultTabs and the no-argument onCreate hook. The search intent
 * carries the inherited selectedTopicId, so the search screen can filter by the current topic.
 */
package com.miberen.local.video.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.home.common.activities.DefaultTabActivity;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class AllTopicsDetailPageActivity extends DefaultTabActivity {

    public static final String PAGE_NAME = "all_topics";
    private static String TAG = AllTopicsDetailPageActivity.class.getSimpleName();

    @BindView(R.id.btnSearch)
    ImageButton searchButtonView;

    @OnClick(R.id.back_button)
    public void backButtonClick() {
        onBackPressed();
    }

    @Override
    public List<Object> getDefaultTabs() {
        // Builds a new list on each call with three TabEnum entries: trending topics, top
        // profiles, then following.
        List<Object> tabs = new ArrayList<>();
        tabs.add(TabEnum.TRENDING_ALL_TOPICS);
        tabs.add(TabEnum.TOP_PROFILES);
        tabs.add(TabEnum.FOLLOWING);

        return tabs;
    }

    @Override
    public void onBackPressed() {
        finish();
        // On devices that Util reports as having a notch, the custom open/close animation is
        // skipped and the default transition is used.
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        super.onBackPressed();
    }

    @Override
    public void onCreate() {

        // The theme has to be set before super.onCreate and setContentView so the inflated layout
        // uses it. A night-mode value of 0 picks the day theme, and any other value picks the
        // night theme.
        int nightMode = CountrySharedPreference.getInstance().getNightMode();
        if (nightMode == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate();
        setContentView(R.layout.all_topics_detail_page_activity);
        ButterKnife.bind(this);
        setTopicsTabs(true);
    }

    @OnClick(R.id.btnSearch)
    public void searchIconClick(View view) {

        Intent intent = new Intent(this, AllTopicsSearchActivity.class);
        // AllTopicsSearchActivity reads these "id" and "group" extras. This screen always sends
        // "topic" as the group.
        intent.putExtra("id", selectedTopicId);
        intent.putExtra("group", "topic");

        // The scene transition shares the tapped search button under the transition name from the
        // string resources.
        ContextCompat.startActivity(this, intent, ActivityOptionsCompat
                .makeSceneTransitionAnimation(this, view, getString(R.string.transition))
                .toBundle());
    }
}
