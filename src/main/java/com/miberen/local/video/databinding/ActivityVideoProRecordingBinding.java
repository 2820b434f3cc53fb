/*
 * Binds the view tree of R.layout.activity_video_pro_recording to typed, final references so
 * callers can reach each view without their own lookups. Both inflate overloads build the tree and
 * hand its root to bind. bind looks up every required child by id, fails on the first one that is
 * absent, and only then calls the private constructor. The result holds only references, and
 * getRoot returns the CoordinatorLayout at the top of the tree.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * Instances come only from bind because the constructor is private, so every public field refers
 * to a view that was actually found under the root.
 */
public final class ActivityVideoProRecordingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CustomFontTextView descHintText;

  /**
   * Editable text field bound from R.id.description; its audio button and hint text are separate
   * views with their own ids.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final ImageButton descriptionAudio;

  @NonNull
  public final CardView descriptionCardView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CustomFontTextView introSubTitle;

  @NonNull
  public final CustomFontTextView introTitle;

  @NonNull
  public final ImageView locationArrowIcon;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final CustomFontTextView locationName;

  @NonNull
  public final CustomFontTextView locationSubTitle;

  @NonNull
  public final CardView otherCardView;

  @NonNull
  public final CardView postAsCardView;

  @NonNull
  public final ImageView postAsImageView;

  @NonNull
  public final RelativeLayout postAsLayout;

  @NonNull
  public final CustomFontTextView postAsSubTitle;

  @NonNull
  public final CustomFontTextView postAsTitle;

  /**
   * Typed as the androidx SwitchCompat, so the layout element with this id must be that class or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final SwitchCompat postAsToggle;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final CardView shootCardView;

  @NonNull
  public final RelativeLayout shootLayout;

  @NonNull
  public final CustomFontTextView shootText;

  @NonNull
  public final RelativeLayout shootView;

  @NonNull
  public final EditText title;

  @NonNull
  public final ImageButton titleAudio;

  @NonNull
  public final CardView titleCardView;

  @NonNull
  public final CustomFontTextView titleHintText;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private ActivityVideoProRecordingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backBtn, @NonNull CustomFontTextView descHintText,
      @NonNull EditText description, @NonNull ImageButton descriptionAudio,
      @NonNull CardView descriptionCardView, @NonNull RelativeLayout headerLayout,
      @NonNull CustomFontTextView introSubTitle, @NonNull CustomFontTextView introTitle,
      @NonNull ImageView locationArrowIcon, @NonNull ImageView locationImageView,
      @NonNull RelativeLayout locationLayout, @NonNull CustomFontTextView locationName,
      @NonNull CustomFontTextView locationSubTitle, @NonNull CardView otherCardView,
      @NonNull CardView postAsCardView, @NonNull ImageView postAsImageView,
      @NonNull RelativeLayout postAsLayout, @NonNull CustomFontTextView postAsSubTitle,
      @NonNull CustomFontTextView postAsTitle, @NonNull SwitchCompat postAsToggle,
      @NonNull ScrollView scrollLayout, @NonNull CardView shootCardView,
      @NonNull RelativeLayout shootLayout, @NonNull CustomFontTextView shootText,
      @NonNull RelativeLayout shootView, @NonNull EditText title, @NonNull ImageButton titleAudio,
      @NonNull CardView titleCardView, @NonNull CustomFontTextView titleHintText,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.descHintText = descHintText;
    this.description = description;
    this.descriptionAudio = descriptionAudio;
    this.descriptionCardView = descriptionCardView;
    this.headerLayout = headerLayout;
    this.introSubTitle = introSubTitle;
    this.introTitle = introTitle;
    this.locationArrowIcon = locationArrowIcon;
    this.locationImageView = locationImageView;
    this.locationLayout = locationLayout;
    this.locationName = locationName;
    this.locationSubTitle = locationSubTitle;
    this.otherCardView = otherCardView;
    this.postAsCardView = postAsCardView;
    this.postAsImageView = postAsImageView;
    this.postAsLayout = postAsLayout;
    this.postAsSubTitle = postAsSubTitle;
    this.postAsTitle = postAsTitle;
    this.postAsToggle = postAsToggle;
    this.scrollLayout = scrollLayout;
    this.shootCardView = shootCardView;
    this.shootLayout = shootLayout;
    this.shootText = shootText;
    this.shootView = shootView;
    this.title = title;
    this.titleAudio = titleAudio;
    this.titleCardView = titleCardView;
    this.titleHintText = titleHintText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance that was passed to bind, cast to CoordinatorLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityVideoProRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater has no container to build layout params from, so the
    // root keeps none until someone attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoProRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested; the parent is still
    // passed so LayoutInflater can create layout params of the parent's type, and addView then
    // attaches the view by hand. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_pro_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both overloads go through the same
    // missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoProRecordingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // A break from this labeled block skips the return at its end and lands on the error path
    // below, so the only way out without an exception is a complete binding.
    missingId: {
      // The checks run in the order shown, and that order decides which id is reported. If both
      // back_btn and toolbar_layout were absent, back_btn would be named, because its break comes
      // first.
      id = R.id.back_btn;
      // findViewById is generic and casts to the declared type, so a view of an unrelated class
      // under this id throws ClassCastException rather than taking the missing-view path.
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.desc_hint_text;
      CustomFontTextView descHintText = rootView.findViewById(id);
      if (descHintText == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_audio;
      ImageButton descriptionAudio = rootView.findViewById(id);
      if (descriptionAudio == null) {
        break missingId;
      }

      id = R.id.description_card_view;
      CardView descriptionCardView = rootView.findViewById(id);
      if (descriptionCardView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.intro_sub_title;
      CustomFontTextView introSubTitle = rootView.findViewById(id);
      if (introSubTitle == null) {
        break missingId;
      }

      id = R.id.intro_title;
      CustomFontTextView introTitle = rootView.findViewById(id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.location_arrow_icon;
      ImageView locationArrowIcon = rootView.findViewById(id);
      if (locationArrowIcon == null) {
        break missingId;
      }

      id = R.id.location_image_view;
      ImageView locationImageView = rootView.findViewById(id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_name;
      CustomFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_sub_title;
      CustomFontTextView locationSubTitle = rootView.findViewById(id);
      if (locationSubTitle == null) {
        break missingId;
      }

      id = R.id.other_card_view;
      CardView otherCardView = rootView.findViewById(id);
      if (otherCardView == null) {
        break missingId;
      }

      id = R.id.post_as_card_view;
      CardView postAsCardView = rootView.findViewById(id);
      if (postAsCardView == null) {
        break missingId;
      }

      id = R.id.post_as_image_view;
      ImageView postAsImageView = rootView.findViewById(id);
      if (postAsImageView == null) {
        break missingId;
      }

      id = R.id.post_as_layout;
      RelativeLayout postAsLayout = rootView.findViewById(id);
      if (postAsLayout == null) {
        break missingId;
      }

      id = R.id.post_as_sub_title;
      CustomFontTextView postAsSubTitle = rootView.findViewById(id);
      if (postAsSubTitle == null) {
        break missingId;
      }

      id = R.id.post_as_title;
      CustomFontTextView postAsTitle = rootView.findViewById(id);
      if (postAsTitle == null) {
        break missingId;
      }

      id = R.id.post_as_toggle;
      SwitchCompat postAsToggle = rootView.findViewById(id);
      if (postAsToggle == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.shoot_card_view;
      CardView shootCardView = rootView.findViewById(id);
      if (shootCardView == null) {
        break missingId;
      }

      id = R.id.shoot_layout;
      RelativeLayout shootLayout = rootView.findViewById(id);
      if (shootLayout == null) {
        break missingId;
      }

      id = R.id.shoot_text;
      CustomFontTextView shootText = rootView.findViewById(id);
      if (shootText == null) {
        break missingId;
      }

      id = R.id.shoot_view;
      RelativeLayout shootView = rootView.findViewById(id);
      if (shootView == null) {
        break missingId;
      }

      // R.id.title is also used by other layouts, but the lookup only searches rootView and its
      // descendants, so only this layout's view is bound. If two views here shared the id, the
      // first one findViewById returns would win.
      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_audio;
      ImageButton titleAudio = rootView.findViewById(id);
      if (titleAudio == null) {
        break missingId;
      }

      id = R.id.title_card_view;
      CardView titleCardView = rootView.findViewById(id);
      if (titleCardView == null) {
        break missingId;
      }

      id = R.id.title_hint_text;
      CustomFontTextView titleHintText = rootView.findViewById(id);
      if (titleHintText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a CoordinatorLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityVideoProRecordingBinding((CoordinatorLayout) rootView, backBtn,
          descHintText, description, descriptionAudio, descriptionCardView, headerLayout,
          introSubTitle, introTitle, locationArrowIcon, locationImageView, locationLayout,
          locationName, locationSubTitle, otherCardView, postAsCardView, postAsImageView,
          postAsLayout, postAsSubTitle, postAsTitle, postAsToggle, scrollLayout, shootCardView,
          shootLayout, shootText, shootView, title, titleAudio, titleCardView, titleHintText,
          toolbarLayout);
    }
    // getResourceName turns the int id into the package:type/entry form, so a missing back_btn
    // produces a name ending in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
