/*
 * Loads media store rows of pictures or videos off the main thread and delivers them to a view on
 * the main thread. attachView stores the view; initData shows loading, runs query on a pool
 * thread, then posts the result through a main-looper Handler. detachView clears the view, so a
 * result that arrives later is dropped. The only state the two threads share is mView, which is
 * read on the main thread when the result arrives.
 */
package com.miberen.local.video.vesdk.publik.mvp.persenter;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.miberen.local.video.vesdk.publik.base.BaseMvpFragment;
import com.miberen.local.video.vesdk.publik.model.ImageItem;
import com.miberen.local.video.vesdk.publik.mvp.view.IGalleryView;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the device's pictures or videos from the media store on a background thread and hands
 * them, newest first, to the attached {@link IGalleryView}.
 *
 * @param <V> the view type
 */
public class GalleryPersenter<V extends IGalleryView> implements BaseMvpFragment.Presenter {

    private static final String TAG = "GalleryPersenter";

    private final Context mContext;
    /**
     * Bound to the main looper so onSuccess runs on the UI thread even though query runs on a pool
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private V mView;

    public GalleryPersenter(Context context) {
        // The application context is kept when there is one, so the background query does not hold
        // on to the caller's context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(Object view) {
        // The cast is checked at runtime only against the bound IGalleryView; any narrower V is
        // unchecked.
        mView = (V) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Starts loading.
     *
     * @param video true to list videos, false to list pictures
     */
    public void initData(final boolean video) {
        if (mView != null) {
            mView.showLoading();
        }
        ThreadPoolUtils.executeEx(new Runnable() {
            @Override
            public void run() {
                // query catches runtime errors itself and returns what it gathered, which may be
                // empty, so this thread always posts a list.
                final List<ImageItem> list = query(video);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again here because the view may have been detached while the
                        // query ran.
                        if (mView != null) {
                            mView.onSuccess(list);
                        }
                    }
                });
            }
        });
    }

    @SuppressWarnings("deprecation")
    private List<ImageItem> query(boolean video) {
        List<ImageItem> list = new ArrayList<>();
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                MediaStore.MediaColumns.DATE_ADDED};
        // Only entries whose size is above zero are listed.
        String selection = MediaStore.MediaColumns.SIZE + ">0";
        try (Cursor cursor = mContext.getContentResolver().query(collection, projection, selection, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                // Column indices follow the projection order: 0 id, 1 path, 2 width, 3 height, 4
                // date added, and for videos 5 duration.
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                int width = cursor.getInt(2);
                int height = cursor.getInt(3);
                // DATE_ADDED is in seconds and is multiplied by 1000 to give milliseconds, e.g. 60
                // becomes 60000.
                long date = cursor.getLong(4) * 1000L;
                long duration = video ? cursor.getLong(5) : 0;
                // The item's uri is the collection uri with the row id appended, e.g. id 42 gives
                // the collection uri followed by /42.
                list.add(new ImageItem(id, ContentUris.withAppendedId(collection, id), path, video, duration,
                        width, height, date));
            }
        } catch (RuntimeException e) {
            // No read permission or no media store (e.g. removed storage): an empty list.
            Log.e(TAG, "query: " + e.getMessage());
        }
        // After a caught error this holds the rows read before the failure.
        return list;
    }
}
