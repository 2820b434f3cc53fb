/*
 * Shows the detail screen for a tapped notification. onCreate applies the theme, reads the intent
 * extras, and, when a nonzero notification.id is present, dismisses the system notification, logs
 * the click and marks the notification seen. If the device is offline the screen closes at once.
 * If there is no question id, only the title and text are shown. Otherwise fetchQuestionData
 * requests the post with request type 15, and onResponse hands the parsed CommunityPost to
 * updateInfo, which fills the card and wires its click targets. Back navigation returns to
 * HomeActivity when the screen came from a notification.
 */
package com.miberen.local.video.pushnotifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.util.CardBottomSheetDialogue;
import com.miberen.local.video.feedback.ContactUsActivity;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.home.common.activities.StoriesRecyclerViewActivity;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.other.NewsDetailActivity;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.Locale;

public class VibeInfoActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {
  private static final String TAG = VibeInfoActivity.class.getSimpleName();
  private long notificationId;
  private String content_Title;
  private String content_Text;
  private String questionId;
  @BindView(R.id.news_share_cardview)
  CardView cardView;
  @BindView(R.id.content_title)
  TextView contentTitle;
  @BindView(R.id.content_sub_title)
  TextView contentTSubTitle;
  @BindView(R.id.news_txt)
  TextView newsTitleTextView;
  @BindView(R.id.question_image)
  ImageView newsImageView;
  @BindView(R.id.imgPlayBtn)
  ImageView play_image;
  @BindView(R.id.questionview)
  FrameLayout frameLayout;
  @BindView(R.id.submit_btn)
  TextView button;
  LoaderDialog progressDialogMain;
  private PreferencesDB preferencesDB;
  private String sourcePage;
  public static final String PAGE_NAME = "notification_detail_info";
  @BindView(R.id.more_options)
  ImageButton moreOptions;

  /**
   * Replaces the locale with the one from Util.getLocalizationString before the base context is
   * attached. applyOverrideConfiguration must run before the activity's resources are first used.
   * Locale.setDefault also changes the default for the whole process.
   */
  @Override
  protected void attachBaseContext(Context newBase) {
    Locale locale;
    String language = Util.getLocalizationString();
    locale = new Locale(language);
    Locale.setDefault(locale);
    Configuration config = AppContext.getInstance().getResources().getConfiguration();
    config.setLocale(locale);
    applyOverrideConfiguration(config);
    super.attachBaseContext(newBase);
  }

  @OnClick(R.id.back)
  public void back() {
    onBackPressed();
  }

  @OnClick(R.id.submit_btn)
  public void clickButton() {
    startActivity(new Intent(VibeInfoActivity.this, ContactUsActivity.class));
  }

  /**
   * The loader is requested first. While offline, both the loader and the request are skipped, so
   * no loader is left spinning. The type 15 set here comes back as the id in onResponse, which
   * checks for 15 before casting the result to CommunityPost.
   */
  private void fetchQuestionData(String questionId) {
    showLoaderChannelFavorite();
    if (Util.isConnectedToNetwork(VibeInfoActivity.this)) {
      String url = "https://api.localnews.example/pvrest-2/restapi/vposts/" + questionId + "?userid=" + AppContext.getUserId_2();
      url += "&" + Util.getDefaultParamsOld();
      ResponseHandler handler = new ResponseHandler(VibeInfoActivity.this);
      handler.setClazz(CommunityPost.class);
      handler.setListener(VibeInfoActivity.this);
      handler.setType(15);
      handler.setFindStats(true);
      handler.makeRequest(url);
    }
  }

  /**
   * Gets the LoaderDialog instance lazily. It only shows the dialog when it is not already showing
   * and the device is online, so repeated calls do not stack loaders.
   */
  private void showLoaderChannelFavorite() {
    if (progressDialogMain == null)
      progressDialogMain = LoaderDialog.getInstance();

    if (!progressDialogMain.isShowing())
      if (Util.isConnectedToNetwork(this)) {
        progressDialogMain.showLoading(this);
      }
  }

  /**
   * Any exception from dismissing is swallowed, so closing the loader never breaks the response
   * callbacks.
   */
  public void dismissLoaderChannelFavorite() {
    try {
      if (progressDialogMain != null)
        progressDialogMain.dismissLoader();
    } catch (Exception e) {
      // Failure while dismissing the loader.
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The theme is chosen before setContentView so the layout inflates with the day or night
    // style.
    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
      setTheme(R.style.AppMainTheme);
    } else {
      setTheme(R.style.AppMainThemeNight);
    }
    setContentView(R.layout.activity_vibe_info);
    ButterKnife.bind(this);
    TypefaceUtils.setFontRegular(button, this);
    preferencesDB = PreferencesDB.getInstance();
    if (getIntent() != null) {
      // A missing extra yields 0, which means the screen was not opened from a notification.
      // onBackPressed uses the same check.
      notificationId = getIntent().getLongExtra("notification.id", 0);
      if (notificationId != 0) {
        cancelNotification(notificationId);
        Bundle bundleUserEvent = new Bundle();
        bundleUserEvent.putString("notif_uid", String.valueOf(notificationId));
        AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundleUserEvent);
        preferencesDB.updateNotifIsseen(notificationId);
      }
      sourcePage = getIntent().getStringExtra("source.page");
    }

