/*
 * Lets the user search for music by typed or spoken text, lists the matching tracks and returns a
 * chosen track as the activity's result. searchTopic posts the search text as JSON through Volley,
 * and each post in the response becomes a WebMusicInfo in webInfos. getMusic turns webInfos into
 * adapter tree nodes, then queues CLEAR and NOTIFI so mHandler clears and refills the adapter in
 * that order. Voice search first needs the RECORD_AUDIO permission, then a language pick from a
 * popup, then the system recognizer, whose text is added to the search box and searched.
 * MusicFileReceiver is registered in onResume and unregistered in onPause; an ACTION_ADD_LISTENER
 * broadcast carrying an AudioMusicInfo ends the activity with that info as its result.
 */
package com.miberen.local.video.oldSdkPackage.musiclibrary;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.MusicSearchPost;
import com.miberen.local.video.community.model.MusicSearchResponse;
import com.miberen.local.video.oldSdkPackage.adapter.MyMusicAdapter;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.publik.ui.MyRefreshLayout;
import com.miberen.local.video.vesdk.publik.model.AudioMusicInfo;
import com.miberen.local.video.oldSdkPackage.model.MyMusicInfo;
import com.miberen.local.video.oldSdkPackage.model.WebMusicInfo;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.oldSdkPackage.utils.SelectLangaugePopHandler;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.vecore.base.lib.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class MusicSearchActivity extends AppCompatActivity {

    /**
     * Action that MusicFileReceiver filters on; the broadcast must carry the AudioMusicInfo under
     * CONTENT_STRING.
     */
    public static final String ACTION_ADD_LISTENER = "item_add_music";
    private static final String TAG = MusicSearchActivity.class.getSimpleName();
    /**
     * Given to CustomPermissionsDialog; when onActivityResult sees it, the permission is checked
     * again and the language popup opens if it is now granted.
     */
    private static final int REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE = 9;
    /**
     * Request code for the runtime RECORD_AUDIO request, matched in onRequestPermissionsResult.
     */
    private static final int REQ_PERMISSION_TITLE_CODE = 7;
    /**
     * Request code for the recognizer activity, matched in onActivityResult.
     */
    private final int REQ_CODE_SPEECH_TITLE_INPUT = 100;
    public static final String CONTENT_STRING = "content_string";
    /**
     * Key under which passResult stores the chosen AudioMusicInfo in the result intent; callers
     * must read it back with this same key.
     */
    public static final String MUSIC_INFO = "musicinfo.....";
    public String etagOfMainFeed = "0";
    public String mainFeedUrl;
    @BindView(R.id.swipe_sound)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.expandable_mymusic)
    ListView mListView;
    @BindView(R.id.back_btn)
    ImageButton backButtonView;
    /**
     * Created in onCreate and registered only between onResume and onPause, so broadcasts arrive
     * only while the activity is in front.
     */
    MusicFileReceiver musicFileReceiver;
    @BindView(R.id.tags_search)
    EditText tagsSearchView;
    @BindView(R.id.close_button)
    ImageView clearTextButtonView;
    @BindView(R.id.input_audio)
    ImageView voiceButtonView;
    @BindView(R.id.search_hint)
    TextView hintText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private SelectLangaugePopHandler mSelectMediaPopHandler;
    /**
     * Read from preferences in onCreate and overwritten by each popup callback; Util turns it into
     * the recognizer language and prompt hint.
     */
    private int feedLanguageId;
    private CharSequence autoCompleteTextview;
    private Handler mHandler1 = new Handler();
    /**
     * Rows last built by getMusic; the NOTIFI case passes them to the adapter through replace.
     */
    private ArrayList<MyMusicAdapter.TreeNode> list = new ArrayList<>();
    /*for load more*/
    private int current_page, last_page;
    private String mSoundUrl;
    private String mMusicType = "audio";

    private MyMusicAdapter mMusicAdapter;
    /**
     * Path handed to the adapter with the rows; NOTIFI resets it to empty when the file is gone,
     * so a missing file is not passed on.
     */
    private String mLastMusic = "";
    private String id, musicType, groupId;
    /**
     * Results of the latest successful search; cleared before each response is parsed and on
     * pull-to-refresh, and read by getMusic and onStart.
     */
    private ArrayList<WebMusicInfo> webInfos = new ArrayList<>();
    /**
     * Set on pull-to-refresh and cleared after the first UPDATA message is handled, so only that
     * first message can advance the page.
     */
    private boolean isFirst = true;
    private int sectionPosition = 0;
    private int listPosition = 0;
    /**
     * Message codes for mHandler; each must stay distinct because the switch dispatches on them.
     */
    private final int CLEAR = 0x01;
    private final int NOTIFI = 0x02;
    private final int UPDATA = 0x03;
    /**
     * Created on the main thread with the activity, so messages run on the main thread in the
     * order they were sent. Each case checks isDestroyed, because a message can still be delivered
     * after teardown, when mMusicAdapter is null.
     */
    private Handler mHandler = new Handler() {
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case CLEAR:
                    if (!isDestroyed()) {
                        mMusicAdapter.clear();
                    }
                    break;
                // getMusic always queues CLEAR before NOTIFI, so the adapter is emptied and then
                // refilled with the new rows, never the other way round.
                case NOTIFI:
                    if (!isDestroyed()) {
                        mMusicAdapter.setCanAutoPlay(false);
                        if (!TextUtils.isEmpty(mLastMusic)) {
                            if (!new File(mLastMusic).exists()) {
                                mLastMusic = "";
                            }
                        }
                        mMusicAdapter.replace(list, mLastMusic);
                        mMusicAdapter.setListView(mListView);
                        // The loading dialog is closed, or the listener told, only when rows
                        // exist; an empty result leaves both untouched.
                        if (mIsLoad) {
                            if (list.size() > 0) {
                                if (mListener == null) {
                                    SysAlertDialog.cancelLoadingDialog();
                                } else {
                                    mListener.onComplete();
                                }
                            }
                        }
                    }
                    break;
                // On the first delivery, a remaining page is requested. For example, with
                // current_page 1 and last_page 3, current_page becomes 2. With no pages left, the
                // rows are rebuilt and load-more is switched off. Later deliveries only rebuild
                // the rows and reset the refresh UI.
                case UPDATA:
                    if (!isDestroyed()) {
                        if (isFirst) {
                            if (last_page > current_page) {
                                current_page++;
                                getSoundJson();
                            } else {
                                getMusic();
                                mRefreshLayout.setLoading(false);
                                mRefreshLayout.noLoad();
                            }
                            isFirst = false;
                        } else {
                            getMusic();
                            stopRefreshUI();
                        }
                    }
                    break;
            }

        }
    };

    /**
     * Text in the box shows the clear button and hides the voice button; an empty box does the
     * reverse. The hint is hidden in both cases.
     */
    private void checkTagsClearButtonStatus() {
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

    /**
     * The chosen language becomes the JVM default locale and is set on the configuration before
     * super.attachBaseContext. This puts the override in place before any resource is loaded, so
     * strings come out in that language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        String languageToLoad = Util.getLocalizationString();
        Locale aPrefLocale = new Locale(languageToLoad);
        Locale.setDefault(aPrefLocale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(aPrefLocale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(base);
    }

    /**
     * Rebuilds the rows from webInfos, one TreeNode per result, with type 0, tag 1, section 0 and
     * list positions counting up from 0. For example, three results give listPosition 0, 1 and 2.
     * Empty webInfos still queues NOTIFI with an empty list, which empties the view.
     */
    private void getMusic() {

        mHandler.sendEmptyMessage(CLEAR);

        list.clear();
        sectionPosition = 0;
        listPosition = 0;
        if (webInfos.size() > 0) {
            for (int i = 0; i < webInfos.size(); i++) {
                MyMusicAdapter.TreeNode treeNode = new MyMusicAdapter.TreeNode();
                MyMusicInfo myMusicInfo2 = new MyMusicInfo();
                myMusicInfo2.setmInfo(webInfos.get(i));
                treeNode.childs = myMusicInfo2;
                treeNode.type = 0;
                treeNode.tag = 1;
                treeNode.sectionPosition = sectionPosition;
                treeNode.listPosition = listPosition++;

                // musicIcon stays unset when the info has no image URL.
                if (myMusicInfo2.getmInfo() != null && !TextUtils.isEmpty(webInfos.get(i).getMusicImageUrl())) {
                    treeNode.musicIcon = myMusicInfo2.getmInfo().getMusicImageUrl();
                }

                // mMusicAdapter is null after onDestroy, so the node then goes only into list.
                if (mMusicAdapter != null) {
                    mMusicAdapter.addTreeNode(treeNode);
                }
                list.add(treeNode);
            }
        }
        mHandler.sendEmptyMessage(NOTIFI);
    }

    private void getSoundJson() {
    }

    /**
     * The answer arrives in onRequestPermissionsResult under REQ_PERMISSION_TITLE_CODE.
     */
    private void requestPermissionTitleAudio() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQ_PERMISSION_TITLE_CODE);
    }

    /**
     * With permission, the language popup opens anchored to the voice button. Without it,
     * permission is requested, and the popup is opened later from the grant callback.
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
     * Receiving speech input TITLE
     */
    private void invokeTextToSpeechForTitle() {
        // Builds a free-form recognizer intent in the language for feedLanguageId. The prompt
        // falls back to speech_prompt when Util gives an empty hint.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Util.getSpeechToTextLanguage(feedLanguageId));
        String hint = Util.getGoogleTextHint(this, feedLanguageId);
        if (TextUtils.isEmpty(hint)) {
            hint = getString(R.string.speech_prompt);
        }
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, hint);
        // These extras ask for the recorded audio in AMR format and for 5000 ms of silence before
        // input may be treated as complete.
        intent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");
        intent.putExtra("android.speech.extra.GET_AUDIO", true);
        intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 5000);
        // On a device with no activity for ACTION_RECOGNIZE_SPEECH, a short toast is shown
        // instead.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_TITLE_INPUT);
        } catch (ActivityNotFoundException a) {
            Toast t = Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT);
            t.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The best (first) match is added to the existing text with a ". " separator. For
            // example, "rain" plus spoken "song" gives "rain. song", while an empty box gives just
            // "song". The cursor moves to the end and the combined text is searched. Any exception
            // is printed and dropped.
            case REQ_CODE_SPEECH_TITLE_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    try {
                        ArrayList<String> result = data
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        if (!CollectionUtils.isEmpty(result)) {
                            String tVsStr = tagsSearchView.getText().toString();
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(tVsStr);
                            if (!TextUtils.isEmpty(tVsStr)) {
                                stringBuilder.append(". ");
                            }

                            stringBuilder.append(result.get(0));
                            tagsSearchView.setText(stringBuilder.toString());
                            if(!TextUtils.isEmpty(tagsSearchView.getText())) {
                                tagsSearchView.setSelection(tagsSearchView.getText().length());
                            }

                            searchTopic(stringBuilder.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            // Back from the permission dialog's flow: if RECORD_AUDIO is now granted the popup
            // opens; otherwise nothing happens.
            case REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE: {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED) { // Permission
                    mSelectMediaPopHandler.showPopupWindow(voiceButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                    mSelectMediaPopHandler.toggleBright();
                }
                break;
            }
        }
    }

    /**
     * Equal counters mean no further page can be loaded.
     */
    private void startLoad() {
        current_page = 1;
        last_page = 1;
    }

    /**
     * Load-more only advances current_page while last_page is larger; otherwise it stops the
     * loading indicator and disables further loads.
     */
    private void initRefresh() {
        mRefreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                if (last_page > current_page) {
                    current_page++;
                } else {
                    mRefreshLayout.setLoading(false);
                    mRefreshLayout.noLoad();
                }
            }
        });

        // Pull-to-refresh clears the results, resets to page 1, sets isFirst and searches the
        // current text again. The spinner stops at once because the response arrives later,
        // asynchronously.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                webInfos.clear();
                current_page = 1;
                isFirst = true;
                searchTopic(tagsSearchView.getText().toString());
                stopRefreshUI();
            }
        });
    }

    /**
     * Hides both indicators and shows the load-more prompt only while pages remain.
     */
    private void stopRefreshUI() {
        mRefreshLayout.setLoading(false);
        mRefreshLayout.setRefreshing(false);
        if (last_page > current_page) {
            mRefreshLayout.onUpPromat();
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAfterTransition(this);

    }

    @OnClick(R.id.back_btn)
    public void onBackButtonClick() {
        onBackPressed();
    }

    /**
     * Ends the activity with RESULT_OK and the info under MUSIC_INFO.
     */
    private void passResult(AudioMusicInfo info) {
        Intent it = new Intent();
        it.putExtra(MUSIC_INFO, info);
        setResult(RESULT_OK, it);
        finish();
    }

    /**
     * The theme is picked before setContentView because the views take their styling at inflation;
     * night mode 0 selects the day theme. ButterKnife.bind must follow setContentView so the bound
     * fields find their views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_music_search);
        ButterKnife.bind(this);
        musicFileReceiver = new MusicFileReceiver();
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ACTION_ADD_LISTENER);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The false flag is passed on for every tap from this list.
                mMusicAdapter.onItemClick(view, position, false);
            }
        });
        mMusicAdapter = new MyMusicAdapter(this, "MUSIC_SEARCH");
        mListView.setAdapter(mMusicAdapter);
        initRefresh();
        startLoad();
        feedLanguageId = CountrySharedPreference.getInstance().getLanguageId();
        TypefaceUtils.setFontRegular(tagsSearchView, this);
        // Each language callback sets feedLanguageId to its own fixed number and then starts
        // recognition, so the recognizer uses the language just picked.
        mSelectMediaPopHandler = new SelectLangaugePopHandler(this, new SelectLangaugePopHandler.Callback() {
            @Override
            public void onTelugu() {
                feedLanguageId = 2;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onHindi() {
                feedLanguageId = 3;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onTamil() {
                feedLanguageId = 4;
                invokeTextToSpeechForTitle();
            }

            @Override
            public void onEnglish() {
                feedLanguageId = 1;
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
        tagsSearchView.requestFocus();
        // A search action with a non-empty box runs the search. The action is consumed with true
        // even when the box is empty, while other actions return false for default handling.
        tagsSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = tagsSearchView.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        searchTopic(keyword);
                    }
                    return true;
                }
                return false;
            }
        });

        // Only afterTextChanged does work, so the buttons are updated after every edit.
        tagsSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkTagsClearButtonStatus();
            }
        });

        // Runs searchTopic again with the box's current text, which is kept in
        // autoCompleteTextview.
        clearTextButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoCompleteTextview = tagsSearchView.getText().toString();
                searchTopic(autoCompleteTextview);
            }
        });

    }

    /**
     * Maps one post to a WebMusicInfo with an empty image URL. The post id is parsed as a long, so
     * a non-numeric id throws NumberFormatException. The local path is <music
     * dir>/<id>_<millis>.mp3; for example, id "42" at time 123456 gives ".../42_123456.mp3", so
     * each parse yields a new file name.
     */
    private WebMusicInfo getWebMusicInfo(MusicSearchPost musicSearchPost) {
        WebMusicInfo info = new WebMusicInfo();
        info.setMusicUrl(musicSearchPost.getAudioUrl());
        info.setMusicName(musicSearchPost.getLabelName());
        info.setMusicImageUrl("");
        info.setId(Long.parseLong(musicSearchPost.getId()));
        long time = System.currentTimeMillis();
        String songId = musicSearchPost.getId() + "_";
        info.setLocalPath((PathUtils.getRdMusic() + "/" + songId + time + ".mp3").trim());
        info.checkExists();
        return info;
    }

    public boolean checkPermissionAudio() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Pending CLEAR and NOTIFI messages are removed before the adapter is released and nulled; the
     * null checks elsewhere depend on this.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeMessages(CLEAR);
        mHandler.removeMessages(NOTIFI);
        mMusicAdapter.onDestroy();
        mMusicAdapter = null;
        super.onDestroy();
    }

    /**
     * Unregisters the receiver registered in onResume, keeping the two calls paired across each
     * pause and resume.
     */
    @Override
    public void onPause() {
        if (mMusicAdapter != null) {
            mMusicAdapter.onPause();
        }
        super.onPause();
        unregisterReceiver(musicFileReceiver);
    }

    /**
     * Granted shows the popup. When the permission is denied and
     * shouldShowRequestPermissionRationale is false, the user is shown CustomPermissionsDialog
     * with REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE, the code onActivityResult checks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION_TITLE_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mSelectMediaPopHandler.showPopupWindow(voiceButtonView, 0, 0, 0, SelectLangaugePopHandler.Popup.AETEXT);
                    mSelectMediaPopHandler.toggleBright();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                        DialogFragment dlgFragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE);
                        FragmentManager fm = getFragmentManager();
                        Bundle bundle = new Bundle();
                        dlgFragment.setArguments(bundle);
                        dlgFragment.show(fm, "Sample Fragment");
                    }
                }
                break;
            }
        }
    }

    /**
     * Registered each time the activity comes to the front, paired with the unregister in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.registerNotExportedReceiver(this, musicFileReceiver, mIntentFilter);
        if (mMusicAdapter != null) {
            mMusicAdapter.onResume();
        }
    }

    /**
     * After the adapter starts and reloads, the rows are rebuilt from the last results, so
     * returning to the activity shows them again.
     */
    @Override
    public void onStart() {
        super.onStart();
        mMusicAdapter.onStart();
        mMusicAdapter.onStartReload();
        getMusic();
    }

    @Override
    public void onStop() {
        mMusicAdapter.onStop();
        super.onStop();
    }

    /**
     * Only when this is true does NOTIFI close the loading dialog or notify the listener.
     */
    private boolean mIsLoad = true;
    private LoadingListener mListener;

    /**
     * When set, NOTIFI calls this listener instead of cancelling the shared loading dialog.
     */
    public void setListener(LoadingListener listener) {
        mListener = listener;
    }

    public interface LoadingListener {
        void onComplete();
    }

    /**
     * Stores the query id, sound URL and type, and resets paging to a single page.
     */
    public void setSound(String searchHashTag, String soundUrl, String soundType) {
        id = searchHashTag;
        mSoundUrl = soundUrl;
        current_page = 1;
        mMusicType = soundType;
        last_page = 1;

    }

    private IntentFilter mIntentFilter;

    /* Returns the music chosen in the list as this activity's result */
    private class MusicFileReceiver extends BroadcastReceiver {
        /**
         * Only ACTION_ADD_LISTENER is acted on: the AudioMusicInfo extra becomes the result and
         * the activity finishes. Any other action is only logged.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (action != null && action.equals(MusicSearchActivity.ACTION_ADD_LISTENER)) {
                AudioMusicInfo musicInfo = (AudioMusicInfo) intent
                        .getParcelableExtra(MusicSearchActivity.CONTENT_STRING);
                passResult(musicInfo);
            }
            else {
                LogUtil.i("Add Music Activity", "TitleReceiver"+intent.getAction());
            }
        }
    }

    /**
     * Regaining window focus puts the cursor back in the search box.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            tagsSearchView.requestFocus();
        }
    }

    private static final String PAGE_NAME = "music_search";

    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * An empty keyword hides the list and sends no request. Otherwise the progress bar shows and
     * the JSON body is posted with no retry. In org.json, put with a null value removes the key,
     * so rank and publishedDate are left out of nextBatch.
     */
    public void searchTopic(CharSequence keyword) {
        if (keyword.length() == 0) {
            mListView.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            if (hintText != null) {
                hintText.setVisibility(View.GONE);
            }
        }
        if (keyword.length() >= 1) {
            ArrayList<NameValuePair> nameValuePairLists = new ArrayList<>();
            progressBar.setVisibility(View.VISIBLE);
            String url = Util.buildUrl("https://api.musicsearch.example/rest-2/restapi/search/musicsearchfeed/", nameValuePairLists);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("expression", keyword);
                JSONObject innerObject = new JSONObject();
                innerObject.put("id", "0");
                innerObject.put("seqId", 0);
                innerObject.put("rank", null);
                innerObject.put("tableId", "0");
                innerObject.put("publishedDate", null);
                jsonObject.put("nextBatch", innerObject);
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                // Volley calls this on the main thread. Old results are cleared
                                // before the new posts are converted. Both branches rebuild the
                                // rows, so an empty result clears the list and shows the hint.
                                String responseJson = response.toString();
                                progressBar.setVisibility(View.GONE);
                                webInfos.clear();
                                Gson gson = new Gson();
                                MusicSearchResponse musicSearchResponse = gson.fromJson(responseJson, MusicSearchResponse.class);
                                List<MusicSearchPost> musicSearchPostList = musicSearchResponse.getPosts();
                                for (MusicSearchPost search : musicSearchPostList) {
                                    webInfos.add(getWebMusicInfo(search));
                                }

                                // When no posts come back, getMusic empties the rows, and the hint
                                // is shown.
                                if (!CollectionUtils.isEmpty(webInfos)) {
                                    getMusic();
                                } else {
                                    getMusic();
                                    if (hintText != null) {
                                        hintText.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        }, // Response.Listener
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On failure the earlier results stay in the list; only the
                                // progress bar is hidden and the hint shown.
                                progressBar.setVisibility(View.GONE);
                                if (hintText != null) {
                                    hintText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                );
                AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                e.printStackTrace();
            }
            // The list is made visible whether or not the request was queued.
            mListView.setVisibility(View.VISIBLE);
        }
    }
}
