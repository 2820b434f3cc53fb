/*
 * Wraps three Glide requests for the picker. Each starts from the given context, loads the Uri and
 * writes the result into the given ImageView; they differ only in how the image is decoded and
 * sized.
 */
package com.miberen.local.video.customviews.picker.engine.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads picker thumbnails and previews with Glide.
 */
public class GlideEngine {

    /** Square, centre-cropped thumbnail of the given size. */
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap decodes a still image, so an animated file shows one frame; override with equal
        // width and height plus centerCrop fills a square of that size.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize).centerCrop().placeholder(placeholder))
                .into(imageView);
    }

    /** Animated thumbnail for GIFs. */
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize).centerCrop().placeholder(placeholder))
                .into(imageView);
    }

    /** Full image fitted into the given size. */
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // With no asBitmap or asGif, this is Glide's default Drawable request; fitCenter keeps the
        // whole image within resizeX by resizeY.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).fitCenter())
                .into(imageView);
    }
}
