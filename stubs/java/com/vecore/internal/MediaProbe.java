// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Internal to the stand-in: reads facts about a media file (image or not, size, duration, audio)
 * and single frames of it, with android.graphics.BitmapFactory and
 * android.media.MediaMetadataRetriever. content:// URIs need a context; the first context handed
 * to any engine object is remembered for that.
 */
public final class MediaProbe {

    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "webp", "gif", "bmp", "heic", "heif"};
    private static final int CACHE_SIZE = 64;
    private static volatile Context sAppContext;
    private static final Map<String, Info> CACHE = new LinkedHashMap<String, Info>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Info> eldest) {
            return size() > CACHE_SIZE;
        }
    };

    private MediaProbe() {
    }

    /** What is known about one media source. */
    public static final class Info {
        /** Whether the source could be read at all. */
        public boolean readable;
        public boolean image;
        /** Display size: the stored size with the rotation tag applied. */
        public int width;
        public int height;
        /** Seconds; 0 for images and unreadable sources. */
        public float duration;
        public boolean hasAudio;
        public boolean hasVideo;
    }

    /** Remembers the application context of the first context seen. */
    public static void remember(Context context) {
        if (sAppContext == null && context != null) {
            Context app = context.getApplicationContext();
            sAppContext = app != null ? app : context;
        }
    }

    public static Context context() {
        return sAppContext;
    }

    public static boolean isContentUri(String path) {
        return path != null && (path.startsWith("content://") || path.startsWith("file://"));
    }

    /** True for a plain path that names no existing file. */
    public static boolean isMissingFile(String path) {
        return path == null || path.isEmpty() || (!isContentUri(path) && !new File(path).isFile());
    }

    /** Reads (or returns the cached) facts about path; never null. */
    public static Info probe(String path) {
        String key = path == null ? "" : path;
        if (!isContentUri(key)) {
            File f = new File(key);
            key = key + "|" + f.lastModified() + "|" + f.length();
        }
        synchronized (CACHE) {
            Info cached = CACHE.get(key);
            if (cached != null) {
                return cached;
            }
        }
        Info info = read(path);
        if (info.readable) {
            synchronized (CACHE) {
                CACHE.put(key, info);
            }
        }
        return info;
    }

    private static Info read(String path) {
        Info info = new Info();
        if (path == null || path.isEmpty()) {
            return info;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        decode(path, opts);
        if (opts.outWidth > 0 && opts.outHeight > 0) {
            info.readable = true;
            info.image = true;
            int rotation = exifRotation(path);
            boolean swap = rotation == 90 || rotation == 270;
            info.width = swap ? opts.outHeight : opts.outWidth;
            info.height = swap ? opts.outWidth : opts.outHeight;
            return info;
        }
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            setSource(r, path);
            String dur = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String w = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String rot = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            info.duration = parseInt(dur) / 1000f;
            int width = parseInt(w);
            int height = parseInt(h);
            int rotation = parseInt(rot);
            boolean swap = rotation == 90 || rotation == 270;
            info.width = swap ? height : width;
            info.height = swap ? width : height;
            info.hasAudio = "yes".equals(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
            info.hasVideo = "yes".equals(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)) || width > 0;
            info.readable = dur != null || width > 0 || info.hasAudio;
        } catch (RuntimeException e) {
            info.readable = false;
        } finally {
            release(r);
        }
        if (!info.readable) {
            info.image = hasImageExtension(path);
        }
        return info;
    }

    /** Whether the file name ends in a common picture extension. */
    public static boolean hasImageExtension(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        int q = lower.indexOf('?');
        if (q >= 0) {
            lower = lower.substring(0, q);
        }
        for (String ext : IMAGE_EXTENSIONS) {
            if (lower.endsWith("." + ext)) {
                return true;
            }
        }
        return false;
    }

    private static int parseInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int exifRotation(String path) {
        if (isContentUri(path)) {
            return 0;
        }
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** Opens path (file or content URI) as a stream; null when it cannot be opened. */
    public static InputStream open(String path) {
        try {
            if (isContentUri(path)) {
                Context ctx = sAppContext;
                return ctx == null ? null : ctx.getContentResolver().openInputStream(Uri.parse(path));
            }
            return new java.io.FileInputStream(path);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static Bitmap decode(String path, BitmapFactory.Options opts) {
        InputStream in = open(path);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (RuntimeException | OutOfMemoryError e) {
            return null;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    /** Points the retriever at path (file or content URI). */
    public static void setSource(MediaMetadataRetriever r, String path) {
        if (isContentUri(path)) {
            Context ctx = sAppContext;
            if (ctx == null) {
                throw new IllegalArgumentException("No context for " + path);
            }
            r.setDataSource(ctx, Uri.parse(path));
        } else {
            r.setDataSource(path);
        }
    }

    public static void release(MediaMetadataRetriever r) {
        try {
            r.release();
        } catch (Exception ignored) {
            // nothing to do
        }
    }

    /**
     * One frame of the media at the given second, scaled so its longer side is at most maxSide
     * (0 = no limit); null when none can be read. Images give the picture itself.
     */
    public static Bitmap frameAt(String path, boolean image, float seconds, int maxSide) {
        if (path == null) {
            return null;
        }
        if (image) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            decode(path, opts);
            int sample = 1;
            if (maxSide > 0) {
                while (Math.max(opts.outWidth, opts.outHeight) / (sample * 2) >= maxSide) {
                    sample *= 2;
                }
            }
            BitmapFactory.Options real = new BitmapFactory.Options();
            real.inSampleSize = sample;
            return decode(path, real);
        }
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            setSource(r, path);
            return frameAt(r, seconds, maxSide);
        } catch (RuntimeException e) {
            return null;
        } finally {
            release(r);
        }
    }

    /** A frame from an already opened retriever; see frameAt(String, boolean, float, int). */
    public static Bitmap frameAt(MediaMetadataRetriever r, float seconds, int maxSide) {
        long us = (long) (Math.max(0f, seconds) * 1000000L);
        try {
            if (maxSide > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                return r.getScaledFrameAtTime(us, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, maxSide, maxSide);
            }
            return r.getFrameAtTime(us, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
