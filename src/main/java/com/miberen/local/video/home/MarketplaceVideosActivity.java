/*
 * Tabbed marketplace screen, built on DefaultTabActivity, with the video download tabs turned on.
 * Picking an item shows a menu whose first entry passes the link to DownloadFileIntentService,
 * which saves it as a timestamped mp4 in the "LocalStar Videos" folder. Paths returned by the
 * search screen are passed on to the caller as this activity's result. Tapping the count label
 * offers to turn the stored pick list into local paths through downloadFiles, and setResultBack
 * returns them once every pick is counted.
 */
package com.miberen.local.video.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.activities.DefaultTabActivity;
import com.miberen.local.video.oldSdkPackage.musiclibrary.PhotoSearchActivity;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class MarketplaceVideosActivity extends DefaultTabActivity {

  private static String TAG = MarketplaceVideosActivity.class.getSimpleName();
  /**
   * Request code that onActivityResult matches against the search screen's result.
   */
  public static final int SEARCH_IMG_REQ_CODE = 1993;

  public static final String PAGE_NAME = "marketplace_videos";

  /**
   * Number of picks finished or canceled in the current download run. It is reset to 0 at the
   * start of each run.
   */
  private int downLoadCount;

  private boolean isSingleSelection;

  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.selectedImagesCount)
  TextView selectedImagesCount;

  @BindView(R.id.downloadCard)
  CardView downloadCard;

  @BindView(R.id.progressbar)
  ProgressBar progressbar;

  @OnClick(R.id.btnSearch)
  public void searchImagesClick() {
    Intent intent = new Intent(this, PhotoSearchActivity.class);
    intent.putExtra("is.single.selection", isSingleSelection);
    // Unlike the photo screen, this one also sends the is_video_download_tab flag to the search
    // screen.
    intent.putExtra("is_video_download_tab", true);
    startActivityForResult(intent, SEARCH_IMG_REQ_CODE);
  }

  @OnClick(R.id.back_button)
  public void backButtonClick() {
    onBackPressed();
  }

  @Override
  public void onCreate() {
    // Set appropriate theme for the activity depending on the Night mode
    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
      setTheme(R.style.AppMainTheme);
    } else {
      setTheme(R.style.AppMainThemeNight);
    }
    super.onCreate();
    setContentView(R.layout.marketplace_video_activity);
    ButterKnife.bind(this);
    setMarketplacePhotosTabs(true);
    if (getIntent() != null) {
      isSingleSelection = getIntent().getBooleanExtra("is.single.selection", false);
      setPhotoSingleSelection(isSingleSelection);
    }
    setVideoDownTabs(true);
    selectedImagesCount.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The list is read at tap time rather than in onCreate.
        final ArrayList<String> finalList = CountrySharedPreference.getInstance().getMultiplePickedImages();
        displayDownloadPopup(finalList);
      }
    });

    // The stored list outlives this activity, so it is cleared here to start each visit with no
    // picks.
    CountrySharedPreference.getInstance().storeMultiplePickedImages(null);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A canceled search or null data leaves this screen open. Otherwise the paths are passed on
    // under the same key.
    if (requestCode == SEARCH_IMG_REQ_CODE && resultCode == RESULT_OK) {
      if (data != null) {
        ArrayList<String> finalList = data.getStringArrayListExtra("is.search.image.online.path");
        Intent mIntent = new Intent();
        mIntent.putStringArrayListExtra("is.search.image.online.path", finalList);
        setResult(RESULT_OK, mIntent);
        finish();
      }
    }
  }

  @Override
  public void onBackPressed() {
    finish();
    // The custom close animation is skipped on notch devices.
    if (!Util.isNotchDevice(this)) {
      overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }
    super.onBackPressed();
  }

  void displayDownloadPopup(ArrayList<String> finalList) {
    SysAlertDialog.showListviewAlertMenu(MarketplaceVideosActivity.this, null, getResources().getStringArray(R.array.photo_download_menu), new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Index 0 downloads and index 1 clears the picks. A failure is only printed, and the
        // download card keeps whatever visibility downloadFiles gave it.
        if (which == 0) {
          try {
            downloadFiles(finalList);
          } catch (Exception e) {
            e.printStackTrace();
          }
        } else if (which == 1) {
          CountrySharedPreference.getInstance().storeMultiplePickedImages(null);
          selectedImagesCount.setVisibility(View.GONE);
          refreshTabs();
        }
      }
    });
  }

  /**
   * A result is returned only when downLoadCount reaches the list size. Files already on disk
   * count immediately, and downloads count when Finished or Canceled runs.
   */
  private void downloadFiles(ArrayList<String> finalList) {

    downLoadCount = 0;
    downloadCard.setVisibility(View.VISIBLE);
    progressbar.setMax(finalList.size());

    final ArrayList<String> downloadedFiles = new ArrayList<>();
    for (int i = 0; i < finalList.size(); i++) {

      final String finalDisplayUrl = finalList.get(i);
      String endPath = null;
      // HTTP links map to the "LocalStar Videos" folder under a name made from the URL's hashCode,
      // so the same link reuses one file. Paths starting with "/storage" are used as they are.
      // Anything else leaves endPath null.
      if (!TextUtils.isEmpty(finalDisplayUrl) && finalDisplayUrl.startsWith("http")) {
        endPath = Utils.getAppRootDirectory(null, "LocalStar Videos") + "/" + finalDisplayUrl.hashCode() + ".jpg";
      } else if (!TextUtils.isEmpty(finalDisplayUrl) && finalDisplayUrl.startsWith("/storage")) {
        endPath = finalDisplayUrl;
      }
      if (FileUtils.isExist(endPath)) {
        downLoadCount++;
        downloadedFiles.add(endPath);
        if (downLoadCount == finalList.size()) {
          setResultBack(downloadedFiles);
        }
      } else {
        new File(endPath);
        DownLoadUtils downLoadUtils = new DownLoadUtils(this, 1, finalDisplayUrl, endPath);
        downLoadUtils.setMethod(false);
        downLoadUtils.setConfig(0, 20, 500);
        downLoadUtils.DownFile(new IDownFileListener() {
          @Override public void Finished(long id, String localfile) {
            downLoadCount++;
            progressbar.setProgress(downLoadCount);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            downloadedFiles.add(localfile);
            if (downLoadCount == finalList.size()) {
              setResultBack(downloadedFiles);
            }
          }

          @Override public void onProgress(long id, int progress) {
          }

          // A cancel still counts and moves the progress bar, but adds no path. Example: with 2
          // picks, one finished and one canceled, the count reaches 2 and the result holds 1 path.
          @Override public void Canceled(long id) {
            downLoadCount++;
            progressbar.setProgress(downLoadCount);
            if (downLoadCount == finalList.size()) {
              setResultBack(downloadedFiles);
            }
          }
        });
      }
    }
  }

  /**
   * Hides the progress card, returns the collected paths under the search result's extra key, and
   * closes the screen.
   */
  private void setResultBack(ArrayList<String> downloadedFiles) {

    downloadCard.setVisibility(View.GONE);
    Intent intent = new Intent();
    intent.putStringArrayListExtra("is.search.image.online.path", downloadedFiles);
    setResult(RESULT_OK, intent);
    finish();
    Toast.makeText(MarketplaceVideosActivity.this, "Downloaded the video(s) successfully", Toast.LENGTH_LONG).show();
  }

  /**
   * The count label is always hidden here. A non-empty URL opens video_download_menu, where entry
   * 0 starts a single download and other entries only dismiss. An empty URL opens no menu.
   */
  @Override public void updateMultipleImageCount(int position, String localUrl, boolean isSelected) {
    selectedImagesCount.setVisibility(View.GONE);
    if (!TextUtils.isEmpty(localUrl)) {
      SysAlertDialog.showListviewAlertMenu(MarketplaceVideosActivity.this, null, getResources().getStringArray(R.array.video_download_menu), new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          if (which == 0) {
            try {
              downloadVideoFromLink(localUrl);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      });
    }
  }

  /**
   * The adapter is detached and reattached so the pages are rebuilt, and the current page is
   * restored. The rebuilt tabs lose their font, so it is set again. Any failure is printed and
   * ignored.
   */
  @Override
  public void refreshTabs() {
    try {
      int currentItem = mViewPager.getCurrentItem();
      adapter.notifyDataSetChanged();
      mViewPager.setAdapter(null);
      mViewPager.setAdapter(adapter);
      mViewPager.setCurrentItem(currentItem);
      // Set the Font style for the tabs again
      for (int i = 0; i < tabLayout.getTabCount(); i++) {
        View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
        TypefaceUtils.setFontRegular(tab, AppContext.getInstance().getApplicationContext());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The file name is "Video_" plus the current time in milliseconds plus ".mp4", so each call
   * targets a new file.
   */
  void downloadVideoFromLink(String localUrl) {

    File dir_image = new File(Utils.getAppRootDirectory(null, "LocalStar Videos"));
    String endPath = "Video_" + System.currentTimeMillis() + ".mp4";
    File endFile = new File(dir_image, endPath);
    downloadVideoAndShare(dir_image, endPath, endFile, localUrl);
  }


  private void downloadVideoAndShare(File dir_image, String endPath, File endFile, String localUrl) {
    // A freshly timestamped name usually does not exist yet, so a service is started for each
    // request.
    if (!endFile.exists()) {
      Intent intent = new Intent(MarketplaceVideosActivity.this, DownloadFileIntentService.class);
      intent.putExtra("video.file.directory", dir_image.getAbsolutePath());
      intent.putExtra("video.end.path", endPath);
      // The same name is sent both as the end path and as the file name.
      intent.putExtra("video.file.name", endPath);
      intent.putExtra("video.link", localUrl);
      intent.putExtra("download_video_from_link", true);
      Util.startService(MarketplaceVideosActivity.this, intent);
      // The toast appears as soon as the service starts, before the download finishes.
      Toast.makeText(MarketplaceVideosActivity.this, getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
    }
  }


}
