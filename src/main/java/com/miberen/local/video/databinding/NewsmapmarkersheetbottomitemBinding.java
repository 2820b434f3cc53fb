/*
 * Binds the newsmapmarkersheetbottomitem layout: a RelativeLayout root and 29 child views, made up
 * of five ImageViews, nine LinearLayouts, seven RelativeLayouts and eight CustomFontTextViews.
 * Each inflate overload turns the layout resource into a view tree and passes it to bind. bind
 * looks up each id one at a time in a fixed order and stops at the first one that yields null.
 * Only when every lookup succeeds does it call the private constructor, which stores each view in
 * a public final field. Instances therefore never hold a null view. Callers read the fields
 * directly and use getRoot to place the tree on screen.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class NewsmapmarkersheetbottomitemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCall;

  /**
   * Declared as a RelativeLayout, so the view carrying R.id.imgComment must be a RelativeLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout imgComment;

  @NonNull
  public final ImageView imgDirections;

  @NonNull
  public final ImageView imgDownVote;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView imgUpVote;

  @NonNull
  public final RelativeLayout issueDetailCard;

  /**
   * Filled from R.id.like_txt. The field is the camel-cased form of the underscored id, so search
   * the layout for like_txt rather than likeTxt.
   */
  @NonNull
  public final CustomFontTextView likeTxt;

  @NonNull
  public final LinearLayout linearCall;

  @NonNull
  public final LinearLayout linearDirections;

  @NonNull
  public final LinearLayout linearDistance;

  @NonNull
  public final LinearLayout linearDownVote;

  @NonNull
  public final LinearLayout linearMapPlotCard;

  @NonNull
  public final LinearLayout linearMessageUser;

  @NonNull
  public final LinearLayout linearReactions;

  @NonNull
  public final LinearLayout linearReportType;

  @NonNull
  public final LinearLayout linearUpVote;

  @NonNull
  public final RelativeLayout relativeDescription;

  @NonNull
  public final RelativeLayout relativeDirections;

  @NonNull
  public final RelativeLayout relativeImgCall;

  @NonNull
  public final RelativeLayout relativeImgDistance;

  /**
   * Filled from R.id.relativetimeInfo, spelled there with the same lower-case t.
   */
  @NonNull
  public final RelativeLayout relativetimeInfo;

  @NonNull
  public final CustomFontTextView txtDescription;

  @NonNull
  public final CustomFontTextView txtImgDistance;

  @NonNull
  public final CustomFontTextView txtInterestName;

  @NonNull
  public final CustomFontTextView txtLocation;

  @NonNull
  public final CustomFontTextView txtReportedType;

  @NonNull
  public final CustomFontTextView txtTime;

  /**
   * Filled from R.id.unlike_txt, the underscored id paired with like_txt.
   */
  @NonNull
  public final CustomFontTextView unlikeTxt;

  /**
   * Parameters follow the same order as the fields and the lookups in bind. Because many share a
   * type, swapping two arguments of the same type still compiles but leaves each field holding the
   * other's view.
   */
  private NewsmapmarkersheetbottomitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCall, @NonNull RelativeLayout imgComment,
      @NonNull ImageView imgDirections, @NonNull ImageView imgDownVote,
      @NonNull ImageView imgMarker, @NonNull ImageView imgUpVote,
      @NonNull RelativeLayout issueDetailCard, @NonNull CustomFontTextView likeTxt,
      @NonNull LinearLayout linearCall, @NonNull LinearLayout linearDirections,
      @NonNull LinearLayout linearDistance, @NonNull LinearLayout linearDownVote,
      @NonNull LinearLayout linearMapPlotCard, @NonNull LinearLayout linearMessageUser,
      @NonNull LinearLayout linearReactions, @NonNull LinearLayout linearReportType,
      @NonNull LinearLayout linearUpVote, @NonNull RelativeLayout relativeDescription,
      @NonNull RelativeLayout relativeDirections, @NonNull RelativeLayout relativeImgCall,
      @NonNull RelativeLayout relativeImgDistance, @NonNull RelativeLayout relativetimeInfo,
      @NonNull CustomFontTextView txtDescription, @NonNull CustomFontTextView txtImgDistance,
      @NonNull CustomFontTextView txtInterestName, @NonNull CustomFontTextView txtLocation,
      @NonNull CustomFontTextView txtReportedType, @NonNull CustomFontTextView txtTime,
      @NonNull CustomFontTextView unlikeTxt) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgComment = imgComment;
    this.imgDirections = imgDirections;
    this.imgDownVote = imgDownVote;
    this.imgMarker = imgMarker;
    this.imgUpVote = imgUpVote;
    this.issueDetailCard = issueDetailCard;
    this.likeTxt = likeTxt;
    this.linearCall = linearCall;
    this.linearDirections = linearDirections;
    this.linearDistance = linearDistance;
    this.linearDownVote = linearDownVote;
    this.linearMapPlotCard = linearMapPlotCard;
    this.linearMessageUser = linearMessageUser;
    this.linearReactions = linearReactions;
    this.linearReportType = linearReportType;
    this.linearUpVote = linearUpVote;
    this.relativeDescription = relativeDescription;
    this.relativeDirections = relativeDirections;
    this.relativeImgCall = relativeImgCall;
    this.relativeImgDistance = relativeImgDistance;
    this.relativetimeInfo = relativetimeInfo;
    this.txtDescription = txtDescription;
    this.txtImgDistance = txtImgDistance;
    this.txtInterestName = txtInterestName;
    this.txtLocation = txtLocation;
    this.txtReportedType = txtReportedType;
    this.txtTime = txtTime;
    this.unlikeTxt = unlikeTxt;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the ancestor that all 29 child
   * fields were found under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsmapmarkersheetbottomitemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params from the root's layout_ attributes.
    // addView on a container without params then uses that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsmapmarkersheetbottomitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params for the root; attaching is left to
    // addView below. Calling with true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.newsmapmarkersheetbottomitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when an id is missing the view has already been added to the
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NewsmapmarkersheetbottomitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null breaks out. If several ids are missing, only
      // the earliest in this order is reported, and the later ones are never searched.
      // findViewById checks rootView itself as well as its descendants.
      id = R.id.imgCall;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgComment;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with this id that is not a RelativeLayout throws ClassCastException here instead of
      // yielding null.
      RelativeLayout imgComment = rootView.findViewById(id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgDirections;
      ImageView imgDirections = rootView.findViewById(id);
      if (imgDirections == null) {
        break missingId;
      }

      id = R.id.imgDownVote;
      ImageView imgDownVote = rootView.findViewById(id);
      if (imgDownVote == null) {
        break missingId;
      }

      id = R.id.imgMarker;
      ImageView imgMarker = rootView.findViewById(id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.imgUpVote;
      ImageView imgUpVote = rootView.findViewById(id);
      if (imgUpVote == null) {
        break missingId;
      }

      id = R.id.issueDetailCard;
      RelativeLayout issueDetailCard = rootView.findViewById(id);
      if (issueDetailCard == null) {
        break missingId;
      }

      // The id is like_txt although the variable is likeTxt; the lookup uses the underscored
      // resource name.
      id = R.id.like_txt;
      CustomFontTextView likeTxt = rootView.findViewById(id);
      if (likeTxt == null) {
        break missingId;
      }

      id = R.id.linearCall;
      LinearLayout linearCall = rootView.findViewById(id);
      if (linearCall == null) {
        break missingId;
      }

      id = R.id.linearDirections;
      LinearLayout linearDirections = rootView.findViewById(id);
      if (linearDirections == null) {
        break missingId;
      }

      id = R.id.linearDistance;
      LinearLayout linearDistance = rootView.findViewById(id);
      if (linearDistance == null) {
        break missingId;
      }

      id = R.id.linearDownVote;
      LinearLayout linearDownVote = rootView.findViewById(id);
      if (linearDownVote == null) {
        break missingId;
      }

      // Each check only covers presence. Visibility or content is left to callers, so a found but
      // hidden view still binds.
      id = R.id.linearMapPlotCard;
      LinearLayout linearMapPlotCard = rootView.findViewById(id);
      if (linearMapPlotCard == null) {
        break missingId;
      }

      id = R.id.linearMessageUser;
      LinearLayout linearMessageUser = rootView.findViewById(id);
      if (linearMessageUser == null) {
        break missingId;
      }

      id = R.id.linearReactions;
      LinearLayout linearReactions = rootView.findViewById(id);
      if (linearReactions == null) {
        break missingId;
      }

      id = R.id.linearReportType;
      LinearLayout linearReportType = rootView.findViewById(id);
      if (linearReportType == null) {
        break missingId;
      }

      id = R.id.linearUpVote;
      LinearLayout linearUpVote = rootView.findViewById(id);
      if (linearUpVote == null) {
        break missingId;
      }

      id = R.id.relativeDescription;
      RelativeLayout relativeDescription = rootView.findViewById(id);
      if (relativeDescription == null) {
        break missingId;
      }

      id = R.id.relativeDirections;
      RelativeLayout relativeDirections = rootView.findViewById(id);
      if (relativeDirections == null) {
        break missingId;
      }

      id = R.id.relativeImgCall;
      RelativeLayout relativeImgCall = rootView.findViewById(id);
      if (relativeImgCall == null) {
        break missingId;
      }

      id = R.id.relativeImgDistance;
      RelativeLayout relativeImgDistance = rootView.findViewById(id);
      if (relativeImgDistance == null) {
        break missingId;
      }

      id = R.id.relativetimeInfo;
      RelativeLayout relativetimeInfo = rootView.findViewById(id);
      if (relativetimeInfo == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      CustomFontTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtImgDistance;
      CustomFontTextView txtImgDistance = rootView.findViewById(id);
      if (txtImgDistance == null) {
        break missingId;
      }

      id = R.id.txtInterestName;
      CustomFontTextView txtInterestName = rootView.findViewById(id);
      if (txtInterestName == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      CustomFontTextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtReportedType;
      CustomFontTextView txtReportedType = rootView.findViewById(id);
      if (txtReportedType == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomFontTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 29 ids resolved.
      id = R.id.unlike_txt;
      CustomFontTextView unlikeTxt = rootView.findViewById(id);
      if (unlikeTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout. The
      // arguments must stay in constructor order, since same-typed ones can swap silently.
      return new NewsmapmarkersheetbottomitemBinding((RelativeLayout) rootView, imgCall, imgComment,
          imgDirections, imgDownVote, imgMarker, imgUpVote, issueDetailCard, likeTxt, linearCall,
          linearDirections, linearDistance, linearDownVote, linearMapPlotCard, linearMessageUser,
          linearReactions, linearReportType, linearUpVote, relativeDescription, relativeDirections,
          relativeImgCall, relativeImgDistance, relativetimeInfo, txtDescription, txtImgDistance,
          txtInterestName, txtLocation, txtReportedType, txtTime, unlikeTxt);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName yields
    // "package:type/entry", for example "com.miberen.local.video:id/txtTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException; this path
    // never returns a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
