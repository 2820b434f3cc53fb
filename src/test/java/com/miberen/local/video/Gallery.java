package com.miberen.local.video;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;

import org.robolectric.Robolectric;

/**
 * The phone's media store for the start command (not a test; Robolectric has none): the pictures and videos on
 * the phone as rows (images, video), served as the system's MediaStore provider serves them (queries, the file
 * at an address), and each new row told to the observers. It takes a file a gallery shares and a screenshot.
 */
public class Gallery extends ContentProvider {

    private static final String COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
            + " mime_type TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, _size INTEGER,"
            + " duration INTEGER, width INTEGER, height INTEGER, orientation INTEGER, bucket_display_name TEXT,"
            + " relative_path TEXT";
    private static boolean installed;
    private SQLiteDatabase rows;

    /** Adds the file to the media store (as a picture or a video, by its name) and returns its content:// address. */
    static Uri add(Context context, File file) {
        if (!installed) {
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            installed = true;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
        row.put(MediaStore.MediaColumns.MIME_TYPE, type);
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        return context.getContentResolver().insert(type != null && type.startsWith("video/")
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    /** A screenshot as the phone saves one: the picture put in Pictures/Screenshots and added to the media store. */
    static Uri screenshot(Context context, File picture) throws IOException {
        File shot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Screenshots/Screenshot_" + System.currentTimeMillis() + ".png");
        shot.getParentFile().mkdirs();
        Files.copy(picture.toPath(), shot.toPath());
        return add(context, shot);
    }

    @Override
    public boolean onCreate() {
        rows = SQLiteDatabase.create(null);
        rows.execSQL("CREATE TABLE images (" + COLUMNS + ")");
        rows.execSQL("CREATE TABLE video (" + COLUMNS + ")");
        return true;
    }

    /** The table of an address: content://media/external/video/... is the videos', any other the pictures'. */
    private static String table(Uri uri) {
        return uri.getPathSegments().size() > 1 && "video".equals(uri.getPathSegments().get(1)) ? "video" : "images";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        if (uri.getPathSegments().size() > 3) { // one row: .../media/ID
            selection = DatabaseUtils.concatenateWhere(selection, "_id = ?");
            args = DatabaseUtils.appendSelectionArgs(args, new String[]{uri.getLastPathSegment()});
        }
        return rows.query(table(uri), projection, selection, args, null, null, order);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri added = Uri.withAppendedPath(uri, String.valueOf(rows.insert(table(uri), null, values)));
        getContext().getContentResolver().notifyChange(added, null);
        return added;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return rows.delete(table(uri), selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return rows.update(table(uri), values, selection, args);
    }
}
