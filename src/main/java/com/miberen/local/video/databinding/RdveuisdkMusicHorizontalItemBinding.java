/*
 * Binds a row layout that repeats one item four times, numbered 01 to 04, under a LinearLayout
 * root. Each slot supplies a RelativeLayout, a LinearLayout, two ImageViews and a text view. That
 * gives twenty child references, plus the root exposed again as llLocalMusicLayout. The inflate
 * overloads build the tree and pass it to bind, which checks all twenty children. It builds the
 * instance only when every one is present, so callers can pick a slot by its numeric suffix
 * without null checks.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class RdveuisdkMusicHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSelected01;

  @NonNull
  public final ImageView ivItemSelected02;

  @NonNull
  public final ImageView ivItemSelected03;

  @NonNull
  public final ImageView ivItemSelected04;

  @NonNull
  public final ImageView ivItemThubmnail01;

  @NonNull
  public final ImageView ivItemThubmnail02;

  @NonNull
  public final ImageView ivItemThubmnail03;

  @NonNull
  public final ImageView ivItemThubmnail04;

  @NonNull
  public final LinearLayout llItemLayout01;

  @NonNull
  public final LinearLayout llItemLayout02;

  @NonNull
  public final LinearLayout llItemLayout03;

  @NonNull
  public final LinearLayout llItemLayout04;

  /**
   * This is the same object as the root returned by getRoot. Bind assigns it by a cast, not by an
   * ID lookup, so the root needs no ID.
   */
  @NonNull
  public final LinearLayout llLocalMusicLayout;

  @NonNull
  public final RelativeLayout rlMusicItem01;

  @NonNull
  public final RelativeLayout rlMusicItem02;

  @NonNull
  public final RelativeLayout rlMusicItem03;

  @NonNull
  public final RelativeLayout rlMusicItem04;

  @NonNull
  public final EnglishFontTextView tvItemText01;

  @NonNull
  public final EnglishFontTextView tvItemText02;

  @NonNull
  public final EnglishFontTextView tvItemText03;

  @NonNull
  public final EnglishFontTextView tvItemText04;

  /**
   * The arguments are positional and many share a type. Swapping two ImageViews or two
   * LinearLayouts in a call still compiles but binds the wrong views. The call in bind lists them
   * in declaration order.
   */
  private RdveuisdkMusicHorizontalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSelected01, @NonNull ImageView ivItemSelected02,
      @NonNull ImageView ivItemSelected03, @NonNull ImageView ivItemSelected04,
      @NonNull ImageView ivItemThubmnail01, @NonNull ImageView ivItemThubmnail02,
      @NonNull ImageView ivItemThubmnail03, @NonNull ImageView ivItemThubmnail04,
      @NonNull LinearLayout llItemLayout01, @NonNull LinearLayout llItemLayout02,
      @NonNull LinearLayout llItemLayout03, @NonNull LinearLayout llItemLayout04,
      @NonNull LinearLayout llLocalMusicLayout, @NonNull RelativeLayout rlMusicItem01,
      @NonNull RelativeLayout rlMusicItem02, @NonNull RelativeLayout rlMusicItem03,
      @NonNull RelativeLayout rlMusicItem04, @NonNull EnglishFontTextView tvItemText01,
      @NonNull EnglishFontTextView tvItemText02, @NonNull EnglishFontTextView tvItemText03,
      @NonNull EnglishFontTextView tvItemText04) {
    this.rootView = rootView;
    this.ivItemSelected01 = ivItemSelected01;
    this.ivItemSelected02 = ivItemSelected02;
    this.ivItemSelected03 = ivItemSelected03;
    this.ivItemSelected04 = ivItemSelected04;
    this.ivItemThubmnail01 = ivItemThubmnail01;
    this.ivItemThubmnail02 = ivItemThubmnail02;
    this.ivItemThubmnail03 = ivItemThubmnail03;
    this.ivItemThubmnail04 = ivItemThubmnail04;
    this.llItemLayout01 = llItemLayout01;
    this.llItemLayout02 = llItemLayout02;
    this.llItemLayout03 = llItemLayout03;
    this.llItemLayout04 = llItemLayout04;
    this.llLocalMusicLayout = llLocalMusicLayout;
    this.rlMusicItem01 = rlMusicItem01;
    this.rlMusicItem02 = rlMusicItem02;
    this.rlMusicItem03 = rlMusicItem03;
    this.rlMusicItem04 = rlMusicItem04;
    this.tvItemText01 = tvItemText01;
    this.tvItemText02 = tvItemText02;
    this.tvItemText03 = tvItemText03;
    this.tvItemText04 = tvItemText04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkMusicHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and a later addView
    // falls back to the container's default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkMusicHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. attachToRoot stays false,
    // so the returned view is this layout's root even when attaching.
    View root = inflater.inflate(R.layout.rdveuisdk_music_horizontal_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkMusicHorizontalItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its ID can be reported.
    int id;
    // Lookups go group by group, not slot by slot: all four selected images, then the thumbnails,
    // layouts, RelativeLayouts and texts. If iv_item_thubmnail_02 and rl_music_item_01 are both
    // missing, the thumbnail is reached first and is the one reported.
    missingId: {
      id = R.id.iv_item_selected_01;
      // findViewById searches the whole subtree, so each ID must be unique within this row. A
      // duplicate would bind whichever match the search meets first.
      ImageView ivItemSelected01 = rootView.findViewById(id);
      if (ivItemSelected01 == null) {
        break missingId;
      }

      id = R.id.iv_item_selected_02;
      ImageView ivItemSelected02 = rootView.findViewById(id);
      if (ivItemSelected02 == null) {
        break missingId;
      }

      id = R.id.iv_item_selected_03;
      ImageView ivItemSelected03 = rootView.findViewById(id);
      if (ivItemSelected03 == null) {
        break missingId;
      }

      id = R.id.iv_item_selected_04;
      ImageView ivItemSelected04 = rootView.findViewById(id);
      if (ivItemSelected04 == null) {
        break missingId;
      }

      id = R.id.iv_item_thubmnail_01;
      ImageView ivItemThubmnail01 = rootView.findViewById(id);
      if (ivItemThubmnail01 == null) {
        break missingId;
      }

      id = R.id.iv_item_thubmnail_02;
      ImageView ivItemThubmnail02 = rootView.findViewById(id);
      if (ivItemThubmnail02 == null) {
        break missingId;
      }

      id = R.id.iv_item_thubmnail_03;
      ImageView ivItemThubmnail03 = rootView.findViewById(id);
      if (ivItemThubmnail03 == null) {
        break missingId;
      }

      id = R.id.iv_item_thubmnail_04;
      ImageView ivItemThubmnail04 = rootView.findViewById(id);
      if (ivItemThubmnail04 == null) {
        break missingId;
      }

      id = R.id.ll_item_layout_01;
      LinearLayout llItemLayout01 = rootView.findViewById(id);
      if (llItemLayout01 == null) {
        break missingId;
      }

      id = R.id.ll_item_layout_02;
      LinearLayout llItemLayout02 = rootView.findViewById(id);
      if (llItemLayout02 == null) {
        break missingId;
      }

      id = R.id.ll_item_layout_03;
      LinearLayout llItemLayout03 = rootView.findViewById(id);
      if (llItemLayout03 == null) {
        break missingId;
      }

      id = R.id.ll_item_layout_04;
      LinearLayout llItemLayout04 = rootView.findViewById(id);
      if (llItemLayout04 == null) {
        break missingId;
      }

      // No check surrounds this line, and it runs only after the first twelve lookups succeed. If
      // the root is not a LinearLayout, the cast throws ClassCastException instead of the
      // missing-view exception.
      LinearLayout llLocalMusicLayout = (LinearLayout) rootView;

      id = R.id.rl_music_item_01;
      RelativeLayout rlMusicItem01 = rootView.findViewById(id);
      if (rlMusicItem01 == null) {
        break missingId;
      }

      id = R.id.rl_music_item_02;
      RelativeLayout rlMusicItem02 = rootView.findViewById(id);
      if (rlMusicItem02 == null) {
        break missingId;
      }

      id = R.id.rl_music_item_03;
      RelativeLayout rlMusicItem03 = rootView.findViewById(id);
      if (rlMusicItem03 == null) {
        break missingId;
      }

      id = R.id.rl_music_item_04;
      RelativeLayout rlMusicItem04 = rootView.findViewById(id);
      if (rlMusicItem04 == null) {
        break missingId;
      }

      id = R.id.tv_item_text_01;
      EnglishFontTextView tvItemText01 = rootView.findViewById(id);
      if (tvItemText01 == null) {
        break missingId;
      }

      id = R.id.tv_item_text_02;
      EnglishFontTextView tvItemText02 = rootView.findViewById(id);
      if (tvItemText02 == null) {
        break missingId;
      }

      id = R.id.tv_item_text_03;
      EnglishFontTextView tvItemText03 = rootView.findViewById(id);
      if (tvItemText03 == null) {
        break missingId;
      }

      id = R.id.tv_item_text_04;
      EnglishFontTextView tvItemText04 = rootView.findViewById(id);
      if (tvItemText04 == null) {
        break missingId;
      }

      // This is reached only after all twenty lookups succeed. The root appears twice, as the
      // private root and as llLocalMusicLayout, and both are the same object.
      return new RdveuisdkMusicHorizontalItemBinding((LinearLayout) rootView, ivItemSelected01,
          ivItemSelected02, ivItemSelected03, ivItemSelected04, ivItemThubmnail01, ivItemThubmnail02,
          ivItemThubmnail03, ivItemThubmnail04, llItemLayout01, llItemLayout02, llItemLayout03,
          llItemLayout04, llLocalMusicLayout, rlMusicItem01, rlMusicItem02, rlMusicItem03,
          rlMusicItem04, tvItemText01, tvItemText02, tvItemText03, tvItemText04);
    }
    // id still holds the value set just before the failing lookup, so the name reported belongs to
    // that view. For example, the message ends in id/tv_item_text_04 when only the last text view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