    questionId = getIntent().getStringExtra("question.info.id");
    content_Title = getIntent().getStringExtra("content.title");
    content_Text = getIntent().getStringExtra("content.text");
    // Offline: show a toast, finish, and return so none of the view setup or fetch runs.
    if (!Util.isConnectedToNetwork(this)) {
      Toast.makeText(VibeInfoActivity.this, R.string.no_network, Toast.LENGTH_SHORT).show();
      finish();
      return;
    } else {
      // TextUtils.isEmpty covers both null and "". With no question id, only the static title and
      // text are shown, the post card is hidden and the button is shown.
      if (TextUtils.isEmpty(questionId)) {
        contentTitle.setText(content_Title);
        contentTSubTitle.setText(Utils.setHtmlText(content_Text));
        cardView.setVisibility(View.GONE);
        button.setVisibility(View.VISIBLE);
      } else {
        fetchQuestionData(questionId);
      }


    }


  }


  private void cancelNotification(long notificationId) {
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // The cast keeps only the low 32 bits. For example, 4294967297L becomes 1.
    // NotificationManager.cancel matches by that int id.
    int index = (int) notificationId;
    try {
      notificationManager.cancel(index);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onBackPressed() {
    // Opened from a notification: start HomeActivity with CLEAR_TOP and NEW_TASK and a
    // tab.selection extra, so the user lands in the app instead of leaving it.
    if (notificationId != 0) {
      Intent intent = new Intent(this, HomeActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("tab.selection", "reporter.tab");
      setResult(RESULT_OK, intent);
      startActivity(intent);
      super.onBackPressed();

    } else {
      finish();
      // The custom transition is skipped on devices reported as notched.
      if (!Util.isNotchDevice(VibeInfoActivity.this)) {
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
      }
      super.onBackPressed();
    }

  }

  @Override
  public void onErrorResponse(VolleyError error, int id) {
    // On failure the loader is closed and the error recorded. Views keep their layout defaults,
    // since updateInfo never runs.
    FirebaseCrashlytics.getInstance().recordException(error);
    dismissLoaderChannelFavorite();
  }

  @Override
  public void onResponse(Object response, int id) {
    dismissLoaderChannelFavorite();
    // Responses with any other request id are ignored after the loader closes. A null post is
    // recorded, reported with a toast, and closes the screen.
    if (id == 15) {
      CommunityPost postObj = (CommunityPost) response;
      if (postObj != null) {
        updateInfo(postObj);
      } else {
        FirebaseCrashlytics.getInstance().recordException(new Exception("Can't find the post"));
        Toast.makeText(this, R.string.no_question_found, Toast.LENGTH_SHORT).show();
        finish();
      }
    }
  }

  /**
   * Called only from onResponse with a non-null post. It shows the card and button, and shows the
   * image only when the post has an image URL. Glide loads it only when the context is still
   * valid.
   */
  public void updateInfo(CommunityPost postObj) {
    frameLayout.setVisibility(View.VISIBLE);
    button.setVisibility(View.VISIBLE);
    contentTitle.setText(content_Title);
    contentTSubTitle.setText(Utils.setHtmlText(content_Text));
    newsTitleTextView.setText(postObj.getTitle());
    if (!TextUtils.isEmpty(postObj.getImageUrl())) {
      newsImageView.setVisibility(View.VISIBLE);
      if (Utils.isValidContextForGlide(this)) {
        Glide.with(this)
            .load(postObj.getImageUrl())
            .placeholder(R.drawable.placeholder_community_cards)
            .error(R.drawable.placeholder_community_cards)
            .into(newsImageView);
      }
    } else {
      newsImageView.setVisibility(View.GONE);
    }
    cardView.setVisibility(View.VISIBLE);
    // A videoTypeId of "0" hides the play icon and any other non-empty value shows it. An empty
    // value leaves the icon as the layout set it.
    if (postObj != null && !TextUtils.isEmpty(postObj.getVideoTypeId())) {
      if (postObj.getVideoTypeId().equals("0")) {
        play_image.setVisibility(View.GONE);
      } else {
        play_image.setVisibility(View.VISIBLE);
      }
    }
    cardView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent newsDetails;
        // Utils.isVideo picks the target screen. Both targets receive the same source page, card
        // type and post object.
        if (Utils.isVideo(postObj)) {
          newsDetails = new Intent(VibeInfoActivity.this, StoriesRecyclerViewActivity.class);
        } else {
          newsDetails = new Intent(VibeInfoActivity.this, NewsDetailActivity.class);
        }

        newsDetails.putExtra("source.page", "notification_detail_info");
        newsDetails.putExtra("card.type", CardType.INFO);
        newsDetails.putExtra("post.object", postObj);
        startActivity(newsDetails);
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
      }
    });

    // Opens the bottom sheet for this post, tagged with PAGE_NAME.
    moreOptions.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CardBottomSheetDialogue dialog = new CardBottomSheetDialogue(VibeInfoActivity.this, postObj, PAGE_NAME, true);
        dialog.show(getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
      }
    });
  }

  /**
   * Logs a screen view on every resume. sourcePage and questionId may be null when the extras were
   * absent.
   */
  @Override
  protected void onResume() {
    super.onResume();
    Bundle bundle = new Bundle();
    bundle.putString("origin", sourcePage);
    bundle.putString("dim1", questionId);
    AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(PAGE_NAME, null, null, null, null), bundle);
  }
}
