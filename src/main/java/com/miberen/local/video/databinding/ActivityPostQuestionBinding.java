/*
 * Holds typed references to the views of R.layout.activity_post_question, so callers reach them as
 * fields instead of repeated lookups. Callers get an instance from inflate, which inflates that
 * layout and passes the new root to bind, or they call bind directly on a hierarchy inflated
 * elsewhere. bind looks up each id under the root and wraps the two included sections in their own
 * binding classes. It builds the object only once every lookup has succeeded; otherwise it throws
 * a NullPointerException naming the first id it could not find. The root must be a
 * CoordinatorLayout, and that same object is exposed both by getRoot and by the coordinator field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityPostQuestionBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; bind fills it with the view it was given,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomFontTextView anonymoustxt;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ImageButton cancelTitleView;

  @NonNull
  public final ImageButton closeBt;

  @NonNull
  public final ImageButton closeBtImage;

  @NonNull
  public final ImageButton closeBtVideoView;

  /**
   * Not a child lookup: bind assigns the root view itself here, so coordinator and getRoot() refer
   * to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View dummyView;

  @NonNull
  public final View dummyViewFive;

  @NonNull
  public final View dummyViewFour;

  @NonNull
  public final View dummyViewOne;

  @NonNull
  public final View dummyViewSeven;

  @NonNull
  public final View dummyViewSix;

  @NonNull
  public final View dummyViewTwo;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final RelativeLayout imagePreview;

  @NonNull
  public final CardView linkParsingCardview;

  @NonNull
  public final ImageView linkParsingImageView;

  @NonNull
  public final RelativeLayout linkParsingLayout;

  @NonNull
  public final CustomFontTextView linkParsingTxt;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final CustomFontTextView locationTitle;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final LinearLayout newsPostLayout;

  @NonNull
  public final CardView newsShareCardview;

  @NonNull
  public final CustomFontTextView newsTxt;

  @NonNull
  public final LinearLayout optionsSelectionLayout;

  @NonNull
  public final LinearLayout pollsLayout;

  @NonNull
  public final LinearLayout pollsYesNoLayout;

  /**
   * Holds the binding object that bind builds from the view with id post_audio_bottom through
   * NewlayoutBinding.bind, not that view itself.
   */
  @NonNull
  public final NewlayoutBinding postAudioBottom;

  /**
   * Holds the binding that bind builds from the view with id post_question_botttom through
   * PostQuestionFileNewBinding.bind.
   */
  @NonNull
  public final PostQuestionFileNewBinding postQuestionBotttom;

  @NonNull
  public final EditText postText;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final CustomFontTextView replyingTo;

  @NonNull
  public final CustomFontTextView replyingUserName;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final SelectableRoundedImageView shareingImageView;

  @NonNull
  public final CustomFontTextView submitBtn;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final EditText titleDisplay;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout titleLayoutOne;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView txtPersonalMessage;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final RelativeLayout videoPreview;

  @NonNull
  public final VideoView videoTumbnail;

  @NonNull
  public final View viewOne;

  /**
   * Private, so instances come only from bind, after it has checked every looked-up view for null;
   * each reference is stored as passed.
   */
  private ActivityPostQuestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomFontTextView anonymoustxt, @NonNull LinearLayout audioLayout,
      @NonNull ImageButton btnBackSearch, @NonNull ImageButton cancelTitleView,
      @NonNull ImageButton closeBt, @NonNull ImageButton closeBtImage,
      @NonNull ImageButton closeBtVideoView, @NonNull CoordinatorLayout coordinator,
      @NonNull View dummyView, @NonNull View dummyViewFive, @NonNull View dummyViewFour,
      @NonNull View dummyViewOne, @NonNull View dummyViewSeven, @NonNull View dummyViewSix,
      @NonNull View dummyViewTwo, @NonNull FrameLayout imageGroup,
      @NonNull RelativeLayout imagePreview, @NonNull CardView linkParsingCardview,
      @NonNull ImageView linkParsingImageView, @NonNull RelativeLayout linkParsingLayout,
      @NonNull CustomFontTextView linkParsingTxt, @NonNull RelativeLayout locationLayout,
      @NonNull CustomFontTextView locationTitle, @NonNull ImageView newsImageView,
      @NonNull LinearLayout newsPostLayout, @NonNull CardView newsShareCardview,
      @NonNull CustomFontTextView newsTxt, @NonNull LinearLayout optionsSelectionLayout,
      @NonNull LinearLayout pollsLayout, @NonNull LinearLayout pollsYesNoLayout,
      @NonNull NewlayoutBinding postAudioBottom,
      @NonNull PostQuestionFileNewBinding postQuestionBotttom, @NonNull EditText postText,
      @NonNull RelativeLayout replyLayout, @NonNull CustomFontTextView replyingTo,
      @NonNull CustomFontTextView replyingUserName, @NonNull RelativeLayout rlSearchHeader,
      @NonNull ScrollView scrollLayout, @NonNull SelectableRoundedImageView shareingImageView,
      @NonNull CustomFontTextView submitBtn, @NonNull RecyclerView tagsRecyclerView,
      @NonNull EditText titleDisplay, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout titleLayoutOne, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView txtPersonalMessage, @NonNull RelativeLayout userLayout,
      @NonNull RelativeLayout videoPreview, @NonNull VideoView videoTumbnail,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.anonymoustxt = anonymoustxt;
    this.audioLayout = audioLayout;
    this.btnBackSearch = btnBackSearch;
    this.cancelTitleView = cancelTitleView;
    this.closeBt = closeBt;
    this.closeBtImage = closeBtImage;
    this.closeBtVideoView = closeBtVideoView;
    this.coordinator = coordinator;
    this.dummyView = dummyView;
    this.dummyViewFive = dummyViewFive;
    this.dummyViewFour = dummyViewFour;
    this.dummyViewOne = dummyViewOne;
    this.dummyViewSeven = dummyViewSeven;
    this.dummyViewSix = dummyViewSix;
    this.dummyViewTwo = dummyViewTwo;
    this.imageGroup = imageGroup;
    this.imagePreview = imagePreview;
    this.linkParsingCardview = linkParsingCardview;
    this.linkParsingImageView = linkParsingImageView;
    this.linkParsingLayout = linkParsingLayout;
    this.linkParsingTxt = linkParsingTxt;
    this.locationLayout = locationLayout;
    this.locationTitle = locationTitle;
    this.newsImageView = newsImageView;
    this.newsPostLayout = newsPostLayout;
    this.newsShareCardview = newsShareCardview;
    this.newsTxt = newsTxt;
    this.optionsSelectionLayout = optionsSelectionLayout;
    this.pollsLayout = pollsLayout;
    this.pollsYesNoLayout = pollsYesNoLayout;
    this.postAudioBottom = postAudioBottom;
    this.postQuestionBotttom = postQuestionBotttom;
    this.postText = postText;
    this.replyLayout = replyLayout;
    this.replyingTo = replyingTo;
    this.replyingUserName = replyingUserName;
    this.rlSearchHeader = rlSearchHeader;
    this.scrollLayout = scrollLayout;
    this.shareingImageView = shareingImageView;
    this.submitBtn = submitBtn;
    this.tagsRecyclerView = tagsRecyclerView;
    this.titleDisplay = titleDisplay;
    this.titleLayout = titleLayout;
    this.titleLayoutOne = titleLayoutOne;
    this.toolbar = toolbar;
    this.txtPersonalMessage = txtPersonalMessage;
    this.userLayout = userLayout;
    this.videoPreview = videoPreview;
    this.videoTumbnail = videoTumbnail;
    this.viewOne = viewOne;
  }

  /**
   * Returns the root passed to bind; for a binding made by inflate this is the newly inflated
   * layout root, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to turn them into
   * layout parameters, and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPostQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added with
   * parent.addView; with attachToParent false, a parent, if given, only supplies layout parameters
   * for the root.
   */
  @NonNull
  public static ActivityPostQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so this call returns the layout root itself rather
    // than the parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_post_question, parent, false);
    if (attachToParent) {
      // addView puts the root after parent's existing children and keeps the layout parameters the
      // parent produced during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a hierarchy inflated elsewhere too; rootView must be a CoordinatorLayout or the cast
   * below throws ClassCastException, and each id listed must resolve under it (findViewById also
   * checks rootView itself).
   */
  @NonNull
  public static ActivityPostQuestionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets a failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; only a complete set of views reaches the return inside.
    // For example, if title_display is absent, every earlier lookup succeeds, id is set to
    // R.id.title_display, findViewById returns null and control leaves the block.
    missingId: {
      id = R.id.anonymoustxt;
      CustomFontTextView anonymoustxt = rootView.findViewById(id);
      if (anonymoustxt == null) {
        break missingId;
      }

      id = R.id.audio_layout;
      LinearLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.cancel_title_view;
      ImageButton cancelTitleView = rootView.findViewById(id);
      if (cancelTitleView == null) {
        break missingId;
      }

      id = R.id.close_bt;
      ImageButton closeBt = rootView.findViewById(id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.close_bt_image;
      ImageButton closeBtImage = rootView.findViewById(id);
      if (closeBtImage == null) {
        break missingId;
      }

      id = R.id.close_bt_video_view;
      ImageButton closeBtVideoView = rootView.findViewById(id);
      if (closeBtVideoView == null) {
        break missingId;
      }

      // The coordinator field is the root itself, so this step needs no lookup and cannot return
      // null; a non-CoordinatorLayout root fails here, after the earlier lookups have already run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.dummy_view;
      View dummyView = rootView.findViewById(id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.dummy_view_five;
      View dummyViewFive = rootView.findViewById(id);
      if (dummyViewFive == null) {
        break missingId;
      }

      id = R.id.dummy_view_four;
      View dummyViewFour = rootView.findViewById(id);
      if (dummyViewFour == null) {
        break missingId;
      }

      id = R.id.dummy_view_one;
      View dummyViewOne = rootView.findViewById(id);
      if (dummyViewOne == null) {
        break missingId;
      }

      id = R.id.dummy_view_seven;
      View dummyViewSeven = rootView.findViewById(id);
      if (dummyViewSeven == null) {
        break missingId;
      }

      id = R.id.dummy_view_six;
      View dummyViewSix = rootView.findViewById(id);
      if (dummyViewSix == null) {
        break missingId;
      }

      id = R.id.dummy_view_two;
      View dummyViewTwo = rootView.findViewById(id);
      if (dummyViewTwo == null) {
        break missingId;
      }

      id = R.id.image_group;
      FrameLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      RelativeLayout imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.link_parsing_cardview;
      CardView linkParsingCardview = rootView.findViewById(id);
      if (linkParsingCardview == null) {
        break missingId;
      }

      id = R.id.link_parsing_image_view;
      ImageView linkParsingImageView = rootView.findViewById(id);
      if (linkParsingImageView == null) {
        break missingId;
      }

      id = R.id.link_parsing_layout;
      RelativeLayout linkParsingLayout = rootView.findViewById(id);
      if (linkParsingLayout == null) {
        break missingId;
      }

      id = R.id.link_parsing_txt;
      CustomFontTextView linkParsingTxt = rootView.findViewById(id);
      if (linkParsingTxt == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_title;
      CustomFontTextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.news_image_view;
      ImageView newsImageView = rootView.findViewById(id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.news_post_layout;
      LinearLayout newsPostLayout = rootView.findViewById(id);
      if (newsPostLayout == null) {
        break missingId;
      }

      id = R.id.news_share_cardview;
      CardView newsShareCardview = rootView.findViewById(id);
      if (newsShareCardview == null) {
        break missingId;
      }

      id = R.id.news_txt;
      CustomFontTextView newsTxt = rootView.findViewById(id);
      if (newsTxt == null) {
        break missingId;
      }

      id = R.id.options_selection_layout;
      LinearLayout optionsSelectionLayout = rootView.findViewById(id);
      if (optionsSelectionLayout == null) {
        break missingId;
      }

      id = R.id.polls_layout;
      LinearLayout pollsLayout = rootView.findViewById(id);
      if (pollsLayout == null) {
        break missingId;
      }

      id = R.id.polls_yes_no_layout;
      LinearLayout pollsYesNoLayout = rootView.findViewById(id);
      if (pollsYesNoLayout == null) {
        break missingId;
      }

      // The included section is first found as a plain View so its absence is reported by the same
      // missing-id path as every other view.
      id = R.id.post_audio_bottom;
      View postAudioBottom = rootView.findViewById(id);
      if (postAudioBottom == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so NewlayoutBinding.bind is never handed null.
      NewlayoutBinding binding_postAudioBottom = NewlayoutBinding.bind(postAudioBottom);

      id = R.id.post_question_botttom;
      View postQuestionBotttom = rootView.findViewById(id);
      if (postQuestionBotttom == null) {
        break missingId;
      }
      // Same pattern as the audio section: the view with id post_question_botttom is null-checked
      // first, then wrapped by PostQuestionFileNewBinding.bind.
      PostQuestionFileNewBinding binding_postQuestionBotttom = PostQuestionFileNewBinding.bind(postQuestionBotttom);

      id = R.id.post_text;
      EditText postText = rootView.findViewById(id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      RelativeLayout replyLayout = rootView.findViewById(id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replying_to;
      CustomFontTextView replyingTo = rootView.findViewById(id);
      if (replyingTo == null) {
        break missingId;
      }

      id = R.id.replying_user_name;
      CustomFontTextView replyingUserName = rootView.findViewById(id);
      if (replyingUserName == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.shareing_image_view;
      SelectableRoundedImageView shareingImageView = rootView.findViewById(id);
      if (shareingImageView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CustomFontTextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tags_recycler_view;
      RecyclerView tagsRecyclerView = rootView.findViewById(id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_display;
      EditText titleDisplay = rootView.findViewById(id);
      if (titleDisplay == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout_one;
      RelativeLayout titleLayoutOne = rootView.findViewById(id);
      if (titleLayoutOne == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtPersonalMessage;
      CustomFontTextView txtPersonalMessage = rootView.findViewById(id);
      if (txtPersonalMessage == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      RelativeLayout videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      id = R.id.video_tumbnail;
      VideoView videoTumbnail = rootView.findViewById(id);
      if (videoTumbnail == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order exactly: many share a type (View, RelativeLayout, CustomFontTextView), so
      // a swap would still compile but bind fields to the wrong views.
      return new ActivityPostQuestionBinding((CoordinatorLayout) rootView, anonymoustxt, audioLayout,
          btnBackSearch, cancelTitleView, closeBt, closeBtImage, closeBtVideoView, coordinator,
          dummyView, dummyViewFive, dummyViewFour, dummyViewOne, dummyViewSeven, dummyViewSix,
          dummyViewTwo, imageGroup, imagePreview, linkParsingCardview, linkParsingImageView,
          linkParsingLayout, linkParsingTxt, locationLayout, locationTitle, newsImageView,
          newsPostLayout, newsShareCardview, newsTxt, optionsSelectionLayout, pollsLayout,
          pollsYesNoLayout, binding_postAudioBottom, binding_postQuestionBotttom, postText,
          replyLayout, replyingTo, replyingUserName, rlSearchHeader, scrollLayout,
          shareingImageView, submitBtn, tagsRecyclerView, titleDisplay, titleLayout, titleLayoutOne,
          toolbar, txtPersonalMessage, userLayout, videoPreview, videoTumbnail, viewOne);
    }
    // id is the last one tried, which is the one that was missing; getResourceName turns it into a
    // full name of the form package:id/entry, such as the one for title_display, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller gets either a binding with every field set or
    // an exception naming the first absent id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
