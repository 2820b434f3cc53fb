/*
 * Turns the filter-editing layout into typed fields: a horizontal scroll view, seven radio buttons
 * with their radio group, a RecyclerView and a plain View. inflate builds the view tree and hands
 * it to bind, which looks up all eleven child views, then casts the root to LinearLayout and
 * passes everything to the private constructor. If any child is missing, bind throws naming the
 * first absent id and returns no binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentVideoEditFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvFilterType;

  @NonNull
  public final RadioButton rbFliterBomo;

  @NonNull
  public final RadioButton rbFliterGeTe;

  @NonNull
  public final RadioButton rbFliterHuaijiu;

  @NonNull
  public final RadioButton rbFliterLemo;

  @NonNull
  public final RadioButton rbFliterLengdiao;

  @NonNull
  public final RadioButton rbFliterWuCha;

  @NonNull
  public final RadioButton rbFliterYese;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final RadioGroup rgFliter;

  /**
   * Typed as plain View, so any widget class with this id passes bind's lookup; only its absence
   * fails.
   */
  @NonNull
  public final View viewMidLine;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentVideoEditFilterBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvFilterType, @NonNull RadioButton rbFliterBomo,
      @NonNull RadioButton rbFliterGeTe, @NonNull RadioButton rbFliterHuaijiu,
      @NonNull RadioButton rbFliterLemo, @NonNull RadioButton rbFliterLengdiao,
      @NonNull RadioButton rbFliterWuCha, @NonNull RadioButton rbFliterYese,
      @NonNull RecyclerView recyclerViewFilter, @NonNull RadioGroup rgFliter,
      @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.hsvFilterType = hsvFilterType;
    this.rbFliterBomo = rbFliterBomo;
    this.rbFliterGeTe = rbFliterGeTe;
    this.rbFliterHuaijiu = rbFliterHuaijiu;
    this.rbFliterLemo = rbFliterLemo;
    this.rbFliterLengdiao = rbFliterLengdiao;
    this.rbFliterWuCha = rbFliterWuCha;
    this.rbFliterYese = rbFliterYese;
    this.recyclerViewFilter = recyclerViewFilter;
    this.rgFliter = rgFliter;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static FragmentVideoEditFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when attaching, so inflate returns the layout's own root,
   * which is what bind needs. Attachment then happens through addView, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentVideoEditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_edit_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEditFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.hsvFilterType;
      HorizontalScrollView hsvFilterType = rootView.findViewById(id);
      if (hsvFilterType == null) {
        break missingId;
      }

      id = R.id.rbFliterBomo;
      RadioButton rbFliterBomo = rootView.findViewById(id);
      if (rbFliterBomo == null) {
        break missingId;
      }

      id = R.id.rbFliterGeTe;
      RadioButton rbFliterGeTe = rootView.findViewById(id);
      if (rbFliterGeTe == null) {
        break missingId;
      }

      id = R.id.rbFliterHuaijiu;
      RadioButton rbFliterHuaijiu = rootView.findViewById(id);
      if (rbFliterHuaijiu == null) {
        break missingId;
      }

      id = R.id.rbFliterLemo;
      RadioButton rbFliterLemo = rootView.findViewById(id);
      if (rbFliterLemo == null) {
        break missingId;
      }

      id = R.id.rbFliterLengdiao;
      RadioButton rbFliterLengdiao = rootView.findViewById(id);
      if (rbFliterLengdiao == null) {
        break missingId;
      }

      id = R.id.rbFliterWuCha;
      RadioButton rbFliterWuCha = rootView.findViewById(id);
      if (rbFliterWuCha == null) {
        break missingId;
      }

      id = R.id.rbFliterYese;
      RadioButton rbFliterYese = rootView.findViewById(id);
      if (rbFliterYese == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.rgFliter;
      RadioGroup rgFliter = rootView.findViewById(id);
      if (rgFliter == null) {
        break missingId;
      }

      id = R.id.viewMidLine;
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eleven lookups succeed. A root of
      // the wrong type therefore shows up as ClassCastException only when no view is missing.
      return new FragmentVideoEditFilterBinding((LinearLayout) rootView, hsvFilterType,
          rbFliterBomo, rbFliterGeTe, rbFliterHuaijiu, rbFliterLemo, rbFliterLengdiao,
          rbFliterWuCha, rbFliterYese, recyclerViewFilter, rgFliter, viewMidLine);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, it
    // holds R.id.rgFliter when every earlier view resolved, and that id's resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
