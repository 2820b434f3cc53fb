/*
 * Binds the classifieds_recycler_view_holder layout, giving typed access to its container views,
 * the nested RecyclerView and a title text view. The inflate methods inflate the layout and then
 * pass it to bind. bind looks up three children by ID and fails with a NullPointerException naming
 * the first one missing. The root view is exposed twice: through getRoot and through the
 * customTopicsCard field, which bind fills with the same RelativeLayout object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ClassifiedsRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root itself here instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout customTopicsCard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView title;

  private ClassifiedsRecyclerViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customTopicsCard, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.customTopicsCard = customTopicsCard;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedsRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedsRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters, and addView performs the attach. parent
    // must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.classifieds_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedsRecyclerViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException ahead of any missing-ID check.
      RelativeLayout customTopicsCard = (RelativeLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ClassifiedsRecyclerViewHolderBinding((RelativeLayout) rootView, customTopicsCard,
          mainLayout, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
