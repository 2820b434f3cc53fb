/*
 * Binds the subtitle style layout: a LinearLayout root containing an ImageView, a text view, a
 * LinearLayout, a CheckBox and a RecyclerView. inflate builds the tree and calls bind. bind finds
 * those five views by id in a fixed order, aliases the root as subtitleStyleLayout and passes
 * everything to the private constructor. Callers then reach each widget through public final
 * fields.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Each of the six public fields is non-null after bind succeeds; the binding holds no other state
 * and never looks the views up again.
 */
public final class SubtitleStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyFont;

  @NonNull
  public final EnglishFontTextView createYourAstonBand;

  @NonNull
  public final LinearLayout fullVideoNewControls;

  @NonNull
  public final CheckBox fullVideoText;

  /**
   * The layout id is style_sub; only the Java name is camel-cased, so searching the layout needs
   * the underscore form.
   */
  @NonNull
  public final RecyclerView styleSub;

  @NonNull
  public final LinearLayout subtitleStyleLayout;

  private SubtitleStyleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView applyFont,
      @NonNull EnglishFontTextView createYourAstonBand, @NonNull LinearLayout fullVideoNewControls,
      @NonNull CheckBox fullVideoText, @NonNull RecyclerView styleSub,
      @NonNull LinearLayout subtitleStyleLayout) {
    this.rootView = rootView;
    this.applyFont = applyFont;
    this.createYourAstonBand = createYourAstonBand;
    this.fullVideoNewControls = fullVideoNewControls;
    this.fullVideoText = fullVideoText;
    this.styleSub = styleSub;
    this.subtitleStyleLayout = subtitleStyleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs. addView then
    // attaches it when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.subtitle_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleStyleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.applyFont;
      ImageView applyFont = rootView.findViewById(id);
      if (applyFont == null) {
        break missingId;
      }

      id = R.id.createYourAstonBand;
      EnglishFontTextView createYourAstonBand = rootView.findViewById(id);
      if (createYourAstonBand == null) {
        break missingId;
      }

      id = R.id.fullVideoNewControls;
      LinearLayout fullVideoNewControls = rootView.findViewById(id);
      if (fullVideoNewControls == null) {
        break missingId;
      }

      id = R.id.fullVideoText;
      CheckBox fullVideoText = rootView.findViewById(id);
      if (fullVideoText == null) {
        break missingId;
      }

      id = R.id.style_sub;
      RecyclerView styleSub = rootView.findViewById(id);
      if (styleSub == null) {
        break missingId;
      }

      // The root also fills this field, so subtitleStyleLayout and getRoot() return one object; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout subtitleStyleLayout = (LinearLayout) rootView;

      return new SubtitleStyleLayoutBinding((LinearLayout) rootView, applyFont, createYourAstonBand,
          fullVideoNewControls, fullVideoText, styleSub, subtitleStyleLayout);
    }
    // Example: if the layout lacks the CheckBox, id holds R.id.fullVideoText and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
