package com.miberen.local.video.pro.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.WorkerThread;

import com.miberen.local.video.constants.AppConstants;
import com.miberen.local.video.editsdk.database.StoreData;
import com.miberen.local.video.editsdk.model.VideoInfo;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.publik.model.ShortVideoInfoImp;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.vecore.VirtualVideo;
import com.vecore.models.Scene;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The editor's drafts: saves the scenes being edited (with a cover picture and the extras the
 * editor was opened with) in the editor's database, lists, reads and deletes them. One instance
 * for the app, prepared by {@link SdkEntry#initVEApi(Context)}.
 */
public class VEAPI {

    private static final String TAG = "VEAPI";
    /** Longer side of a draft's cover picture, in pixels. */
    private static final int COVER_SIZE = 320;

    private static VEAPI sInstance;

    private Context mContext;
    /** The draft synced last through {@link #syncToDB}, the one being edited. */
    private ShortVideoInfoImp mShortVideoInfo;
    /** Draft row of each video info synced so far, so a later sync updates the same row. */
    private final Map<ShortVideoInfoImp, Integer> mDraftIds = new IdentityHashMap<>();

    private VEAPI() {
    }

    public static synchronized VEAPI getInstance() {
        if (sInstance == null) {
            sInstance = new VEAPI();
        }
        return sInstance;
    }

    /** Opens the draft store; later calls only refresh the context. */
    public synchronized void initialize(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        StoreData.getInstance().initilize(mContext);
    }

    private StoreData store(Context context) {
        if (mContext == null && context != null) {
            initialize(context);
        }
        StoreData data = StoreData.getInstance();
        // StoreData.close() drops its instance, so the new one is opened again here.
        data.initilize(mContext);
        return data;
    }

    /** The draft last saved through {@link #syncToDB}, or null when there is none. */
    public ShortVideoInfoImp getShortVideoInfo() {
        return mShortVideoInfo;
    }

    /**
     * Saves the scenes of the video info as a draft: the first call for an info adds a draft,
     * later calls for the same info update it. Blocks while the cover is drawn.
     */
    @WorkerThread
    public synchronized void syncToDB(Context context, ShortVideoInfoImp info) {
        if (info == null) {
            return;
        }
        mShortVideoInfo = info;
        Integer id = mDraftIds.get(info);
        int saved = saveDraft(context, id == null ? 0 : id, info.getSceneList(), null);
        if (saved > 0) {
            mDraftIds.put(info, saved);
        }
    }

    /**
     * Saves scenes as a draft, with a cover drawn from the video. Blocks while the cover is drawn.
     *
     * @param draftId the draft to replace, or 0 for a new draft
     * @param extras  the editor's start extras to keep with the draft; may be null
     * @return the draft's id, or 0 when it could not be saved
     */
    @WorkerThread
    public synchronized int saveDraft(Context context, int draftId, List<Scene> scenes, Bundle extras) {
        if (scenes == null || scenes.isEmpty()) {
            return 0;
        }
        StoreData data = store(context);
        VideoInfo info = draftId > 0 ? data.queryOne(draftId) : null;
        String oldCover = info != null ? info.getCover() : null;
        if (info == null) {
            info = new VideoInfo();
        }
        info.setCreateTime(System.currentTimeMillis());
        info.setSceneList(scenes);
        float duration = 0f;
        for (Scene scene : scenes) {
            duration += scene.getDuration();
        }
        info.setDuration(duration);
        if (extras != null) {
            info.setExtras(extras);
        }
        String cover = drawCover(scenes, duration);
        if (cover != null) {
            info.setCover(cover);
            deleteFile(oldCover);
        }
        if (info.getId() > 0) {
            return data.update(info) >= 0 ? info.getId() : 0;
        }
        long id = data.insert(info);
        return id > 0 ? (int) id : 0;
    }

    /**
     * A new file path for an exported video, in the app's saved-videos folder (else the editor's
     * folder for saved videos).
     */
    public String newExportPath() {
        String folder = Utils.getAppRootDirectory(null, AppConstants.LOCAL_STAR_VIDEOS);
        if (TextUtils.isEmpty(folder) || !new File(folder).isDirectory()) {
            folder = PathUtils.getRdDCIM();
        }
        return PathUtils.getTempFileNameForSdcard(folder, "video", "mp4");
    }

    /** All drafts, newest first. */
    public ArrayList<VideoInfo> getDraftList(Context context) {
        return store(context).getAll();
    }

    /** One draft, or null when it no longer exists. */
    public VideoInfo getDraft(Context context, int draftId) {
        return draftId > 0 ? store(context).queryOne(draftId) : null;
    }

    /** Deletes a draft and its cover picture; returns whether a draft was deleted. */
    public boolean deleteDraft(Context context, VideoInfo info) {
        if (info == null) {
            return false;
        }
        boolean deleted = store(context).delete(info.getId()) > 0;
        if (deleted) {
            deleteFile(info.getCover());
        }
        return deleted;
    }

    /** Draws the frame at a second into the video (or its middle when shorter) as a JPEG. */
    private String drawCover(List<Scene> scenes, float duration) {
        if (mContext == null) {
            return null;
        }
        VirtualVideo video = new VirtualVideo();
        Bitmap bitmap = null;
        try {
            for (Scene scene : scenes) {
                video.addScene(scene);
            }
            VirtualVideo.Size size = new VirtualVideo.Size(COVER_SIZE, 0);
            VirtualVideo.getMediaObjectOutSize(scenes, 0, size);
            if (size.width <= 0 || size.height <= 0) {
                size.set(COVER_SIZE, COVER_SIZE);
            }
            bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            if (!video.getSnapshot(mContext, Math.min(1f, duration / 2), bitmap)) {
                return null;
            }
            File dir = new File(mContext.getFilesDir(), "drafts");
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File file = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "drawCover: " + e);
            return null;
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            video.release();
        }
    }

    private static void deleteFile(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists() && !file.delete()) {
                Log.w(TAG, "cannot delete " + path);
            }
        }
    }
}
