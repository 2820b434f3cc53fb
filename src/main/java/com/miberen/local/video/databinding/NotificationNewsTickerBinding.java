/*
 * Wraps the news ticker notification layout in a typed holder so callers reach its child views
 * through fields instead of repeated lookups. The two inflate overloads build the view tree from
 * the layout resource and then pass its root to bind. bind finds each required child by ID and
 * hands all of them to the private constructor, together with the root cast to LinearLayout. If
 * any child is absent, bind throws, so a partly filled holder is never returned.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class NotificationNewsTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final LinearLayout settingspanel;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * each public field is set once and never holds null.
   */
  private NotificationNewsTickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout imageGroup, @NonNull ImageButton refresh,
      @NonNull LinearLayout refreshLayout, @NonNull LinearLayout settingspanel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageGroup = imageGroup;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.settingspanel = settingspanel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNewsTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNewsTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and bind gets
    // the inflated root rather than the parent. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.notification_news_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNewsTickerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break leaves it naming exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_group;
      FrameLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      LinearLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.settingspanel;
      LinearLayout settingspanel = rootView.findViewById(id);
      if (settingspanel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new NotificationNewsTickerBinding((LinearLayout) rootView, image, imageGroup, refresh,
          refreshLayout, settingspanel, title);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
