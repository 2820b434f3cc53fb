/*
 * Shows an ID card built from an IdCardModel passed in the launch intent under "id.card.obj", with
 * a profile picture, a name and a blood group. The theme is chosen from the stored night-mode flag
 * before the layout is inflated, and ButterKnife then binds the views and the back button. Fields
 * that are missing or empty keep the layout's defaults, except the picture, which falls back to
 * the default profile image. Going back closes the screen, and on devices Util does not report as
 * notched it uses a scale-and-translate exit animation.
 */
package com.miberen.local.video.survey;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.survey.model.IdCardModel;
import com.miberen.local.video.utils.Util;

public class IdCardPreviewActivity extends AppCompatActivity {

    public static final String PAGE_NAME = "id_card_preview";

    @BindView(R.id.profile_image)
    CustomCircularImageView profileImageView;

    @BindView(R.id.name)
    TextView profileName;

    @BindView(R.id.blood_group)
    TextView bloodGroupName;

    @BindView(R.id.id_display_layout)
    RelativeLayout idCardLayout;

    private IdCardModel idCardModel;

    @OnClick(R.id.back_btn_container)
    public void backClick() {
        onBackPressed();
    }

    /**
     * finish and the transition run before super, so the exit animation is set for this closing.
     */
    @Override
    public void onBackPressed() {
        finish();
        if(!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The night-mode value 0 picks the day theme and any other value picks the night theme;
        // setTheme must run before setContentView to affect the inflated views.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.id_card_preview_activity);

        // Binding has to come after setContentView, since the @BindView fields are looked up in
        // the inflated layout.
        ButterKnife.bind(this);

        if (getIntent() != null) {
            // Without this extra, idCardModel stays null and the card shows only the layout's
            // defaults.
            idCardModel = getIntent().getParcelableExtra("id.card.obj");
        }

        if (idCardModel != null) {
            if (!TextUtils.isEmpty(idCardModel.getPicturePath())) {
                // When the path fails to load, Glide shows the default profile image instead.
                Glide.with(this)
                        .load(idCardModel.getPicturePath())
                        .error(R.drawable.default_profile_image)
                        .into(profileImageView);
            } else {
                profileImageView.setImageDrawable(getResources().getDrawable(R.drawable.default_profile_image));
            }

            // An empty name leaves the name view at its layout text rather than clearing it.
            if (!TextUtils.isEmpty(idCardModel.getName())) {
                profileName.setText(idCardModel.getName());
            }
            
            if (!TextUtils.isEmpty(idCardModel.getBloodGroup())) {
                // The value is shown after a fixed "Blood Group : " prefix, for example "Blood
                // Group : " followed by the stored group.
                bloodGroupName.setText("Blood Group : " + idCardModel.getBloodGroup());
            }

        }

    }
}
