package com.miberen.local.video.vesdk.publik.utils.glide;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;

/**
 * Loads editor list covers with Glide.
 */
public final class GlideUtils {

    private GlideUtils() {
    }

    /** Shows the picture at path (URL, file or content URI) in view, cropped to fill it. */
    public static void setCover(ExtRoundRectSimpleDraweeView view, String path) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view.getContext()).load(path).centerCrop().into(view);
    }
}
