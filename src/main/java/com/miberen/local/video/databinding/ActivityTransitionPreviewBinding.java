/*
 * Binds the activity_transition_preview layout to typed references for its two check boxes, grid
 * view, seek bar and duration text view. inflate builds the tree from that layout and hands the
 * root to bind. bind looks up the five views by ID and passes them, with the root, to the private
 * constructor, so every field is non-null once a binding exists.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ActivityTransitionPreviewBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRandomTransition;

  @NonNull
  public final CheckBox cbTransitionApplyToAll;

  @NonNull
  public final GridView gridviewTransition;

  @NonNull
  public final SeekBar sbTransitionTime;

  @NonNull
  public final EnglishFontTextView tvTransitionDuration;

  private ActivityTransitionPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRandomTransition, @NonNull CheckBox cbTransitionApplyToAll,
      @NonNull GridView gridviewTransition, @NonNull SeekBar sbTransitionTime,
      @NonNull EnglishFontTextView tvTransitionDuration) {
    this.rootView = rootView;
    this.cbRandomTransition = cbRandomTransition;
    this.cbTransitionApplyToAll = cbTransitionApplyToAll;
    this.gridviewTransition = gridviewTransition;
    this.sbTransitionTime = sbTransitionTime;
    this.tvTransitionDuration = tvTransitionDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attachment: the root is created detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Any requested attachment
    // happens afterward, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_transition_preview, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitionPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves this block with id naming the view that was not found. The block's only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.cbRandomTransition;
      CheckBox cbRandomTransition = rootView.findViewById(id);
      if (cbRandomTransition == null) {
        break missingId;
      }

      id = R.id.cbTransitionApplyToAll;
      CheckBox cbTransitionApplyToAll = rootView.findViewById(id);
      if (cbTransitionApplyToAll == null) {
        break missingId;
      }

      id = R.id.gridview_transition;
      GridView gridviewTransition = rootView.findViewById(id);
      if (gridviewTransition == null) {
        break missingId;
      }

      id = R.id.sbTransitionTime;
      SeekBar sbTransitionTime = rootView.findViewById(id);
      if (sbTransitionTime == null) {
        break missingId;
      }

      id = R.id.tvTransitionDuration;
      EnglishFontTextView tvTransitionDuration = rootView.findViewById(id);
      if (tvTransitionDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout, even if
      // all five children were found.
      return new ActivityTransitionPreviewBinding((LinearLayout) rootView, cbRandomTransition,
          cbTransitionApplyToAll, gridviewTransition, sbTransitionTime, tvTransitionDuration);
    }
    // Example: if gridview_transition is missing, the two check box lookups succeed and id stays
    // R.id.gridview_transition. Its full resource name is then reported in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
