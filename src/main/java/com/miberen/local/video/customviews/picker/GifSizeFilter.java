/*
 * Decides whether a picked item passes. An item counts as a GIF by its resolver type, or by a
 * ".gif" URI ending when no type is reported, and everything else passes. A GIF is checked by byte
 * size first, then by its decoded width and height.
 */
package com.miberen.local.video.customviews.picker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.InputStream;

/**
 * Picker filter that turns away GIFs that are too small (under minWidth x minHeight pixels) or too
 * large (over maxSizeBytes). Other images pass.
 */
public class GifSizeFilter extends MediaSelection.Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSizeBytes;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSizeBytes = maxSizeBytes;
    }

    @Override
    public boolean accept(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        boolean gif = MimeType.GIF.getMimeTypeName().equals(type)
                || (type == null && uri.toString().toLowerCase(java.util.Locale.ROOT).endsWith(".gif"));
        if (!gif) {
            return true;
        }
        // An unknown size comes back as 0, so it passes the size check and the decision rests on
        // the dimensions.
        long size = sizeOf(resolver, uri);
        if (size > maxSizeBytes) {
            return false;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the image header to get its size, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (Exception e) {
            // A GIF whose stream cannot be opened or read is turned away.
            return false;
        }
        // A failed decode leaves the bounds at -1, so the GIF is turned away whenever the minimums
        // are 0 or more.
        return bounds.outWidth >= minWidth && bounds.outHeight >= minHeight;
    }

    private static long sizeOf(ContentResolver resolver, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            // Local files are measured directly; a missing file gives 0.
            return new java.io.File(uri.getPath()).length();
        }
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // A NULL size column is treated like an unknown size.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
            // Unknown size: judged by dimensions only.
        }
        return 0L;
    }
}
