/*
 * Shows the locally stored offline posts as a list on its own screen, with a back icon and a
 * button that jumps back to the top after the user scrolls up. Each onResume reloads the posts
 * from NavDBProvider into a new OfflineQuestionsRecyclerViewAdapter, which holds the same list
 * object, and registers this activity as the adapter's listener. A delete confirmed in the
 * adapter's dialog comes back through hidePost, which removes the post from the database and from
 * the shared list and then redraws the rows. The locale is set in attachBaseContext and the theme
 * in onCreate, before the layout is inflated.
 */
package com.miberen.local.video.profile.offline;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.community.model.OfflinePost;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DraftsActivity extends AppCompatActivity implements OnNewsItemClickListener {

    public static final String PAGE_NAME = "drafts";

    /**
     * Scroll state for showStartButton: mCurrentVisibleItem and mFirstVisibleItem are always
     * assigned together to the last first-visible position that differed from the one before, and
     * scrollingUpCount counts net upward moves and never drops below zero.
     */
    private int mCurrentVisibleItem;
    private int mFirstVisibleItem;
    private int scrollingUpCount;
    @BindView(R.id.tv_no_postData)
    TextView noPostsData;
    @BindView(R.id.child_progressbar)
    ProgressBar customprogress;
    @BindView(R.id.scrolltotop)
    Button scrolltotop;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.news_not_found)
    LinearLayout newsNotFoundLayout;
    @BindView(R.id.btnBackEditProfile)
    ImageView backbutton;
    public boolean show;
    /**
     * This same list object is handed to the adapter, so removing an entry here and notifying the
     * adapter is enough to update the rows.
     */
    private List<OfflinePost> latestItems;
    private OfflineQuestionsRecyclerViewAdapter mAdapter;
    private OnNewsItemClickListener newsItemClickListener;
    private LinearLayoutManager layoutManager;
    private NavDBProvider navDBProvider;
    private static final String TAG = DraftsActivity.class.getSimpleName();

    /**
     * Reloads every stored post and builds a new adapter from scratch. When the database returns
     * null or an empty list, an empty list is used instead, so the adapter and hidePost never see
     * null.
     */
    private void setAdapter() {
        latestItems = navDBProvider.getCommunityPostList();
        if (latestItems == null || latestItems.size() == 0) {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_offline_posts_found);
            latestItems = new ArrayList<>();
        }
        // The message is hidden unconditionally here, and setUi shows it again when the new
        // adapter has no items, so on an empty result it ends up visible.
        noPostsData.setVisibility(View.GONE);
        mAdapter = new OfflineQuestionsRecyclerViewAdapter(DraftsActivity.this,latestItems, "user_menu_pending_posts_page");
        mAdapter.setNewsItemClickListener(this);
        mRecyclerview.setAdapter(mAdapter);
        setUi();
    }

    /**
     * Only ever turns the empty message on; setAdapter is what hides it.
     */
    private void setUi() {
        if (mAdapter.getItemCount() == 0) {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_offline_posts_found);
        }
    }

    /**
     * Runs only on scroll state changes, with the first visible position at that moment. Example:
     * moving from 20 to 15 counts one upward move and, since 15 is above 8, shows the button; a
     * later move from 15 to 25 lowers the count to 0 and hides it. A repeat of the same position
     * changes nothing.
     */
    private void showStartButton(int position) {

        if (mFirstVisibleItem != position) {

            if (position < mCurrentVisibleItem) {
                scrollingUpCount++;
                if (position > 8) {
                    if (scrollingUpCount > 0) {
                        scrolltotop.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                --scrollingUpCount;
                if (scrollingUpCount <= 0) {
                    scrollingUpCount = 0;
                }
                scrolltotop.setVisibility(View.GONE);
            }

            mCurrentVisibleItem = mFirstVisibleItem = position;
        }
        // Near the top the button is hidden whatever the direction, so stopping at position 3
        // after scrolling up from 10 leaves it hidden.
        if (position <= 4) {
            scrolltotop.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the default locale to the app's language string and applies it as an override
     * configuration before the base context is attached, so the resources this activity loads use
     * that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String language = Util.getLocalizationString();
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(myLocale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    /**
     * Bound to the back icon. overridePendingTransition must follow finish to apply to this exit,
     * and devices that Util.isNotchDevice reports as notched keep the default animation.
     */
    @OnClick(R.id.btnBackEditProfile)
    public void backpress() {
        finish();
        if (!Util.isNotchDevice(DraftsActivity.this)) {
            DraftsActivity.this.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    /**
     * Called by the adapter after the user confirms a delete, with position as an index into
     * latestItems. The database row is removed before the list entry, so both refer to the same
     * post, and then the adapter is redrawn and setUi decides whether to show the empty message.
     */
    public void hidePost(int position) {
        navDBProvider.removeCommunityPost(latestItems.get(position));
        if (latestItems != null) {
            latestItems.remove(position);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        setUi();
    }

    @Override
    public void onItemClicked(int position, String title) {

    }

    /**
     * After the system back handling, applies the same exit animation rule as backpress.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        if (!Util.isNotchDevice(DraftsActivity.this)) {
            DraftsActivity.this.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    /**
     * The theme has to be chosen before setContentView so the layout is inflated with it; a night
     * mode value of 0 picks the day theme and any other value picks the night theme.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.fragment_offline_questions);
        ButterKnife.bind(this);
        mRecyclerview = (RecyclerView) findViewById(R.id.recyclerView);
        navDBProvider = new NavDBProvider();
        layoutManager = new LinearLayoutManager(this);
        newsNotFoundLayout.setGravity(Gravity.CENTER);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setHasFixedSize(true);
        TypefaceUtils.setFontRegular(scrolltotop, this, AppContext.getInstance().getLanguageId());
        // This fires on scroll state changes, not on every scrolled pixel, and it skips the check
        // when no rows are laid out, since there is then no first visible position to report.
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView == null || recyclerView.getChildCount() <= 0) return;
                showStartButton(layoutManager.findFirstVisibleItemPosition());
            }
        });

        // Jumping to the top also hides the button at once instead of waiting for the next scroll
        // state change.
        scrolltotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRecyclerview.getLayoutManager().scrollToPosition(0);
                view.setVisibility(View.GONE);
            }
        });
        // Starts hidden; onResume fills the list and decides whether the message is needed.
        noPostsData.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // A failure here is only logged, so super.onDestroy still runs.
        try {
            if (mRecyclerview != null)
                mRecyclerview.clearOnScrollListeners();
        } catch (Exception e) {
            Log.e(TAG, "Exception destroying the adapter " + e);
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings the list into line with the database each time the
        // screen comes back, and the screen view is then logged under PAGE_NAME.
        setAdapter();

        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String abcd = "abcd";
        outState.putString("abcd", abcd);
        super.onSaveInstanceState(outState);
    }

    public void setNewsItemClickListener(OnNewsItemClickListener newsItemClickListener) {
        this.newsItemClickListener = newsItemClickListener;
    }
}
