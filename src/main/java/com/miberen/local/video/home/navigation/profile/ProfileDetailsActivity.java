/*
 * Builds its own view in code: a back button above a container that takes the remaining height,
 * with ProfileDetailsFragment placed in the container. A fragment lifecycle callback waits for
 * that fragment's view and then binds the activity's fields to it, so the fields stay null until
 * then. Back, from the button or the system, goes through onBackPressed, which adds a custom
 * transition except on notch devices.
 */
package com.miberen.local.video.home.navigation.profile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.customviews.CustomCircularImageView;
import com.miberen.local.video.utils.NewCircularImageView;
import com.miberen.local.video.utils.Util;


/**
 * The profile and settings page as a screen of its own, with a back button: it hosts
 * ProfileDetailsFragment (the profile tab of HomeActivity), which fills in the member's details
 * and handles every row. Once the fragment's layout exists, the activity's views are bound over
 * it (ProfileDetailsActivity_ViewBinding), the back button included.
 */
public class ProfileDetailsActivity extends LocalizedActivity {

    /**
     * The tag under which the fragment is added and under which the fragment manager restores it
     * after recreation.
     */
    private static final String FRAGMENT_TAG = "profile_details";

    /**
     * All of these are set by ButterKnife.bind once the fragment's view is attached. The activity
     * never assigns them itself, so they are null before that.
     */
    CustomCircularImageView selectableRoundedImageView;
    ImageView verifiyImage;
    NewCircularImageView roleImageView;
    RelativeLayout adminPanelLayout;
    RelativeLayout appLanguageLayout;
    RelativeLayout compressQualityLayout;
    RelativeLayout expiryDateLayout;
    RelativeLayout feedLanguageLayout;
    RelativeLayout feedbackLayout;
    RelativeLayout inviteLayout;
    RelativeLayout logout;
    RelativeLayout mobileLoginLayout;
    RelativeLayout premiumDashBoardLayout;
    RelativeLayout premiumPlansDetailLayout;
    RelativeLayout premiumPlansLayout;
    RelativeLayout premiumSupportLayout;
    RelativeLayout profile_header;
    RelativeLayout remainingVideosLayout;
    RelativeLayout settingsLayout;
    RelativeLayout shareApp;
    RelativeLayout tutorialLayout;
    RelativeLayout updateLayout;
    RelativeLayout videoTypeLayout;
    RelativeLayout yourComments;
    RelativeLayout yourDrafts;
    RelativeLayout yourPost;
    RelativeLayout yourRecent;
    RelativeLayout yourSaved;
    SwitchCompat pvUploadSwitch;
    SwitchCompat teaserEnableSwitch;
    SwitchCompat watermarkEnableSwitch;
    TextView expiryDateTextNameView;
    TextView expiryDateTextView;
    TextView location;
    TextView loggedWithView;
    TextView loginText;
    TextView planTypeNameTextView;
    TextView planTypeTextView;
    TextView profileName;
    TextView profileTag;
    TextView profile_edit_change;
    TextView remainingVideosCountTextView;
    TextView remainingVideosTextView;
    TextView reporterStatusView;
    TextView selectedCompressQualityText;
    TextView selectedVideoTypeText;
    TextView sign_out;
    TextView tvAppLangUpdate;
    TextView tvLangUpdate;
    View dummyView;
    View dummyViewOne;
    View dummyViewTwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so the views built below use it.
        useAppTheme();
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageButton back = new ImageButton(this);
        back.setId(R.id.back_btn);
        back.setImageResource(R.drawable.abc_ic_ab_back_material);
        back.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        root.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.main_layout);
        // A height of 0 with a weight of 1 makes the container fill whatever height the back
        // button leaves.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // Registered on every creation, including recreation, so a restored fragment's view is
        // bound too. Passing false watches only this manager's own fragments, not nested ones.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                if (f instanceof ProfileDetailsFragment) {
                    // The fragment's view is attached to the container only after this call.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            // ButterKnife.bind on an activity searches the activity's window,
                            // which holds the fragment's rows only once they are attached.
                            ButterKnife.bind(ProfileDetailsActivity.this);
                        }
                    });
                }
            }
        }, false);
        // On recreation, the fragment manager brings back the old fragment; a new replace here
        // would discard it and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_layout, ProfileDetailsFragment.newInstance(), FRAGMENT_TAG)
                    .commit();
        }
    }

    /**
     * Takes the same path as the system back key, transition included.
     */
    public void backButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Notch devices skip the open-scale and close-translate transition and keep the default
        // one.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }
}
