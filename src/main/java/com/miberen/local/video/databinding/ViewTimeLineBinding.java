/*
 * Binds view_time_line, a LinearLayout root holding views that include a VideoView with a play
 * icon, a SeekBar, a RangeSeekBarView, a TimeLineView, a ProgressBarView, three CustomFontTextView
 * labels, and cancel and save buttons. Callers build it with an inflate overload or pass an
 * existing root to bind. bind resolves all fifteen children in a fixed order and only then calls
 * the private constructor, so a returned binding never holds a null view. The fields are public
 * and final, so callers reach each view directly and the references stay fixed for the binding's
 * life.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.videotrimmer.view.ProgressBarView;
import com.miberen.local.video.videotrimmer.view.RangeSeekBarView;
import com.miberen.local.video.videotrimmer.view.TimeLineView;

public final class ViewTimeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btSave;

  @NonNull
  public final SeekBar handlerTop;

  /**
   * Field names are camelCase forms of the IDs, so this field comes from R.id.icon_video_play.
   * Search the layout by the ID, not by the field name.
   */
  @NonNull
  public final AppCompatImageView iconVideoPlay;

  @NonNull
  public final LinearLayout layout;

  /**
   * This field is bound from R.id.layout_surface_view.
   */
  @NonNull
  public final RelativeLayout layoutSurfaceView;

  /**
   * It is typed as plain View, so bind accepts any widget with the lineTop ID, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final CustomFontTextView textSize;

  @NonNull
  public final CustomFontTextView textTime;

  @NonNull
  public final CustomFontTextView textTimeSelection;

  @NonNull
  public final RangeSeekBarView timeLineBar;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final RelativeLayout timeText;

  /**
   * This is a ProgressBarView from the trimmer view package; the actual VideoView is videoLoader.
   */
  @NonNull
  public final ProgressBarView timeVideoView;

  /**
   * This field is bound from R.id.video_loader.
   */
  @NonNull
  public final VideoView videoLoader;

  /**
   * Parameters follow the alphabetical field order that the lookups in bind also use. A new view
   * must be added to the fields, this constructor, the lookups, and the constructor call at the
   * end of bind.
   */
  private ViewTimeLineBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btSave, @NonNull SeekBar handlerTop,
      @NonNull AppCompatImageView iconVideoPlay, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutSurfaceView, @NonNull View lineTop,
      @NonNull CustomFontTextView textSize, @NonNull CustomFontTextView textTime,
      @NonNull CustomFontTextView textTimeSelection, @NonNull RangeSeekBarView timeLineBar,
      @NonNull TimeLineView timeLineView, @NonNull RelativeLayout timeText,
      @NonNull ProgressBarView timeVideoView, @NonNull VideoView videoLoader) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.handlerTop = handlerTop;
    this.iconVideoPlay = iconVideoPlay;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.lineTop = lineTop;
    this.textSize = textSize;
    this.textTime = textTime;
    this.textTimeSelection = textTimeSelection;
    this.timeLineBar = timeLineBar;
    this.timeLineView = timeLineView;
    this.timeText = timeText;
    this.timeVideoView = timeVideoView;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params. A true attachToParent adds the
    // root in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeLineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in alphabetical field order, so with several IDs missing the message names the
      // earliest. btCancel is reported before any other.
      Button btCancel = rootView.findViewById(R.id.btCancel);
      if (btCancel == null) {
        id = R.id.btCancel;
        break missingId;
      }

      Button btSave = rootView.findViewById(R.id.btSave);
      if (btSave == null) {
        id = R.id.btSave;
        break missingId;
      }

      SeekBar handlerTop = rootView.findViewById(R.id.handlerTop);
      if (handlerTop == null) {
        id = R.id.handlerTop;
        break missingId;
      }

      // This lookup and the layout_surface_view and video_loader lookups use snake_case IDs, while
      // the rest use camelCase. A renamed ID must be changed both in the lookup and in the id
      // assignment below it.
      AppCompatImageView iconVideoPlay = rootView.findViewById(R.id.icon_video_play);
      if (iconVideoPlay == null) {
        id = R.id.icon_video_play;
        break missingId;
      }

      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      RelativeLayout layoutSurfaceView = rootView.findViewById(R.id.layout_surface_view);
      if (layoutSurfaceView == null) {
        id = R.id.layout_surface_view;
        break missingId;
      }

      // No cast narrows this lookup, so any view type with this ID passes.
      View lineTop = rootView.findViewById(R.id.lineTop);
      if (lineTop == null) {
        id = R.id.lineTop;
        break missingId;
      }

      CustomFontTextView textSize = rootView.findViewById(R.id.textSize);
      if (textSize == null) {
        id = R.id.textSize;
        break missingId;
      }

      CustomFontTextView textTime = rootView.findViewById(R.id.textTime);
      if (textTime == null) {
        id = R.id.textTime;
        break missingId;
      }

      CustomFontTextView textTimeSelection = rootView.findViewById(R.id.textTimeSelection);
      if (textTimeSelection == null) {
        id = R.id.textTimeSelection;
        break missingId;
      }

      RangeSeekBarView timeLineBar = rootView.findViewById(R.id.timeLineBar);
      if (timeLineBar == null) {
        id = R.id.timeLineBar;
        break missingId;
      }

      TimeLineView timeLineView = rootView.findViewById(R.id.timeLineView);
      if (timeLineView == null) {
        id = R.id.timeLineView;
        break missingId;
      }

      RelativeLayout timeText = rootView.findViewById(R.id.timeText);
      if (timeText == null) {
        id = R.id.timeText;
        break missingId;
      }

      ProgressBarView timeVideoView = rootView.findViewById(R.id.timeVideoView);
      if (timeVideoView == null) {
        id = R.id.timeVideoView;
        break missingId;
      }

      // This is the last check, so a missing video_loader is reported only when all fourteen
      // earlier views were found.
      VideoView videoLoader = rootView.findViewById(R.id.video_loader);
      if (videoLoader == null) {
        id = R.id.video_loader;
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of view_time_line; a different root type
      // throws ClassCastException even though every child was found.
      return new ViewTimeLineBinding((LinearLayout) rootView, btCancel, btSave, handlerTop,
          iconVideoPlay, layout, layoutSurfaceView, lineTop, textSize, textTime, textTimeSelection,
          timeLineBar, timeLineView, timeText, timeVideoView, videoLoader);
    }
    // getResourceName returns the package-qualified form, e.g.
    // com.miberen.local.video:id/btCancel for the first check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
