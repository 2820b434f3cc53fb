/*
 * Binds the popup notification layout, whose root is a LinearLayout, to a holder with one final
 * field per required child view: a card, an image pair and three CustomFontTextView labels.
 * inflate creates the tree from the layout resource and delegates to bind. bind resolves each
 * child by ID in a fixed order and either returns a complete holder or throws on the first ID it
 * cannot find. getRoot returns the same root view that bind received.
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

public final class NotificationPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final CustomFontTextView clickOpen;

  @NonNull
  public final ImageView closeNotification;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final CustomFontTextView notificationTitle;

  @NonNull
  public final CustomFontTextView openNotification;

  /**
   * Private constructor, so instances come only from bind or inflate, after every child has been
   * found.
   */
  private NotificationPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardNotification, @NonNull CustomFontTextView clickOpen,
      @NonNull ImageView closeNotification, @NonNull ImageView notificationImage,
      @NonNull CustomFontTextView notificationTitle,
      @NonNull CustomFontTextView openNotification) {
    this.rootView = rootView;
    this.cardNotification = cardNotification;
    this.clickOpen = clickOpen;
    this.closeNotification = closeNotification;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.openNotification = openNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach off. Adding the view by hand when
    // attachToParent is true means a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPopupBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the labeled block can report which ID was
    // missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If, for example, both close_notification
      // and open_notification are absent, only close_notification is reported, because the first
      // failure breaks out at once.
      id = R.id.card_notification;
      CardView cardNotification = rootView.findViewById(id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.click_open;
      CustomFontTextView clickOpen = rootView.findViewById(id);
      if (clickOpen == null) {
        break missingId;
      }

      id = R.id.close_notification;
      ImageView closeNotification = rootView.findViewById(id);
      if (closeNotification == null) {
        break missingId;
      }

      id = R.id.notification_image;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_title;
      CustomFontTextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.open_notification;
      CustomFontTextView openNotification = rootView.findViewById(id);
      if (openNotification == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a precondition, and the same object is returned later
      // by getRoot.
      return new NotificationPopupBinding((LinearLayout) rootView, cardNotification, clickOpen,
          closeNotification, notificationImage, notificationTitle, openNotification);
    }
    // Only a failed lookup reaches this point. The exception carries the resource name, not the
    // bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
