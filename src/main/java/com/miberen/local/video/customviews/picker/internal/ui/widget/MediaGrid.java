/*
 * A square cell that shows one media item and forwards taps. bindMedia stores the item's Uri and
 * sets up the badge, duration and thumbnail. The setters pass selection state straight to the
 * check mark, and onClick reports the stored Uri to the listener. The cell never changes its own
 * selection; the listener's owner must call setChecked or setCheckedNum in response.
 */
package com.miberen.local.video.customviews.picker.internal.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.miberen.local.video.customviews.picker.engine.impl.GlideEngine;
import com.miberen.local.video.databinding.MediaGridContentBinding;

/**
 * One square cell of a media grid: the item's thumbnail, a GIF badge, the video length and a
 * selection mark. Taps on the thumbnail and on the mark are reported separately. Its children
 * come from the media_grid_content layout.
 */
public class MediaGrid extends SquareFrameLayout implements View.OnClickListener {

    /** Told about taps on a cell. */
    public interface OnMediaGridClickListener {
        void onThumbnailClicked(MediaGrid grid, Uri uri);

        void onCheckViewClicked(MediaGrid grid, Uri uri);
    }

    private final MediaGridContentBinding binding;
    private Uri uri;
    private OnMediaGridClickListener listener;

    public MediaGrid(Context context) {
        this(context, null);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are inflated with this cell as their parent, and both clickable children share
        // this class as their click listener.
        binding = MediaGridContentBinding.inflate(LayoutInflater.from(context), this);
        binding.mediaThumbnail.setOnClickListener(this);
        binding.checkView.setOnClickListener(this);
    }

    /**
     * Shows an item.
     *
     * @param videoDurationMs length for videos; 0 or less for pictures
     */
    public void bindMedia(Uri uri, boolean isGif, long videoDurationMs, GlideEngine engine,
                          int resize, Drawable placeholder, boolean countable) {
        // Kept so that a later tap reports whichever item was bound last.
        this.uri = uri;
        binding.gif.setVisibility(isGif ? View.VISIBLE : View.GONE);
        binding.checkView.setCountable(countable);
        if (videoDurationMs > 0) {
            binding.videoDuration.setVisibility(View.VISIBLE);
            // Milliseconds become whole seconds, so 75000 shows 01:15 and anything under one
            // second shows 00:00.
            binding.videoDuration.setText(DateUtils.formatElapsedTime(videoDurationMs / 1000));
        } else {
            binding.videoDuration.setVisibility(View.GONE);
        }
        // Without an engine no image request is made.
        if (engine != null) {
            if (isGif) {
                engine.loadGifThumbnail(getContext(), resize, placeholder, binding.mediaThumbnail, uri);
            } else {
                engine.loadThumbnail(getContext(), resize, placeholder, binding.mediaThumbnail, uri);
            }
        }
    }

    public void setCheckEnabled(boolean enabled) {
        binding.checkView.setEnabled(enabled);
    }

    public void setChecked(boolean checked) {
        binding.checkView.setChecked(checked);
    }

    public void setCheckedNum(int checkedNum) {
        binding.checkView.setCheckedNum(checkedNum);
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set are dropped.
        if (listener == null) {
            return;
        }
        // Only the check mark counts as a check tap; any other source, here the thumbnail, is
        // reported as a thumbnail tap.
        if (v == binding.checkView) {
            listener.onCheckViewClicked(this, uri);
        } else {
            listener.onThumbnailClicked(this, uri);
        }
    }
}
