/*
 * Shows the posts under one tag, with a collapsible header card that counts total, correct, wrong
 * and pending questions. BuildParcelData reads the tag and header text from the intent, and
 * onCreate then loads the feed, the stats summary and the header in that order. The shared
 * testSeriesStats field is set by the summary request and by results returned from
 * WhiteListActivity, and poll answers change it in place. updateStats is the only path from that
 * field to the counters. A retest clears results on the server and then reloads both the feed and
 * the stats.
 */
package com.miberen.local.video.home.navigation.ca;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.Option;
import com.miberen.local.video.community.model.TestSeriesStats;
import com.miberen.local.video.customviews.AppBarStateChangeListener;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity;
import com.miberen.local.video.interfaces.OnPollParticipationListener;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.WhiteListActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the OnPollParticipationListener for its feed, so answering a poll post calls back into
 * onPollParticipation.
 */
public class TestSeriesActivity extends DefaultRecyclerViewActivity implements OnPollParticipationListener {

    public static final String PAGE_NAME = "test_series";
    @BindView(R.id.back_btn)
    ImageButton backButton;
    @BindView(R.id.test_series_layout)
    CardView testSeriesLayoutView;
    @BindView(R.id.correct_layout)
    LinearLayout correctLayout;
    @BindView(R.id.wrong_layout)
    LinearLayout wrongLayout;
    @BindView(R.id.correct_count)
    TextView correctCount;
    @BindView(R.id.wrong_count)
    TextView wrongCount;
    @BindView(R.id.total_layout)
    LinearLayout totalLayout;
    @BindView(R.id.total_count)
    TextView totalCount;
    @BindView(R.id.pending_layout)
    LinearLayout pendingLayout;
    @BindView(R.id.pending_count)
    TextView pendingCount;

