/*
 * Tabbed photo picker screen, built on DefaultTabActivity, that returns chosen image paths to its
 * caller as an activity result. Picks are kept in a list in CountrySharedPreference:
 * updateMultipleImageCount edits it and updates the count label, and tapping the label opens a
 * menu to download or clear them. downloadFiles turns each pick into a local path, counts files
 * already on disk at once and downloads the rest. setResultBack returns the paths and finishes
 * once the count matches the list size. Paths returned by the search screen are passed straight on
 * to the caller instead.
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

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.activities.DefaultTabActivity;
import com.miberen.local.video.oldSdkPackage.musiclibrary.PhotoSearchActivity;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * This activity displays all the photo items in the marketplace.
 */
public class MarketplacePhotosActivity extends DefaultTabActivity {

  /**
   * Request code that onActivityResult matches against the search screen's result.
   */
  public static final int SEARCH_IMG_REQ_CODE = 1993;
  private static String TAG = MarketplacePhotosActivity.class.getSimpleName();

  public static final String PAGE_NAME = "marketplace_photos";

  /**
   * Number of picks resolved in the current download run. downloadFiles resets it to 0, and it is
   * compared with the list size to decide when to return.
   */
  private int downLoadCount;
  /**
   * Read from the launching intent, then handed to the tabs and to the search screen.
   */
  private boolean isSingleSelection;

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
    // The theme is set before super.onCreate and setContentView so the inflated views use it.
    super.onCreate();
    setContentView(R.layout.all_photos_detail_page_activity);
    ButterKnife.bind(this);
    setMarketplacePhotosTabs(true);
    if (getIntent() != null) {
      // Defaults to false when the caller sent no extra.
      isSingleSelection = getIntent().getBooleanExtra("is.single.selection", false);
      setPhotoSingleSelection(isSingleSelection);
    }
    selectedImagesCount.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The list is read at tap time, so it includes every selection made since onCreate.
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
    // The search paths are passed on under the same extra key, so the caller reads one key
    // whichever way the images were found. A canceled search or null data leaves this screen open.
    if (requestCode == SEARCH_IMG_REQ_CODE && resultCode == RESULT_OK) {
      if (data != null) {
        ArrayList<String> imagePath = data.getStringArrayListExtra("is.search.image.online.path");
        Intent mIntent = new Intent();
        mIntent.putStringArrayListExtra("is.search.image.online.path", imagePath);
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
    SysAlertDialog.showListviewAlertMenu(MarketplacePhotosActivity.this, null, getResources().getStringArray(R.array.photo_download_menu), new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Index 0 of photo_download_menu starts the download and index 1 clears the selection.
        // Other indexes only dismiss the dialog.
        if (which == 0) {
          try {
            downloadFiles(finalList);
          } catch (Exception e) {
            e.printStackTrace();
            downloadCard.setVisibility(View.GONE);
            Toast.makeText(MarketplacePhotosActivity.this, "Could not download the image(s)", Toast.LENGTH_LONG).show();
          }
        } else if (which == 1) {
          CountrySharedPreference.getInstance().storeMultiplePickedImages(null);
          selectedImagesCount.setVisibility(View.GONE);
          refreshTabs();
        }
      }
    });
  }

  private void downloadFiles(ArrayList<String> finalList) {

    downLoadCount = 0;
    downloadCard.setVisibility(View.VISIBLE);
    progressbar.setMax(finalList.size());

    final ArrayList<String> downloadedFiles = new ArrayList<>();
    for (int i = 0; i < finalList.size(); i++) {

      final String finalDisplayUrl = finalList.get(i);
      final int finalI = i;
      String endPath = null;
      if (!TextUtils.isEmpty(finalDisplayUrl) && finalDisplayUrl.startsWith("http")) {
        // Naming by the URL's hashCode makes the same URL resolve to the same file, so an earlier
        // download is reused.
        endPath = PathUtils.getImagesStoragePath() + "/" + finalDisplayUrl.hashCode() + ".jpg";
      } else if (!TextUtils.isEmpty(finalDisplayUrl)) {
        // Any other pick is taken as local and used as it is.
        endPath = finalDisplayUrl;
      }
      // Files already present count at once and need no download.
      if (FileUtils.isExist(endPath)) {
        downLoadCount++;
        downloadedFiles.add(endPath);
        if (downLoadCount == finalList.size()) {
          setResultBack(downloadedFiles);
        }
      } else {
        new File(endPath);
        // Only missing files are downloaded, and the listener callbacks advance the shared count.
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

          // A cancel removes the URL from the list instead of counting it, which shrinks the
          // target size. Example: with 3 picks, 2 finished and the third canceled, the size drops
          // to 2, which equals the count, and the result holds 2 paths.
          @Override public void Canceled(long id) {
            finalList.remove(finalDisplayUrl);
            if (downLoadCount == finalList.size()) {
              setResultBack(downloadedFiles);
            }
          }
        });
      }
    }
  }

  /**
   * Hides the progress card, returns the collected paths under the same extra key that search
   * results use, and closes the screen.
   */
  private void setResultBack(ArrayList<String> downloadedFiles) {

    downloadCard.setVisibility(View.GONE);
    Intent intent = new Intent();
    intent.putStringArrayListExtra("is.search.image.online.path", downloadedFiles);
    setResult(RESULT_OK, intent);
    finish();
    Toast.makeText(MarketplacePhotosActivity.this, "Downloaded the image(s) successfully", Toast.LENGTH_LONG).show();
  }

  /**
   * A selection appends the URL, and a fresh list is created when the stored one is null or empty.
   * A deselection removes the URL's first occurrence. Empty URLs change nothing. The list is then
   * read again for the label, so 3 stored picks show "3 Photos" and none hides it.
   */
  @Override public void updateMultipleImageCount(int position, String localUrl, boolean isSelected) {
    ArrayList<String> finalList = CountrySharedPreference.getInstance().getMultiplePickedImages();
    if (isSelected) {
      if (!TextUtils.isEmpty(localUrl)) {
        if (CollectionUtils.isEmpty(finalList)) {
          finalList = new ArrayList<>();
        }
        finalList.add(localUrl);
        CountrySharedPreference.getInstance().storeMultiplePickedImages(finalList);
      }
    } else {
      if (!TextUtils.isEmpty(localUrl) && !CollectionUtils.isEmpty(finalList)) {
        finalList.remove(localUrl);
        CountrySharedPreference.getInstance().storeMultiplePickedImages(finalList);
      }
    }
    ArrayList<String> selectedImageList = CountrySharedPreference.getInstance().getMultiplePickedImages();
    if (CollectionUtils.isEmpty(selectedImageList)) {
      selectedImagesCount.setVisibility(View.GONE);
    } else {
      selectedImagesCount.setVisibility(View.VISIBLE);
      selectedImagesCount.setText(String.valueOf(selectedImageList.size()) + " Photos");
    }
  }

  /**
   * The adapter is detached and reattached so the pages are rebuilt, for example after the
   * selection is cleared, and the current page is restored afterwards. The rebuilt tabs lose their
   * font, so it is set again. Any failure is printed and ignored.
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
        // The tab layout's first child holds one view per tab.
        View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
        TypefaceUtils.setFontRegular(tab, AppContext.getInstance().getApplicationContext());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
