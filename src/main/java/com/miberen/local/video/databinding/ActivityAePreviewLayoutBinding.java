/*
 * Binds the views of the activity_ae_preview_layout resource into one object, so callers reach
 * each child as a typed field instead of repeating lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up every required child by id, stops at the first
 * one not found and throws. If all are found, it hands them to the private constructor. The object
 * only holds those references and never reassigns them, and the root must be a RelativeLayout
 * because bind casts it to one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityAePreviewLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that bind was given, so callers
   * add or show it themselves.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is set once by the constructor, and bind passes it only after a
   * non-null check, so none is null once an instance exists.
   */
  @NonNull
  public final EnglishFontTextView aeReloadBtn;

  @NonNull
  public final Button blueMattBtn;

  @NonNull
  public final LinearLayout blueMattLayout;

  @NonNull
  public final ImageView btnAddMusicApi;

  @NonNull
  public final ImageView btnAddMusicLocal;

  @NonNull
  public final EnglishFontTextView btnLeft;

  @NonNull
  public final EnglishFontTextView btnMiddle;

  @NonNull
  public final ExtButton btnMore;

  @NonNull
  public final ImageView btnResetMusic;

  @NonNull
  public final EnglishFontTextView btnRight;

  @NonNull
  public final EnglishFontTextView btnSave;

  @NonNull
  public final EnglishFontTextView btnVoiceOver;

  @NonNull
  public final ExtButton changeMusic;

  @NonNull
  public final PreviewFrameLayout contentFrame;

  @NonNull
  public final ScrollView controlsLayout;

  @NonNull
  public final Button greenMattBtn;

  @NonNull
  public final LinearLayout greenMattLayout;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final LinearLayout mattColorLayout;

  @NonNull
  public final EnglishFontTextView pickColorButton;

  @NonNull
  public final VirtualVideoView player;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the children of the
   * seek-bar layout are reached through it.
   */
  @NonNull
  public final PlayerSbarLayoutBinding playerSeekBar;

  @NonNull
  public final PreviewFrameLayout previewFrame;

  @NonNull
  public final LinearLayout previewOnlyLayout;

  @NonNull
  public final EnglishFontTextView previewText;

  @NonNull
  public final RelativeLayout previewVideoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RdSeekBar sbMusicFactor;

  @NonNull
  public final Button selectedMatColorBtn;

  @NonNull
  public final LinearLayout selectedMattColorLayout;

  @NonNull
  public final EnglishFontTextView selectedMusicFileText;

  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final EnglishFontTextView tvMusicFactor;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * stores each reference as given, without further checks.
   */
  private ActivityAePreviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView aeReloadBtn, @NonNull Button blueMattBtn,
      @NonNull LinearLayout blueMattLayout, @NonNull ImageView btnAddMusicApi,
      @NonNull ImageView btnAddMusicLocal, @NonNull EnglishFontTextView btnLeft,
      @NonNull EnglishFontTextView btnMiddle, @NonNull ExtButton btnMore,
      @NonNull ImageView btnResetMusic, @NonNull EnglishFontTextView btnRight,
      @NonNull EnglishFontTextView btnSave, @NonNull EnglishFontTextView btnVoiceOver,
      @NonNull ExtButton changeMusic, @NonNull PreviewFrameLayout contentFrame,
      @NonNull ScrollView controlsLayout, @NonNull Button greenMattBtn,
      @NonNull LinearLayout greenMattLayout, @NonNull ImageView ivPlayerState,
      @NonNull LinearLayout mattColorLayout, @NonNull EnglishFontTextView pickColorButton,
      @NonNull VirtualVideoView player, @NonNull PlayerSbarLayoutBinding playerSeekBar,
      @NonNull PreviewFrameLayout previewFrame, @NonNull LinearLayout previewOnlyLayout,
      @NonNull EnglishFontTextView previewText, @NonNull RelativeLayout previewVideoLayout,
      @NonNull RecyclerView recyclerView, @NonNull RdSeekBar sbMusicFactor,
      @NonNull Button selectedMatColorBtn, @NonNull LinearLayout selectedMattColorLayout,
      @NonNull EnglishFontTextView selectedMusicFileText, @NonNull RelativeLayout titlebarLayout,
      @NonNull EnglishFontTextView tvMusicFactor) {
    this.rootView = rootView;
    this.aeReloadBtn = aeReloadBtn;
    this.blueMattBtn = blueMattBtn;
    this.blueMattLayout = blueMattLayout;
    this.btnAddMusicApi = btnAddMusicApi;
    this.btnAddMusicLocal = btnAddMusicLocal;
    this.btnLeft = btnLeft;
    this.btnMiddle = btnMiddle;
    this.btnMore = btnMore;
    this.btnResetMusic = btnResetMusic;
    this.btnRight = btnRight;
    this.btnSave = btnSave;
    this.btnVoiceOver = btnVoiceOver;
    this.changeMusic = changeMusic;
    this.contentFrame = contentFrame;
    this.controlsLayout = controlsLayout;
    this.greenMattBtn = greenMattBtn;
    this.greenMattLayout = greenMattLayout;
    this.ivPlayerState = ivPlayerState;
    this.mattColorLayout = mattColorLayout;
    this.pickColorButton = pickColorButton;
    this.player = player;
    this.playerSeekBar = playerSeekBar;
    this.previewFrame = previewFrame;
    this.previewOnlyLayout = previewOnlyLayout;
    this.previewText = previewText;
    this.previewVideoLayout = previewVideoLayout;
    this.recyclerView = recyclerView;
    this.sbMusicFactor = sbMusicFactor;
    this.selectedMatColorBtn = selectedMatColorBtn;
    this.selectedMattColorLayout = selectedMattColorLayout;
    this.selectedMusicFileText = selectedMusicFileText;
    this.titlebarLayout = titlebarLayout;
    this.tvMusicFactor = tvMusicFactor;
  }

  /**
   * Returns the RelativeLayout that bind cast, narrowing the ViewBinding return type so callers
   * need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so layout_ attributes on the root get no parent to
   * build layout params for; the caller must place getRoot in a container or set it as content.
   */
  @NonNull
  public static ActivityAePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater but passing false for attach lets the root's layout params be
   * built for that parent, while this method decides whether to add it.
   */
  @NonNull
  public static ActivityAePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ae_preview_layout, parent, false);
    // The view is added only when asked, so parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, and each findViewById searches rootView and its
   * descendants. The first null breaks out of the labeled block and skips the constructor, so only
   * that first missing id is reported, even if later ones are absent too. Example: if aeReloadBtn
   * is found but blue_matt_btn is absent, id holds R.id.blue_matt_btn at the break and the message
   * names it. Each cast assumes the id marks a view of the stated type; a mismatch throws
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityAePreviewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // A break is the only way out of this block to the exception below; passing every check
    // returns from inside it.
    missingId: {
      id = R.id.ae_reload_btn;
      EnglishFontTextView aeReloadBtn = (EnglishFontTextView) rootView.findViewById(id);
      if (aeReloadBtn == null) {
        break missingId;
      }

      id = R.id.blue_matt_btn;
      Button blueMattBtn = (Button) rootView.findViewById(id);
      if (blueMattBtn == null) {
        break missingId;
      }

      id = R.id.blue_matt_layout;
      LinearLayout blueMattLayout = (LinearLayout) rootView.findViewById(id);
      if (blueMattLayout == null) {
        break missingId;
      }

      id = R.id.btnAddMusicApi;
      ImageView btnAddMusicApi = (ImageView) rootView.findViewById(id);
      if (btnAddMusicApi == null) {
        break missingId;
      }

      id = R.id.btnAddMusicLocal;
      ImageView btnAddMusicLocal = (ImageView) rootView.findViewById(id);
      if (btnAddMusicLocal == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      EnglishFontTextView btnLeft = (EnglishFontTextView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnMiddle;
      EnglishFontTextView btnMiddle = (EnglishFontTextView) rootView.findViewById(id);
      if (btnMiddle == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ExtButton btnMore = (ExtButton) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnResetMusic;
      ImageView btnResetMusic = (ImageView) rootView.findViewById(id);
      if (btnResetMusic == null) {
        break missingId;
      }

      id = R.id.btnRight;
      EnglishFontTextView btnRight = (EnglishFontTextView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnSave;
      EnglishFontTextView btnSave = (EnglishFontTextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnVoiceOver;
      EnglishFontTextView btnVoiceOver = (EnglishFontTextView) rootView.findViewById(id);
      if (btnVoiceOver == null) {
        break missingId;
      }

      id = R.id.changeMusic;
      ExtButton changeMusic = (ExtButton) rootView.findViewById(id);
      if (changeMusic == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      PreviewFrameLayout contentFrame = (PreviewFrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      ScrollView controlsLayout = (ScrollView) rootView.findViewById(id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.green_matt_btn;
      Button greenMattBtn = (Button) rootView.findViewById(id);
      if (greenMattBtn == null) {
        break missingId;
      }

      id = R.id.green_matt_layout;
      LinearLayout greenMattLayout = (LinearLayout) rootView.findViewById(id);
      if (greenMattLayout == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = (ImageView) rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.matt_color_layout;
      LinearLayout mattColorLayout = (LinearLayout) rootView.findViewById(id);
      if (mattColorLayout == null) {
        break missingId;
      }

      id = R.id.pick_color_button;
      EnglishFontTextView pickColorButton = (EnglishFontTextView) rootView.findViewById(id);
      if (pickColorButton == null) {
        break missingId;
      }

      id = R.id.player;
      VirtualVideoView player = (VirtualVideoView) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.playerSeekBar;
      // Fetched as a plain View because its children are reached through a nested binding rather
      // than through a field of this class.
      View playerSeekBar = rootView.findViewById(id);
      if (playerSeekBar == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind never receives null; the
      // nested binding, not the raw view, is what gets stored.
      PlayerSbarLayoutBinding binding_playerSeekBar = PlayerSbarLayoutBinding.bind(playerSeekBar);

      id = R.id.previewFrame;
      PreviewFrameLayout previewFrame = (PreviewFrameLayout) rootView.findViewById(id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.preview_only_layout;
      LinearLayout previewOnlyLayout = (LinearLayout) rootView.findViewById(id);
      if (previewOnlyLayout == null) {
        break missingId;
      }

      id = R.id.preview_text;
      EnglishFontTextView previewText = (EnglishFontTextView) rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.previewVideoLayout;
      RelativeLayout previewVideoLayout = (RelativeLayout) rootView.findViewById(id);
      if (previewVideoLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sbMusicFactor;
      RdSeekBar sbMusicFactor = (RdSeekBar) rootView.findViewById(id);
      if (sbMusicFactor == null) {
        break missingId;
      }

      id = R.id.selected_mat_color_btn;
      Button selectedMatColorBtn = (Button) rootView.findViewById(id);
      if (selectedMatColorBtn == null) {
        break missingId;
      }

      id = R.id.selected_matt_color_layout;
      LinearLayout selectedMattColorLayout = (LinearLayout) rootView.findViewById(id);
      if (selectedMattColorLayout == null) {
        break missingId;
      }

      id = R.id.selectedMusicFileText;
      EnglishFontTextView selectedMusicFileText = (EnglishFontTextView) rootView.findViewById(id);
      if (selectedMusicFileText == null) {
        break missingId;
      }

      id = R.id.titlebar_layout;
      RelativeLayout titlebarLayout = (RelativeLayout) rootView.findViewById(id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.tvMusicFactor;
      EnglishFontTextView tvMusicFactor = (EnglishFontTextView) rootView.findViewById(id);
      if (tvMusicFactor == null) {
        break missingId;
      }

      // All lookups succeeded; the root cast requires a RelativeLayout, which matches the type
      // that getRoot returns.
      return new ActivityAePreviewLayoutBinding((RelativeLayout) rootView, aeReloadBtn, blueMattBtn,
          blueMattLayout, btnAddMusicApi, btnAddMusicLocal, btnLeft, btnMiddle, btnMore,
          btnResetMusic, btnRight, btnSave, btnVoiceOver, changeMusic, contentFrame, controlsLayout,
          greenMattBtn, greenMattLayout, ivPlayerState, mattColorLayout, pickColorButton, player,
          binding_playerSeekBar, previewFrame, previewOnlyLayout, previewText, previewVideoLayout,
          recyclerView, sbMusicFactor, selectedMatColorBtn, selectedMattColorLayout,
          selectedMusicFileText, titlebarLayout, tvMusicFactor);
    }
    // getResourceName turns the int left in id by the failing lookup into its full
    // package:type/entry name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
