// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.cache;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Bitmap cache of the engine's image loaders. Only its settings holder is used by the app.
 */
public class ImageCache {

    /**
     * Settings of an image cache: where its files go, how much memory it may use and the
     * format it stores bitmaps in.
     */
    public static class ImageCacheParams {

        final File diskCacheDir;
        float memCacheSizePercent = 0.1f;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        /** The disk cache is the folder diskCacheDirectoryName in the app's cache folder. */
        public ImageCacheParams(Context context, String diskCacheDirectoryName) {
            diskCacheDir = context == null ? null : new File(context.getCacheDir(), diskCacheDirectoryName);
        }

        /** Share of the app's maximum heap used for the memory cache, 0.01..0.8. */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be between 0.01 and 0.8 (inclusive)");
            }
            memCacheSizePercent = percent;
        }

        public void setFormat(Bitmap.CompressFormat format) {
            if (format != null) {
                this.format = format;
            }
        }
    }
}
