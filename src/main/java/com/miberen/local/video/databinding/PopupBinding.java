/*
 * Wraps the popup layout, whose LinearLayout root holds an image, a RelativeLayout and two
 * TextViews. Callers either inflate a new hierarchy or bind an existing root. In both cases bind
 * resolves the four children by id in a fixed order and throws with the resource name of the first
 * one it cannot find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

/**
 * The field names keep the layout's ids as given, turned into camel case, such as relativetick_ll
 * into relativetickLl.
 */
public final class PopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bmessageDialogYes;

  @NonNull
  public final RelativeLayout relativetickLl;

  @NonNull
  public final TextView tvmessagedialogtext;

  @NonNull
  public final TextView tvmessagedialogtitle;

  private PopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView bmessageDialogYes,
      @NonNull RelativeLayout relativetickLl, @NonNull TextView tvmessagedialogtext,
      @NonNull TextView tvmessagedialogtitle) {
    this.rootView = rootView;
    this.bmessageDialogYes = bmessageDialogYes;
    this.relativetickLl = relativetickLl;
    this.tvmessagedialogtext = tvmessagedialogtext;
    this.tvmessagedialogtitle = tvmessagedialogtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bmessageDialogYes, relativetick_ll, tvmessagedialogtext,
   * tvmessagedialogtitle. A null result at any step skips the remaining ones.
   */
  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bmessageDialogYes;
      ImageView bmessageDialogYes = rootView.findViewById(id);
      if (bmessageDialogYes == null) {
        break missingId;
      }

      id = R.id.relativetick_ll;
      RelativeLayout relativetickLl = rootView.findViewById(id);
      if (relativetickLl == null) {
        break missingId;
      }

      id = R.id.tvmessagedialogtext;
      TextView tvmessagedialogtext = rootView.findViewById(id);
      if (tvmessagedialogtext == null) {
        break missingId;
      }

      id = R.id.tvmessagedialogtitle;
      TextView tvmessagedialogtitle = rootView.findViewById(id);
      if (tvmessagedialogtitle == null) {
        break missingId;
      }

      // Only reached when all four views exist. The root must be a LinearLayout for this cast.
      return new PopupBinding((LinearLayout) rootView, bmessageDialogYes, relativetickLl,
          tvmessagedialogtext, tvmessagedialogtitle);
    }
    // The message uses the resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
