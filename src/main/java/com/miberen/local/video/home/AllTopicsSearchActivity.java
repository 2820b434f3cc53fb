/*
 * Lets the user search tags by typing or by speech and lists the matches through
 * TagsSearchRecyclerViewAdapter. While online, each text change schedules a search one second
 * later. searchTopic clears the shared selectedTagsList and sends a request through
 * ResponseHandler. A per-search sequence number lets only the newest request's reply reach
 * onResponse, which appends tags to that list. The microphone needs RECORD_AUDIO. Once granted, a
 * language popup sets feedLanguageId and starts the system recognizer, whose text is appended to
 * the search box and so triggers a search.
 */
package com.miberen.local.video.home;

import android.Manifest;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.community.model.TagsList;
import com.miberen.local.video.home.adapters.TagsSearchRecyclerViewAdapter;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AllTopicsSearchActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {

    private static final String TAG = AllTopicsSearchActivity.class.getSimpleName();

    /**
     * Request code given to the permission dialog. onActivityResult checks for it and opens the
     * language popup if audio was granted in the meantime.
     */
    private static final int REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE = 9;
    private static final int REQ_PERMISSION_TITLE_CODE = 7;
    private static final String PAGE_NAME = "tag_search";
    public String mainFeedUrl;
    private final int REQ_CODE_SPEECH_TITLE_INPUT = 100;
    /**
     * Created on the thread that builds the activity, so its runnables run on the main thread. It
     * holds the delayed search runnables, which onDestroy removes.
     */
    private Handler mHandler = new Handler();
    /**
     * Kept as a public field starting at "0".
     */
    public String etagOfMainFeed = "0";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tags_search)
    EditText tagsSearchView;
    @BindView(R.id.search_hint)
    TextView hintText;
    @BindView(R.id.back_btn)
    ImageButton backButtonView;
    @BindView(R.id.close_button)
    ImageView clearTextButtonView;
    @BindView(R.id.input_audio)
    ImageView voiceButtonView;
    private TagsSearchRecyclerViewAdapter adapter;
    /**
     * Backing list for the adapter. searchTopic clears it and onResponse appends to it, so every
     * adapter that searchTopic creates shows this same list object.
     */
    private List<Tag> selectedTagsList;
    private String selectedTopicId;
    private String group;
    private SelectLangaugePopHandler mSelectMediaPopHandler;
    /**
     * Starts as the stored language preference. Each popup callback overwrites it with the
     * language picked for speech input.
     */
    private int feedLanguageId;
    private CharSequence autoCompleteTextview;
    /**
     * Each searchTopic call increments it. A reply is shown only if the value it captured still
     * equals this field.
     */
    private int mSearchSeq;

    private void checkTagsClearButtonStatus() {
        // Non-empty text shows the clear button and hides the microphone, and empty text does the
        // reverse. The hint is hidden in both branches.
        if (tagsSearchView.getText().length() > 0) {
            if (hintText != null) {
                hintText.setVisibility(View.GONE);
            }
            clearTextButtonView.setVisibility(View.VISIBLE);
            voiceButtonView.setVisibility(View.GONE);
        } else {
            if (hintText != null) {
                hintText.setVisibility(View.GONE);
            }
            clearTextButtonView.setVisibility(View.GONE);
            voiceButtonView.setVisibility(View.VISIBLE);
        }
    }

    private void invokeTextToSpeechForTitle() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // The recognition language and the prompt both come from feedLanguageId, which a popup
        // callback sets just before this call. An empty hint falls back to the generic speech
        // prompt.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Util.getSpeechToTextLanguage(feedLanguageId));
        String hint = Util.getGoogleTextHint(this, feedLanguageId);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                TextUtils.isEmpty(hint) ? getString(R.string.speech_prompt) : hint);

        // These extra keys ask the recognizer to return the recorded audio as AMR along with the
        // text. The possibly-complete silence length is 5000 ms.
        intent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
        intent.putExtra("android.speech.extra.GET_AUDIO", true);
        intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 5000);

        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_TITLE_INPUT);

        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void requestPermissionTitleAudio() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQ_PERMISSION_TITLE_CODE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the app's chosen locale before the base context is attached, so this activity's
        // resources load in that language. Locale.setDefault also changes the default locale for
        // the whole process.
        String requiredLanguage = Util.getLocalizationString();
        Locale locale = new Locale(requiredLanguage);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    public boolean checkPermissionAudio() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first recognized result is used, joined to any existing text with ". ". For
        // example, a box holding "cats" with result "dogs" becomes "cats. dogs", and an empty box
        // becomes "dogs". setText fires both text watchers, so a search and a button update
        // follow.
        if ((requestCode == REQ_CODE_SPEECH_TITLE_INPUT) && (resultCode == RESULT_OK) && (data != null)) {
            try {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                if (!CollectionUtils.isEmpty(result)) {
                    String currentText = tagsSearchView.getText().toString();
                    StringBuilder sb = new StringBuilder().append(currentText);
                    if (!TextUtils.isEmpty(currentText)) {
                        sb.append(". ");
                    }
                    sb.append(result.get(0));
                    tagsSearchView.setText(sb.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                mSelectMediaPopHandler.showPopupWindow(voiceButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                mSelectMediaPopHandler.toggleBright();
            }
        }
    }

    @OnClick(R.id.back_btn)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be chosen before super.onCreate and setContentView. A night-mode value of
        // 0 gives the day theme.
        int nightMode = CountrySharedPreference.getInstance().getNightMode();
        if (nightMode == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_follow_search);
        ButterKnife.bind(this);

        // A missing extra leaves selectedTopicId or group null, and searchTopic treats a null as
        // "no filter".
        if (getIntent() != null) {
            selectedTopicId = getIntent().getStringExtra("id");
            group = getIntent().getStringExtra("group");
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectedTagsList = new ArrayList<>();
        feedLanguageId = CountrySharedPreference.getInstance().getLanguageId();
        TypefaceUtils.setFontRegular(tagsSearchView, this);

        // Each callback stores that language's id in feedLanguageId and then starts speech input,
        // which reads the id.
        mSelectMediaPopHandler = new SelectLangaugePopHandler(this, new SelectLangaugePopHandler.Callback() {
            @Override
            public void onBengali() {
                feedLanguageId = 7;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onEnglish() {
                feedLanguageId = 1;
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
            public void onTamil() {
                feedLanguageId = 4;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onTelugu() {
                feedLanguageId = 2;
                invokeTextToSpeechForTitle();
            }
        });
        tagsSearchView.requestFocus();
        tagsSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs an immediate search when the box has text. It
                // returns true even when the box is empty, so the action is always consumed
                // without a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = tagsSearchView.getText().toString();
                    if (!TextUtils.isEmpty(query)) {
                        searchTopic(query);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        tagsSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {

                // While offline, typing only shows a toast and no search is scheduled.
                if (Util.isConnectedToNetwork(AllTopicsSearchActivity.this)) {
                    // Each change posts a run one second later. The first run to fire searches
                    // with its s and then removes every pending callback on mHandler, dropping
                    // runs from later keystrokes. For example, changes at 0 ms and 300 ms: at 1000
                    // ms the first run searches, and the run due at 1300 ms is cancelled.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            autoCompleteTextview = s;
                            searchTopic(autoCompleteTextview);
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }, 1000);
                } else {
                    Toast.makeText(AllTopicsSearchActivity.this, getResources().getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A second watcher keeps the clear and microphone buttons in step with the text after
        // every change.
        tagsSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkTagsClearButtonStatus();
            }
        });

        clearTextButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintText != null) {
                    hintText.setVisibility(View.GONE);
                }
                // Clearing the text fires the watchers. Online, that schedules an empty search,
                // which hides the list and swaps the clear button for the microphone.
                tagsSearchView.getText().clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes any pending delayed search so it cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        Log.e("Error", String.valueOf(error));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // This is the only request code handled; other codes fall through with no effect.
            case REQ_PERMISSION_TITLE_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mSelectMediaPopHandler.showPopupWindow(voiceButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                    mSelectMediaPopHandler.toggleBright();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                    DialogFragment fragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE);
                    FragmentManager fm = this.getFragmentManager();
                    Bundle args = new Bundle();
                    fragment.setArguments(args);
                    fragment.show(fm, "Sample Fragment");
                }
                break;
        }
    }

    @Override
    public void onResponse(Object object, int type) {
        // A null reply is ignored, so the list and the hint are left as they were.
        if (object == null) {
            return;
        }

        switch (type) {
            // 606 is the type searchTopic sets on its ResponseHandler. Replies of any other type
            // are ignored.
            case 606:
                TagsList responseObj = (TagsList) object;
                if (!CollectionUtils.isEmpty(responseObj.getList())) {
                    if (hintText != null) {
                        hintText.setVisibility(View.GONE);
                    }
                    // Appends rather than replaces, because searchTopic already cleared the list
                    // for this search. An empty or missing list shows the hint instead.
                    selectedTagsList.addAll(responseObj.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    if (hintText != null) {
                        hintText.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            tagsSearchView.requestFocus();
        }
    }

    public void searchTopic(CharSequence s) {
        // An empty query hides the results. A non-empty query shows them and hides the hint.
        if (s.length() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            if (hintText != null) {
                hintText.setVisibility(View.GONE);
            }
        }

        // The sequence number is bumped and the list cleared even for an empty query, so a reply
        // still in flight from an older search is dropped.
        final int searchSeq = ++mSearchSeq;
        selectedTagsList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (s.length() >= 1) {
            selectedTagsList.clear();
            List qparams = new ArrayList<>();
            // "type" is added only when a topic id is present and not "0", and "group" only when
            // it is non-empty. For example, id "0" with group "topic" sends only group=topic.
            if (!TextUtils.isEmpty(selectedTopicId) && !selectedTopicId.equals("0")) {
                qparams.add(Util.getNameValuePair("type", selectedTopicId));
            }

            if (!TextUtils.isEmpty(group)) {
                qparams.add(Util.getNameValuePair("group", group));
            }

            StringBuilder url = new StringBuilder();
            // Uri.encode escapes reserved characters, including '/', so the query stays a single
            // path segment.
            url.append("https://api.tagservice.example/rest-2/restapi/tags/search/").append(Uri.encode(s.toString()));

            final String urlQP = Util.buildUrl(url.toString(), qparams);

            final ResponseHandler responseHandler = new ResponseHandler(this);
            responseHandler.setClazz(TagsList.class);
            responseHandler.setListener(new ResponseHandler.ResponseHandlerListener() {
                @Override
                public void onResponse(Object object, int type) {
                    // Only success replies are checked against the sequence. Every error reply
                    // reaches onErrorResponse, which only logs it.
                    if (searchSeq == mSearchSeq) {
                        AllTopicsSearchActivity.this.onResponse(object, type);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error, int type) {
                    AllTopicsSearchActivity.this.onErrorResponse(error, type);
                }
            });
            responseHandler.setType(606);
            responseHandler.makeRequest(urlQP);

            recyclerView.setNestedScrollingEnabled(false);
            // A new adapter is built for each search, but it wraps the same selectedTagsList that
            // onResponse fills.
            adapter = new TagsSearchRecyclerViewAdapter(this, selectedTagsList, PAGE_NAME);

            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.input_audio)
    public void speechToText(View view) {
        // With permission granted, opens the language popup anchored on the tapped view. Without
        // it, requests the permission, and onRequestPermissionsResult continues the flow.
        if (checkPermissionAudio()) {
            mSelectMediaPopHandler.showPopupWindow(view, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
            mSelectMediaPopHandler.toggleBright();
        } else {
            requestPermissionTitleAudio();
        }
    }

    public String getPageName() {
        // Returns the same name the adapter receives in searchTopic.
        return PAGE_NAME;
    }
}
