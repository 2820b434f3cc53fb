/*
 * Collects typed references to the twenty views of the small_news_card_layout layout, covering an
 * image inside a CardView, title, description, genre and hot labels, source and option areas, a
 * video icon and share buttons. Either inflate overload builds the tree and hands its root to
 * bind, which looks up all twenty ids in alphabetical order of the field names and throws a
 * NullPointerException naming the first one missing. Only when every lookup succeeds is the root
 * cast to RelativeLayout and the binding built; the constructor is private and only bind calls it,
 * so every public field is non-null for the binding's whole life.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class SmallNewsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout channelLogos;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final CustomFontTextView genre;

  @NonNull
  public final RelativeLayout genresLayout;

  @NonNull
  public final CustomFontTextView hot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final RelativeLayout liteFeedRightLayout;

  @NonNull
  public final ImageButton moreOptions;

  @NonNull
  public final CustomFontTextView moreSources;

  @NonNull
  public final RelativeLayout moreSourcesLayout;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Found by id lookup, while rootView is whatever view bind received; the two are the same object
   * only if that root itself carries the id root_layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup.
   */
  @NonNull
  public final View seprator1;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final ImageButton shareWhatsappIcon;

  @NonNull
  public final CustomFontTextView simpleDescription;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final ImageView videoIcon;

  private SmallNewsCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout channelLogos, @NonNull RelativeLayout footerLayout,
      @NonNull CustomFontTextView genre, @NonNull RelativeLayout genresLayout,
      @NonNull CustomFontTextView hot, @NonNull ImageView image, @NonNull CardView imageLayout,
      @NonNull RelativeLayout liteFeedRightLayout, @NonNull ImageButton moreOptions,
      @NonNull CustomFontTextView moreSources, @NonNull RelativeLayout moreSourcesLayout,
      @NonNull LinearLayout optionsLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rootLayout, @NonNull View seprator1, @NonNull ImageButton share,
      @NonNull ImageButton shareWhatsappIcon, @NonNull CustomFontTextView simpleDescription,
      @NonNull CustomFontTextView title, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.channelLogos = channelLogos;
    this.footerLayout = footerLayout;
    this.genre = genre;
    this.genresLayout = genresLayout;
    this.hot = hot;
    this.image = image;
    this.imageLayout = imageLayout;
    this.liteFeedRightLayout = liteFeedRightLayout;
    this.moreOptions = moreOptions;
    this.moreSources = moreSources;
    this.moreSourcesLayout = moreSourcesLayout;
    this.optionsLayout = optionsLayout;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.seprator1 = seprator1;
    this.share = share;
    this.shareWhatsappIcon = shareWhatsappIcon;
    this.simpleDescription = simpleDescription;
    this.title = title;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNewsCardLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.channel_logos;
      LinearLayout channelLogos = rootView.findViewById(id);
      if (channelLogos == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.genre;
      CustomFontTextView genre = rootView.findViewById(id);
      if (genre == null) {
        break missingId;
      }

      id = R.id.genres_layout;
      RelativeLayout genresLayout = rootView.findViewById(id);
      if (genresLayout == null) {
        break missingId;
      }

      id = R.id.hot;
      CustomFontTextView hot = rootView.findViewById(id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // imageLayout is a CardView; a view of another class with this id fails at this assignment
      // with ClassCastException, not with the missing-id error.
      id = R.id.imageLayout;
      CardView imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.lite_feed_right_layout;
      RelativeLayout liteFeedRightLayout = rootView.findViewById(id);
      if (liteFeedRightLayout == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageButton moreOptions = rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.more_sources;
      CustomFontTextView moreSources = rootView.findViewById(id);
      if (moreSources == null) {
        break missingId;
      }

      id = R.id.more_sources_layout;
      RelativeLayout moreSourcesLayout = rootView.findViewById(id);
      if (moreSourcesLayout == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = rootView.findViewById(id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.seprator1;
      View seprator1 = rootView.findViewById(id);
      if (seprator1 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_whatsapp_icon;
      ImageButton shareWhatsappIcon = rootView.findViewById(id);
      if (shareWhatsappIcon == null) {
        break missingId;
      }

      id = R.id.simple_description;
      CustomFontTextView simpleDescription = rootView.findViewById(id);
      if (simpleDescription == null) {
        break missingId;
      }

      // R.id.title is the same constant other layouts use, but findViewById searches only this
      // root and its descendants, so each card's binding finds its own title.
      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast to RelativeLayout comes last, so a
      // wrong root type surfaces only after every view was found.
      return new SmallNewsCardLayoutBinding((RelativeLayout) rootView, channelLogos, footerLayout,
          genre, genresLayout, hot, image, imageLayout, liteFeedRightLayout, moreOptions,
          moreSources, moreSourcesLayout, optionsLayout, relativeLayout, rootLayout, seprator1,
          share, shareWhatsappIcon, simpleDescription, title, videoIcon);
    }
    // If, for example, more_sources is absent, the nine earlier lookups succeed, id holds
    // R.id.more_sources, the block is left and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SmallNewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent; whatever
    // container later adds the root has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachToParent true requires a
    // non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.small_news_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
