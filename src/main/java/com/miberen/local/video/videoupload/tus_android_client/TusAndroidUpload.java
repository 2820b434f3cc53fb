package com.miberen.local.video.videoupload.tus_android_client;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import io.tus.java.client.TusUpload;

/**
 * A tus upload of a file given as a content:// or file:// Uri: size and name come from the
 * content resolver, the bytes from its input stream. The fingerprint (Uri and size) is the key
 * under which a partial upload is remembered for resuming.
 */
public class TusAndroidUpload extends TusUpload {

    /**
     * @throws FileNotFoundException if the Uri cannot be opened
     */
    public TusAndroidUpload(Uri uri, Context context) throws FileNotFoundException {
        if (uri == null) {
            throw new FileNotFoundException("No file to upload");
        }
        long size = -1;
        String name = null;
        InputStream stream;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            size = file.length();
            name = file.getName();
            stream = new FileInputStream(file);
        } else {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = null;
            try {
                cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    if (!cursor.isNull(0)) {
                        size = cursor.getLong(0);
                    }
                    name = cursor.getString(1);
                }
            } catch (RuntimeException e) {
                // Some providers answer no query; the size is then taken from the descriptor.
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (size < 0) {
                ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
                if (descriptor != null) {
                    size = descriptor.getStatSize();
                    try {
                        descriptor.close();
                    } catch (IOException ignored) {
                        // only the size was needed
                    }
                }
            }
            stream = resolver.openInputStream(uri);
            if (stream == null) {
                throw new FileNotFoundException("Cannot open " + uri);
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        setSize(size);
        setInputStream(stream);
        setFingerprint(uri.toString() + "-" + size);
        Map<String, String> metadata = new HashMap<>();
        if (name != null) {
            metadata.put("filename", name);
        }
        setMetadata(metadata);
    }
}
