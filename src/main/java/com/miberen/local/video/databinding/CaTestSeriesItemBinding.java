/*
 * Binds the ca_test_series_item layout to typed final fields. Its LinearLayout root holds a
 * circular logo image, title and subtitle labels, and a questions row made of a container, a count
 * label and a text label. inflate builds the tree and calls bind. bind resolves the six children
 * in declaration order and throws on the first one missing, so a returned binding has every field
 * set. Fields are assigned once in the private constructor and never change.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class CaTestSeriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * questions_count and questions_text are found independently of questions_layout. Each lookup
   * searches the whole tree under the root, so these labels need not be children of that
   * container.
   */
  @NonNull
  public final CustomFontTextView questionsCount;

  @NonNull
  public final LinearLayout questionsLayout;

  @NonNull
  public final CustomFontTextView questionsText;

  @NonNull
  public final CustomFontTextView subTitle;

  @NonNull
  public final NewCircularImageView testSeriesLogo;

  @NonNull
  public final CustomFontTextView title;

  private CaTestSeriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView questionsCount, @NonNull LinearLayout questionsLayout,
      @NonNull CustomFontTextView questionsText, @NonNull CustomFontTextView subTitle,
      @NonNull NewCircularImageView testSeriesLogo, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.questionsCount = questionsCount;
    this.questionsLayout = questionsLayout;
    this.questionsText = questionsText;
    this.subTitle = subTitle;
    this.testSeriesLogo = testSeriesLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaTestSeriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaTestSeriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done separately so that bind
    // receives the item's own root, not the parent.
    View root = inflater.inflate(R.layout.ca_test_series_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaTestSeriesItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.questions_count;
      CustomFontTextView questionsCount = (CustomFontTextView) rootView.findViewById(id);
      if (questionsCount == null) {
        break missingId;
      }

      id = R.id.questions_layout;
      LinearLayout questionsLayout = (LinearLayout) rootView.findViewById(id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.questions_text;
      CustomFontTextView questionsText = (CustomFontTextView) rootView.findViewById(id);
      if (questionsText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      CustomFontTextView subTitle = (CustomFontTextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.test_series_logo;
      // The cast to NewCircularImageView throws ClassCastException if the layout declares this ID
      // with a different view class. That failure comes before the missing-view check.
      NewCircularImageView testSeriesLogo = (NewCircularImageView) rootView.findViewById(id);
      if (testSeriesLogo == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CaTestSeriesItemBinding((LinearLayout) rootView, questionsCount, questionsLayout,
          questionsText, subTitle, testSeriesLogo, title);
    }
    // Example: if sub_title and title are both missing, only sub_title is reported. The block
    // breaks at the first null, so title is never looked up and the message shows
    // "<package>:id/sub_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
