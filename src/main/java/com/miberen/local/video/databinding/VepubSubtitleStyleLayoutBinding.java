/*
 * Holds typed references to the views of the vepub_subtitle_style_layout resource: a LinearLayout
 * root holding two RecyclerViews, a CheckBox, a TextView, a LinearLayout and an ExtViewPager. The
 * inflate overloads inflate the resource and pass the tree to bind. bind resolves six children by
 * id and passes them, together with the root, to the private constructor. It throws at the first
 * absent one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtViewPager;

/**
 * Fields are final and set only by the private constructor, so a binding's references never
 * change.
 */
public final class VepubSubtitleStyleLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same view again in subtitleStyleLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createYourAstonBand;

  @NonNull
  public final LinearLayout fullVideoNewControls;

  @NonNull
  public final CheckBox fullVideoText;

  /**
   * rvSort and styleSub are both RecyclerViews, told apart only by their ids rv_sort and
   * style_sub.
   */
  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final RecyclerView styleSub;

  @NonNull
  public final LinearLayout subtitleStyleLayout;

  /**
   * The vp_data view must be an ExtViewPager or a subclass, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExtViewPager vpData;

  private VepubSubtitleStyleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createYourAstonBand, @NonNull LinearLayout fullVideoNewControls,
      @NonNull CheckBox fullVideoText, @NonNull RecyclerView rvSort, @NonNull RecyclerView styleSub,
      @NonNull LinearLayout subtitleStyleLayout, @NonNull ExtViewPager vpData) {
    this.rootView = rootView;
    this.createYourAstonBand = createYourAstonBand;
    this.fullVideoNewControls = fullVideoNewControls;
    this.fullVideoText = fullVideoText;
    this.rvSort = rvSort;
    this.styleSub = styleSub;
    this.subtitleStyleLayout = subtitleStyleLayout;
    this.vpData = vpData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSubtitleStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static VepubSubtitleStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflated root is returned, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.vepub_subtitle_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow declaration order, so when several ids are absent, only the first one in that
   * order is reported.
   */
  @NonNull
  public static VepubSubtitleStyleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the failed id, and the code after the block
    // uses it to build the message.
    missingId: {
      id = R.id.createYourAstonBand;
      // The typed findViewById casts its result, so a view of the wrong class under this id throws
      // ClassCastException instead of returning null.
      TextView createYourAstonBand = rootView.findViewById(id);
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

      id = R.id.rv_sort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.style_sub;
      RecyclerView styleSub = rootView.findViewById(id);
      if (styleSub == null) {
        break missingId;
      }

      // The root is reused as subtitleStyleLayout, so this step needs no null check; it does not
      // change id, so a later failure still reports the correct id.
      LinearLayout subtitleStyleLayout = (LinearLayout) rootView;

      id = R.id.vp_data;
      ExtViewPager vpData = rootView.findViewById(id);
      if (vpData == null) {
        break missingId;
      }

      // Reached only after all six child lookups have found a view.
      return new VepubSubtitleStyleLayoutBinding((LinearLayout) rootView, createYourAstonBand,
          fullVideoNewControls, fullVideoText, rvSort, styleSub, subtitleStyleLayout, vpData);
    }
    // Converts the numeric id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
