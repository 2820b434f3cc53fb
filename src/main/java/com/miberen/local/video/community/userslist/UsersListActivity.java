/*
 * Shows a paged list of users tied to one member: viewers, accounts followed, or followers, chosen
 * by a type from the launching intent. onCreate picks the endpoint and title, sets up the list and
 * adapter, then requests the first page. onResponse fills or extends the shared bucketModelList
 * the adapter reads from: request code 11 replaces the list with a first page, and 12 appends a
 * further page. Each response's nextBatchId drives the next request. latestUrls stops the same URL
 * from being sent twice between reloads.
 */
package com.miberen.local.video.community.userslist;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.Follower;
import com.miberen.local.video.community.model.FollowersResponse;
import com.miberen.local.video.community.model.ViewersResponse;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.search.SearchFilterActivity;
import com.miberen.local.video.search.SearchSharedPreferences;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class UsersListActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener, View.OnClickListener {

    private static final String TAG = UsersListActivity.class.getSimpleName();
    /**
     * Values for the type extra. Each one selects an endpoint and a title; HITS also selects the
     * viewers response class instead of the followers one.
     */
    public static final int USERS_LIST_TYPE_HITS = 0;
    public static final int USERS_LIST_TYPE_FOLLOWING = 1;
    public static final int USERS_LIST_TYPE_FOLLOWERS = 2;

    @BindView(R.id.progressBarBottom)
    public View bottomProgressBar;
    @BindView(R.id.btnSearchFilter)
    public ImageButton btnFilter;
    @BindView(R.id.btnBackSearch)
    public ImageButton btnBackSearch;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tvNoPosts)
    public TextView tvNoPosts;
    @BindView(R.id.tvKeywordPref)
    public TextView tvKeyword;
    @BindView(R.id.scrolltotop)
    public Button iv_start_button;

    /**
     * Counts upward scroll steps and is never left below zero. Together with the first visible
     * position, it decides whether the scroll-to-top button shows.
     */
    private int scrollingUpCount;
    /**
     * Both hold the last first-visible position seen by showStartButton and are always set
     * together.
     */
    private int mCurrentVisibleItem;
    private int mFirstVisibleItem;
    private SearchSharedPreferences preferences;
    /**
     * latestUrls holds every request URL sent since the last reload, so a URL seen before is not
     * requested again.
     */
    private Set<String> latestUrls, urls;
    private LinearLayoutManager layoutManager;
    private LoaderDialog loaderDialog;
    /**
     * Shared with the adapter, which is notified after each change made to it here.
     */
    private List<Follower> bucketModelList;
    private UsersListRecyclerViewAdapter searchAdapter;
    /**
     * Batch id for the next request, taken from each response; it is seeded with "0" before the
     * first request.
     */
    private String nextBatchId = null;
    private String latestBatchId = null;
    private AppContext appContext;
    private String memberId;
    private int type;
    private String baseUrl;
    private String PAGE_NAME;

    @Override
    protected void attachBaseContext(Context base) {
        // The locale must be applied before super.attachBaseContext so the activity's resources
        // use the app's chosen language.
        String l = Util.getLocalizationString();
        Locale locale = new Locale(l);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(base);
    }

    @Override
    public void onBackPressed() {
        // Finishes before choosing the exit animation; notch devices keep the default transition.
        finish();
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        Intent mIntent;
        switch (v.getId()) {
            case R.id.btnBackSearch:
                finish();
                if (!Util.isNotchDevice(this))
                    overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                break;
            // Starts the search filter screen for a result, with request code 0.
            case R.id.btnSearchFilter:
                mIntent = new Intent(UsersListActivity.this, SearchFilterActivity.class);
                startActivityForResult(mIntent, 0);
                overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with the day or night
        // style; a night-mode value of 0 means day.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        // Without a member id there is nothing to load, so the activity finishes before any view
        // is bound. Android then goes straight to onDestroy and skips onStart, whose listener
        // setup needs the bound button.
        memberId = getIntent().getStringExtra(IntentBuilder.TEMPLATE_ID);
        if (TextUtils.isEmpty(memberId)) {
            finish();
            return;
        }
        // A missing type falls back to the viewers list.
        type = getIntent().getIntExtra(IntentBuilder.USERS_LIST_TYPE, USERS_LIST_TYPE_HITS);
        PAGE_NAME = getIntent().getStringExtra(IntentBuilder.PAGE_NAME);
        setContentView(R.layout.activity_keyword);
        ButterKnife.bind(this);
        appContext = AppContext.getInstance();
        preferences = SearchSharedPreferences.getInstance();
        loaderDialog = LoaderDialog.getInstance();
        bucketModelList = new ArrayList<>();
        urls = new HashSet<String>();
        latestUrls = new HashSet<String>();
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        tvNoPosts.setVisibility(View.GONE);
        TypefaceUtils.setFontRegular(iv_start_button, this);
        btnFilter.setVisibility(View.GONE);
        // Each type builds its endpoint from the member id and takes its title from string
        // resources.
        switch (type) {
            case USERS_LIST_TYPE_HITS:
                baseUrl = "https://api.video-app.example/pvrest-2/restapi/member/" + memberId + "/viewers/list";
                tvKeyword.setText(getResources().getString(R.string.hits));
                break;
            case USERS_LIST_TYPE_FOLLOWING:
                tvKeyword.setText(getResources().getString(R.string.following));
                baseUrl = "https://api.video-app.example/pvrest-2/restapi/member/" + memberId + "/following/list";
                break;
            case USERS_LIST_TYPE_FOLLOWERS:
                tvKeyword.setText(getResources().getString(R.string.followers));
                baseUrl = "https://api.video-app.example/pvrest-2/restapi/member/" + memberId + "/followers/list";
                break;
        }
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when rows are laid out, passing the first visible position to
                // showStartButton on each scroll state change.
                if (recyclerView != null && recyclerView.getChildCount() > 0) {
                    showStartButton(layoutManager.findFirstVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The adapter is attached before the first request, so any response has an adapter to
        // notify.
        callAdapter();
        latestNewsReload();
        btnBackSearch.setOnClickListener(this);
        btnFilter.setOnClickListener(this);
    }

    private void callAdapter() {
        searchAdapter = new UsersListRecyclerViewAdapter(this, bucketModelList, "user_list_page");
        mRecyclerView.setAdapter(searchAdapter);
    }

    @Override
    protected void onDestroy() {
        try {
            if (searchAdapter != null) {
                searchAdapter = null;
            }
        } catch (Exception rs) {
            Log.e(TAG, "Exception destroying the adapter " + rs);
        }
        if (preferences != null) {
            preferences.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onErrorResponse(VolleyError error, int mBatchNewsRequestCode) {
        try {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
            dismissBottomProgressBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Object responses, int requestCode) {
        if (responses == null) return;
        try {
            if (loaderDialog != null) {
                loaderDialog.dismissLoader();
            }
            // Codes 11 and 12 are set by latestFirstRequest: 11 for the first page and 12 for a
            // paginated one.
            switch (requestCode) {
                case 11:
                case 12:
                    List<Follower> bucketModels;
                    // The response class follows the list type, so anything other than a
                    // FollowersResponse is read as a ViewersResponse.
                    if (responses instanceof FollowersResponse) {
                        bucketModels = ((FollowersResponse) responses).getFollowers();
                        nextBatchId = ((FollowersResponse) responses).getNextBatchId();
                    } else {
                        bucketModels = ((ViewersResponse) responses).getViewers();
                        nextBatchId = ((ViewersResponse) responses).getNextBatchId();
                    }
                    // An empty first page clears the list and shows the no-content message.
                    // Returning here skips the adapter refresh and the bottom bar dismissal below.
                    if (requestCode == 11 && (bucketModels == null || bucketModels.isEmpty() || bucketModels.size() <= 0)) {
                        bucketModelList.clear();
                        tvNoPosts.setText(R.string.no_content_found);
                        tvNoPosts.setVisibility(View.VISIBLE);
                        return;
                    }
                    // A non-empty first page replaces the current rows.
                    if (requestCode == 11 && (bucketModels != null) && (!bucketModels.isEmpty())) {
                        bucketModelList.clear();
                    }
                    if (requestCode == 11 && (bucketModels != null) && (!bucketModels.isEmpty())) {
                        storeListBuckets(bucketModels);
                        searchAdapter.notifyDataSetChanged();
                    }
                    // A later page is appended after the existing rows, and the insert starts at
                    // the old item count. With 20 rows shown and 10 new ones, the adapter is told
                    // of positions 20 to 29.
                    if ((requestCode == 12) && (bucketModels != null) && (!bucketModels.isEmpty()) && bucketModels.size() > 0) {
                        int curSize = 0;
                        if (layoutManager != null) {
                            curSize = layoutManager.getItemCount();
                        }
                        storeListBuckets(bucketModels);
                        try {
                            searchAdapter.notifyItemRangeInserted(curSize, bucketModels.size());
                        } catch (Exception e) {
                            searchAdapter.notifyDataSetChanged();
                            Log.e(TAG, " iteminsertion failed " + e);
                        }
                    }
                    break;
            }
            dismissBottomProgressBar();
        } catch (Exception ex) {

        }
    }

    /**
     * Appends the new rows, in order, to the list the adapter shows; null or empty input adds
     * nothing.
     */
    private void storeListBuckets(List<Follower> bucketModelList1) {
        if ((bucketModelList1 == null) || (bucketModelList1.size() == 0)) {
            return;
        } else {
            for (int i = 0; i < bucketModelList1.size(); i++) {
                bucketModelList.add(bucketModelList1.get(i));
            }
        }
    }

    /**
     * Starts over: forgets all sent URLs so the first page can be requested again, and seeds both
     * batch ids with "0" when they are unset.
     */
    private void latestNewsReload() {
        latestUrls.clear();
        urls.clear();
        if (latestBatchId == null) latestBatchId = "0";
        if (nextBatchId == null) nextBatchId = "0";
        if (Util.isConnectedToNetwork(this)) {
            latestFirstRequest(latestBatchId, nextBatchId, false);
        } else {
            bucketModelList.clear();
            tvNoPosts.setText(R.string.no_network);
            tvNoPosts.setVisibility(View.VISIBLE);
            Toast.makeText(UsersListActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the users list; a paginated request shows the bottom progress bar instead of the loader.
     */
    private void latestFirstRequest(String latestId, String nextId, boolean pagination) {
        try {
            // The page is chosen by the nextId argument placed in batchid; latestId does not
            // appear in the URL.
            String url = baseUrl + "?userid=" + AppContext.getUserId_2() + "&batchid=" + nextId + "&" + Util.getDefaultParamsOld();
            ResponseHandler responseHandler = new ResponseHandler(this);
            // onResponse relies on the response class and request code chosen here to parse the
            // reply and to decide between replacing and appending.
            responseHandler.setClazz(type == USERS_LIST_TYPE_HITS ? ViewersResponse.class : FollowersResponse.class);
            responseHandler.setListener(this);
            responseHandler.setType(!pagination ? 11 : 12);
            // Set.add returns false for a URL already sent since the last reload, so a repeat
            // request for the same batch is dropped.
            if (latestUrls.add(url)) {
                if (Util.isConnectedToNetwork(UsersListActivity.this)) {
                    // This checks the field nextBatchId, not the nextId argument. An empty or
                    // "null" value means the server has no more rows.
                    if ((nextBatchId == null) || (nextBatchId.trim().isEmpty()) || (nextBatchId.trim().toLowerCase().equals(
                            "null"))) { // There is no more posts to load no need to hit the
                        // server
                    } else {
                        responseHandler.makeRequest(url);
                        // A first-page load shows the full-screen loader and a paginated one the
                        // bottom progress bar; onResponse and onErrorResponse hide them.
                        if (loaderDialog != null && !pagination) {
                            loaderDialog.showLoading(UsersListActivity.this);
                        }
                        if (pagination) {
                            showBottomProgressBar();
                        }
                    }
                } else {
                    Util.displayNoNetworkToast(UsersListActivity.this);
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception making the rest " + ex);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a screen view under the intent's page name each time the activity returns to the
        // foreground.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    /**
     * Shows the scroll-to-top button while the user scrolls back up past row 8, and hides it on
     * downward scrolls. For example, moving the first visible row from 15 to 12 raises
     * scrollingUpCount to 1 and, since 12 is above 8, shows the button. Moving back to 14 lowers
     * the count to 0 and hides it.
     */
    private void showStartButton(int firstVisibleItem) {
        if (mFirstVisibleItem != firstVisibleItem) {
            if (firstVisibleItem < mCurrentVisibleItem) {
                scrollingUpCount++;
                if (firstVisibleItem > 8) {
                    if (scrollingUpCount > 0) {
                        iv_start_button.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                scrollingUpCount--;
                if (scrollingUpCount <= 0) {
                    scrollingUpCount = 0;
                }
                iv_start_button.setVisibility(View.GONE);
            }
            mFirstVisibleItem = firstVisibleItem;
            mCurrentVisibleItem = mFirstVisibleItem;
        }
        // Rows 0 to 4 always hide the button, whatever the scroll direction.
        if (firstVisibleItem <= 4) {
            iv_start_button.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, so the listener is attached again each time the activity becomes
        // visible.
        iv_start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the first row and hides the button itself.
                mRecyclerView.getLayoutManager().scrollToPosition(0);
                v.setVisibility(View.GONE);
            }
        });
    }

    private void showBottomProgressBar() {
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    private void dismissBottomProgressBar() {
        bottomProgressBar.setVisibility(View.GONE);
    }

    /**
     * Requests a further page using the paginated request code 12.
     */
    private void latestNextRequest(String latestId, String nextId) {
        latestFirstRequest(latestId, nextId, true);
    }

    /**
     * Collects the extras that onCreate reads; the key named TEMPLATE_ID holds the member id.
     */
    public static class IntentBuilder {

        private Bundle mExtras;
        public static final String TEMPLATE_ID = "member.id";
        public static final String PAGE_NAME = "page.name";
        public static final String USERS_LIST_TYPE = "users.list.type";

        private IntentBuilder() {
            mExtras = new Bundle();
        }

        public static IntentBuilder getBuilder() {
            return new IntentBuilder();
        }

        /**
         * Copies the collected extras into an intent that targets UsersListActivity.
         */
        public Intent build(Context context) {
            Intent intent = new Intent(context, UsersListActivity.class);
            intent.putExtras(mExtras);
            return intent;
        }

        public IntentBuilder setMemberId(String memberId) {
            mExtras.putString(TEMPLATE_ID, memberId);
            return this;
        }

        public IntentBuilder setPageName(String pageName) {
            mExtras.putString(PAGE_NAME, pageName);
            return this;
        }

        public IntentBuilder setTypeId(int type) {
            mExtras.putInt(USERS_LIST_TYPE, type);
            return this;
        }
    }
}
