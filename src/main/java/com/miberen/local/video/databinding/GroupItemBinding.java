/*
 * Gives typed final fields for the views of the group_item layout. inflate creates the layout
 * without attaching it, adds it to the parent if asked, and then bind finds each child by id in
 * the order declared. grpitemTrl is the root itself, not a child, so it is the same object that
 * getRoot() returns. The first id that does not resolve stops binding with a NullPointerException
 * that names that resource, and no instance is returned.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class GroupItemBinding implements ViewBinding {
  /**
   * The same object as grpitemTrl, since bind sets both from the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupName;

  /**
   * Typed as a plain View, so callers must cast it to reach subclass methods.
   */
  @NonNull
  public final View groupView;

  @NonNull
  public final RelativeLayout groupitemRl;

  @NonNull
  public final TextView grpOvers;

  @NonNull
  public final TextView grpRuns;

  @NonNull
  public final RelativeLayout grpitemSecondl;

  /**
   * Not a child lookup: bind assigns it from the root.
   */
  @NonNull
  public final RelativeLayout grpitemTrl;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView runrateTv;

  private GroupItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupName,
      @NonNull View groupView, @NonNull RelativeLayout groupitemRl, @NonNull TextView grpOvers,
      @NonNull TextView grpRuns, @NonNull RelativeLayout grpitemSecondl,
      @NonNull RelativeLayout grpitemTrl, @NonNull ImageView indicator,
      @NonNull TextView runrateTv) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.groupView = groupView;
    this.groupitemRl = groupitemRl;
    this.grpOvers = grpOvers;
    this.grpRuns = grpRuns;
    this.grpitemSecondl = grpitemSecondl;
    this.grpitemTrl = grpitemTrl;
    this.indicator = indicator;
    this.runrateTv = runrateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Only a break leaves this block without returning, so the lines after it always have the
    // failing id.
    missingId: {
      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_view;
      View groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.groupitem_rl;
      RelativeLayout groupitemRl = rootView.findViewById(id);
      if (groupitemRl == null) {
        break missingId;
      }

      id = R.id.grp_overs;
      TextView grpOvers = rootView.findViewById(id);
      if (grpOvers == null) {
        break missingId;
      }

      id = R.id.grp_runs;
      TextView grpRuns = rootView.findViewById(id);
      if (grpRuns == null) {
        break missingId;
      }

      id = R.id.grpitem_secondl;
      RelativeLayout grpitemSecondl = rootView.findViewById(id);
      if (grpitemSecondl == null) {
        break missingId;
      }

      // The cast comes after six lookups, so with a wrong root type, ClassCastException appears
      // only if all six resolve.
      RelativeLayout grpitemTrl = (RelativeLayout) rootView;

      id = R.id.indicator;
      ImageView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The last lookup; if every earlier view exists but runrate_tv does not, the message names
      // runrate_tv.
      id = R.id.runrate_tv;
      TextView runrateTv = rootView.findViewById(id);
      if (runrateTv == null) {
        break missingId;
      }

      // The root is cast again, and this cast and the one stored in grpitemTrl give the same
      // object.
      return new GroupItemBinding((RelativeLayout) rootView, groupName, groupView, groupitemRl,
          grpOvers, grpRuns, grpitemSecondl, grpitemTrl, indicator, runrateTv);
    }
    // Converts the failing id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
