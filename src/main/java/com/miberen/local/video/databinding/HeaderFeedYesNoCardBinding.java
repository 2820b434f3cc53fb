/*
 * Binds the header_feed_yes_no_card layout, a RelativeLayout root with two option Buttons. Each
 * Button is paired with a ColorArcProgressBar and an EnglishFontTextView result, and there is also
 * a CustomFontTextView title. The inflate overloads build the tree and hand it to bind, which
 * resolves seven children by id in a fixed order. yesNoContainer is not looked up by id. It is the
 * root itself, so it can never be reported as missing and always refers to the same object as
 * getRoot.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.shinelw.library.ColorArcProgressBar;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class HeaderFeedYesNoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button option1;

  @NonNull
  public final ColorArcProgressBar option1Progress;

  @NonNull
  public final EnglishFontTextView option1Result;

  @NonNull
  public final Button option2;

  @NonNull
  public final ColorArcProgressBar option2Progress;

  @NonNull
  public final EnglishFontTextView option2Result;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final RelativeLayout yesNoContainer;

  private HeaderFeedYesNoCardBinding(@NonNull RelativeLayout rootView, @NonNull Button option1,
      @NonNull ColorArcProgressBar option1Progress,
      @NonNull EnglishFontTextView option1Result, @NonNull Button option2,
      @NonNull ColorArcProgressBar option2Progress,
      @NonNull EnglishFontTextView option2Result, @NonNull CustomFontTextView title,
      @NonNull RelativeLayout yesNoContainer) {
    this.rootView = rootView;
    this.option1 = option1;
    this.option1Progress = option1Progress;
    this.option1Result = option1Result;
    this.option2 = option2;
    this.option2Progress = option2Progress;
    this.option2Result = option2Result;
    this.title = title;
    this.yesNoContainer = yesNoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedYesNoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedYesNoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it is added
    // next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_feed_yes_no_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedYesNoCardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw, with id naming the first child
    // that was not found.
    missingId: {
      // The order is option_1, option_1_progress, option_1_result, option_2, option_2_progress,
      // option_2_result, title. For example, if option_2_result is absent, the first four are
      // found, id becomes R.id.option_2_result, and title is never searched.
      id = R.id.option_1;
      Button option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_1_progress;
      ColorArcProgressBar option1Progress = rootView.findViewById(id);
      if (option1Progress == null) {
        break missingId;
      }

      id = R.id.option_1_result;
      EnglishFontTextView option1Result = rootView.findViewById(id);
      if (option1Result == null) {
        break missingId;
      }

      id = R.id.option_2;
      Button option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_2_progress;
      ColorArcProgressBar option2Progress = rootView.findViewById(id);
      if (option2Progress == null) {
        break missingId;
      }

      id = R.id.option_2_result;
      EnglishFontTextView option2Result = rootView.findViewById(id);
      if (option2Result == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root view. The cast succeeds only if the
      // layout's root is a RelativeLayout.
      RelativeLayout yesNoContainer = (RelativeLayout) rootView;

      // The root is passed twice in effect, once as rootView and once as yesNoContainer, so both
      // fields hold the same RelativeLayout.
      return new HeaderFeedYesNoCardBinding((RelativeLayout) rootView, option1, option1Progress,
          option1Result, option2, option2Progress, option2Result, title, yesNoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
