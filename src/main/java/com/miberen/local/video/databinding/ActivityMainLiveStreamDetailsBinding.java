/*
 * Binds the activity_main_live_stream_details layout, exposing its RelativeLayout root and
 * eighteen child views as final fields. The children mix platform views, CardView, Material text
 * input views and the project's CustomFontTextView. bind assigns each lookup straight to its
 * field's type, so an element of another class throws a ClassCastException. The inflate overloads
 * build the tree and pass it to bind, which constructs the instance only after every id is found.
 * Otherwise it throws a NullPointerException naming the first missing id in field order.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityMainLiveStreamDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id activity_main among the root's views. It must be a LinearLayout, so the
   * RelativeLayout root itself can never satisfy this lookup without the typed assignment
   * throwing.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView backBtn;

  /**
   * Fields sharing a prefix (custom, fb, lr, youtube) form groups of a CardView, an ImageView and
   * text views. bind only checks that each id exists somewhere under the root, not that a group's
   * views sit inside its card.
   */
  @NonNull
  public final CardView customCard;

  @NonNull
  public final ImageView customSettings;

  @NonNull
  public final CustomFontTextView customText;

  @NonNull
  public final CustomFontTextView downloadTitle;

  @NonNull
  public final CardView fbCard;

  @NonNull
  public final ImageView fbSettings;

  @NonNull
  public final CustomFontTextView fbText;

  /**
   * The lr group is the only one with two text fields, and bind looks up lrSubText before lrText.
   */
  @NonNull
  public final CardView lrCard;

  @NonNull
  public final ImageView lrSettings;

  @NonNull
  public final CustomFontTextView lrSubText;

  @NonNull
  public final CustomFontTextView lrText;

  /**
   * nameTextInput and titleEdittext are looked up separately by their own ids. Nothing here
   * confirms that the edit text is nested in that TextInputLayout.
   */
  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputEditText titleEdittext;

  @NonNull
  public final CardView youtubeCard;

  @NonNull
  public final ImageView youtubeSetting;

  @NonNull
  public final CustomFontTextView youtubeText;

  /**
   * Private and reached only from bind once all eighteen lookups succeed. Several parameters share
   * the CustomFontTextView, ImageView or CardView type, so a reorder here that is not matched at
   * the call in bind would compile and swap fields.
   */
  private ActivityMainLiveStreamDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView backBtn, @NonNull CardView customCard,
      @NonNull ImageView customSettings, @NonNull CustomFontTextView customText,
      @NonNull CustomFontTextView downloadTitle, @NonNull CardView fbCard,
      @NonNull ImageView fbSettings, @NonNull CustomFontTextView fbText,
      @NonNull CardView lrCard, @NonNull ImageView lrSettings,
      @NonNull CustomFontTextView lrSubText, @NonNull CustomFontTextView lrText,
      @NonNull TextInputLayout nameTextInput, @NonNull TextInputEditText titleEdittext,
      @NonNull CardView youtubeCard, @NonNull ImageView youtubeSetting,
      @NonNull CustomFontTextView youtubeText) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.backBtn = backBtn;
    this.customCard = customCard;
    this.customSettings = customSettings;
    this.customText = customText;
    this.downloadTitle = downloadTitle;
    this.fbCard = fbCard;
    this.fbSettings = fbSettings;
    this.fbText = fbText;
    this.lrCard = lrCard;
    this.lrSettings = lrSettings;
    this.lrSubText = lrSubText;
    this.lrText = lrText;
    this.nameTextInput = nameTextInput;
    this.titleEdittext = titleEdittext;
    this.youtubeCard = youtubeCard;
    this.youtubeSetting = youtubeSetting;
    this.youtubeText = youtubeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLiveStreamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLiveStreamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent only shapes the root's layout
    // params, and a true flag adds the root below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_live_stream_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLiveStreamDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still set to the failed lookup's id, skipping the
    // constructor call and the lookups after it.
    missingId: {
      id = R.id.activity_main;
      LinearLayout activityMain = rootView.findViewById(id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.custom_card;
      CardView customCard = rootView.findViewById(id);
      if (customCard == null) {
        break missingId;
      }

      id = R.id.custom_settings;
      ImageView customSettings = rootView.findViewById(id);
      if (customSettings == null) {
        break missingId;
      }

      id = R.id.custom_text;
      CustomFontTextView customText = rootView.findViewById(id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.downloadTitle;
      CustomFontTextView downloadTitle = rootView.findViewById(id);
      if (downloadTitle == null) {
        break missingId;
      }

      id = R.id.fb_card;
      CardView fbCard = rootView.findViewById(id);
      if (fbCard == null) {
        break missingId;
      }

      id = R.id.fb_settings;
      ImageView fbSettings = rootView.findViewById(id);
      if (fbSettings == null) {
        break missingId;
      }

      id = R.id.fb_text;
      CustomFontTextView fbText = rootView.findViewById(id);
      if (fbText == null) {
        break missingId;
      }

      id = R.id.lr_card;
      CardView lrCard = rootView.findViewById(id);
      if (lrCard == null) {
        break missingId;
      }

      id = R.id.lr_settings;
      ImageView lrSettings = rootView.findViewById(id);
      if (lrSettings == null) {
        break missingId;
      }

      id = R.id.lr_sub_text;
      CustomFontTextView lrSubText = rootView.findViewById(id);
      if (lrSubText == null) {
        break missingId;
      }

      id = R.id.lr_text;
      CustomFontTextView lrText = rootView.findViewById(id);
      if (lrText == null) {
        break missingId;
      }

      id = R.id.name_text_input;
      TextInputLayout nameTextInput = rootView.findViewById(id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.title_edittext;
      TextInputEditText titleEdittext = rootView.findViewById(id);
      if (titleEdittext == null) {
        break missingId;
      }

      id = R.id.youtube_card;
      CardView youtubeCard = rootView.findViewById(id);
      if (youtubeCard == null) {
        break missingId;
      }

      id = R.id.youtube_setting;
      ImageView youtubeSetting = rootView.findViewById(id);
      if (youtubeSetting == null) {
        break missingId;
      }

      id = R.id.youtube_text;
      CustomFontTextView youtubeText = rootView.findViewById(id);
      if (youtubeText == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast must match getRoot's
      // RelativeLayout return type.
      return new ActivityMainLiveStreamDetailsBinding((RelativeLayout) rootView, activityMain,
          backBtn, customCard, customSettings, customText, downloadTitle, fbCard, fbSettings, fbText,
          lrCard, lrSettings, lrSubText, lrText, nameTextInput, titleEdittext, youtubeCard,
          youtubeSetting, youtubeText);
    }
    // For example, if only title_edittext is absent, id holds R.id.title_edittext and the youtube
    // lookups never run. The message then ends with that id's full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
