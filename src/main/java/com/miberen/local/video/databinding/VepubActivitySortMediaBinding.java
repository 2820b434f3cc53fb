/*
 * Binds the sort-media layout's PriviewLinearLayout, RelativeLayout, RecyclerView and
 * EnglishFontTextView as public final fields under a LinearLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks the four IDs in a fixed order and
 * builds the object only when all are found. Otherwise it throws NullPointerException with the
 * resource name of the first missing ID.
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
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.vesdk.publik.ui.PriviewLinearLayout;

public final class VepubActivitySortMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriviewLinearLayout priviewLayoutContent;

  @NonNull
  public final RelativeLayout rootPriviewLayout;

  @NonNull
  public final RecyclerView rvDrag;

  @NonNull
  public final EnglishFontTextView sortPrompt;

  /**
   * Private, so every instance comes from bind with all four views already confirmed non-null.
   */
  private VepubActivitySortMediaBinding(@NonNull LinearLayout rootView,
      @NonNull PriviewLinearLayout priviewLayoutContent,
      @NonNull RelativeLayout rootPriviewLayout, @NonNull RecyclerView rvDrag,
      @NonNull EnglishFontTextView sortPrompt) {
    this.rootView = rootView;
    this.priviewLayoutContent = priviewLayoutContent;
    this.rootPriviewLayout = rootPriviewLayout;
    this.rvDrag = rvDrag;
    this.sortPrompt = sortPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubActivitySortMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's layout_ attributes are not applied; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubActivitySortMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout root, which bind needs.
    // Attaching is done separately, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_activity_sort_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubActivitySortMediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The check order decides which ID is reported: if both rvDrag and sort_prompt are absent, the
    // message names rvDrag.
    missingId: {
      id = R.id.priviewLayoutContent;
      PriviewLinearLayout priviewLayoutContent = rootView.findViewById(id);
      if (priviewLayoutContent == null) {
        break missingId;
      }

      id = R.id.rootPriviewLayout;
      RelativeLayout rootPriviewLayout = rootView.findViewById(id);
      if (rootPriviewLayout == null) {
        break missingId;
      }

      id = R.id.rvDrag;
      RecyclerView rvDrag = rootView.findViewById(id);
      if (rvDrag == null) {
        break missingId;
      }

      // The layout must define sort_prompt; the field name sortPrompt is its camel-case form and
      // will not match a search in the layout file.
      id = R.id.sort_prompt;
      EnglishFontTextView sortPrompt = rootView.findViewById(id);
      if (sortPrompt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or ClassCastException is thrown
      // instead of the missing-view exception.
      return new VepubActivitySortMediaBinding((LinearLayout) rootView, priviewLayoutContent,
          rootPriviewLayout, rvDrag, sortPrompt);
    }
    // Converts the saved numeric id into a readable resource name, such as one ending in
    // id/rvDrag, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
