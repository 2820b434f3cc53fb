/*
 * Hosts a two-tab list of scripts and voices on top of SimpleTabActivity, which supplies the tabs,
 * the title view and the back button that onCreate fills in. onCreate picks the theme, inflates
 * the layout, binds the views and then sets the title and the back action. The theme has to be
 * chosen before the layout is inflated. Each footer button checks premium eligibility, then either
 * shows a refusal dialog or opens a composer screen. Every resume logs a screen view under
 * PAGE_NAME.
 */
package com.miberen.local.video.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.other.SimpleTabActivity;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ScriptsListActivity extends SimpleTabActivity {

  private static final String TAG = ScriptsListActivity.class.getSimpleName();
  public static final String PAGE_NAME = "scripts_list";
  @BindView(R.id.footer_view)
  CardView footerView;
  @BindView(R.id.create_voice_over)
  TextView createVoiceOverView;
  @BindView(R.id.write_scripts)
  TextView writeScriptsView;

  @Override
  public String getPageName() {
    return PAGE_NAME;
  }

  @Override
  public void onCreate() {
    // A night-mode value of 0 selects the day theme, and any other value selects the night theme.
    // setTheme only affects views inflated after it, so it must run before setContentView.
    if (CountrySharedPreference.getInstance().getNightMode() == 0) {
      this.setTheme(R.style.AppMainTheme);
    }else {
      this.setTheme(R.style.AppMainThemeNight);
    }
    setContentView(R.layout.scripts_recycler_view_layout);
    // Binding has to follow setContentView so that the annotated views exist. titleView and
    // backButton, used below, come from the inherited binding.
    ButterKnife.bind(this);
    BuildParcelData(getIntent());
    titleView.setText(getHeaderTitle());
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          onBackPressed();
      }
    });

  }

  @OnClick(R.id.create_voice_over)
  public void createVoiceOverClick(View view) {
    // A user who is not eligible gets the dialog, and the method returns before any activity
    // starts.
    if(!Util.amIEligibleForPremium(false)){
      Util.displayNonPremiumAssetAccessDialog(this, null,"You are not authorized to create voice-over");
      return;
    }
    Intent intent = new Intent(this, CreateVoiceOverActivity.class);
    startActivity(intent);
    // On notch devices the slide-and-scale transition is skipped and the default animation plays.
    if(!Util.isNotchDevice(this)) {
      this.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }
  }

  @OnClick(R.id.write_scripts)
  public void writeScriptsClick(View view) {
    if(!Util.amIEligibleForPremium(false)){
      Util.displayNonPremiumAssetAccessDialog(this, null,"You are not authorized to create voice-over script");
      return;
    }
    Intent intent = new Intent(this, PostComposingActivity.class);
    // The composer receives the post type "voiceoverscript". The voice-over button above starts
    // its screen with no extras.
    intent.putExtra("post.type", "voiceoverscript");
    startActivity(intent);
    if(!Util.isNotchDevice(this)) {
      this.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }
  }

  @Override
  public void onDestroy() {
    try {
      // Any exception thrown while unregistering is swallowed, so super.onDestroy still runs.
      BusHandler.getInstance().getBus().unregister(this);
    } catch (Exception e) {
    }
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public int getHeaderTitle() {
    return R.string.scripts;
  }

  @Override
  public List<Object> getDefaultTabs() {
    List<Object> defaultTabs = new ArrayList<>();
    // Scripts is listed before voices.
    defaultTabs.add(TabEnum.SCRIPTS);
    defaultTabs.add(TabEnum.VOICES);
    return defaultTabs;
  }

  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, including a return from either composer screen, so one visit can
    // log several views.
    AnalyticsHelper.getInstance().logScreenView(ScriptsListActivity.PAGE_NAME, null);
  }
  
}
