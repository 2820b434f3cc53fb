/*
 * Shows a titled page of HTML-formatted description text. The name and description come from the
 * launching intent. It applies the day or night theme from stored preferences before inflating its
 * layout. Going back, through the toolbar button or the system back, closes it with a custom
 * transition except on notch devices.
 */
package com.miberen.local.video.survey;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miberen.local.video.R;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

public class ReadMoreActivity extends AppCompatActivity{
    @BindView(R.id.abt_back)
    ImageButton backButtonView;

    @BindView(R.id.title)
    TextView toolbarTitleView;

    @BindView(R.id.about_tv)
    TextView aboutProductText;

    private String name, imageUrl, desc;
    private static final String SCREEN_NAME = ReadMoreActivity.class.getSimpleName();

    @OnClick(R.id.abt_back)
    public void backButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // finish and the transition override run before super, so the chosen animations apply to
        // this close.
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale,
                    R.anim.activity_close_translate);

        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView, or the layout would be inflated with the
        // previous theme. A stored value of 0 picks the day theme, and any other value picks
        // night.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_read_more);
        // Runs after setContentView, because binding looks the views up in the layout that is now
        // set.
        ButterKnife.bind(this);

        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            imageUrl = getIntent().getStringExtra("image.url");
            desc = getIntent().getStringExtra("description");
        }
        // With no name, the title view is hidden instead of showing empty text.
        if (!TextUtils.isEmpty(name)) {
            toolbarTitleView.setText(name);
        } else {
            toolbarTitleView.setVisibility(View.GONE);
        }
        // With no description, the text view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(desc)) {
            aboutProductText.setText(Utils.setHtmlText(desc));
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
