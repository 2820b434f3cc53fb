/*
 * Shows a vertical list of languages and hands the user's choice to callers through static
 * listeners. These listeners must be set with setFetchLanguage or setSingleLanguage before the
 * screen starts. An intent flag of "1" selects single app-language mode with AppLanguageAdapter;
 * otherwise a multi-select feed-language list uses ChooseFeedLanguageAdapter. The chosen locale is
 * applied in attachBaseContext, before any resources load. A broadcast receiver, live from
 * onCreate to onDestroy, rebuilds the app-language adapter and closes the screen when told to.
 */
package com.miberen.local.video.languages;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.settings.AppLanguageAdapter;
import com.miberen.local.video.settings.ChooseFeedLanguageAdapter;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

public class LanguageSelectionActivity extends AppCompatActivity {
  /**
   * Passed to ChooseFeedLanguageAdapter. It is cleared in onDestroy unless the activity is only
   * being recreated.
   */
  public static fetchSelectedLanguage fetchLanguage;
  /**
   * Passed to AppLanguageAdapter, and also when the receiver rebuilds it. Unlike fetchLanguage,
   * onDestroy does not clear it.
   */
  public static fetchSingleLanguage fetchSingleLanguage;
  private Context context;
  @BindView(R.id.btnBackEditProfile)
  ImageButton backButton;
  private AppLanguageAdapter appLanguageAdapter;
  private RecyclerView mRecyclerView;
  private TextView headerTextview;
  private ArrayList<InitialLanguageModel> languagesArray;
  private String PAGE_NAME;
  int feedLanguageId;
  /**
   * Only broadcasts with exactly this action string reach br.
   */
  private IntentFilter intentFilter = new IntentFilter("com.newsdistill.languaes");
  /**
   * Set to true only when the intent's "flag" extra equals "1"; this switches the screen to
   * app-language mode.
   */
  boolean identifier = false;
  boolean postLanguageSelection = false;
  private BroadcastReceiver br = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts without the "languageNotify" extra are ignored. Otherwise the adapter is
      // rebuilt from the current fields and the activity finishes; context here is the activity
      // itself, set in onCreate.
      if (intent != null && intent.hasExtra("languageNotify")) {
        appLanguageAdapter = new AppLanguageAdapter(languagesArray, LanguageSelectionActivity.this, fetchSingleLanguage, postLanguageSelection, feedLanguageId);
        mRecyclerView.setAdapter(appLanguageAdapter);
        ((Activity) LanguageSelectionActivity.this.context).finish();
      }
    }
  };
  private ChooseFeedLanguageAdapter multiLanguagesAdapter;

  public static void setFetchLanguage(fetchSelectedLanguage fetchLanguage) {
    LanguageSelectionActivity.fetchLanguage = fetchLanguage;
  }

  public static void setSingleLanguage(fetchSingleLanguage fetchLanguage) {
    LanguageSelectionActivity.fetchSingleLanguage = fetchLanguage;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // The locale must be set before super.attachBaseContext so that strings and layouts resolve in
    // the chosen language. It also becomes the process-wide default Locale.
    String localString = Util.getLocalizationString();
    Locale locale = new Locale(localString);
    Locale.setDefault(locale);
    Configuration config = AppContext.getInstance().getResources().getConfiguration();
    config.setLocale(locale);
    applyOverrideConfiguration(config);
    super.attachBaseContext(newBase);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // The custom exit animation is skipped on notch devices, which keep the default transition.
    if (!Util.isNotchDevice(this))
      overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A night mode value of 0 picks the day theme. Any other value picks the night theme. This
    // must happen before setContentView so the layout inflates with it.
    if(CountrySharedPreference.getInstance().getNightMode() == 0)
      setTheme(R.style.AppMainTheme);
    else
      setTheme(R.style.AppMainThemeNight);

    // Checks for null before calling equals, so a missing "flag" extra leaves identifier false.
    if(getIntent()!=null && getIntent().getStringExtra("flag")!=null && getIntent().getStringExtra("flag").equals("1")){
      identifier=true;
    }
    setContentView(R.layout.language_select);
    context = this;
    // Binding must follow setContentView, because backButton is looked up in the inflated content.
    ButterKnife.bind(this);
    if (getIntent() != null) {
      postLanguageSelection = getIntent().getBooleanExtra("postLanguageSelection", false);
      // When the extras are absent, postLanguageSelection stays false and feedLanguageId stays 0.
      feedLanguageId = getIntent().getIntExtra("selectedLanguage", 0);
      PAGE_NAME = getIntent().getStringExtra("page.name");
    }
    registerReceiver(br, intentFilter);
    headerTextview=findViewById(R.id.tvFilterText);
    TypefaceUtils.setFontExtraBold(headerTextview,this);
    mRecyclerView = (RecyclerView) findViewById(R.id.lv_languages_list);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    languagesArray = Util.getLanguagesList();
    // This check uses the feed-language list even in app-language mode. If that list is null or
    // empty, no adapter is set and the list stays blank.
    if (languagesArray != null && languagesArray.size() > 0) {

      if(identifier) {
        // App-language mode replaces the feed list with the app language list before building the
        // adapter.
        languagesArray = Util.getAppLanguagesList();
        headerTextview.setText(getResources().getString(R.string.applanguage));
        appLanguageAdapter = new AppLanguageAdapter(languagesArray, this, fetchSingleLanguage, postLanguageSelection, feedLanguageId);
        mRecyclerView.setAdapter(appLanguageAdapter);
      }else {
        multiLanguagesAdapter = new ChooseFeedLanguageAdapter(languagesArray, this, fetchLanguage);
        mRecyclerView.setAdapter(multiLanguagesAdapter);
      }
    }
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  @Override
  protected void onDestroy() {
    // During a rotation isChangingConfigurations is true, so the listener is kept for the
    // recreated instance.
    if (!isChangingConfigurations()) fetchLanguage = null;
    try {
      // unregisterReceiver throws if br was never registered, for example when onCreate failed
      // earlier. That error is logged instead of crashing.
      unregisterReceiver(br);
    } catch (Throwable e) {
      Timber.e(e, "Exception unregistering the onstop");
    }
    super.onDestroy();
  }

  @Override protected void onResume() {
    super.onResume();
    // PAGE_NAME is null if the "page.name" extra was not supplied.
    AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
  }

  public interface fetchSelectedLanguage {
    void selectedLanguages(String selectedLanguages);
  }

  public interface fetchSingleLanguage {
    void selectSingleLanguage(int languageId);
  }
}
