/*
 * Resolves the avatar, message text and time views of the left-side conversation row built from
 * R.layout.conversation_item_left. inflate creates the row and bind checks imgAuthor, txtMsgFrom
 * and txtTime in that order. bind fails with a NullPointerException naming the first absent ID.
 * The fields match ConversationItemRightBinding by name and type, so code that fills a row can use
 * the same field names for either side.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class ConversationItemLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewCircularImageView imgAuthor;

  @NonNull
  public final CustomFontTextView txtMsgFrom;

  @NonNull
  public final CustomFontTextView txtTime;

  /**
   * Private, so instances exist only through bind, after all three lookups have succeeded.
   */
  private ConversationItemLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull NewCircularImageView imgAuthor, @NonNull CustomFontTextView txtMsgFrom,
      @NonNull CustomFontTextView txtTime) {
    this.rootView = rootView;
    this.imgAuthor = imgAuthor;
    this.txtMsgFrom = txtMsgFrom;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added by hand, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.conversation_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemLeftBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried so the error names the exact missing view. For example, with
    // txtMsgFrom absent the message names txtMsgFrom and txtTime is never looked up.
    int id;
    missingId: {
      id = R.id.imgAuthor;
      NewCircularImageView imgAuthor = rootView.findViewById(id);
      if (imgAuthor == null) {
        break missingId;
      }

      id = R.id.txtMsgFrom;
      CustomFontTextView txtMsgFrom = rootView.findViewById(id);
      if (txtMsgFrom == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomFontTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ConversationItemLeftBinding((RelativeLayout) rootView, imgAuthor, txtMsgFrom,
          txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
