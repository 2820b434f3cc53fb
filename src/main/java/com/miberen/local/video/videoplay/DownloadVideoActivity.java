/*
 * Lets the user paste a video page link, turns it into a direct video address, and hands that
 * address to DownloadFileIntentService, which saves it under the app's video folder. Links
 * containing instagram.com are resolved on the device by reading the page's og:video:secure_url
 * meta tag. Other accepted links are posted to a resolve endpoint through the shared Volley queue.
 * Both paths end in downloadVideoFromLink, which names the file, starts the service and closes the
 * screen. A completion broadcast that arrives while this activity is resumed posts a notification
 * and a snackbar whose Share action offers edit, template and send choices for the saved file.
 */
package com.miberen.local.video.videoplay;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.snackbar.Snackbar;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.linkparsing.UrlDetector;
import com.miberen.local.video.linkparsing.UrlDetectorOptions;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.pro.VideoEditActivity;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoupload.events.NotificationActions;
import com.vecore.VirtualVideo;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class DownloadVideoActivity extends AppCompatActivity implements UrlDetector.LinkParsingCallBack {

  @BindView(R.id.videoLinkET)
  EditText videoLinkET;

  @BindView(R.id.downloadBtn)
  RelativeLayout downloadBtn;

  @BindView(R.id.download_txt)
  TextView downloadText;

  @BindView(R.id.progressbar)
  ProgressBar progressBarView;
  @BindView(R.id.parentLayout)
  RelativeLayout parentLayout;
  @BindView(R.id.terms_and_condition)
  LinearLayout termsAndConditionLayoutView;
  @BindView(R.id.terms_and_condition_subtitle)
  TextView termsAndConditionsSubTitleView;

  /**
   * Registered in onResume and unregistered in onPause, so DownloadFileService broadcasts are
   * handled only while this screen is in the foreground. It passes the folder and file-name extras
   * unchanged to shareDownloadedVideo, and either one is null if the sender left it out.
   */
  private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      String file = intent.getStringExtra("video.file.directory");
      String fileName = intent.getStringExtra("video.file.name");
      shareDownloadedVideo(file, fileName);
    }
  };
  /**
   * Copy of the text field, updated by the TextWatcher after each edit. It is null until the user
   * first types, and the TextUtils.isEmpty checks treat null the same as an empty string.
   */
  private String videoLinkUrl;

  /**
   * Runs when the download button is clicked, through the debounced listener in the generated
   * binding. The order is: validate the text, show progress, then branch on the host. The network
   * callbacks hide the progress bar again.
   */
  @OnClick(R.id.downloadBtn)
  public void extractDataFromLink() {
    boolean isLink;
    if (!TextUtils.isEmpty(videoLinkUrl)) {
      UrlDetector parser = new UrlDetector(videoLinkUrl, UrlDetectorOptions.Default);
      parser.setContext(DownloadVideoActivity.this);
      parser.setCallBack(this);
      // Only the boolean from readDefault decides whether the text is a link. A false result and
      // an empty field both end in the same toast, before any progress is shown.
      isLink = parser.readDefault();
    } else {
      isLink = false;
    }
    if (!isLink) {
      Toast.makeText(this, "Incorrect video url", Toast.LENGTH_SHORT)
          .show();
      return;
    }
    if (progressBarView != null) {
      progressBarView.setVisibility(View.VISIBLE);
    }
    // Instagram page links skip the server resolver and are scraped on the device by
    // parseInstaUrl.
    if (!TextUtils.isEmpty(videoLinkUrl) && videoLinkUrl.contains("instagram.com")) {
      parseInstaUrl(videoLinkUrl);
      return;
    }
    // The request body carries the pasted link as sourceLink. The response handler reads the
    // direct address from the resolvedLink string in the reply.
    String url = Util.appendApiKey("https://api.videoapp.example/rest-2/restapi/utils/resolvelink");
    JSONObject payload = getPayload(videoLinkUrl);
    if (payload == null) {
      Toast.makeText(this, "Error in Downloading Video, Try another link", Toast.LENGTH_SHORT)
          .show();
      return;
    }
    JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST, url, payload,
        new Response.Listener<JSONObject>() {
          @Override
          public void onResponse(JSONObject appConfigJson) {

            try {
              // Hidden first so it also goes away when the reply lacks "resolvedLink". In that
              // case getString throws, and an error message is shown.
              if (progressBarView != null) {
                progressBarView.setVisibility(View.GONE);
              }
              String videoLink = appConfigJson.getString("resolvedLink");
              if (!TextUtils.isEmpty(videoLink)) {
                downloadVideoFromLink(videoLink);
              } else {
                // An empty resolved link clears the field, and through the TextWatcher it also
                // clears videoLinkUrl, so the next click fails validation until a new link is
                // pasted.
                videoLinkET.setText("");
                Toast.makeText(DownloadVideoActivity.this, "Can't download this video, try another one", Toast.LENGTH_SHORT)
                    .show();
              }
            } catch (Exception e) {
              e.printStackTrace();
              Toast.makeText(DownloadVideoActivity.this, "Can't download this video, try another one", Toast.LENGTH_SHORT)
                  .show();
            }
          }
        }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            // Network failures hide the progress bar and show an error; the entered link is kept
            // for another try.
            if (progressBarView != null) {
              progressBarView.setVisibility(View.GONE);
            }
            error.printStackTrace();
            Toast.makeText(DownloadVideoActivity.this, "Error in Downloading Video, Try another link", Toast.LENGTH_SHORT)
                .show();
          }
        }
    );
    // The request is sent without retries, so a slow or failed resolve reaches the error listener
    // once and is not posted again.
    AppContext.getInstance()
        .addToRequestQueueWithNoRetry(jsonObjRequest);
  }

  /**
   * Builds the resolver body and returns null only if JSONObject.put throws. The caller reports a
   * null body as a download error.
   */
  private JSONObject getPayload(String linkOrUsername) {
    try {
      JSONObject jsonBody = new JSONObject();
      jsonBody.put("sourceLink", linkOrUsername);
      return jsonBody;
    } catch (Exception e) {
      e.printStackTrace();

    }
    return null;
  }


  /**
   * Starts the download only when no file exists at endPath. Otherwise it does nothing and the
   * screen stays open, with the progress bar already hidden by the caller. finish() right after
   * starting the service returns the user to the previous screen while the download runs in the
   * service.
   */
  private void downloadVideoAndShare(File file, String fileName, File endPath, String videoLink) {
    if (!endPath.exists()) {
      Intent i = new Intent(this, DownloadFileIntentService.class);
      i.putExtra("video.file.directory", file.getAbsolutePath());
      i.putExtra("video.end.path", fileName);
      i.putExtra("video.file.name", fileName);
      i.putExtra("video.link", videoLink);
      i.putExtra("download_video_from_link", true);
      Util.startService(this, i);
      Toast.makeText(this, getString(R.string.video_download_progress), Toast.LENGTH_LONG)
          .show();
      finish();
    }
  }

  /**
   * Applies the app's chosen language before the base context is attached.
   * applyOverrideConfiguration has to run before the activity's resources are first used, which is
   * why it comes ahead of super.attachBaseContext. Locale.setDefault also changes the process-wide
   * default locale.
   */
  @Override
  protected void attachBaseContext(Context newBase) {
    String localizationString = Util.getLocalizationString();
    Locale locale = new Locale(localizationString);
    Locale.setDefault(locale);
    Resources res = AppContext.getInstance()
        .getResources();
    // The configuration starts from the application's resources, not from newBase. setLocale
    // replaces only its locale before it becomes this activity's override.
    Configuration config = res.getConfiguration();
    config.setLocale(locale);
    applyOverrideConfiguration(config);
    super.attachBaseContext(newBase);
  }

  /**
   * The file is named from the current time, so at 12345 ms it becomes Video_12345.mp4 inside the
   * app's video folder. Two calls in the same millisecond map to the same path, and
   * downloadVideoAndShare starts nothing when that file already exists.
   */
  void downloadVideoFromLink(String videoLink) {
    String filePath = Utils.getAppRootDirectory(null, "LocalStar Videos");
    File file = new File(filePath);
    String fileName = "Video_" + System.currentTimeMillis() + ".mp4";
    File endPath = new File(file, fileName);
    downloadVideoAndShare(file, fileName, endPath, videoLink);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    CountrySharedPreference countrySharedPreference = CountrySharedPreference.getInstance();
    int systemTheme = countrySharedPreference.getNightMode();
    // The theme must be set before super.onCreate and setContentView so the layout inflates with
    // it. A night-mode value of 0 picks the day theme, and any other value picks the night theme.
    if (systemTheme == 0) {
      setTheme(R.style.AppMainTheme);
    } else {
      setTheme(R.style.AppMainThemeNight);
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_download_video);
    // Fills the @BindView fields and wires the download click. Every view field stays null until
    // this call.
    ButterKnife.bind(this);
    videoLinkET.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        videoLinkUrl = s.toString();
      }

    });

    termsAndConditionsSubTitleView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // When online, opens the privacy-policy page through CustomTabActivityHelper with a
        // WebviewFallback. When offline, only a toast is shown.
        if (Util.isConnectedToNetwork(DownloadVideoActivity.this)) {
          if (!TextUtils.isEmpty("http://m.videoapp.example/donor.html")) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .build();
            WebviewFallback webviewFallback = new WebviewFallback();
            CustomTabActivityHelper.openCustomTab(DownloadVideoActivity.this, customTabsIntent,
                Uri.parse(Utils.deriveWebviewUrl(Util.getReporterPrivacyPolicyUrl(), null)),
                webviewFallback);
          }
        } else {
          Toast.makeText(DownloadVideoActivity.this, R.string.please_connect_to_network, Toast.LENGTH_SHORT)
              .show();
        }
      }
    });
  }

  /**
   * Called from the receiver when a download finishes. It posts a system notification, then a
   * snackbar whose Share action opens a three-choice menu. file is the path from the broadcast,
   * and it is used unchanged for editing, templates and sharing.
   */
  private void shareDownloadedVideo(final String file, final String fileName) {
    int notificationId = AppMetrics.getInstance()
        .getNotificationNumber();
    showNotificationShare(this, fileName, file, notificationId);
    // 25000 is a custom duration in milliseconds (25 s), longer than Snackbar's preset lengths.
    Snackbar snackbar = Snackbar.make(parentLayout, getResources()
        .getString(R.string.video_download_success) + fileName, 25000)
        .setAction(getResources().getString(R.string.share), new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            String[] processVideoItems = getResources().getStringArray(R.array.process_downloaded_video);
            SysAlertDialog.showListviewAlertMenu(DownloadVideoActivity.this, null, processVideoItems, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Index 0 opens the editor, 1 opens templates and 2 opens a share sheet; any other
                // index does nothing. The labels come from the process_downloaded_video array,
                // whose order has to match these indexes.
                if (which == 0) {
                  final ArrayList<Scene> scenes = new ArrayList<>();
                  // The editor receives a list of scenes, here one scene holding the downloaded
                  // file. If MediaObject rejects the path, the exception is only logged and no
                  // screen opens.
                  final Scene scene = VirtualVideo.createScene();
                  try {
                    scene.addMedia(new MediaObject(file));
                    scenes.add(scene);
                    Intent intent = new Intent(DownloadVideoActivity.this, VideoEditActivity.class);
                    intent.putParcelableArrayListExtra("intent_extra_scene", scenes);
                    startActivity(intent);
                  } catch (InvalidArgumentException e) {
                    e.printStackTrace();
                  }
                } else if (which == 1) {
                  Intent intent = new Intent(DownloadVideoActivity.this, TemplatesActivity.class);
                  intent.putExtra("file.path", file);
                  startActivity(intent);
                } else if (which == 2) {
                  // The authority is the package name plus .fileprovider. It has to match a
                  // FileProvider declared in the manifest whose paths cover this file, or
                  // getUriForFile throws.
                  Uri contentUri = FileProvider.getUriForFile(DownloadVideoActivity.this, DownloadVideoActivity.this
                          .getPackageName() + ".fileprovider", new File(file));
                  String shareText = Util.getAppDownloadLink();
                  Intent intent = new Intent(Intent.ACTION_SEND);
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  intent.setType(getContentResolver().getType(contentUri));
                  intent.putExtra(Intent.EXTRA_TEXT, shareText);
                  intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                  startActivity(intent);
                }
              }
            });
          }
        })
        .setActionTextColor(getResources().getColor(android.R.color.holo_red_light));
    // setMargins takes pixels, so this 100-pixel lift above the bottom edge looks different at
    // different screen densities.
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar.getView()
        .getLayoutParams();
    params.setMargins(0, 0, 0, 100);
    snackbar.getView()
        .setLayoutParams(params);
    snackbar.show();
    // Fonts are set after show, on the snackbar's own message and action views, which are found by
    // the material library's ids.
    TypefaceUtils.setFontRegular((TextView) snackbar.getView()
        .findViewById(R.id.snackbar_text), this);
    TypefaceUtils.setFontRegular((TextView) snackbar.getView()
        .findViewById(R.id.snackbar_action), this);
  }

  /**
   * Toggles whether the download button accepts clicks. Both branches set the same background
   * drawable.
   */
  private void updateDownloadButton(boolean shouldEnable) {
    if (shouldEnable) {
      downloadBtn.setEnabled(true);
      downloadBtn.setBackgroundResource(R.drawable.buttons_select);
    } else {
      downloadBtn.setBackgroundResource(R.drawable.buttons_select);
      downloadBtn.setEnabled(false);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Android calls onResume before every onPause, so the receiver is registered at this point and
    // unregisterReceiver finds it.
    unregisterReceiver(broadcastReceiver);
  }

  @Override
  protected void onResume() {
    // Registering on each resume and unregistering on each pause keeps at most one registration
    // for the DownloadFileService action at a time.
    Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter("DownloadFileService"));
    super.onResume();
  }

  /**
   * Both parser callbacks are left empty. This screen relies only on the true or false result of
   * readDefault.
   */
  @Override
  public void parsingCallBack(String siteTitle, String title, String description, String link, Document document, String siteName) {

  }

  @Override
  public void emptyDoc(Document document) {

  }

  /**
   * The background step fetches the page with Jsoup using a fixed user agent and reads the content
   * attribute of the first og:video:secure_url meta tag. If the tag is missing, first() returns
   * null, attr then throws, and the result becomes null. A tag without content yields an empty
   * string, and onPostExecute treats both null and empty as failure.
   */
  public void parseInstaUrl(String urlParam) {
    AsyncTask<String, Void, String> task = new AsyncTask<String, Void, String>() {
      @Override
      protected String doInBackground(String... params) {
        String videoUrl = "";
        try {
          Document doc = Jsoup.connect(urlParam)
              .userAgent("Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:67.0) Gecko/20100101 Firefox/67.0")
              .get();
          Element videoRaw = doc.select("meta[property=og:video:secure_url]")
              .first();
          videoUrl = videoRaw.attr("content");
        } catch (Exception e) {
          e.printStackTrace();
          videoUrl = null;
        }
        return videoUrl;
      }

      // Runs on the UI thread, so it can touch views. It hides the progress bar in every case,
      // then branches the same way as the resolver's response handler.
      @Override
      protected void onPostExecute(String videoLink) {
        super.onPostExecute(videoLink);
        if (progressBarView != null) {
          progressBarView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(videoLink)) {
          downloadVideoFromLink(videoLink);
        } else {
          videoLinkET.setText("");
          Toast.makeText(DownloadVideoActivity.this, "Can't download this video, try another one", Toast.LENGTH_SHORT)
              .show();
        }
      }
    };
    task.execute(urlParam);
  }

  /**
   * Builds a notification with share, edit and template actions from NotificationActions, each
   * given the file name, the path and notificationId. On API 26 and up a channel from
   * NotificationUtils is required; below that the channel id stays empty. Any exception is caught,
   * and then no notification is posted.
   */
  public void showNotificationShare(Context context, String title, String message, int notificationId) {
    try {
      NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      String channelId = "";
      if (Build.VERSION.SDK_INT >= 26) {
        channelId = NotificationUtils.createFileDownloadChannel(notificationManager);
      }
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
      builder.setPriority(NotificationCompat.PRIORITY_MAX);
      int icon = R.drawable.pnotification;
      builder.setSmallIcon(icon);
      builder.setTicker(context.getString(R.string.app_name));
      builder.setContentTitle(context.getString(R.string.video_downloaded_notification));
      builder.setContentText(title);
      builder.addAction(R.drawable.share_post_dark_bg, context.getString(R.string.share), NotificationActions.getShareVideoAction(context, notificationId, title, message, notificationId));
      builder.addAction(R.drawable.share_post_dark_bg, context.getString(R.string.edit), NotificationActions.getEditVideoAction(context, notificationId, title, message, notificationId));
      builder.addAction(R.drawable.share_post_dark_bg, context.getString(R.string.template), NotificationActions.getTemplateVideoAction(context, notificationId, title, message, notificationId));
      notificationManager.notify(notificationId, builder.build());
    } catch (Exception e) {
    }
  }
}
