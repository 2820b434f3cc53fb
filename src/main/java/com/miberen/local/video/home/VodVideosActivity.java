/*
 * Lists the VOD recordings of one show, identified by the "show.id" intent extra, using the feed
 * loading and recycler setup of DefaultRecyclerViewActivity. The superclass gets its request URLs
 * from getMainFeedUrl and getPullToRequestUrl, both of which embed showId and the page name, and
 * parses responses as VodListResponse. The activity can also pass a picked file list back to its
 * caller, either forwarded from a child activity's result or through setResultBack. It can also
 * start a background download of a video link into the app's video folder.
 */
package com.miberen.local.video.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.VodListResponse;
import com.miberen.local.video.home.common.activities.DefaultRecyclerViewActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;

import java.io.File;
import java.util.ArrayList;

public class VodVideosActivity extends DefaultRecyclerViewActivity {

    private static String TAG = VodVideosActivity.class.getSimpleName();
    public static final String PAGE_NAME = "vod_videos";
    /**
     * Request code for the child activity whose result onActivityResult forwards to this
     * activity's caller.
     */
    public static final int SEARCH_IMG_REQ_CODE = 1993;
    /**
     * Read in onCreate. If the extra is absent this is null, and string concatenation then puts
     * "null" into the URL.
     */
    private String showId;

    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    /**
     * Returns the same string as PAGE_NAME.
     */
    public String getCardType() {
        return "vod_videos";
    }

    public void onBackPressed() {
        // finish is called first, then the exit transition is set unless on a notch device, and
        // super.onBackPressed runs last.
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView, so both the inherited
        // views and this activity's own views inflate with it.
        if(CountrySharedPreference.getInstance().getNightMode() == 0) {
            this.setTheme(R.style.AppMainTheme);
        }else {
            this.setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_videos_list_activity);
        // showId must be set before loadInitialMainFeed, because the feed URL is built from it.
        showId = getIntent().getStringExtra("show.id");
        ButterKnife.bind(this);

        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();

        // Checked right after the initial load call. The empty-state text is set only when the
        // superclass provides a noPostsData view.
        if (CollectionUtils.isEmpty(masterList) && noPostsData != null) {
            noPostsData.setText(getString(R.string.no_saved_videos));
        }
    }

    @OnClick(R.id.back_button)
    public void backButtonClick() {
        onBackPressed();
    }

    @Override
    public Class getResponseType() {
        return VodListResponse.class;
    }

    @Override
    public String getMainFeedUrl(String timestamp) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // The path is the show id plus "_mergedstream/batch/"; for example, show id "42" gives
        // ".../vodlist/42_mergedstream/batch/". buildUrl adds the timestamp and
        // pagename=vod_videos, then the API key is appended.
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/conference/vodlist/" + showId + "_mergedstream/batch/";
        return Util.appendApiKey(Util.buildUrl(mainFeedUrl, timestamp, mainFeedQParams));
    }

    @Override
    public String getPullToRequestUrl(String latestTimestamp, String oldestTimestamp) {
        // Builds the same URL as the main feed but pages by oldestTimestamp; latestTimestamp does
        // not appear in the URL.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/conference/vodlist/" + showId + "_mergedstream/batch/";
        return Util.appendApiKey(Util.buildUrl(mainFeedUrl, oldestTimestamp, mainFeedQParams));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for SEARCH_IMG_REQ_CODE that carries data is forwarded. The activity
        // then returns the same path list under the same key and closes, while any other result
        // leaves it open.
        if (requestCode == SEARCH_IMG_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ArrayList<String> filepath = data.getStringArrayListExtra("is.search.image.online.path");
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("is.search.image.online.path", filepath);
                    setResult(RESULT_OK, intent);
                    this.finish();
                }
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Saves into the "LocalStar Videos" folder under the app root, naming the file "Video_" plus
     * the current epoch milliseconds plus ".mp4", so each call gets a new name.
     */
    void downloadVideoFromLink(String videoLink) {
        String rootDirPath = Utils.getAppRootDirectory(null, "LocalStar Videos");
        File rootDir = new File(rootDirPath);
        String videoFileName = "Video_" + System.currentTimeMillis() + ".mp4";
        File videoFile = new File(rootDir, videoFileName);
        downloadVideoAndShare(rootDir, videoFileName, videoFile, videoLink);
    }

    private void downloadVideoAndShare(File rootDir, String endPath, File videoFile, String videoLink) {
        // If the target file already exists, nothing happens and no toast is shown. Otherwise the
        // service receives the directory, the name under both the end-path and file-name keys, and
        // the link, and a toast says the download is in progress.
        if (!videoFile.exists()) {
            Intent intent = new Intent(this, DownloadFileIntentService.class);
            intent.putExtra("video.file.directory", rootDir.getAbsolutePath());
            intent.putExtra("video.end.path", endPath);
            intent.putExtra("video.file.name", endPath);
            intent.putExtra("video.link", videoLink);
            intent.putExtra("download_video_from_link", true);
            Util.startService(this, intent);
            Toast.makeText(this, getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Returns the files under the same extra key that onActivityResult uses, finishes, and then
     * shows a success toast.
     */
    private void setResultBack(ArrayList<String> files) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("is.search.image.online.path", files);
        setResult(RESULT_OK, intent);
        finish();

        Toast.makeText(VodVideosActivity.this, "Downloaded the video(s) successfully", Toast.LENGTH_LONG).show();
    }
}
