/*
 * Lets the user pick a tag for a post. On open it shows popular tags: it uses a JSON copy cached
 * in CountrySharedPreference when one exists, and otherwise fetches them over the network. As the
 * user types, it asks an autocomplete endpoint for matching tags. Both requests go through
 * ResponseHandler with this activity as listener, and onResponse tells them apart by type code:
 * ResponseTypes.TAGS_REQUEST for autocomplete, 11 or 12 for popular tags. Popular tags fill
 * tagsRecyclerView through DefaultTagsRecyclerViewAdapter, search results fill recyclerView
 * through TagsRecyclerViewAdapter, and the text watcher switches which list is visible; a
 * popular-tags response with topics is written back to the cache.
 */
package com.miberen.local.video.community.question;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.TagSearchModel;
import com.miberen.local.video.community.model.TagSearchResponse;
import com.miberen.local.video.community.model.Topic;
import com.miberen.local.video.community.model.TopicResponse;
import com.miberen.local.video.community.question.adapter.DefaultTagsRecyclerViewAdapter;
import com.miberen.local.video.community.question.adapter.TagsRecyclerViewAdapter;
import com.miberen.local.video.constants.ResponseTypes;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.NoMenuEditText;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;

public class TagsSearchActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {

    private static final String PAGE_NAME = "tag_search";
    private static final String TAG = TagsSearchActivity.class.getSimpleName();
    @BindView(R.id.back_btn)
    ImageButton backButtonView;
    @BindView(R.id.tags_search)
    NoMenuEditText tagsSearchView;
    @BindView(R.id.close_button)
    ImageView clearTextButtonView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tags_recycler_view)
    RecyclerView tagsRecyclerView;
    @BindView(R.id.search_hint)
    TextView hintText;
    @BindView(R.id.child_progressbar)
    ProgressBar progressBarView;
    @BindView(R.id.tv_no_postData)
    public TextView noPostsData;
    /**
     * Rows for TagsRecyclerViewAdapter. The same list instance is handed to every new adapter, so
     * it is cleared and refilled in place and the adapter notified, never replaced.
     */
    private List<TagSearchModel> tagSearchModelList;
    private TagsRecyclerViewAdapter adapter;
    private DefaultTagsRecyclerViewAdapter defaultTagsRecyclerViewAdapter;
    private boolean isStory;
    private boolean isChain;
    private String locationId;
    private String locationTypeId;
    private String genreId;
    private String categoryId;
    /**
     * Created on the main thread during construction, so the delayed search runnables run there;
     * each runnable and onDestroy empty its whole queue.
     */
    private Handler mHandler = new Handler();
    /**
     * Paging cursor for popular tags. It starts at "0", which makes refillTagsFeed send type 11,
     * and it takes the response's next batch id only when that response yields at least one tag.
     */
    public String nextBatchIdOfMainFeed = "0";
    public String etagOfMainFeed = "0";
    public String firstETagForMainFeed = "0";
    public String mainFeedUrl;
    private String postType;

    /**
     * Prefers the cached popular-tags JSON; with nothing cached it requests the page at the
     * current cursor from the network.
     */
    private void attachTags() {
        String offlineTags = CountrySharedPreference.getInstance().getPostComposingTags();
        if (!TextUtils.isEmpty(offlineTags)) {
            refillOfflineTags(offlineTags);
        } else {
            refillTagsFeed(nextBatchIdOfMainFeed);
        }
    }

    /**
     * Runs after every text change, so the clear button shows only while the field holds at least
     * one character.
     */
    private void checkTagsClearButtonStatus() {
        if (tagsSearchView.getText().length() > 0) {
            clearTextButtonView.setVisibility(View.VISIBLE);
        } else {
            clearTextButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the primary clip with a single space as plain text; a failure from the clipboard
     * service is printed and ignored so onResume carries on.
     */
    private void clearTheClipboardText() {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Source Text", " ");
            if (clipboard != null && clip != null) {
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a row whose label is exactly the typed text; the label is the only value set on the
     * new model.
     */
    private void createNewTag(String keyword) {
        TagSearchModel tagSearchModel = new TagSearchModel();
        tagSearchModel.setLabelName(keyword);
        tagSearchModelList.add(tagSearchModel);
    }

    /**
     * Builds the popular-tags URL from the page name and the filters read from the intent in
     * onCreate; the two booleans are sent as the strings "true" or "false".
     */
    private String getMainFeedUrl(String nextBatchId) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(Util.getNameValuePair("pagename", getPageName()));
        params.add(Util.getNameValuePair("isstory", isStory ? "true" : "false"));
        params.add(Util.getNameValuePair("ischain", isChain ? "true" : "false"));
        params.add(Util.getNameValuePair("postlocationid", locationId));
        params.add(Util.getNameValuePair("postlocationtypeid", locationTypeId));
        params.add(Util.getNameValuePair("genre", genreId));
        params.add(Util.getNameValuePair("category", categoryId));
        return Util.buildUrl("https://api.sample-host.example/pvrest-2/restapi/stories/populartags", params);
    }

    /**
     * A batch id counts as present unless it is null or the literal string "null", so paging stops
     * once a response carries either.
     */
    private boolean hasNextBatchId(String nextBatchId) {
        return nextBatchId != null && !nextBatchId.equals("null");
    }

    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view nothing happens,
     * and errors are printed and swallowed.
     */
    private void hideKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null)
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the cached JSON back into a TopicResponse; if that gives null or no topics, it falls
     * back to a network request at the current cursor.
     */
    private void refillOfflineTags(String offlineTags) {
        TopicResponse response = new Gson().fromJson(offlineTags, TopicResponse.class);
        if (response == null || CollectionUtils.isEmpty(response.getTopics())) {
            refillTagsFeed(nextBatchIdOfMainFeed);
        } else {
            updateTags(response);
        }
    }

    /**
     * Returns silently when the cursor is used up or the URL is empty. Otherwise it shows the
     * progress bar and sends the request when online; when offline it hides the bar again and
     * shows the no-network toast.
     */
    private void refillTagsFeed(String nextBatchId) {
        if (!hasNextBatchId(nextBatchId)) {
            return;
        }
        String url = getMainFeedUrl(nextBatchId);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (progressBarView != null) {
            progressBarView.setVisibility(View.VISIBLE);
        }
        ResponseHandler responseHandler = new ResponseHandler(this);
        responseHandler.setClazz(TopicResponse.class);
        responseHandler.setListener(this);
        responseHandler.setListener(this);
        // Type 11 marks the first page (cursor "0") and 12 any later one; onResponse treats both
        // alike, but onErrorResponse hides the bar only for 11.
        responseHandler.setType(("0".equals(nextBatchId) ? 11 : 12));
        if (Util.isConnectedToNetwork(this)) {
            responseHandler.makeRequest(url);
        } else {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            Util.displayNoNetworkToast(this);
        }

    }

    /**
     * Builds a fresh adapter each call, so the popular list shows only the latest batch instead of
     * appending to earlier ones.
     */
    private void setAdapter(List<Topic> mList) {

        tagsRecyclerView.setHasFixedSize(true);
        tagsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.defaultTagsRecyclerViewAdapter = new DefaultTagsRecyclerViewAdapter(this, mList, PAGE_NAME);
        tagsRecyclerView.setAdapter(defaultTagsRecyclerViewAdapter);
    }

    private void updateTags(TopicResponse topicsResponse) {
        List<Topic> mList = new ArrayList<>();
        String etag = null;
        String nextBatchId = null;
        if (topicsResponse != null) {
            for (Topic topic : topicsResponse.getTopics()) {
                // Topics with an empty name are dropped; others get a leading '#' if missing, so
                // "cricket" becomes "#cricket" while "#news" stays as is.
                if (!TextUtils.isEmpty(topic.getName())) {
                    if (topic.getName().startsWith("#")) {
                        topic.setName(topic.getName());
                    } else {
                        topic.setName("#" + topic.getName());
                    }
                    mList.add(topic);
                }
            }
            etag = topicsResponse.getEtag();
            nextBatchId = topicsResponse.getNextBatchId();
        }
        // With no usable topics the cursor and etag keep their old values, so a retry asks for the
        // same page again.
        if (CollectionUtils.isEmpty(mList)) {
            if (noPostsData != null) {
                noPostsData.setVisibility(View.VISIBLE);
            }
            noPostsData.setText(R.string.tags_not_found);
        } else {
            nextBatchIdOfMainFeed = nextBatchId;
            etagOfMainFeed = etag;
            if (!CollectionUtils.isEmpty(mList)) {
                setAdapter(mList);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is set before super.attachBaseContext so resources resolved for this activity
        // use the language Util returns; Locale.setDefault also changes the default for the whole
        // process.
        String localeStr = Util.getLocalizationString();
        Locale locale = new Locale(localeStr);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @OnClick(R.id.back_btn)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Finishes through the superclass first, then hides the keyboard and, except on devices
        // Util reports as notched, replaces the exit animation.
        super.onBackPressed();
        hideKeyboard();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so inflated views get it;
        // night mode 0 selects AppMainTheme, any other value the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adding_tags);
        ButterKnife.bind(this);
        // Filter values for the popular-tags URL; missing extras leave the booleans false and the
        // strings null.
        if (getIntent() != null) {
            postType = getIntent().getStringExtra("post.type");
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                isStory = bundle.getBoolean("is.story");
                isChain = bundle.getBoolean("is.chain");
                locationId = bundle.getString("location.id");
                locationTypeId = bundle.getString("location.type.id");
                genreId = bundle.getString("genreid");
                categoryId = bundle.getString("categoryid");
            }
        }
        attachTags();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tagSearchModelList = new ArrayList<>();
        TypefaceUtils.setFontRegular(tagsSearchView, this);
        tagsSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkTagsClearButtonStatus();
            }

            @Override
            public void beforeTextChanged(final CharSequence keyword, int start, int type, int after) {
                if (Util.isConnectedToNetwork(TagsSearchActivity.this)) {
                    mHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // Empty text brings back the popular-tags list; any text switches to
                            // the search list and hides the hint.
                            if (keyword.length() == 0) {
                                tagsRecyclerView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                tagsRecyclerView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                hintText.setVisibility(View.GONE);
                            }
                            // Old results are cleared and the adapter notified before the new
                            // request, so stale rows disappear while it is in flight.
                            tagSearchModelList.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            if (keyword.length() >= 1) {
                                tagSearchModelList.clear();
                                if (progressBarView != null) {
                                    progressBarView.setVisibility(View.VISIBLE);
                                }
                                // The keyword is URI-encoded into the path, so a space becomes %20
                                // and '#' becomes %23.
                                String url = "https://api.sample-host.example/pvrest-2/restapi/v3/search/tags/autocomplete/"
                                        + Uri.encode(String.valueOf(keyword)) + "?" + Util.getDefaultParamsOld();
                                ResponseHandler responseHandler = new ResponseHandler(TagsSearchActivity.this);
                                responseHandler.setClazz(TagSearchResponse.class);
                                responseHandler.setListener(TagsSearchActivity.this);
                                responseHandler.setType(ResponseTypes.TAGS_REQUEST);
                                responseHandler.makeRequest(url);
                                recyclerView.setNestedScrollingEnabled(false);
                                // A new adapter over the shared list is attached each time;
                                // onResponse fills that list and notifies whichever adapter is
                                // current.
                                adapter = new TagsRecyclerViewAdapter(TagsSearchActivity.this, tagSearchModelList);
                                recyclerView.setAdapter(adapter);
                                recyclerView.setVisibility(View.VISIBLE);
                                tagsRecyclerView.setVisibility(View.GONE);
                            }
                            // Drops every callback still queued on mHandler, so searches posted by
                            // keystrokes that came after this one and are still pending never run.
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }, 1000);
                } else {
                    Toast.makeText(TagsSearchActivity.this, getResources().getString(R.string.no_network),  Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

        });
        clearTextButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the field and the result rows at once, without waiting for the delayed
                // runnable.
                tagsSearchView.getText().clear();
                try {
                    if (tagSearchModelList != null) {
                        tagSearchModelList.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes pending search runnables so none runs against views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError, int type) {
        // Only the first popular-tags page and autocomplete hide the spinner on failure; a failed
        // later page leaves it as it is.
        if (type == 11 || type == ResponseTypes.TAGS_REQUEST) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResponse(Object response, int type) {
        // A null response only hides the spinner and leaves both lists unchanged.
        if (response == null) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            return;
        }
        if (type == ResponseTypes.TAGS_REQUEST) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            TagSearchResponse searchResponse = (TagSearchResponse) response;
            tagSearchModelList.clear();
            // The trimmed field text is compared with the results. Typing "Rain" with results
            // "rain" and "rainy" adds nothing, while "rainy" alone gives rows "Rain", "rainy",
            // with the typed tag first.
            String query = tagsSearchView.getText().toString().trim();
            if (!CollectionUtils.isEmpty(searchResponse.getList())) {
                tagsRecyclerView.setVisibility(View.GONE);
                // add the typed text as a new tag when no result matches it
                if (!TextUtils.isEmpty(query)) {
                    boolean isAddNewTag = true;
                    for (TagSearchModel model : searchResponse.getList()) {
                        if (query.equalsIgnoreCase(model.getLabelName())) {
                            isAddNewTag = false;
                            break;
                        }
                    }
                    if (isAddNewTag) {
                        createNewTag(query);
                    }
                }
                tagSearchModelList.addAll(searchResponse.getList());
                adapter.notifyDataSetChanged();
            } else {
                // With no results the typed text alone becomes a new-tag row; the popular list
                // shows only when even that is absent, that is, when the field is blank.
                if (CollectionUtils.isEmpty(searchResponse.getList()) && !TextUtils.isEmpty(query)) {
                    createNewTag(query);
                }
                if (CollectionUtils.isEmpty(tagSearchModelList)) {
                    tagsRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    tagsRecyclerView.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (type == 11 || type == 12) {
            if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
            }
            // A response of any other class is passed on as null, so updateTags shows the
            // not-found message.
            TopicResponse topicsResponse = null;
            if (response instanceof TopicResponse) {
                topicsResponse = (TopicResponse) response;
            }
            updateTags(topicsResponse);
            // Only a response carrying topics is cached, so the next attachTags uses it instead of
            // the network.
            if (topicsResponse != null && !CollectionUtils.isEmpty(topicsResponse.getTopics())) {
                CountrySharedPreference.getInstance().setPostComposingTags(new Gson().toJson(topicsResponse));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only after creation.
        clearTheClipboardText();
    }

    /**
     * Sent as the pagename parameter of the popular-tags request.
     */
    public String getPageName() {
        return PAGE_NAME;
    }
}
