/*
 * Gives typed access to the views of the newsmapsheetbottomlayout layout, so callers reach them
 * through fields instead of repeated lookups. Callers get an instance from either inflate method,
 * which builds the view tree and passes its root to bind, or by calling bind directly on a tree
 * that is already inflated. bind looks up twenty child views by ID in a fixed order. Only when all
 * of them are found does it cast the root to NestedScrollView and hand everything to the private
 * constructor. Every field is final and set once, so the binding never changes after creation.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * Each public field refers to a view that bind found by ID under rootView, and the root is
 * reachable only through getRoot.
 */
public final class NewsmapsheetbottomlayoutBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts it to NestedScrollView, so a root of any
   * other type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox groupCheck;

  @NonNull
  public final CustomFontTextView labelTxtGroup;

  @NonNull
  public final LinearLayout linearCheckBox;

  @NonNull
  public final LinearLayout linearFilterTime;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radioTimeFilter;

  @NonNull
  public final RecyclerView recyclerMapInterest;

  @NonNull
  public final RecyclerView recyclerMapIssues;

  @NonNull
  public final RelativeLayout relativeFilterTime;

  @NonNull
  public final RelativeLayout relativeGroupCheck;

  @NonNull
  public final RelativeLayout relativecategories;

  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final CustomFontTextView txtApply;

  @NonNull
  public final CustomFontTextView txtClose;

  @NonNull
  public final CustomFontTextView txtDuration;

  @NonNull
  public final CustomFontTextView txtInterest;

  @NonNull
  public final CustomFontTextView txtIssues;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument is non-null. The constructor only stores the references and does no checks
   * of its own.
   */
  private NewsmapsheetbottomlayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox groupCheck, @NonNull CustomFontTextView labelTxtGroup,
      @NonNull LinearLayout linearCheckBox, @NonNull LinearLayout linearFilterTime,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull RadioButton radio4, @NonNull RadioGroup radioTimeFilter,
      @NonNull RecyclerView recyclerMapInterest, @NonNull RecyclerView recyclerMapIssues,
      @NonNull RelativeLayout relativeFilterTime, @NonNull RelativeLayout relativeGroupCheck,
      @NonNull RelativeLayout relativecategories, @NonNull RelativeLayout topRelative,
      @NonNull CustomFontTextView txtApply, @NonNull CustomFontTextView txtClose,
      @NonNull CustomFontTextView txtDuration, @NonNull CustomFontTextView txtInterest,
      @NonNull CustomFontTextView txtIssues) {
    this.rootView = rootView;
    this.groupCheck = groupCheck;
    this.labelTxtGroup = labelTxtGroup;
    this.linearCheckBox = linearCheckBox;
    this.linearFilterTime = linearFilterTime;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioTimeFilter = radioTimeFilter;
    this.recyclerMapInterest = recyclerMapInterest;
    this.recyclerMapIssues = recyclerMapIssues;
    this.relativeFilterTime = relativeFilterTime;
    this.relativeGroupCheck = relativeGroupCheck;
    this.relativecategories = relativecategories;
    this.topRelative = topRelative;
    this.txtApply = txtApply;
    this.txtClose = txtClose;
    this.txtDuration = txtDuration;
    this.txtInterest = txtInterest;
    this.txtIssues = txtIssues;
  }

  /**
   * Returns the same root object that was given to bind, typed as NestedScrollView rather than
   * plain View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This is the same as calling the three-argument overload with no parent and attachToParent
   * false. Without a parent, LayoutInflater does not resolve the root's XML layout parameters
   * against any container, so the caller has to supply them when adding the root somewhere.
   */
  @NonNull
  public static NewsmapsheetbottomlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given but not attached to, LayoutInflater still uses it to build the root's
   * layout parameters. parent must be non-null whenever attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static NewsmapsheetbottomlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. With true it would return
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.newsmapsheetbottomlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. All lookups happen once here, so later access to a
   * view is just a field read.
   */
  @NonNull
  public static NewsmapsheetbottomlayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the constructor
    // and falls through to the exception below. Lookups stop at the first missing view: if both
    // radio2 and txtIssues are absent, only radio2 is reported.
    missingId: {
      id = R.id.groupCheck;
      // findViewById searches rootView and its descendants, and its result type is taken from the
      // declaration. A view with this ID but a different class therefore throws ClassCastException
      // rather than reaching the null check.
      CheckBox groupCheck = rootView.findViewById(id);
      if (groupCheck == null) {
        break missingId;
      }

      id = R.id.label_txt_group;
      CustomFontTextView labelTxtGroup = rootView.findViewById(id);
      if (labelTxtGroup == null) {
        break missingId;
      }

      id = R.id.linearCheckBox;
      LinearLayout linearCheckBox = rootView.findViewById(id);
      if (linearCheckBox == null) {
        break missingId;
      }

      id = R.id.linearFilterTime;
      LinearLayout linearFilterTime = rootView.findViewById(id);
      if (linearFilterTime == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = rootView.findViewById(id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radioTimeFilter;
      RadioGroup radioTimeFilter = rootView.findViewById(id);
      if (radioTimeFilter == null) {
        break missingId;
      }

      id = R.id.recyclerMapInterest;
      RecyclerView recyclerMapInterest = rootView.findViewById(id);
      if (recyclerMapInterest == null) {
        break missingId;
      }

      id = R.id.recyclerMapIssues;
      RecyclerView recyclerMapIssues = rootView.findViewById(id);
      if (recyclerMapIssues == null) {
        break missingId;
      }

      id = R.id.relativeFilterTime;
      RelativeLayout relativeFilterTime = rootView.findViewById(id);
      if (relativeFilterTime == null) {
        break missingId;
      }

      id = R.id.relativeGroupCheck;
      RelativeLayout relativeGroupCheck = rootView.findViewById(id);
      if (relativeGroupCheck == null) {
        break missingId;
      }

      id = R.id.relativecategories;
      RelativeLayout relativecategories = rootView.findViewById(id);
      if (relativecategories == null) {
        break missingId;
      }

      id = R.id.topRelative;
      RelativeLayout topRelative = rootView.findViewById(id);
      if (topRelative == null) {
        break missingId;
      }

      id = R.id.txtApply;
      CustomFontTextView txtApply = rootView.findViewById(id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtClose;
      CustomFontTextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      CustomFontTextView txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtInterest;
      CustomFontTextView txtInterest = rootView.findViewById(id);
      if (txtInterest == null) {
        break missingId;
      }

      id = R.id.txtIssues;
      CustomFontTextView txtIssues = rootView.findViewById(id);
      if (txtIssues == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. The root cast is the last check.
      return new NewsmapsheetbottomlayoutBinding((NestedScrollView) rootView, groupCheck,
          labelTxtGroup, linearCheckBox, linearFilterTime, radio1, radio2, radio3, radio4,
          radioTimeFilter, recyclerMapInterest, recyclerMapIssues, relativeFilterTime,
          relativeGroupCheck, relativecategories, topRelative, txtApply, txtClose, txtDuration,
          txtInterest, txtIssues);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view by its XML ID. It throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so a bind that succeeds always gives a binding whose
    // every field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
