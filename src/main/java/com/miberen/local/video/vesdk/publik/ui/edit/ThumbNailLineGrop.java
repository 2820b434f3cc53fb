package com.miberen.local.video.vesdk.publik.ui.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;

import java.util.List;

/**
 * Row of the editor's timeline holding one thumbnail per scene, in scene order, each as wide as
 * the scene is long (60dp per second, at least one square cell).
 */
public class ThumbNailLineGrop extends LinearLayout {

    private final float mPxPerSecond;

    public ThumbNailLineGrop(Context context) {
        this(context, null);
    }

    public ThumbNailLineGrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mPxPerSecond = 60 * getResources().getDisplayMetrics().density;
    }

    /**
     * Inserts the thumbnail of scene at index (clamped to the row's size).
     */
    public void addScene(int index, Scene scene) {
        ImageView thumb = new ImageView(getContext());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int height = getHeight() > 0 ? getHeight() : Math.round(mPxPerSecond);
        int width = Math.max(height, Math.round(scene.getDuration() * mPxPerSecond));
        thumb.setLayoutParams(new LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        List<MediaObject> media = scene.getAllMedia();
        if (media != null && !media.isEmpty() && media.get(0).getMediaPath() != null) {
            Glide.with(getContext()).load(media.get(0).getMediaPath()).centerCrop().into(thumb);
        }
        addView(thumb, Math.max(0, Math.min(index, getChildCount())));
    }
}
