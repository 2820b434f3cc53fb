/*
 * Wraps the view tree of the activity_main_layout layout and exposes its controls as typed final
 * fields, so callers avoid repeated findViewById lookups. Both inflate overloads build the tree
 * and hand it to bind, which looks up each required child by id and calls the private constructor
 * only after every lookup succeeds. Callers that already hold an inflated tree call bind directly.
 * Because each lookup is checked before construction, an instance never has a null field. A layout
 * lacking any listed id fails inside bind with a NullPointerException naming that id, and getRoot
 * returns the root the binding was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityMainLayoutBinding implements ViewBinding {
  /**
   * The view bind received, stored as a LinearLayout. bind casts it, so a layout whose top element
   * is another view type throws a ClassCastException there, before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id AntiChange_config, whose spelling differs from this field name. The other
   * fields mirror their ids with underscores turned into camel case, as album_config becomes
   * albumConfig and record_square becomes recordSquare.
   */
  @NonNull
  public final Button AntiChangeConfig;

  @NonNull
  public final Button aeDefaultTempList;

  @NonNull
  public final Button aeImageTemp;

  @NonNull
  public final Button albumConfig;

  @NonNull
  public final Button alien;

  @NonNull
  public final Button apiVideoTemp;

  @NonNull
  public final Button audioConfig;

  /**
   * The only child held as an ImageView rather than a Button. bind assigns the lookup straight to
   * that type, so an element of an unrelated class at btnContact throws a ClassCastException
   * there.
   */
  @NonNull
  public final ImageView btnContact;

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final Button btnQuik;

  @NonNull
  public final Button btnSplice;

  @NonNull
  public final Button cameraConfig;

  @NonNull
  public final Button clearCache;

  @NonNull
  public final Button compress;

  @NonNull
  public final Button defaultAlbum;

  @NonNull
  public final Button directEdit;

  @NonNull
  public final Button draftList;

  @NonNull
  public final Button export;

  @NonNull
  public final Button imageTrans;

  @NonNull
  public final Button onlyPhoto;

  @NonNull
  public final Button onlyVideo;

  @NonNull
  public final Button player;

  @NonNull
  public final Button record;

  @NonNull
  public final Button recordAntiChange;

  @NonNull
  public final Button recordSquare;

  @NonNull
  public final Button recordWide;

  @NonNull
  public final Button resetConfig;

  @NonNull
  public final Button selectMediaAndEdit;

  @NonNull
  public final Button shortVideoEdit;

  @NonNull
  public final Button soundEffect;

  @NonNull
  public final Button soundEffectNp;

  @NonNull
  public final Button testPointF;

  @NonNull
  public final Button testRectFAnim;

  @NonNull
  public final Button uiConfig;

  @NonNull
  public final Button zishuo;

  @NonNull
  public final Button zishuo2;

  @NonNull
  public final Button zishuo3;

  /**
   * Private, so bind is the only way to get an instance, and bind has already proved each argument
   * non-null, which is what lets every field carry NonNull. Nearly all parameters share the Button
   * type, so the order here must match the argument list at the return in bind; a swap would still
   * compile and quietly give two fields each other's views.
   */
  private ActivityMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button AntiChangeConfig, @NonNull Button aeDefaultTempList,
      @NonNull Button aeImageTemp, @NonNull Button albumConfig, @NonNull Button alien,
      @NonNull Button apiVideoTemp, @NonNull Button audioConfig, @NonNull ImageView btnContact,
      @NonNull Button btnLanguage, @NonNull Button btnQuik, @NonNull Button btnSplice,
      @NonNull Button cameraConfig, @NonNull Button clearCache, @NonNull Button compress,
      @NonNull Button defaultAlbum, @NonNull Button directEdit, @NonNull Button draftList,
      @NonNull Button export, @NonNull Button imageTrans, @NonNull Button onlyPhoto,
      @NonNull Button onlyVideo, @NonNull Button player, @NonNull Button record,
      @NonNull Button recordAntiChange, @NonNull Button recordSquare, @NonNull Button recordWide,
      @NonNull Button resetConfig, @NonNull Button selectMediaAndEdit,
      @NonNull Button shortVideoEdit, @NonNull Button soundEffect, @NonNull Button soundEffectNp,
      @NonNull Button testPointF, @NonNull Button testRectFAnim, @NonNull Button uiConfig,
      @NonNull Button zishuo, @NonNull Button zishuo2, @NonNull Button zishuo3) {
    // Only references are stored; no listener, text or visibility on any view is touched while
    // binding.
    this.rootView = rootView;
    this.AntiChangeConfig = AntiChangeConfig;
    this.aeDefaultTempList = aeDefaultTempList;
    this.aeImageTemp = aeImageTemp;
    this.albumConfig = albumConfig;
    this.alien = alien;
    this.apiVideoTemp = apiVideoTemp;
    this.audioConfig = audioConfig;
    this.btnContact = btnContact;
    this.btnLanguage = btnLanguage;
    this.btnQuik = btnQuik;
    this.btnSplice = btnSplice;
    this.cameraConfig = cameraConfig;
    this.clearCache = clearCache;
    this.compress = compress;
    this.defaultAlbum = defaultAlbum;
    this.directEdit = directEdit;
    this.draftList = draftList;
    this.export = export;
    this.imageTrans = imageTrans;
    this.onlyPhoto = onlyPhoto;
    this.onlyVideo = onlyVideo;
    this.player = player;
    this.record = record;
    this.recordAntiChange = recordAntiChange;
    this.recordSquare = recordSquare;
    this.recordWide = recordWide;
    this.resetConfig = resetConfig;
    this.selectMediaAndEdit = selectMediaAndEdit;
    this.shortVideoEdit = shortVideoEdit;
    this.soundEffect = soundEffect;
    this.soundEffectNp = soundEffectNp;
    this.testPointF = testPointF;
    this.testRectFAnim = testRectFAnim;
    this.uiConfig = uiConfig;
    this.zishuo = zishuo;
    this.zishuo2 = zishuo2;
    this.zishuo3 = zishuo3;
  }

  /**
   * Returns the field set at construction, the very view that bind received, so changes made
   * through it show in the live layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_width and layout_height have no container to be
   * resolved against. Use the three-argument form when the view is meant for a known ViewGroup.
   */
  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. A non-null parent is used by LayoutInflater only to
   * build layout params for the root, and any attaching is done afterwards by the addView below.
   */
  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Searches the root and its descendants by id and stops at the first id that is absent, so later
   * views are never looked up. For example, if only zishuo2 is missing, every earlier lookup
   * succeeds, id is left at R.id.zishuo2, zishuo3 is never searched, and the exception names
   * zishuo2.
   */
  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the missing view can be named in the exception.
    int id;
    // A break from inside this labeled block skips the return at its end and lands on the throw
    // below. Reaching that code therefore means some lookup returned null, with id still holding
    // that lookup's id.
    missingId: {
      // The sequence of lookups decides which id is reported when several are missing: the one
      // earliest in this sequence wins.
      id = R.id.AntiChange_config;
      Button AntiChangeConfig = rootView.findViewById(id);
      if (AntiChangeConfig == null) {
        break missingId;
      }

      id = R.id.aeDefaultTempList;
      Button aeDefaultTempList = rootView.findViewById(id);
      if (aeDefaultTempList == null) {
        break missingId;
      }

      id = R.id.aeImageTemp;
      Button aeImageTemp = rootView.findViewById(id);
      if (aeImageTemp == null) {
        break missingId;
      }

      id = R.id.album_config;
      Button albumConfig = rootView.findViewById(id);
      if (albumConfig == null) {
        break missingId;
      }

      id = R.id.alien;
      Button alien = rootView.findViewById(id);
      if (alien == null) {
        break missingId;
      }

      id = R.id.apiVideoTemp;
      Button apiVideoTemp = rootView.findViewById(id);
      if (apiVideoTemp == null) {
        break missingId;
      }

      id = R.id.audio_config;
      Button audioConfig = rootView.findViewById(id);
      if (audioConfig == null) {
        break missingId;
      }

      id = R.id.btnContact;
      ImageView btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      Button btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnQuik;
      Button btnQuik = rootView.findViewById(id);
      if (btnQuik == null) {
        break missingId;
      }

      id = R.id.btnSplice;
      Button btnSplice = rootView.findViewById(id);
      if (btnSplice == null) {
        break missingId;
      }

      id = R.id.camera_config;
      Button cameraConfig = rootView.findViewById(id);
      if (cameraConfig == null) {
        break missingId;
      }

      id = R.id.clearCache;
      Button clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.compress;
      Button compress = rootView.findViewById(id);
      if (compress == null) {
        break missingId;
      }

      id = R.id.default_album;
      Button defaultAlbum = rootView.findViewById(id);
      if (defaultAlbum == null) {
        break missingId;
      }

      id = R.id.directEdit;
      Button directEdit = rootView.findViewById(id);
      if (directEdit == null) {
        break missingId;
      }

      id = R.id.draftList;
      Button draftList = rootView.findViewById(id);
      if (draftList == null) {
        break missingId;
      }

      id = R.id.export;
      Button export = rootView.findViewById(id);
      if (export == null) {
        break missingId;
      }

      id = R.id.imageTrans;
      Button imageTrans = rootView.findViewById(id);
      if (imageTrans == null) {
        break missingId;
      }

      id = R.id.only_photo;
      Button onlyPhoto = rootView.findViewById(id);
      if (onlyPhoto == null) {
        break missingId;
      }

      id = R.id.only_video;
      Button onlyVideo = rootView.findViewById(id);
      if (onlyVideo == null) {
        break missingId;
      }

      id = R.id.player;
      Button player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.record;
      Button record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.recordAntiChange;
      Button recordAntiChange = rootView.findViewById(id);
      if (recordAntiChange == null) {
        break missingId;
      }

      id = R.id.record_square;
      Button recordSquare = rootView.findViewById(id);
      if (recordSquare == null) {
        break missingId;
      }

      id = R.id.record_wide;
      Button recordWide = rootView.findViewById(id);
      if (recordWide == null) {
        break missingId;
      }

      id = R.id.reset_config;
      Button resetConfig = rootView.findViewById(id);
      if (resetConfig == null) {
        break missingId;
      }

      id = R.id.selectMediaAndEdit;
      Button selectMediaAndEdit = rootView.findViewById(id);
      if (selectMediaAndEdit == null) {
        break missingId;
      }

      id = R.id.shortVideoEdit;
      Button shortVideoEdit = rootView.findViewById(id);
      if (shortVideoEdit == null) {
        break missingId;
      }

      id = R.id.soundEffect;
      Button soundEffect = rootView.findViewById(id);
      if (soundEffect == null) {
        break missingId;
      }

      id = R.id.soundEffectNp;
      Button soundEffectNp = rootView.findViewById(id);
      if (soundEffectNp == null) {
        break missingId;
      }

      id = R.id.testPointF;
      Button testPointF = rootView.findViewById(id);
      if (testPointF == null) {
        break missingId;
      }

      id = R.id.testRectFAnim;
      Button testRectFAnim = rootView.findViewById(id);
      if (testRectFAnim == null) {
        break missingId;
      }

      id = R.id.ui_config;
      Button uiConfig = rootView.findViewById(id);
      if (uiConfig == null) {
        break missingId;
      }

      id = R.id.zishuo;
      Button zishuo = rootView.findViewById(id);
      if (zishuo == null) {
        break missingId;
      }

      id = R.id.zishuo2;
      Button zishuo2 = rootView.findViewById(id);
      if (zishuo2 == null) {
        break missingId;
      }

      id = R.id.zishuo3;
      Button zishuo3 = rootView.findViewById(id);
      if (zishuo3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast must agree with getRoot's
      // LinearLayout return type.
      return new ActivityMainLayoutBinding((LinearLayout) rootView, AntiChangeConfig,
          aeDefaultTempList, aeImageTemp, albumConfig, alien, apiVideoTemp, audioConfig, btnContact,
          btnLanguage, btnQuik, btnSplice, cameraConfig, clearCache, compress, defaultAlbum,
          directEdit, draftList, export, imageTrans, onlyPhoto, onlyVideo, player, record,
          recordAntiChange, recordSquare, recordWide, resetConfig, selectMediaAndEdit,
          shortVideoEdit, soundEffect, soundEffectNp, testPointF, testRectFAnim, uiConfig, zishuo,
          zishuo2, zishuo3);
    }
    // getResourceName yields the full package:type/entry form, so the message shows a readable
    // name instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
