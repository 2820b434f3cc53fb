/*
 * Holds typed references to the views of the activity_conversation_detail layout (a toolbar, a
 * message list, a text input, send and option buttons, progress indicators and author labels), so
 * callers need no lookups of their own. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves fourteen child views by ID in a fixed order and builds the binding only once every
 * one is found; the first absent ID aborts with an exception naming it. All fields are final and
 * set once in the private constructor.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class ActivityConversationDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming View to RelativeLayout, so a layout whose top
   * element is another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NewCircularImageView authorImageview;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ProgressBar childProgressbar;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final EditText messageEditTxt;

  @NonNull
  public final ImageButton moreOptions;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reltivePostMessage;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvNoNotifications;

  @NonNull
  public final CustomFontTextView txtAuthorName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null once
   * a binding exists; it stores the given references, so anything done through a field acts on the
   * live view in the hierarchy.
   */
  private ActivityConversationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NewCircularImageView authorImageview,
      @NonNull ImageButton btnBackSearch, @NonNull ProgressBar childProgressbar,
      @NonNull ImageView imgSend, @NonNull EditText messageEditTxt,
      @NonNull ImageButton moreOptions, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout reltivePostMessage,
      @NonNull RelativeLayout rlSearchHeader, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvNoNotifications, @NonNull CustomFontTextView txtAuthorName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authorImageview = authorImageview;
    this.btnBackSearch = btnBackSearch;
    this.childProgressbar = childProgressbar;
    this.imgSend = imgSend;
    this.messageEditTxt = messageEditTxt;
    this.moreOptions = moreOptions;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.reltivePostMessage = reltivePostMessage;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbar = toolbar;
    this.tvNoNotifications = tvNoNotifications;
    this.txtAuthorName = txtAuthorName;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout so callers need no cast
   * of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container, and the result is left detached.
   */
  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent; passing parent still lets that root receive layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_conversation_detail, parent, false);
    // Attaching happens by hand after inflation; if attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; findViewById searches the root and all its
   * descendants for each ID.
   */
  @NonNull
  public static ActivityConversationDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is assigned before each lookup so that, when a break leaves the block, it still holds the
    // ID that failed; for example, if app_bar_layout is found but author_imageview is not, control
    // leaves at the second check with id equal to R.id.author_imageview.
    missingId: {
      id = R.id.app_bar_layout;
      // Each cast assumes the XML element has this class; a view with the right ID but a different
      // type throws ClassCastException here instead of reaching the missing-ID message.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.author_imageview;
      NewCircularImageView authorImageview = (NewCircularImageView) rootView.findViewById(id);
      if (authorImageview == null) {
        break missingId;
      }

      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = (ImageButton) rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.child_progressbar;
      ProgressBar childProgressbar = (ProgressBar) rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = (ImageView) rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.messageEditTxt;
      EditText messageEditTxt = (EditText) rootView.findViewById(id);
      if (messageEditTxt == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageButton moreOptions = (ImageButton) rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = (RelativeLayout) rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reltivePostMessage;
      RelativeLayout reltivePostMessage = (RelativeLayout) rootView.findViewById(id);
      if (reltivePostMessage == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoNotifications;
      CustomFontTextView tvNoNotifications = (CustomFontTextView) rootView.findViewById(id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      id = R.id.txtAuthorName;
      CustomFontTextView txtAuthorName = (CustomFontTextView) rootView.findViewById(id);
      if (txtAuthorName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast is done here, after the
      // children, so a missing child is reported before a wrong root type would be noticed.
      return new ActivityConversationDetailBinding((RelativeLayout) rootView, appBarLayout,
          authorImageview, btnBackSearch, childProgressbar, imgSend, messageEditTxt, moreOptions,
          progressBarBottom, recyclerView, reltivePostMessage, rlSearchHeader, toolbar,
          tvNoNotifications, txtAuthorName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is reported, since the lookups stop at the first break; a layout
    // missing both imgSend and toolbar reports imgSend, which comes earlier in the order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
