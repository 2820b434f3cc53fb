/*
 * Lists entries from LabelsDatabase's following list that have follow type "1" and community type
 * "4" or "9". It shows them through RecommededMembersListAdapter in a vertical RecyclerView with
 * dividers. attachBaseContext sets the app language before resources load. onCreate picks a day or
 * night theme, inflates and binds the layout, then filters the list. The back button and system
 * back both close the screen with the pushdown animation.
 */
package com.miberen.local.video.community;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.other.SimpleDividerItemDecoration;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecommendedMembersListActivity extends Activity {
    @BindView(R.id.group_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.child_progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    private RecommededMembersListAdapter membersListAdapter;
    private List<FollowResponse> followMembers;
    private List<FollowResponse> filteredList;

    private LinearLayoutManager layoutManager;
    public Activity context;

    /**
     * Reuses onBackPressed so both ways out share one closing animation.
     */
    @OnClick(R.id.btnBackEditProfile)
    public void onBackBtnClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.new_pushdown_in, R.anim.new_pushdown_out);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale goes in through applyOverrideConfiguration before super.attachBaseContext,
        // since an override cannot be set once resources exist; strings then resolve in that
        // language.
        String languageCode = Util.getLocalizationString();
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);

        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);

        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Night mode 0 selects the day theme and any other value the night theme. setTheme must
        // run before setContentView to style the inflated views.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_recommendedmembers_list);
        // Binding looks views up in the inflated layout, so it has to follow setContentView.
        ButterKnife.bind(this);
        followMembers = LabelsDatabase.getInstance().getFollowingList();
        filteredList = new ArrayList<>();


        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        // Comparisons start from the literal, so a null id is simply skipped. The adapter holds
        // filteredList itself, so entries added after it is set still show.
        if (followMembers != null && followMembers.size() > 0) {
            for (FollowResponse followResponse : followMembers) {
                if ("1".equalsIgnoreCase(followResponse.getFollowTypeId())) {
                    if ("4".equalsIgnoreCase(followResponse.getCommunityTypeId()) || "9".equalsIgnoreCase(followResponse.getCommunityTypeId())) {
                        filteredList.add(followResponse);
                    }
                }
                membersListAdapter = new RecommededMembersListAdapter(this, filteredList, "vibe_popular_page");
                mRecyclerView.setAdapter(membersListAdapter);
            }
        }
        noPostsData.setVisibility(View.GONE);
    }
}
