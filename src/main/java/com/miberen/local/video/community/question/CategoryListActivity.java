/*
 * Shows the categories of one genre as a list and lets the user pick one. onCreate applies the day
 * or night theme, binds the views and reads the genre id from the intent. A non-empty id starts
 * fetchAllCategory, which shows the spinner and hands a URL to a PreferenceHanlder with this
 * activity as its listener. The handler reports back through onResponse or onErrorResponse, which
 * hide the spinner and then either install a CategoryListAdapter or show a message.
 * attachBaseContext applies the app's chosen locale before the base context is attached.
 */
package com.miberen.local.video.community.question;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.GenreListResponse;
import com.miberen.local.video.community.model.GenreObject;
import com.miberen.local.video.myfeeds.PreferenceHanlder;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class CategoryListActivity extends AppCompatActivity implements PreferenceHanlder.PreferenceListner {

    /**
     * Page name passed to every adapter built here.
     */
    public final static String PAGE_NAME = "category_selection";


    private static final String TAG = CategoryListActivity.class.getSimpleName();

    @BindView(R.id.back_btn)
    ImageButton backButtonView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.child_progressbar)
    ProgressBar progressbar;

    @BindView(R.id.tv_no_postData)
    TextView noPostsData;


    /**
     * Read once from the "genreid" extra; if the extra is absent or empty, no request is made.
     */
    private String genreId;

    @OnClick(R.id.back_btn)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, so the override that follows replaces its
        // exit animation; notch devices keep the default.
        super.onBackPressed();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate and setContentView so the inflated layout uses
        // it; 0 selects the day theme and any other value the night theme.
        int nightMode = CountrySharedPreference.getInstance().getNightMode();
        if (nightMode == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_list);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            genreId = getIntent().getStringExtra("genreid");
        }


        // Rows are stacked vertically, but the adapter is attached only once data arrives.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        noPostsData.setVisibility(View.GONE);


        if(!TextUtils.isEmpty(genreId)){
            fetchAllCategory(genreId);
        }

    }

    private void setAdapter(List<GenreObject> items){
        CategoryListAdapter genreListAdapter = new CategoryListAdapter(this,items,PAGE_NAME);
        recyclerView.setAdapter(genreListAdapter);
    }

    @Override
    public void onResponse(Object object, int id) {
        // A null result shows the categories-not-found text rather than the generic no-data text.
        if (object == null) {
            if (progressbar != null)
                progressbar.setVisibility(View.GONE);
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.categories_not_found);
            return;
        }
        if (progressbar != null)
            progressbar.setVisibility(View.GONE);
        GenreListResponse genreListResponse = (GenreListResponse) object;
        // An empty item list shows the no-data text and leaves the list without an adapter.
        if (genreListResponse == null || CollectionUtils.isEmpty(genreListResponse.getItems())) {
            noPostsData.setVisibility(View.VISIBLE);
            noPostsData.setText(R.string.no_data_found);
            return;
        }

        List<GenreObject> items = genreListResponse.getItems();
        if (items != null && items.size() > 0) {
            // Each successful response builds a new adapter, replacing any earlier one.
            setAdapter(items);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network error ends the same way as an empty response: the spinner is hidden and the
        // no-data text is shown.
        if (progressbar != null)
            progressbar.setVisibility(View.GONE);
        noPostsData.setVisibility(View.VISIBLE);
        noPostsData.setText(R.string.no_data_found);
    }

    private void fetchAllCategory(String id){
        try {
            if (progressbar != null) {
                progressbar.setVisibility(View.VISIBLE);
            }
            // For an id of 12 the URL reads ...categories?genre=12& followed by whatever
            // Util.getDefaultParamsOld returns.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("https://api.videoapp.example/pvrest-2/restapi/dimlabels/categories?");
            stringBuilder.append("genre=");
            stringBuilder.append(id);
            stringBuilder.append("&");
            stringBuilder.append(Util.getDefaultParamsOld());
            String url = stringBuilder.toString();
            // A fresh handler is made for each request and told to parse into GenreListResponse,
            // the type onResponse casts the result to.
            PreferenceHanlder generHandler = new PreferenceHanlder();
            generHandler.setPreferenceListner(this);
            generHandler.setClassType(GenreListResponse.class);
            generHandler.makePreferenceRequest(url);
        } catch (Exception e) {
            // Any exception while building or sending the request is logged and not rethrown.
            Timber.e(e, "Exception fetching filtered labels");
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Builds a Locale from the app's localization string and makes it the JVM default. It is
        // then applied as an override configuration ahead of super.attachBaseContext;
        // applyOverrideConfiguration throws if the activity's resources were already read.
        String localization = Util.getLocalizationString();
        Locale locale = new Locale(localization);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(base);
    }
}