    @BindView(R.id.header_textview)
    TextView headerTextView;
    @BindView(R.id.sub_textview)
    TextView subTextView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.dummyview)
    View dummyView;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    private String tagId;
    private String sourcePage;
    private String title;
    private String subTitle;

    private String imageUrl;
    /**
     * A null value hides the stats card and makes taps on the counters do nothing. After any
     * change to the sets, updateStats must be called for the counters to change.
     */
    private TestSeriesStats testSeriesStats;

    public boolean show;
    /**
     * The request code for WhiteListActivity. onActivityResult acts only on this code.
     */
    private static final int POLL_CALL_BACK = 777;


    /**
     * Any extra that is absent leaves its field null. A null title is replaced with a default
     * later, in updateHeader.
     */
    @Override
    public void BuildParcelData(Intent bundle) {
        tagId = bundle.getStringExtra("tag.id");
        imageUrl = bundle.getStringExtra("image.url");
        title = bundle.getStringExtra("key.title");
        sourcePage = bundle.getStringExtra("source.page");
        subTitle = bundle.getStringExtra("text");
    }

    /**
     * Sets the default locale from Util.getLocalizationString and writes it into the application
     * resources configuration before the base context is attached.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String lang = Util.getLocalizationString();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        super.attachBaseContext(newBase);
    }

    /**
     * Unlike the fragment feed, this passes the pagination identifier on to Util.buildUrl and adds
     * the tag id to the query.
     */
    @Override
    public String getMainFeedUrl(String paginationIndetifer) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("id", tagId));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.app.example/rest-2/restapi/vposts/tagged/batch/";

        return Util.buildUrl(mainFeedUrl, paginationIndetifer, mainFeedQParams);
    }

    /**
     * Uses the caller's afterEtag and the current pagination identifier, with the same tag id and
     * page name as the main feed.
     */
    @Override
    public String getPullToRequestUrl(String afterEtag, String currPaginationIndetifer) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("id", tagId));
        mainFeedQParams.add(Util.getNameValuePair("etag", afterEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.app.example/rest-2/restapi/vposts/tagged/batch/";

        return Util.buildUrl(mainFeedUrl, currPaginationIndetifer, mainFeedQParams);
    }

    /**
     * WhiteListActivity returns the updated stats as JSON under "test.series.obj". If the JSON
     * fails to parse, the exception is caught, so the previous stats and counters stay as they
     * were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == POLL_CALL_BACK) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    String stats = data.getStringExtra("test.series.obj");
                    if(!TextUtils.isEmpty(stats)) {
                        testSeriesStats = new Gson().fromJson(stats, TestSeriesStats.class);
                        updateStats(testSeriesStats);
                    }
                } catch (Exception e){ }
            }
        }

    }

    /**
     * When sourcePage is "unknown" in any letter case, HomeActivity is started as a fresh task
     * with the stories tab selected. In every case the activity then finishes, and the custom
     * transition runs only on devices without a notch.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(sourcePage)) {
            if (sourcePage.equalsIgnoreCase("unknown")) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("tab.selection", "stories.tab");
                startActivity(intent);
            }
        }
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate() {

        // The theme is set before setContentView so the inflated layout uses it. Night mode 0
        // selects the day theme and any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.test_series_activity);
        ButterKnife.bind(this);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Registers with the bus so onPostInfoChanged receives events. onDestroy unregisters.
        BusHandler.getInstance().getBus().register(this);

        setRecyclerView();
        setupAdapter();

        loadInitialMainFeed();

        // The stats request runs separately from the feed load, and the card stays in whatever
        // state updateStats last set until the response arrives.
        loadStats();
        updateHeader();
    }

    /**
     * Sends a GET request with the tag id and API key. A non-null response is parsed whole into
     * TestSeriesStats. A null body keeps the previous stats, which are displayed again. A network
     * error hides the card but leaves the field unchanged.
     */
    private void loadStats() {
        List<NameValuePair> reqParams = new ArrayList<>();
        reqParams.add(Util.getNameValuePair("tagid", tagId));
        String url = Util.buildUrl("https://api.app.example/rest-2/restapi/vposts/testseriessummary", reqParams);

        url = Util.appendApiKey(url);

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            testSeriesStats = new Gson().fromJson(jsonObject.toString(), TestSeriesStats.class);
                        }
                        updateStats(testSeriesStats);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                testSeriesLayoutView.setVisibility(View.GONE);
            }
        });

        AppContext.getInstance().addToRequestQueue(req);
    }

    /**
     * Each counter shows the size of its set. For example, a total of 10 ids with 3 correct, 2
     * wrong and 5 pending shows "10", "3", "2" and "5".
     */
    private void updateStats(TestSeriesStats testSeriesStats) {
        if(testSeriesStats != null) {
            testSeriesLayoutView.setVisibility(View.VISIBLE);
            updateTotalQuestions(testSeriesStats.getTotal().size());
            updateCorrectAnswers(testSeriesStats.getCorrect().size());
            updateWrongAnswers(testSeriesStats.getWrong().size());
            updatePendingAnswers(testSeriesStats.getPending().size());
        } else {
            testSeriesLayoutView.setVisibility(View.GONE);
        }
    }

    private void updateTotalQuestions(int total) {
        totalCount.setText(Integer.toString(total));
    }

    private void updateCorrectAnswers(int count) {
        correctCount.setText(Integer.toString(count));
    }

    private void updateWrongAnswers(int count) {
        wrongCount.setText(Integer.toString(count));
    }

    private void updatePendingAnswers(int count) {
        pendingCount.setText(Integer.toString(count));
    }

    /**
     * Bound to wrong_layout, so this opens the Wrong set despite the method name. The Correct and
     * Wrong lists are opened without serialized stats.
     */
    @OnClick(R.id.wrong_layout)
    public void redirectToCorrectAnswers() {
        if (testSeriesStats != null) {
            redirectToWhiteListActivity(testSeriesStats.getWrong(), "Wrong", null);
        }
    }

    /**
     * Only the Pending list receives the serialized stats, which WhiteListActivity can send back
     * as "test.series.obj".
     */
    @OnClick(R.id.pending_layout)
    public void redirectToPendingAnswers() {

        if (testSeriesStats != null) {
            String stats = new Gson().toJson(testSeriesStats);
            redirectToWhiteListActivity(testSeriesStats.getPending(), "Pending", stats);
        }
    }

    /**
     * Bound to correct_layout, so this opens the Correct set despite the method name.
     */
    @OnClick(R.id.correct_layout)
    public void redirectToWrongAnswers() {
        if (testSeriesStats != null) {
            redirectToWhiteListActivity(testSeriesStats.getCorrect(), "Correct", null);
        }
    }

    @OnClick(R.id.retest_button)
    public void retestButtonClick() {
        showRetestDialog();
    }

    @Override
    public void onDestroy() {
        // Any exception thrown while unregistering is swallowed, so onDestroy always reaches
        // super.onDestroy.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {}
        super.onDestroy();
    }

    /**
     * A data refresh reloads only the stats here, and the counters update when the response
     * arrives.
     */
    @Override
    public void onRefreshDataChange() {
        loadStats();
    }

    @Override
    public void onPollParticipation(String id, CommunityPost post) {
        pollParticipation(id, post);
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    /**
     * The answer counts as correct only if the option whose id equals optionId is marked as the
     * answer. A correct answer moves the post id into correct and out of wrong, and a wrong answer
     * does the reverse. Either way the id leaves pending and the counters are refreshed. For
     * example, a pending post answered correctly raises correct by 1 and lowers pending by 1. The
     * sets ignore duplicates, so answering again does not count twice.
     */
    private void pollParticipation(String optionId, CommunityPost post) {

        // A null post, or a post with no options, returns before the stats are changed.
        if (post == null) {
            return;
        }

        boolean isCorrectOption = false;
        if (!CollectionUtils.isEmpty(post.getOptions())) {
            for (Option option : post.getOptions()) {
                if (optionId.equals(option.getId()) && option.isAnswer()) {
                    isCorrectOption = true;
                    break;
                }
            }
        } else {
            return;
        }

        if (isCorrectOption) {
            if (testSeriesStats != null) {
                testSeriesStats.getCorrect().add(post.getPostId());
                testSeriesStats.getWrong().remove(post.getPostId());
            }
        } else {
            if (testSeriesStats != null) {
                if(testSeriesStats.getWrong() != null) {
                    testSeriesStats.getWrong().add(post.getPostId());
                }
                if(testSeriesStats.getCorrect() != null) {
                    testSeriesStats.getCorrect().remove(post.getPostId());
                }
            }
        }
        if (testSeriesStats != null) {
            testSeriesStats.getPending().remove(post.getPostId());
            updateStats(testSeriesStats);
        }
    }

    /**
     * The whitelist click is logged to analytics even when the set is empty. The activity is
     * opened only when the set is non-empty. It is opened for result with POLL_CALL_BACK, so any
     * stats it returns reach onActivityResult.
     */
    private void redirectToWhiteListActivity(Set<String> set, String keyName, String testSeriesObj) {

        Bundle bundle1 = new Bundle();
        bundle1.putString("origin", getPageName());
        bundle1.putString("action", "click");
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("whitelist"), bundle1);
        if(!CollectionUtils.isEmpty(set)) {
            Intent intent = new Intent(this, WhiteListActivity.class);
            intent.putExtra("white.list", Utils.getArray(set));
            intent.putExtra("test.series", testSeriesObj);
            intent.putExtra("key.title", keyName);
            startActivityForResult(intent, POLL_CALL_BACK);
            if (!Util.isNotchDevice(this)) {
                overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
            }
        }
    }

    /**
     * Logs a screen view on each resume, with the tag id as dim1 and the source page as origin.
     */
    @Override
    public void onResume() {

        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("dim1", tagId);
        bundle.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(getPageName(), bundle);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose Yes, which
     * calls retest, or No.
     */
    private void showRetestDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder1.setTitle("");
        builder1.setMessage(R.string.retest_dialog_title)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        retest();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alertDialog = builder1.create();

        // Button sizes and fonts are applied in onShow because the dialog's buttons and message
        // view are available through getButton and findViewById only after it is shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {

                Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setTextSize(15f);

                Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                negativeButton.setTextSize(15f);

                TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
                if (textView != null) {

                    TypefaceUtils.setFontRegular(textView, TestSeriesActivity.this);
                }

                if (positiveButton != null) {
                    TypefaceUtils.setFontRegular(positiveButton, TestSeriesActivity.this);
                }
                if (negativeButton != null) {
                    TypefaceUtils.setFontRegular(negativeButton, TestSeriesActivity.this);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * The server reports the number of cleared results in "count". Any non-empty value other than
     * "0" shows the cleared toast and reloads both the feed and the stats. "0" or an empty value
     * shows the nothing-to-clear toast. A missing key throws a JSONException, which is caught, so
     * no toast is shown.
     */
    private void retest() {
        List<NameValuePair> reqParams = new ArrayList<>();
        reqParams.add(Util.getNameValuePair("tagid", tagId));
        String url = Util.buildUrl("https://api.app.example/rest-2/restapi/vposts/cleartestseries", reqParams);
        url = Util.appendApiKey(url);
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {

                        if (jsonObject != null) {

                            try {

                                String count = jsonObject.getString("count");
                                if (!TextUtils.isEmpty(count) && !count.equalsIgnoreCase("0")) {
                                    showToast(R.string.cleared_previous_test_results);
                                    loadInitialMainFeed();
                                    loadStats();
                                } else {
                                    showToast(R.string.nothing_to_clear);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                showToast(R.string.failed_to_clear_previous_test_results);
            }
        });

        AppContext.getInstance().addToRequestQueue(req);
    }

    private void showToast(int message) {

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty title falls back to "Test Series". The subtitle is set only when it is non-empty,
     * so the layout's own text stays otherwise.
     */
    public void updateHeader() {

        if (TextUtils.isEmpty(title)) {
            title = "Test Series";
        }
        headerTextView.setText(title);
        if (!TextUtils.isEmpty(subTitle)) {
            subTextView.setText(subTitle);
        }
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // When the app bar is collapsed, dummyView is hidden and the stats card gets an
                // elevation of 3 on Lollipop and later. When it is expanded, dummyView is shown
                // again. Intermediate states change nothing.
                if (state.equals(State.COLLAPSED)) {
                    dummyView.setVisibility(View.GONE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        testSeriesLayoutView.setElevation(3.0f);
                    }

                } else if (state.equals(State.EXPANDED)) {
                    dummyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
