/*
 * Searches an online image feed by typed or spoken keyword, shows the results in a three-column
 * grid, and returns local copies of the images the user picks. A search or filter choice goes
 * through searchTopic or refreshMainFeed to refillMainFeed, which sends the keyword and paging
 * cursor through ResponseHandler. onResponse stores the next cursor and etag, and displayFeed
 * hands the posts to FeedAppender, which drops recent duplicates off the main thread before
 * addItemsToAdapter appends them to masterList. Scrolling down near the end calls loadNextBatch
 * for the following page, guarded by isMainFeedAPIRunning and isFeedAppending. Picked image URLs
 * are kept in CountrySharedPreference; tapping the selection count downloads them and finishes
 * with their paths as the activity result.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.Manifest;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.DetailedDBProvider;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.LocalImage;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.question.video.NextBatch;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.oldSdkPackage.utils.SelectLangaugePopHandler;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.pagination.OnPhotoClickListener;
import com.miberen.local.video.pagination.OnPhotosMultiSelectListener;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoSearchActivity extends AppCompatActivity implements OnPhotosMultiSelectListener, ResponseHandler.ResponseHandlerListener, OnNewsItemClickListener, View.OnClickListener, AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener, OnPhotoClickListener {
    /**
     * Request code for the speech recognizer activity; onActivityResult matches it to append the
     * spoken text to the search box.
     */
    private final int REQ_CODE_SPEECH_TITLE_INPUT = 100;
    /**
     * Request code for the RECORD_AUDIO runtime prompt, handled in onRequestPermissionsResult.
     */
    private final static int REQ_PERMISSION_TITLE_CODE = 7;
    /**
     * Request code given to CustomPermissionsDialog when the permission was refused without a
     * rationale; a result under this code makes onActivityResult check RECORD_AUDIO again.
     */
    private final static int REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE = 9;

    private final static String TAG = PhotoSearchActivity.class.getSimpleName();

    private static final String PAGE_NAME = "tag_search";

    private Handler mHandler = new Handler();
    /**
     * True from the moment a page request starts until FeedAppender has posted its items, or until
     * the request fails or comes back empty; loadNextBatch will not start another page while it is
     * set.
     */
    public boolean isFeedAppending = false;
    public int mainFeedAPIRequestCount = 0;
    public LocalImage localImage;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    public MainFeedRecyclerViewAdapter mAdapter;

    /**
     * Cursor for the next page. "0" means the first page, and refillMainFeed refuses null or the
     * text "null". It is set from each response in onResponse and reset to "0" by resetData.
     */
    public String nextBatchIdOfMainFeed = "0";
    public String etagOfMainFeed = "0";
    /**
     * Etag of the last first-page or refresh response; refreshFeed builds its URL from it.
     */
    public String firstETagForMainFeed = "0";
    /**
     * Items shown by the grid, in order. addItemsToAdapter appends to it, and clearMasterList
     * empties it whenever a new search, filter or first page begins.
     */
    public List<Object> masterList = new ArrayList<>();
    public List<Object> mainFeed = new ArrayList<>();


    public String mainFeedUrl;
    public List<NameValuePair> mainFeedQParams = new ArrayList<>();
    /**
     * Full cursor of the next page. Its id, seqId and rank go into the request body built by
     * getMainFeedAPIPayload, and hasNextBatch checks its id.
     */
    private NextBatch nextBatchOfMainFeed;
    private int previousFirstVisiblePosition;
    @BindView(R.id.back_btn)
    ImageButton backButtonView;
    @BindView(R.id.tags_search)
    EditText tagsSearchView;
    @BindView(R.id.input_audio)
    ImageView voiceButtonView;
    @BindView(R.id.close_button)
    ImageView clearTextButtonView;
    @BindView(R.id.btnSearchFilter)
    ImageButton imageSearchFilter;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @Nullable
    @BindView(R.id.progressBarBottom)
    public View bottomProgressBar;

    private boolean isMainFeedAPIRunning;
    /**
     * Last page request sent, kept so refreshMainFeed can retag an unfinished one to type 0, whose
     * answer is then ignored.
     */
    private ResponseHandler mainFeedRequest;
    public int postCount;

    public GestureDetectorCompat detector;
    public int previousDirection;
    public String cardType;

    @BindView(R.id.search_hint)
    TextView noPostsData;

    /**
     * Chosen orientation filter: "landscape", "portrait", "square" or "none". getMainFeedUrl adds
     * it as a query parameter unless it is empty or "none".
     */
    private String orientationType;

    private SelectLangaugePopHandler mSelectMediaPopHandler;
    /**
     * Language id for speech input. It starts from the stored preference and is overwritten by
     * each choice in the language popup before the recognizer starts.
     */
    private int feedLanguageId;
    /**
     * Keyword of the current search, sent as "expression" in every page request.
     */
    private String serachKeyword;
    @BindView(R.id.selectedImagesCount)
    TextView selectedImagesCount;
    @BindView(R.id.downloadCard)
    CardView downloadCard;
    @BindView(R.id.progressbar)
    ProgressBar downloadProgressBar;
    /**
     * Number of selected images handled so far in downloadFiles, counting cached, finished and
     * cancelled ones alike.
     */
    private int downLoadCount;
    private boolean isPhotoSingleSelection;
    private DetailedDBProvider detailedDBProvider;

    /**
     * Sets the process default locale and the configuration locale from
     * Util.getLocalizationString. It applies them as an override configuration before the base
     * context is attached, so strings on this screen resolve in the app's chosen language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        final String updatedLanguage = Util.getLocalizationString();
        final Locale updatedLocale = new Locale(updatedLanguage);
        Locale.setDefault(updatedLocale);

        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(updatedLocale);

        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so the layout inflates with
        // the day or night styles. A night-mode value of 0 picks the day theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_search);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // Reads the single-selection flag from the launching intent; it is false when absent.
            isPhotoSingleSelection = getIntent().getBooleanExtra("is.single.selection", false);
        }

        feedLanguageId = CountrySharedPreference.getInstance().getLanguageId();
        TypefaceUtils.setFontRegular(tagsSearchView, this);

        // Each language choice stores its fixed id in feedLanguageId and then starts the
        // recognizer, which looks up the recognizer language and prompt hint from that id; for
        // example, Tamil sets 4.
        mSelectMediaPopHandler = new SelectLangaugePopHandler(this, new SelectLangaugePopHandler.Callback() {
            @Override
            public void onEnglish() {
                feedLanguageId = 1;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onTelugu() {
                feedLanguageId = 2;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onTamil() {
                feedLanguageId = 4;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onHindi() {
                feedLanguageId = 3;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onKanada() {
                feedLanguageId = 5;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onMalayalam() {
                feedLanguageId = 6;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onBengali() {
                feedLanguageId = 7;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onMarathi() {
                feedLanguageId = 8;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onGujarathi() {
                feedLanguageId = 9;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onUrdu() {
                feedLanguageId = 10;
                invokeTextToSpeechForTitle();
            }

        });

        // Focuses the search box so typing can start at once; onWindowFocusChanged does the same
        // whenever the window regains focus.
        tagsSearchView.requestFocus();

        tagsSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning true consumes it.
                // Non-empty text starts a search, while an empty box clears the orientation filter
                // and hides the filter button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchTag = tagsSearchView.getText().toString();
                    if (!TextUtils.isEmpty(searchTag)) {
                        searchTopic(searchTag);
                    } else {
                        orientationType = "";
                        imageSearchFilter.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });

        // Tapping the selection count downloads every image URL currently stored as picked.
        selectedImagesCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> multipleImagesStored = CountrySharedPreference.getInstance().getMultiplePickedImages();
                downloadFiles(multipleImagesStored);
            }
        });
        // Clears any stored multi-selection so each visit starts with no picked images.
        CountrySharedPreference.getInstance().storeMultiplePickedImages(null);
        // The grid and its listeners must exist before setupAdapter attaches the adapter to
        // mRecyclerView.
        setRecyclerView();
        setupAdapter();
        imageSearchFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearchPopup();
            }
        });
    }

    /**
     * Creates the provider on first use and returns the same instance after that.
     */
    private DetailedDBProvider getDetailedDBProvider() {
        if (detailedDBProvider == null) {
            detailedDBProvider = new DetailedDBProvider();
        }
        return detailedDBProvider;
    }

    /**
     * Downloads each URL to a file named after the URL's hashCode under the images storage path,
     * so a URL already fetched maps to the same file and is reused without a new download. When
     * downLoadCount reaches finalList.size(), setResultBack returns the gathered paths. A Canceled
     * callback counts toward completion but adds no path, so three URLs with one cached, one
     * finished and one cancelled give a result of two paths.
     */
    private void downloadFiles(ArrayList<String> finalList) {
        downLoadCount = 0;
        downloadCard.setVisibility(View.VISIBLE);
        // The progress bar counts files, so its maximum is the number of URLs.
        downloadProgressBar.setMax(finalList.size());
        final ArrayList<String> downloadedFiles = new ArrayList<>();
        for (int i = 0; i < finalList.size(); i++) {
            String url = finalList.get(i);
            final String targetFilePath = PathUtils.getImagesStoragePath() + "/" + url.hashCode() + ".jpg";
            // A file already on disk counts as done at once; if it is the last one counted, the
            // result is sent from inside the loop.
            if (FileUtils.isExist(targetFilePath)) {
                downLoadCount++;
                downloadedFiles.add(targetFilePath);
                if ((downLoadCount == finalList.size())) {
                    setResultBack(downloadedFiles);
                }
                continue;
            }
            new File(targetFilePath);
            // Each missing file gets its own DownLoadUtils task that writes to targetFilePath.
            DownLoadUtils downLoadUtils = new DownLoadUtils(this, 1, url, targetFilePath);
            downLoadUtils.setMethod(false);
            int threadNum = 0;
            int max_speed = 20;
            int timeout = 500;
            downLoadUtils.setConfig(threadNum, max_speed, timeout);
            downLoadUtils.DownFile(new IDownFileListener() {
                @Override
                public void Canceled(long l) {
                    // A cancelled download still advances the count so the final callback can
                    // fire, but its path is left out of the result.
                    Log.e("can't download image", "failed");
                    downLoadCount++;
                    downloadProgressBar.setProgress(downLoadCount);
                    if (downLoadCount == finalList.size()) {
                        setResultBack(downloadedFiles);
                    }
                }

                @Override
                public void Finished(long l, final String s) {
                    Log.e("Download success : ", s);
                    downLoadCount++;
                    downloadProgressBar.setProgress(downLoadCount);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    // The path reported by Finished is what goes into the result list.
                    downloadedFiles.add(s);
                    // Finished and Canceled both move downLoadCount toward finalList.size().
                    if (downLoadCount == finalList.size()) {
                        setResultBack(downloadedFiles);
                    }

                }

                @Override
                public void onProgress(long l, int i) {
                    Log.e("Down progress ", i + "%");
                }
            });
        }
    }

    /**
     * Hides the download card, returns the local paths under "is.search.image.online.path" with
     * RESULT_OK, and closes the screen.
     */
    private void setResultBack(ArrayList<String> downloadedFiles) {
        downloadCard.setVisibility(View.GONE);
        Intent newIntent = new Intent();
        newIntent.putStringArrayListExtra("is.search.image.online.path", downloadedFiles);
        PhotoSearchActivity.this.setResult(RESULT_OK, newIntent);
        PhotoSearchActivity.this.finish();
        Toast.makeText(this, "Downloaded Successfully", Toast.LENGTH_SHORT).show();
    }


    /**
     * Shows the plain filter icon when the filter is "none" and the selected icon for any other
     * choice. Night mode picks the dark or light variant of the plain icon; the selected icon is
     * the same in both modes.
     */
    private void changeFilterColor() {
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            imageSearchFilter.setImageResource("none".equalsIgnoreCase(orientationType) ? R.drawable.ic_filter_dark : R.drawable.ic_filter_selected_dark);
        } else {
            imageSearchFilter.setImageResource("none".equalsIgnoreCase(orientationType) ? R.drawable.ic_filter_light : R.drawable.ic_filter_selected_dark);
        }
    }

    /**
     * Popup rows map by position: 0 is landscape, 1 portrait, 2 square and 3 ("Clear All") none.
     * Each choice reloads the feed from its first page with the new orientation and then updates
     * the filter icon.
     */
    private void showSearchPopup() {
        List<String> filterList = new ArrayList<>();
        filterList.add("Landscape");
        filterList.add("Portrait");
        filterList.add("Square");
        filterList.add("Clear All");
        final ArrayAdapter oAdapter = new ArrayAdapter(this, R.layout.row_common_spinner, R.id.row_common_spinner_tv_name, filterList);
        // show a popup with the filter options anchored to the filter button
        final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        int width = (int) getResources().getDimension(R.dimen.playlist_popup_width);
        listPopupWindow.setAnchorView(imageSearchFilter);
        listPopupWindow.setAdapter(oAdapter);
        listPopupWindow.setWidth(width);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHorizontalOffset(DisplayUtils.convertDpToPx(20));
        listPopupWindow.setModal(true);
        imageSearchFilter.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                listPopupWindow.dismiss();
                if (position == 0) {
                    orientationType = "landscape";
                    refreshMainFeed();
                } else if (position == 1) {
                    orientationType = "portrait";
                    refreshMainFeed();
                } else if (position == 2) {
                    orientationType = "square";
                    refreshMainFeed();
                } else if (position == 3) {
                    orientationType = "none";
                    refreshMainFeed();
                }
                changeFilterColor();
            }

        });

        listPopupWindow.show();
    }

    /**
     * Starts the current search over: it empties the grid, resets the paging cursor to "0" and
     * requests the first page.
     */
    private void refreshMainFeed() {
        clearMasterList();
        resetData();
        // A page still loading for the previous search or filter must not hold back the new first
        // page, nor fill the new list: its answer comes back as type 0, which onResponse and
        // onErrorResponse ignore.
        if (isMainFeedAPIRunning) {
            mainFeedRequest.setType(0);
            isMainFeedAPIRunning = false;
        }
        refillMainFeed("0");
    }


    @OnClick(R.id.back_btn)
    public void onBackButtonClick() {
        onBackPressed();
    }

    /**
     * With RECORD_AUDIO granted, opens the language popup next to the microphone button, and
     * choosing a language starts recognition. Without it, asks for the permission;
     * onRequestPermissionsResult opens the popup on success.
     */
    @OnClick(R.id.input_audio)
    public void speechToText(View v) {
        if (checkPermissionAudio()) {
            mSelectMediaPopHandler.showPopupWindow(v, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
            mSelectMediaPopHandler.toggleBright();
        } else {
            requestPermissionTitleAudio();
        }
    }

    /**
     * Launches the platform speech recognizer in free-form mode for the language mapped from
     * feedLanguageId. The prompt falls back to the generic speech prompt when no language-specific
     * hint exists, and the result returns to onActivityResult under REQ_CODE_SPEECH_TITLE_INPUT.
     */
    private void invokeTextToSpeechForTitle() {
        Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Util.getSpeechToTextLanguage(feedLanguageId));
        String hint = Util.getGoogleTextHint(this, feedLanguageId);
        if (TextUtils.isEmpty(hint)) {
            hint = getString(R.string.speech_prompt);
        }
        i.putExtra(RecognizerIntent.EXTRA_PROMPT, hint);
        i.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
        i.putExtra("android.speech.extra.GET_AUDIO", true);
        i.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 5000);

        try {
            startActivityForResult(i, REQ_CODE_SPEECH_TITLE_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public boolean checkPermissionAudio() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionTitleAudio() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQ_PERMISSION_TITLE_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_TITLE_INPUT: {
                // Only a successful result that carries data is used, and only its first match.
                if (resultCode == RESULT_OK && null != data) {
                    try {
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        if (!CollectionUtils.isEmpty(result)) {
                            String searchTags = tagsSearchView.getText().toString();
                            StringBuilder temp = new StringBuilder();
                            temp.append(searchTags);
                            // Spoken text is appended to what is already typed, joined with ". ",
                            // while an empty box takes the spoken text alone. For example, "red
                            // car" plus spoken "sunset" gives "red car. sunset", and that whole
                            // text becomes the search keyword.
                            if (!TextUtils.isEmpty(temp)) {
                                temp.append(". ");
                            }
                            temp.append(result.get(0));
                            tagsSearchView.setText(temp.toString());
                            // Puts the cursor at the end of the new text.
                            if (!TextUtils.isEmpty(tagsSearchView.getText())) {
                                tagsSearchView.setSelection(tagsSearchView.getText().length());
                            }
                            searchTopic(temp.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE: {
                // Runs when something started under REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE
                // returns. The permission is checked again, and the language popup opens only if
                // it is now granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    mSelectMediaPopHandler.showPopupWindow(voiceButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                    mSelectMediaPopHandler.toggleBright();
                }
                break;
            }
        }
    }

    /**
     * Treats both null and the literal text "null" as no more pages.
     */
    public boolean hasNextBatchId(String nextBatchId) {
        return nextBatchId != null && !nextBatchId.equals("null");
    }

    /**
     * With the "post" request type that getMainFeedRequestType returns here, more pages exist only
     * when the stored NextBatch has a non-empty id. Other request types only need a non-null
     * cursor string.
     */
    public boolean hasNextBatch() {

        if ("post".equals(getMainFeedRequestType())) {
            return nextBatchOfMainFeed != null && !TextUtils.isEmpty(nextBatchOfMainFeed.getId());
        } else {
            return nextBatchIdOfMainFeed != null;
        }

    }

    /**
     * Called on each downward scroll. A page is requested only when no page is being appended, the
     * last visible item is within three of the end, a next page exists and the adapter holds more
     * than one item.
     */
    public void loadNextBatch() {
        if (!isFeedAppending && hasReachedBottomOfLayout(3) && hasNextBatch() && hasItemsInAdapter()) {
            showBottomProgressBar();
            refillMainFeed(nextBatchIdOfMainFeed);
        }
    }


    /**
     * More than one item is required, so an adapter with a single entry does not trigger paging.
     */
    public boolean hasItemsInAdapter() {
        return mAdapter != null && mAdapter.getItemCount() > 1;

    }

    public void refillMainFeed(String nextBatchId) {
        // isMainFeedAPIRunning prevents overlapping page requests. It is cleared again by onResponse,
        // onErrorResponse, dismissProgressBarsAndDisplayNoPosts, the offline branch below, or a new
        // search or filter (refreshMainFeed).
        if (!isMainFeedAPIRunning && hasNextBatchId(nextBatchId)) {
            String mainFeedUrl = getMainFeedUrl(nextBatchId);
            if (TextUtils.isEmpty(mainFeedUrl)) {
                return;
            }
            // Both flags are set before the request so scroll events arriving meanwhile cannot
            // start a second page.
            isFeedAppending = true;
            isMainFeedAPIRunning = true;
            ResponseHandler responseHandler = new ResponseHandler(this);
            mainFeedRequest = responseHandler;
            responseHandler.setClazz(Util.getResponseType(mainFeedUrl, getResponseType()));
            responseHandler.setListener(this);
            // 11: first page, 12: next page
            responseHandler.setType(("0").equals(nextBatchId) ? 11 : 12);
            responseHandler.setFindStats(true);
            responseHandler.setRequestType(getMainFeedRequestType());
            // The body carries the stored NextBatch, not the nextBatchId argument. After resetData
            // that batch is null, so a first page sends id "0".
            responseHandler.setPayload(getMainFeedAPIPayload(nextBatchOfMainFeed));
            // Offline, nothing is sent and both flags are cleared at once so a later scroll or
            // search can try again.
            if (Util.isConnectedToNetwork(this)) {
                if (("0").equals(nextBatchId)) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                } else {
                    showBottomProgressBar();
                }
                responseHandler.makeRequest(mainFeedUrl);
                // Counts requests sent since the last resetData.
                mainFeedAPIRequestCount++;
            } else {
                isFeedAppending = false;
                isMainFeedAPIRunning = false;
                Util.displayNoNetworkToast(this);
            }
        }
    }

    public Class getResponseType() {
        return null;
    }

    public void clearNoPostViews() {

    }

    private void showBottomProgressBar() {
        bottomProgressBar.setVisibility(View.VISIBLE);
    }

    private void dismissBottomProgressBar() {
        bottomProgressBar.setVisibility(View.GONE);
    }

    /**
     * True when the list is missing or has no item at position; for example, a list of 5 with
     * position 5.
     */
    private boolean shouldRefillFeed(List<Object> mainFeed, int position) {
        return mainFeed == null || mainFeed.size() <= position;
    }

    /**
     * True when the last visible position is within currentBottomAdapterPosition of the end; with
     * 30 items and an argument of 3, positions 27 and beyond qualify.
     */
    public boolean hasReachedBottomOfLayout(int currentBottomAdapterPosition) {
        return getLastVisibleItemPosition() >= getItemCount() - currentBottomAdapterPosition;
    }

    public void addHeaderOnNoData() {

    }

    public void clearFeeds() {
        if (mainFeed != null) {
            mainFeed.clear();
        }
    }

    /**
     * Types 11 and 17 make sure an adapter is attached before items arrive. Empty input only
     * refreshes the whole grid; otherwise the items are appended to masterList and the adapter is
     * told about the new range, starting at the old size.
     */
    public synchronized void addItemsToAdapter(List<Object> newPosts, int type) {
        if (type == 11 || type == 17) {
            setupAdapter();
        }
        if (CollectionUtils.isEmpty(newPosts)) {
            notifyEmptyAdapter();
        } else {
            if (masterList == null) {
                masterList = new ArrayList<>();
            }

            int pos = masterList.size();

            masterList.addAll(newPosts);
            notifyAdapterOnInsert(pos, type);
        }
    }

    /**
     * Copies the received posts into a fresh list and adds their number to postCount. Non-empty
     * pages go to FeedAppender for duplicate removal. An empty page just ends the appending state
     * and hides the bottom spinner, leaving the grid as it was.
     */
    public synchronized void displayFeed(int type, List<Object> articles) {
        List<Object> posts = new ArrayList<>();
        if (!CollectionUtils.isEmpty(articles)) {
            for (Object object : articles) {
                posts.add(object);
                postCount++;
            }
        }
        if (!CollectionUtils.isEmpty(posts)) {
            FeedAppender feedAppender = new FeedAppender(type);
            feedAppender.execute(posts);
        } else {
            isFeedAppending = false;
            dismissBottomProgressBar();
        }
    }

    /**
     * Keeps the clicked image as localImage and, when lastSelectedPosition lies inside masterList,
     * attaches the list item at that position. An empty path or null URI leaves localImage
     * unchanged.
     */
    @Override
    public void onPhotoClicked(String imagePath, Uri imageUri, int lastSelectedPosition) {
        if (!TextUtils.isEmpty(imagePath) && imageUri != null) {
            localImage = new LocalImage(imagePath, imageUri);
            if (!CollectionUtils.isEmpty(masterList) && masterList.size() > lastSelectedPosition) {
                localImage.setObject(masterList.get(lastSelectedPosition));
            }
        }
    }

    @Override
    public void onItemClicked(int position, String postID) {

    }

    public void setRecyclerViewLayoutManager() {
        // Three columns. getLastVisibleItemPosition casts the layout manager to GridLayoutManager
        // and depends on this.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }


    /**
     * RecyclerView Methods
     */
    public void setRecyclerView() {
        setRecyclerViewLayoutManager();
        mRecyclerView.setHasFixedSize(false);
        detector = new GestureDetectorCompat(this, new RecyclerViewOnGestureListener());
        // Touches are passed to the gesture detector for observation only. Returning false means
        // it never intercepts, so the grid keeps handling its own scrolling and clicks.
        mRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards each scroll state to the adapter; onDestroy removes these listeners
                // before clearing mAdapter.
                mAdapter.setScrollState(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward content scrolling, with a positive dy, checks for the next page.
                if (dy > 0) {
                    loadNextBatch();
                }
            }
        });
        mRecyclerView.getItemAnimator().setChangeDuration(500);
        noPostsData.setVisibility(View.GONE);
        clearNoPostViews();
    }

    /**
     * Builds the adapter only once and attaches it only when the grid has none, so repeated calls
     * for every first page keep the same adapter.
     */
    public void setupAdapter() {
        if (mAdapter == null) {
            mAdapter = getAdapter();
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public void resetAtomicBooleans() {

    }

    /**
     * A userAction of true adds the path to the stored selection, and false removes it. The
     * selection lives in CountrySharedPreference and is written back after each change. The count
     * badge is then rebuilt from the stored list: hidden when empty, otherwise showing "N
     * Selected".
     */
    @Override
    public void onMultiPhotoItemClicked(int position, String path, boolean userAction) {
        ArrayList<String> multipleImagesStored = CountrySharedPreference.getInstance().getMultiplePickedImages();
        if (userAction) {
            if (!TextUtils.isEmpty(path)) {
                if (CollectionUtils.isEmpty(multipleImagesStored)) {
                    multipleImagesStored = new ArrayList<>();
                }
                multipleImagesStored.add(path);
                CountrySharedPreference.getInstance().storeMultiplePickedImages(multipleImagesStored);
            }
        } else {
            if (!TextUtils.isEmpty(path) && !CollectionUtils.isEmpty(multipleImagesStored)) {
                multipleImagesStored.remove(path);
                CountrySharedPreference.getInstance().storeMultiplePickedImages(multipleImagesStored);
            }
        }
        ArrayList<String> finalList = CountrySharedPreference.getInstance().getMultiplePickedImages();
        if (CollectionUtils.isEmpty(finalList)) {
            selectedImagesCount.setVisibility(View.GONE);
        } else {
            selectedImagesCount.setVisibility(View.VISIBLE);
            selectedImagesCount.setText(String.valueOf(finalList.size()) + " Selected");
        }
    }


    /**
     * Adapters for rv
     */

    public MainFeedRecyclerViewAdapter getAdapter() {
        // Clears recycled views before a new adapter is built, so views from an earlier adapter
        // are not reused. The adapter gets masterList, the page name and this activity's
        // toString(), and reports item clicks, photo clicks and multi-selection back here.
        mRecyclerView.getRecycledViewPool().clear();
        MainFeedRecyclerViewAdapter adapter = new MainFeedRecyclerViewAdapter(this, masterList,
                getPageName(), toString());
        adapter.setNewsItemClickListener(this);
        adapter.setPhotoClickListener(this);
        adapter.setPhotoMultiSelectLister(this);
        adapter.setCardType(getCardType());

        return adapter;
    }

    /**
     * pos is masterList's size before the append. Type 17 reports the range as changed and other
     * types as inserted; for example, 12 existing items plus 9 new gives
     * notifyItemRangeInserted(12, 9). A missing adapter is rebuilt and fully refreshed instead.
     */
    public void notifyAdapterOnInsert(int pos, int type) {
        if (mAdapter == null) {
            mAdapter = getAdapter();
            mAdapter.notifyDataSetChanged();
        } else {
            if (type == 17) {
                mAdapter.notifyItemRangeChanged(pos, masterList.size() - pos);
            } else {
                mAdapter.notifyItemRangeInserted(pos, masterList.size() - pos);
            }
        }
        dismissBottomProgressBar();
    }

    public void notifyEmptyAdapter() {
        if (mAdapter == null) {
            mAdapter = getAdapter();
        }
        mAdapter.notifyDataSetChanged();
        dismissBottomProgressBar();
    }

    public int getLastVisibleItemPosition() {
        return ((GridLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    public int getItemCount() {
        return mRecyclerView.getLayoutManager().getItemCount();
    }


    /**
     * Clears the list and refreshes the adapter at once so the grid never shows rows that no
     * longer exist.
     */
    private void clearMasterList() {
        if (masterList != null) {
            masterList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else {
            masterList = new ArrayList<>();
        }
    }

    @Override
    public void hidePost(int position) {
    }

    /**
     * Ignores null or empty input. It shows the main spinner, hides the hint text, stores the
     * keyword for later page requests and restarts the feed from its first page.
     */
    public void searchTopic(CharSequence s) {
        if (null == s || s.length() < 1) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (noPostsData != null) {
            noPostsData.setVisibility(View.GONE);
        }

        serachKeyword = s.toString();
        refreshMainFeed();
    }


    public void noPostsAvailable() {
        noPostsData.setText(R.string.no_news_found);
    }

    /**
     * Page types 11, 12 and 17 end the running request; other types, such as 0 for a superseded
     * request, only hide the bottom spinner. For a failed first page, a message that mentions
     * java.net.UnknownHostException is shown as a network problem and anything else as a service
     * failure. The message goes in the hint view when the grid is empty and in a toast over
     * existing results.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (type == 11 || type == 12 || type == 17) {
            isMainFeedAPIRunning = false;
            isFeedAppending = false;
        }
        if (progressBar != null && (type == 11 || type == 17)) {
            progressBar.setVisibility(View.GONE);
        }
        dismissBottomProgressBar();
        if (type == 11) {
            String message = null;
            if (error != null) {
                message = error.getMessage();
            }
            boolean isNoHost = !TextUtils.isEmpty(message) && message.contains("java.net.UnknownHostException");
            if (CollectionUtils.isEmpty(masterList)) {
                if (isNoHost) {
                    noPostsData.setText(R.string.network_status_video_edit);
                } else {
                    noPostsData.setText(R.string.api_failure_video_edit);
                }
                noPostsData.setVisibility(View.VISIBLE);
            } else if (isNoHost) {
                Toast.makeText(this, R.string.network_status_video_edit, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, R.string.api_failure_video_edit, Toast.LENGTH_LONG).show();
            }
            if (CollectionUtils.isEmpty(masterList)) {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * A null body ends a page request with the no-posts state. Types other than 11, 12 and 17,
     * including 0 for a superseded request, are dropped here. Paging data comes only from a
     * PostResponse; when its nextBatchId is empty, the id inside NextBatch is used instead.
     */
    @Override
    public void onResponse(Object response, int type) {
        if (response == null) {
            if ((type == 11 || type == 12 || type == 17)) {
                dismissProgressBarsAndDisplayNoPosts(type);
            }
            return;
        }


        if (((type == 11 || type == 12 || type == 17))) {
            isMainFeedAPIRunning = false;
        } else {
            dismissBottomProgressBar();
            return;
        }

        String etag = null;
        String nextBatchId = null;
        NextBatch nextBatch = null;
        PostResponse subResponse = null;
        if (response instanceof PostResponse) {
            subResponse = (PostResponse) response;
            etag = subResponse.getEtag();
            nextBatchId = subResponse.getNextBatchId();

            nextBatch = subResponse.getNextBatch();
            if (nextBatch != null && TextUtils.isEmpty(nextBatchId)) {
                nextBatchId = nextBatch.getId();
            }
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // An empty response on a first page with nothing shown displays the no-results text; for
        // later pages it just stops the bottom spinner.
        if (Util.isEmpty(subResponse)) {
            if ((type == 11) && CollectionUtils.isEmpty(masterList)) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                addHeaderOnNoData();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                noPostsData.setVisibility(View.VISIBLE);
                noPostsAvailable();
            }
            dismissBottomProgressBar();
            return;
        }

        // A refresh (type 17) resets the paging state before the new first-page data is stored.
        if (type == 17) {
            resetData();
            onRefreshDataChange();
        }

        // First pages and refreshes start the list over, with the header from
        // getQuestionPostHeader when there is one, and remember this etag for pull to refresh.
        if (type == 11 || type == 17) {
            refreshMasterList();
            firstETagForMainFeed = etag;
        }

        // The cursor from this response drives the next loadNextBatch.
        nextBatchIdOfMainFeed = nextBatchId;
        etagOfMainFeed = etag;
        nextBatchOfMainFeed = nextBatch;

        List<Object> articles = new ArrayList<>();
        if (!Util.isEmpty(subResponse)) {
            articles.addAll(subResponse.getPosts());
            // The filter button appears once a search has returned posts.
            imageSearchFilter.setVisibility(View.VISIBLE);
        }
        displayFeed(type, articles);
    }


    /**
     * Empties masterList and puts the header item first when getQuestionPostHeader supplies one;
     * it returns null here, so no header is added.
     */
    private void refreshMasterList() {
        clearMasterList();
        Object options = getQuestionPostHeader();
        if (options != null) {
            masterList.add(options);
        }
    }

    /**
     * Pull to Refresh
     */
    private void refreshFeed() {
        // Sends a type 17 request built from the first-page etag, and sends nothing when
        // getPullToRequestUrl yields an empty URL. This request is not stored in mainFeedRequest
        // and does not set isMainFeedAPIRunning.
        if (Util.isConnectedToNetwork(this)) {

            String url = getPullToRequestUrl(firstETagForMainFeed, "0");
            if (TextUtils.isEmpty(url)) {
                return;
            }

            ResponseHandler responseHandler = new ResponseHandler(this);
            responseHandler.setClazz(Util.getResponseType(url));
            responseHandler.setListener(this);
            responseHandler.setType(17);
            responseHandler.setFindStats(true);
            responseHandler.makeRequest(url);
        } else {
            Util.displayNoNetworkToast(this);
        }
    }

    public String getPullToRequestUrl(String etag, String
            nextBatchId) {
        return null;
    }

    public void onRefreshDataChange() {
    }


    /**
     * Returns paging to the first page: cursor and etag become "0", NextBatch becomes null, the
     * request count drops to zero, and mainFeed and the hint view are cleared. masterList itself
     * is cleared separately by clearMasterList.
     */
    public void resetData() {
        mainFeedAPIRequestCount = 0;
        nextBatchIdOfMainFeed = "0";
        etagOfMainFeed = "0";
        nextBatchOfMainFeed = null;
        resetAtomicBooleans();
        clearFeeds();
        if (noPostsData != null) {
            noPostsData.setVisibility(View.GONE);
        }
    }

    /**
     * Used when a page answer has no body. It hides the main spinner, frees the request guard and,
     * for a first page, shows the no-results text.
     */
    private void dismissProgressBarsAndDisplayNoPosts(int type) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        isMainFeedAPIRunning = false;

        if (type == 11) {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsAvailable();
        }
        dismissBottomProgressBar();
    }


    /**
     * Appends one page in three steps. onPreExecute snapshots masterList on the main thread,
     * doInBackground removes duplicates from the new posts against that snapshot, and
     * onPostExecute, back on the main thread, ends the appending state and hands the result to
     * addItemsToAdapter with the page type.
     */
    private class FeedAppender extends AsyncTask<List<Object>, Void, List<Object>> {
        private int type;
        private List<Object> existing;

        FeedAppender(int type) {
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            existing = new ArrayList<>(masterList);
        }

        @Override
        protected List<Object> doInBackground(List<Object>... lists) {
            // Runs off the main thread and reads a copy of masterList taken in onPreExecute. For
            // type 11 and 17, onResponse has already cleared masterList, so a first page or a
            // refresh returns its posts unfiltered through the early exit below.
            List<Object> listToAdd = lists[0];

            if (CollectionUtils.isEmpty(listToAdd) || CollectionUtils.isEmpty(existing)) {
                return listToAdd;
            }

            List<Object> finalList = new ArrayList<>();
            finalList.addAll(listToAdd);
            // Only the last 20 items of the snapshot are compared, so a repeat further back is
            // kept.
            int count = 20;

            // drop posts already present among the last items of the master list
            for (Object obj : listToAdd) {
                // Only CommunityPost items with a non-empty post id take part; other items are
                // always kept.
                if (obj instanceof CommunityPost) {
                    CommunityPost post = (CommunityPost) obj;
                    if (post != null && !TextUtils.isEmpty(post.getPostId())) {
                        // The scan window runs from end minus 20, but not below 0, up to the last
                        // index; with 35 existing items it checks indices 34 down to 15.
                        int end = existing.size();
                        int start = end - count;
                        if (start < 0) {
                            start = 0;
                        }
                        for (int i = end - 1; i >= start; i--) {
                            Object existingItem = existing.get(i);
                            if (existingItem instanceof CommunityPost) {
                                CommunityPost existingPost = (CommunityPost) existingItem;
                                if (existingPost != null && !TextUtils.isEmpty(existingPost.getPostId())) {
                                    if (post.getPostId().equals(existingPost.getPostId()) && !CollectionUtils.isEmpty(listToAdd)) {
                                        // Removal works on the copy finalList, so the loop over
                                        // listToAdd is unaffected.
                                        finalList.remove(obj);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return finalList;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(List<Object> objects) {
            isFeedAppending = false;
            addItemsToAdapter(objects, type);
        }
    }

    /**
     * Request type passed to ResponseHandler; hasNextBatch also branches on it.
     */
    public String getMainFeedRequestType() {
        return "post";
    }

    /**
     * Body of a page request: the keyword under "expression" and a "nextBatch" object. With no
     * NextBatch that object is {"id":"0"}; otherwise it carries the batch's id, seqId and rank. A
     * JSONException is printed and the object built so far is returned.
     */
    public JSONObject getMainFeedAPIPayload(NextBatch nextBatch) {

        JSONObject nextBatchJson = new JSONObject();

        try {
            if (nextBatch == null) {
                nextBatchJson.put("expression", serachKeyword);
                JSONObject realJSon = new JSONObject();
                realJSon.put("id", "0");
                nextBatchJson.put("nextBatch", realJSon);
            } else {
                nextBatchJson.put("expression", serachKeyword);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", nextBatch.getId());
                jsonObject.put("seqId", nextBatch.getSeqId());
                jsonObject.put("rank", nextBatch.getRank());
                nextBatchJson.put("nextBatch", jsonObject);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return nextBatchJson;
    }

    /**
     * Query parameters are rebuilt on every call: user id, current etag, page name and, when a
     * filter other than "none" is set, the orientation. The nextBatchId argument does not appear
     * in the URL; paging travels in the request body.
     */
    public String getMainFeedUrl(String nextBatchId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(orientationType) && !"none".equalsIgnoreCase(orientationType)) {
            mainFeedQParams.add(Util.getNameValuePair("orientation", orientationType));
        }
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/search/imagefeed/";

        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }


    /**
     * Unregistering from the bus is wrapped so any exception is logged and teardown continues.
     * Scroll listeners are removed before the adapter is destroyed and set to null, so no later
     * scroll calls into it.
     */
    @Override
    protected void onDestroy() {

        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }

        try {
            if (mRecyclerView != null) {
                mRecyclerView.clearOnScrollListeners();
            }
            if (mAdapter != null) {
                mAdapter.destroy();
                mAdapter = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception destroying the adapter " + e);
        }
        super.onDestroy();
    }

    /**
     * Skips the custom transition on devices that Util.isNotchDevice reports as notched.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }


    /**
     * On grant, opens the language popup at the microphone button. On denial where the system no
     * longer shows a rationale, a CustomPermissionsDialog is shown with
     * REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE, whose result is handled in onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION_TITLE_CODE: {
                // If request is cancelled, the result arrays are empty.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mSelectMediaPopHandler.showPopupWindow(voiceButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                    mSelectMediaPopHandler.toggleBright();
                } else {
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO);
                    if (!showRationale) {
                        DialogFragment newFragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE);
                        FragmentManager ft = getFragmentManager();
                        Bundle args = new Bundle();
                        newFragment.setArguments(args);
                        newFragment.show(ft, "Sample Fragment");
                    }
                }
            }
            break;
        }
    }

    public String getHeaderTitle() {
        return "";
    }

    public List<Object> getOfflineData() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Puts focus back on the search box whenever the window regains focus, such as after a popup
     * or the recognizer closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            tagsSearchView.requestFocus();
        }
    }


    /**
     * SwipeRefreshLayout callback; it checks the network before calling refreshFeed, which checks
     * it again.
     */
    @Override
    public void onRefresh() {
        if (Util.isConnectedToNetwork(this)) {
            refreshFeed();
        } else {
            Toast.makeText(this, R.string.no_network, Toast.LENGTH_SHORT).show();
        }
    }

    public int getNoPostText() {
        return R.string.no_news_found_2;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    /**
     * Any click routed to this listener closes the screen.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    /**
     * Card type given to each new adapter by getAdapter.
     */
    public String getCardType() {
        return "photolist";
    }

    public Object getQuestionPostHeader() {
        return null;
    }

    /**
     * Page name sent as the pagename query parameter and passed to the adapter.
     */
    public String getPageName() {
        return "default_list";
    }

    /**
     * Fling handler for the grid's gesture detector. It tells vertical movement of more than 5
     * pixels up or down apart, but every case returns false, so no fling is consumed.
     */
    public class RecyclerViewOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1.getY() - e2.getY() > 5) {
                // Swipe up
                return false;
            } else if (e2.getY() - e1.getY() > 5) {
                // Swipe down
                return false;
            }
            return false;
        }
    }

}
