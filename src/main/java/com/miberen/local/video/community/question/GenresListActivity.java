/*
 * Screen that loads all genres through GenreFetcher and lists them vertically so the user can pick
 * one; GenreListAdapter turns the pick into this activity's result. Before any view exists it
 * forces the app's chosen locale and a day or night theme. ButterKnife then binds the views that
 * the fetch callbacks toggle: the progress bar while loading, the list on success and the no-data
 * text on error.
 */
package com.miberen.local.video.community.question;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.GenreObject;
import com.miberen.local.video.community.question.fetcher.GenreFetcher;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.List;
import java.util.Locale;

public class GenresListActivity extends AppCompatActivity {

  private static final String TAG = GenresListActivity.class.getSimpleName();

  @BindView(R.id.back_btn)
  ImageButton backButtonView;
  @BindView(R.id.child_progressbar)
  ProgressBar progressbar;
  @BindView(R.id.tv_no_postData)
  TextView noPostsData;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  public static final String PAGE_NAME = "genre_selection";

  @Override
  protected void attachBaseContext(Context newBase) {
    // Sets both the default locale and the locale on AppContext's resource configuration. It
    // applies that configuration as an override before super.attachBaseContext, so this activity's
    // resources resolve to the language from Util.getLocalizationString.
    String language = Util.getLocalizationString();
    Locale myLocale = new Locale(language);
    Locale.setDefault(myLocale);
    Configuration config = AppContext.getInstance().getResources().getConfiguration();
    config.setLocale(myLocale);
    applyOverrideConfiguration(config);
    super.attachBaseContext(newBase);
  }

  @OnClick(R.id.back_btn)
  public void onBackButtonClick() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // The superclass finishes the activity first; the exit animation is then replaced unless
    // Util.isNotchDevice reports a notch.
    super.onBackPressed();
    if (!Util.isNotchDevice(this)) {
      overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }
  }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      // The theme must be set before super.onCreate and setContentView so the inflated views use
      // it. A night mode of 0 selects the day theme and any other value selects the night theme.
      if (CountrySharedPreference.getInstance().getNightMode() == 0) {
        setTheme(R.style.AppMainTheme);
      } else {
        setTheme(R.style.AppMainThemeNight);
      }
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_genres_list);
      // Binding must follow setContentView, because it looks the fields up in the inflated layout.
      ButterKnife.bind(this);


      recyclerView.setHasFixedSize(true);
      RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
      recyclerView.setLayoutManager(manager);

      noPostsData.setVisibility(View.GONE);
      fetchAllGenres();
    }

  /**
   * Each callback sets the progress bar itself and checks it for null first. Success builds a
   * fresh adapter over the returned genres. Error shows the no_data_found text instead.
   */
  private void fetchAllGenres() {
    GenreFetcher genreFetcher = new GenreFetcher();
    genreFetcher.fetchAllGenres(new GenreFetcher.Callback() {
      @Override
      public void onSuccess(List<GenreObject> genres) {
        if (progressbar != null) {
          progressbar.setVisibility(View.GONE);
        }
        setAdapter(genres);
      }

      @Override
      public void onError(Throwable throwable) {
        if (progressbar != null) {
          progressbar.setVisibility(View.GONE);
        }
        noPostsData.setVisibility(View.VISIBLE);
        noPostsData.setText(R.string.no_data_found);
      }

      @Override
      public void onLoading() {
        if (progressbar != null) {
          progressbar.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  /**
   * A new adapter replaces any previous one, and PAGE_NAME is passed through to it.
   */
  private void setAdapter(List<GenreObject> items) {
    GenreListAdapter genreListAdapter = new GenreListAdapter(this, items, PAGE_NAME);
    recyclerView.setAdapter(genreListAdapter);
  }
}
