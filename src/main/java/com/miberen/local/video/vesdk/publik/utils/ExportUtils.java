package com.miberen.local.video.vesdk.publik.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts exported or recorded files into the system media store (gallery / music library), so that
 * other screens and apps can find them.
 */
public final class ExportUtils {

    private static final String TAG = "ExportUtils";

    /** Media type: video. 0 is taken as video too. */
    public static final int TYPE_VIDEO = 1;
    /** Media type: picture. */
    public static final int TYPE_IMAGE = 2;
    /** Media type: audio. */
    public static final int TYPE_AUDIO = 3;

    private ExportUtils() {
    }

    /**
     * Builds the media-store columns of a new entry.
     *
     * @param width       picture/video width in pixels, 0 when unknown or for audio
     * @param height      picture/video height in pixels, 0 when unknown or for audio
     * @param type        {@link #TYPE_VIDEO}, {@link #TYPE_IMAGE} or {@link #TYPE_AUDIO}
     * @param artist      artist written into the entry (audio and video)
     * @param displayName file name shown by the media store
     * @param duration    length in milliseconds, 0 when not known yet
     */
    public static ContentValues createContentValue(int width, int height, int type, String artist,
                                                   String displayName, int duration) {
        ContentValues values = new ContentValues();
        long now = System.currentTimeMillis();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.TITLE, stripExtension(displayName));
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeOf(type, displayName));
        values.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000);
        if (type == TYPE_AUDIO) {
            if (!TextUtils.isEmpty(artist)) {
                values.put(MediaStore.Audio.Media.ARTIST, artist);
            }
            if (duration > 0) {
                values.put(MediaStore.Audio.Media.DURATION, duration);
            }
        } else if (type == TYPE_IMAGE) {
            values.put(MediaStore.Images.Media.DATE_TAKEN, now);
        } else {
            values.put(MediaStore.Video.Media.DATE_TAKEN, now);
            if (!TextUtils.isEmpty(artist)) {
                values.put(MediaStore.Video.Media.ARTIST, artist);
            }
            if (duration > 0) {
                values.put(MediaStore.Video.Media.DURATION, duration);
            }
        }
        if (width > 0 && height > 0 && type != TYPE_AUDIO) {
            values.put(MediaStore.MediaColumns.WIDTH, width);
            values.put(MediaStore.MediaColumns.HEIGHT, height);
        }
        return values;
    }

    /**
     * Adds the file at path to the media store. Before Android 10 the entry points at the file;
     * from Android 10 the file's bytes are copied into a new entry under the standard folder of
     * its type (Movies, Pictures or Music), since the store cannot point at app-private files.
     *
     * @param duration length in milliseconds (audio/video), 0 when not known
     * @return the new entry's URI, or null when it could not be added
     */
    public static Uri insertToAlbumP(Context context, String path, int width, int height, int type,
                                     String artist, int duration) {
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            Log.e(TAG, "insertToAlbumP: no file " + path);
            return null;
        }
        ContentValues values = createContentValue(width, height, type, artist, file.getName(), duration);
        ContentResolver resolver = context.getContentResolver();
        Uri collection = type == TYPE_AUDIO ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                : type == TYPE_IMAGE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, type == TYPE_AUDIO ? Environment.DIRECTORY_MUSIC
                        : type == TYPE_IMAGE ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                Uri uri = resolver.insert(collection, values);
                if (uri == null) {
                    return null;
                }
                try {
                    copy(resolver, uri, file);
                } catch (IOException e) {
                    Log.e(TAG, "insertToAlbumP: copy failed", e);
                    resolver.delete(uri, null, null);
                    return null;
                }
                ContentValues done = new ContentValues();
                done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                resolver.update(uri, done, null, null);
                return uri;
            }
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            return resolver.insert(collection, values);
        } catch (RuntimeException e) {
            Log.e(TAG, "insertToAlbumP: " + path, e);
            return null;
        }
    }

    private static void copy(ContentResolver resolver, Uri uri, File file) throws IOException {
        try (InputStream in = new FileInputStream(file);
             OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("no output stream for " + uri);
            }
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static String mimeOf(int type, String name) {
        String lower = name == null ? "" : name.toLowerCase(java.util.Locale.ROOT);
        if (type == TYPE_AUDIO) {
            if (lower.endsWith(".aac") || lower.endsWith(".m4a")) {
                return "audio/mp4";
            }
            if (lower.endsWith(".wav")) {
                return "audio/wav";
            }
            return "audio/mpeg";
        }
        if (type == TYPE_IMAGE) {
            if (lower.endsWith(".png")) {
                return "image/png";
            }
            if (lower.endsWith(".gif")) {
                return "image/gif";
            }
            return "image/jpeg";
        }
        return "video/mp4";
    }

    private static String stripExtension(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
