/*
 * Wraps the recycler_text layout, a LinearLayout root holding a Button and a StrokeEditView, so
 * callers reach both children through fields instead of their own lookups. Both inflate overloads
 * end in bind, which finds each child by id once and throws if one is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.demo.zishuo.StrokeEditView;

public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cbChoose;

  @NonNull
  public final StrokeEditView etInput;

  private RecyclerTextBinding(@NonNull LinearLayout rootView, @NonNull Button cbChoose,
      @NonNull StrokeEditView etInput) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root, since attachToRoot is
    // false here. Attaching is done by the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if cb_choose is found
      // but et_input is not, id is left at R.id.et_input and the message names it.
      id = R.id.cb_choose;
      Button cbChoose = rootView.findViewById(id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.et_input;
      StrokeEditView etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      return new RecyclerTextBinding((LinearLayout) rootView, cbChoose, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
