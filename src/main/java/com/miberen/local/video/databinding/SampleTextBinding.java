/*
 * Binds the sample_text layout, whose CardView root holds a drag-handle LinearLayout, three
 * ImageViews and a CustomFontTextView. Both inflate overloads pass the inflated root to bind, and
 * bind can also wrap an existing root. bind resolves all five children in field order and returns
 * only when every one is present, so no public field is ever null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class SampleTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dragHandleLayout;

  @NonNull
  public final ImageView imgDragHandle;

  @NonNull
  public final ImageView notifiy;

  @NonNull
  public final ImageView radioOrder;

  @NonNull
  public final CustomFontTextView textviewOrder;

  private SampleTextBinding(@NonNull CardView rootView, @NonNull LinearLayout dragHandleLayout,
      @NonNull ImageView imgDragHandle, @NonNull ImageView notifiy, @NonNull ImageView radioOrder,
      @NonNull CustomFontTextView textviewOrder) {
    this.rootView = rootView;
    this.dragHandleLayout = dragHandleLayout;
    this.imgDragHandle = imgDragHandle;
    this.notifiy = notifiy;
    this.radioOrder = radioOrder;
    this.textviewOrder = textviewOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView root itself rather than parent, which bind needs.
    // If attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.sample_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleTextBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break leaves it at the first failing view. For
    // example, if radio_order and textview_order are both absent, the checks for the first three
    // views pass, the break happens at radio_order, and the message reports R.id.radio_order.
    missingId: {
      id = R.id.drag_handle_layout;
      LinearLayout dragHandleLayout = rootView.findViewById(id);
      if (dragHandleLayout == null) {
        break missingId;
      }

      id = R.id.img_drag_handle;
      ImageView imgDragHandle = rootView.findViewById(id);
      if (imgDragHandle == null) {
        break missingId;
      }

      // The field and ID are spelled notifiy; renaming either one requires changing the layout and
      // every caller together.
      id = R.id.notifiy;
      ImageView notifiy = rootView.findViewById(id);
      if (notifiy == null) {
        break missingId;
      }

      id = R.id.radio_order;
      ImageView radioOrder = rootView.findViewById(id);
      if (radioOrder == null) {
        break missingId;
      }

      id = R.id.textview_order;
      CustomFontTextView textviewOrder = rootView.findViewById(id);
      if (textviewOrder == null) {
        break missingId;
      }

      // All five children found; the root must be a CardView or the cast throws.
      return new SampleTextBinding((CardView) rootView, dragHandleLayout, imgDragHandle, notifiy,
          radioOrder, textviewOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
