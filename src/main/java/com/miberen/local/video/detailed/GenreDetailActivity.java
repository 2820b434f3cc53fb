/*
 * Screen for one genre, built on a tabbed base activity. onCreate picks the day or night theme,
 * sets the tab layout, reads intent extras through BuildParcelData, binds views and fills the
 * header with title, subtitle, image and follow state. getDefaultTabs builds the tab list and adds
 * a local tab only when the page was opened from "vibe" and the genre is configured for it. The
 * date picker button, shown only when the intent asks for date filtering, opens
 * DatePickerDialogFragment. Its callback sets start and end timestamps and refreshes the tabs, and
 * a long press afterwards offers a clear dialog whose callback resets them. Opening from a
 * notification cancels that notification and sends back navigation to the home stories tab.
 */
package com.miberen.local.video.detailed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appdb.PreferencesDB;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.other.SimpleTabActivity;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.MemberUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GenreDetailActivity extends SimpleTabActivity implements
    DatePickerDialogFragment.OnDatePickedListener, DatePickerClearDialogFragment.OnDateClearListener {

  /**
   * Non-zero only when opened from a notification; onBackPressed uses it to choose between going
   * home and a plain finish.
   */
  private long notificationId;
  public static final String PAGE_NAME = "genre";
  private static String TAG = GenreDetailActivity.class.getSimpleName();

  // @formatter:off
  @BindView(R.id.share)           public ImageButton shareButtonView;
  @BindView(R.id.follow_btn)      Button followButtonView;
  @BindView(R.id.profile_image)   public CustomCircularImageView imageView;
  @BindView(R.id.subtitle)        TextView subtitleView;
  @BindView(R.id.groupFAB)   public  FloatingActionButton groupFAB;
  @BindView(R.id.date_picker)     public ImageButton datePickerButtonView;


  // @formatter:on

  private String title;
  private String subtitle;
  private String genreId;
  private String imageUrl;
  /**
   * Taken from the "date.filter" extra; it only controls whether the date picker button is shown.
   */
  private boolean isDateFilter;
  /**
   * True once a date range has been applied; the long-click listener checks it before offering the
   * clear dialog, and onDatesSetClear resets it.
   */
  private boolean checkButtonStatus;

  @Override
  public String getPageName() {
    return PAGE_NAME;
  }

  public String getCardType() {
    return "large";
  }

  /**
   * Reads the extras from getIntent() rather than from the intent parameter. genreId falls back
   * from "id" to "genreid", and only in that fallback is the inherited id also set. A stored
   * community label for the genre, when found, replaces the title and the image URL with its own
   * non-empty values.
   */
  @Override
  public void BuildParcelData(Intent intent) {
    // unpack parcelable data
    if (getIntent() != null) {
      title = getIntent().getStringExtra("key.title");
      subtitle = getIntent().getStringExtra("subtitle");
      imageUrl = getIntent().getStringExtra("image.url");
      isDateFilter = getIntent().getBooleanExtra("date.filter", false);
      genreId = getIntent().getStringExtra("id");
      if (TextUtils.isEmpty(genreId)) {
        genreId = getIntent().getStringExtra("genreid");
        id = getIntent().getStringExtra("genreid");
      }
      CommunityLabelInfo info = LabelHelper.getCommunityLabel(CommunityTypeEnum.GENRE, genreId);
      if (info != null) {
        if (!TextUtils.isEmpty(info.getName())) {
          title = info.getName();
        }

        if (!TextUtils.isEmpty(info.getImageUrl())) {
          imageUrl = info.getImageUrl();
        }
      }

      // Notification path: cancels the system notification, logs the click with its id and marks
      // it as seen.
      notificationId = getIntent().getLongExtra("notification.id", 0);
      if (notificationId != 0) {
        cancelNotification(notificationId);
        Bundle bundle = new Bundle();
        bundle.putString("notif_uid", String.valueOf(notificationId));
        AnalyticsHelper.getInstance().logEvent("trk_notification_click", bundle);
        PreferencesDB preferencesDB = new PreferencesDB();
        preferencesDB.updateNotifIsseen(notificationId);
      }
    }
  }

  @Override
  public int getCurrentPosition() {
    return 0;
  }

  @Override
  public List<Object> getDefaultTabs() {
    // initialize the current tabs
    List<Object> defaultTabs = new ArrayList<>();
    defaultTabs.add(TabEnum.GENRE_HOME);
    defaultTabs.add(TabEnum.GENRE_VIDEOS);
    // The local tab is only added when the page was opened from vibe
    if ("vibe".equals(sourcePage)) {
      String localTabEnabledGenres = Util.getGenresWithLocalTab();
      if (!TextUtils.isEmpty(localTabEnabledGenres)) {
        List<String> localTabList = getLocalTabGenres();
        // The configured list is comma-separated with all whitespace stripped first, so "12, 34"
        // becomes ["12", "34"].
        List<String> localTabEnabledGenresList = Arrays.asList(localTabEnabledGenres.replaceAll("\\s+","").split(","));
        if (localTabEnabledGenresList.contains(genreId)) {
          // genres configured to show the local tab first get it at the front
          if (localTabList.contains(genreId)) {
            // Example: genre "12" in both lists gives LOCAL, HOME, VIDEOS; genre "12" only in the
            // enabled list gives HOME, VIDEOS, LOCAL.
            defaultTabs.add(0, TabEnum.GENRE_LOCAL);
          } else {
            defaultTabs.add(TabEnum.GENRE_LOCAL);
          }
        }
      }
    }
    return defaultTabs;
  }

  public String getGenreLink() {
    // Share link made by appending genreId to a fixed topic path.
    return "https://www.newsportal.example/news/topic/" + genreId;
  }

  @Override
  public void onBackPressed() {
    // When opened from a notification, back starts HomeActivity on the stories tab with NEW_TASK
    // and CLEAR_TOP before finishing, so it leads to the home screen. Otherwise it finishes with a
    // custom transition, which is skipped on notch devices.
    if (notificationId != 0) {
      Intent intent = new Intent(this, HomeActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("tab.selection", "stories.tab");
      setResult(RESULT_OK, intent);
      startActivity(intent);
      super.onBackPressed();
    } else {
      finish();
      if (!Util.isNotchDevice(this)) {
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
      }
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate() {
    // The theme is set before setContentView so that it applies to the inflated layout.
    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
      setTheme(R.style.AppMainTheme);
    } else {
      setTheme(R.style.AppMainThemeNight);
    }

    setContentView(R.layout.dynamic_tabs_activity);
    // Extras are read before the header is filled, because that step uses title, subtitle,
    // imageUrl and id.
    BuildParcelData(getIntent());
    ButterKnife.bind(this);

    if (!TextUtils.isEmpty(title)) {
      titleView.setText(title);
    } else {
      titleView.setText("Vibe");
    }
    if (!TextUtils.isEmpty(subtitle)) {
      subtitleView.setText(subtitle);
      subtitleView.setVisibility(View.VISIBLE);
    } else {
      subtitleView.setVisibility(View.GONE);
    }
    // With no id there is nothing to follow; updateFollowStatus hides the button again on the same
    // condition.
    if (TextUtils.isEmpty(id)) {
      followButtonView.setVisibility(View.GONE);
    } else {
      TypefaceUtils.setFontRegular(followButtonView, this);
    }
    displayHeaderView();
    // Initial follow state comes from the stored follow list for this id.
    updateFollowStatus(LabelHelper.isFollowing(id, CommunityTypeEnum.DYNAMICTAB));

    // Show the date picker only when date filtering was requested
    if (isDateFilter) {
      datePickerButtonView.setVisibility(View.VISIBLE);
    }

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
  }

  @OnClick(R.id.date_picker)
  public void onDatePickerButtonClick() {
    // Opens a picker spanning one month back; the fragment reaches this activity as its
    // OnDatePickedListener through onAttach, and the result comes back in onDatesSet.
    DatePickerDialogFragment dialogFragment = DatePickerDialogFragment
        .newInstance(1);
    dialogFragment.show(getSupportFragmentManager(), "date");
  }

  @Override
  public void onDatesSet(Date startDate, Date endDate) {
    if (startDate != null) {
      setStartTs(Util.getDt(startDate) + "000000");
    }

    if (endDate != null) {
      setEndTs(Util.getDt(endDate) + "235959");
    }
    // Show the date picker as active
    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
      datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_date_selected_dark));
    } else {
      datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_date_selected_light));
    }

    refreshTabs();
    checkButtonStatus = true;

    // A new listener is installed each time a range is applied. It opens the clear dialog only
    // while checkButtonStatus is true, and otherwise returns false so the long press is not
    // consumed.
    datePickerButtonView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        if(checkButtonStatus) {
          DatePickerClearDialogFragment dcfragment = new DatePickerClearDialogFragment();
          dcfragment.show(getFragmentManager(), "date");
          return true;
        } else {
          return false;
        }

      }
    });
  }

  @Override
  public void onDatesSetClear(Date mStartDate, Date mEndDate) {
    if (mStartDate == null) {
      setStartTs(Util.getDt(mStartDate));
    }

    if (mEndDate == null) {
      setEndTs(Util.getDt(mEndDate));
    }
    // Show the date picker as inactive
    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
      datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_date_dark));
    } else {
      datePickerButtonView.setImageDrawable(getResources().getDrawable(R.drawable.ic_date_light));
    }
    refreshTabs();
    checkButtonStatus = false;
  }

  @OnClick(R.id.groupFAB)
  public void onFloatingButtonClick() {
    Intent videoDescIntent = new Intent(this, TemplatesActivity.class);
    startActivity(videoDescIntent);
    if (!Util.isNotchDevice(this)) {
      overridePendingTransition(R.anim.activity_open_translate,R.anim.activity_close_scale );
    }
  }

  @OnClick(R.id.follow_btn)
  public void onFollowClicked() {
    if (id == null) {
      return;
    }
    String catId = id;
    CommunityTypeEnum typeEnum = CommunityTypeEnum.DYNAMICTAB;
    if (!followButtonView.isActivated()) {
      MemberUtils.follow(catId, typeEnum, title, null, "1");
    } else {
      MemberUtils.unfollow(catId, typeEnum);
    }
    updateFollowStatus(!followButtonView.isActivated());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs the screen view with the page it was opened from as "origin".
    Bundle params = new Bundle();
    params.putString("origin", sourcePage);
    AnalyticsHelper.getInstance().logScreenView(
        Utils.getScreenName(PAGE_NAME, null, null,
            null, null), params);
  }

  @OnClick(R.id.share)
  public void onShareClicked() {
    Utils.shareActivityLink(this, getGenreLink(), null, title, id);
  }

  /**
   * Visibility depends on id alone. The activated flag also serves as the follow state that
   * onFollowClicked reads on the next tap.
   */
  public void updateFollowStatus(boolean following) {
    followButtonView.setVisibility(TextUtils.isEmpty(id) ? View.GONE : View.VISIBLE);
    if (following) {
      followButtonView.setActivated(true);
      followButtonView.setText(R.string.unfollow);
      followButtonView.setTextColor(getResources().getColor(R.color.white));
    } else {
      followButtonView.setActivated(false);
      followButtonView.setText(R.string.channelfollow);
      followButtonView.setTextColor(getResources().getColor(R.color.green_color));
    }
  }

  private void cancelNotification(long notifId) {
    NotificationManager notificationManager =
        (NotificationManager) getSystemService(Activity.NOTIFICATION_SERVICE);
    // The long id is narrowed to int for NotificationManager.cancel, keeping only its low 32 bits;
    // any exception is printed and ignored.
    int val = (int) notifId;
    try {
      notificationManager.cancel(val);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void displayHeaderView() {
    // The image load is skipped when the context is not valid for Glide; the default profile image
    // is used while loading and on error.
    if (Utils.isValidContextForGlide(this)) {
      Glide.with(this).load(imageUrl).placeholder(R.drawable.default_profile_image)
          .error(R.drawable.default_profile_image).into(imageView);
    }
  }

  private void showToast(String message) {
    Toast.makeText(GenreDetailActivity.this, message, Toast.LENGTH_SHORT).show();
  }

  private List<String> getLocalTabGenres() {
    // Genres whose local tab goes first, parsed the same way as the enabled list; the list is
    // empty when none are configured.
    List<String> localTabGenreList = new ArrayList<>();
    String localTabGenres = Util.getGenresWithLocalTabAsFirst();
    if (!TextUtils.isEmpty(localTabGenres)) {
      List<String> placesList = Arrays.asList(localTabGenres.replaceAll("\\s+","").split(","));
      localTabGenreList = placesList;
    }
    return localTabGenreList;
  }
}
