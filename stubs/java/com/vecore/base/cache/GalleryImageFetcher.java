// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Loads gallery thumbnails of a fixed size. Holds the target size, the placeholder image, a memory
 * cache sized from the ImageCacheParams, and a pause flag that loaders check while a list is
 * being flung.
 */
public class GalleryImageFetcher {

    private final Context mContext;
    private final int mWidth;
    private final int mHeight;
    private int mLoadingImageRes;
    private LruCache<String, Bitmap> mMemCache;
    private final Object mPauseLock = new Object();
    private boolean mPauseWork;

    public GalleryImageFetcher(Context context, int width, int height) {
        mContext = context == null ? null : context.getApplicationContext();
        mWidth = width;
        mHeight = height;
    }

    /** Resource id of the image shown while a thumbnail loads. */
    public void setLoadingImage(int resId) {
        mLoadingImageRes = resId;
    }

    /** Creates the memory cache with the share of the heap given in params. */
    public void addImageCache(Context context, ImageCache.ImageCacheParams params) {
        float percent = params == null ? 0.1f : params.memCacheSizePercent;
        int sizeKb = Math.max(1024, Math.round(percent * Runtime.getRuntime().maxMemory() / 1024));
        mMemCache = new LruCache<String, Bitmap>(sizeKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    /** Pauses (true) or resumes (false) loading; resuming wakes waiting loaders. */
    public void setPauseWork(boolean pause) {
        synchronized (mPauseLock) {
            mPauseWork = pause;
            if (!pause) {
                mPauseLock.notifyAll();
            }
        }
    }
}
