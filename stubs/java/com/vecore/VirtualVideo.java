// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

import android.content.Context;
import android.graphics.Bitmap;

import com.vecore.exception.InvalidArgumentException;
import com.vecore.exception.InvalidStateException;
import com.vecore.internal.MediaProbe;
import com.vecore.listener.ExportListener;
import com.vecore.models.DewatermarkObject;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;
import com.vecore.models.Scene;
import com.vecore.models.VideoConfig;
import com.vecore.models.VisualFilterConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A video made of scenes played one after another. It is shown by building it into a
 * VirtualVideoView, gives single frames (getSnapshot), and is written to a file by export.
 * Times are in seconds.
 */
public class VirtualVideo {

    /** Export results at or above this value are successes. */
    public static final int RESULT_SUCCESS = 0;
    /** Export result when the export was cancelled. */
    public static final int WHAT_EXPORT_CANCEL = -1;

    private final ArrayList<Scene> mScenes = new ArrayList<>();
    private final ArrayList<DewatermarkObject> mDewatermarks = new ArrayList<>();
    private final ArrayList<Music> mMusic = new ArrayList<>();
    private VisualFilterConfig mFilter;
    private VirtualVideoView mView;
    private ExportTask mExport;

    /** A width and a height in pixels. */
    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public void set(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** A new, empty scene. */
    public static Scene createScene() {
        return new Scene();
    }

    /**
     * A Music for the audio of a file (path or content URI).
     *
     * @throws InvalidArgumentException when the path is empty
     */
    public static Music createMusic(String path) {
        if (path == null || path.isEmpty()) {
            throw new InvalidArgumentException("Music path is empty");
        }
        return new Music(path);
    }

    /**
     * Reads a media file's facts: returns its length in seconds (0 for pictures and unreadable
     * files) and, when config is given, stores its size and whether it has audio in it.
     */
    public static float getMediaInfo(String path, VideoConfig config) {
        MediaProbe.Info info = MediaProbe.probe(path);
        if (config != null) {
            config.setMediaInfo(info.width, info.height, info.hasAudio);
        }
        return info.image ? 0f : info.duration;
    }

    /** As getMediaInfo(String, VideoConfig); the flag is accepted for compatibility. */
    public static float getMediaInfo(String path, VideoConfig config, boolean flag) {
        return getMediaInfo(path, config);
    }

    /**
     * Computes the output size of the scenes into size. aspectRatio is width/height (0 = that
     * of the first media); size.width, when above 0, gives the longer side, otherwise the first
     * media's longer side is used.
     */
    public static void getMediaObjectOutSize(List<Scene> scenes, float aspectRatio, Size size) {
        if (size == null || scenes == null) {
            return;
        }
        int[] out = Frames.outSize(scenes, aspectRatio, size.width);
        size.set(out[0], out[1]);
    }

    /** Length in seconds: the scenes' lengths added up. */
    public float getDuration() {
        float total = 0;
        for (Scene scene : mScenes) {
            total += scene.getDuration();
        }
        return total;
    }

    public void addScene(Scene scene) {
        if (scene == null) {
            throw new InvalidArgumentException("Scene is null");
        }
        mScenes.add(scene);
    }

    /**
     * Adds a music played under the video from its start, for the music's used length.
     *
     * @throws InvalidArgumentException when music is null
     */
    public void addMusic(Music music) {
        if (music == null) {
            throw new InvalidArgumentException("Music is null");
        }
        mMusic.add(music);
    }

    /** Adds a region whose watermark is cleaned. */
    public void addDewatermark(DewatermarkObject object) {
        if (object != null) {
            mDewatermarks.add(object);
        }
    }

    /** Sets the filter applied over the whole video and redraws the preview. */
    public void changeFilter(VisualFilterConfig config) {
        mFilter = config;
        if (mView != null) {
            mView.refresh();
        }
    }

    /**
     * Shows this video in the view; the view calls its PlayerListener.onPlayerPrepared when ready.
     *
     * @throws InvalidStateException when the video has no scenes
     */
    public void build(VirtualVideoView view) {
        if (view == null) {
            throw new InvalidStateException("No view to build into");
        }
        if (mScenes.isEmpty()) {
            throw new InvalidStateException("No scenes to play");
        }
        mView = view;
        view.bind(this);
    }

    /** Tells the preview that a scene changed; with refresh it redraws now. */
    public void updateScene(Scene scene, boolean refresh) {
        if (refresh && mView != null && mScenes.contains(scene)) {
            mView.refresh();
        }
    }

    public void updateScene(Scene scene) {
        updateScene(scene, true);
    }

    /**
     * Draws the frame at the given second into bitmap (fitted whole when fit is true, cropped to
     * fill otherwise). Returns whether a frame was drawn. Blocks while the frame is read.
     */
    public boolean getSnapshot(Context context, float seconds, Bitmap bitmap, boolean fit) {
        MediaProbe.remember(context);
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return false;
        }
        Frames.Request r = Frames.locate(mScenes, Math.max(0f, seconds));
        if (r == null) {
            return false;
        }
        Bitmap frame = Frames.render(r, Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (frame == null) {
            return false;
        }
        Frames.drawInto(bitmap, frame, r.backgroundColor, fit);
        return true;
    }

    public boolean getSnapshot(Context context, float seconds, Bitmap bitmap) {
        return getSnapshot(context, seconds, bitmap, true);
    }

    /** Removes all scenes, music, cleaning regions and the filter. */
    public void reset() {
        cancelExport();
        mScenes.clear();
        mMusic.clear();
        mDewatermarks.clear();
        mFilter = null;
    }

    /** Frees the video; it is empty afterwards. */
    public void release() {
        reset();
        if (mView != null) {
            mView.unbind(this);
            mView = null;
        }
    }

    /**
     * Writes the video to outPath (file path or content URI) on a background thread, reporting
     * to listener on the main thread. The stand-in renders no effects: the output is the first
     * video clip's used range (remuxed, or the file copied when it cannot be remuxed), or, when
     * there is no video, a video of the scenes' pictures (each scene's for its length, at the
     * first picture's size) with the first music's used part as its sound, or an empty movie when
     * nothing can be read.
     */
    public void export(Context context, String outPath, VideoConfig config, ExportListener listener) {
        MediaProbe.remember(context);
        cancelExport();
        MediaObject source = null;
        for (Scene s : mScenes) {
            MediaObject m = Frames.mainMedia(s);
            if (m != null && m.getMediaType() == MediaType.MEDIA_VIDEO_TYPE) {
                source = m;
                break;
            }
        }
        if (source == null) {
            source = Frames.firstMedia(mScenes);
        }
        if (source == null) {
            mExport = new ExportTask(null, 0f, 0f, false, outPath, listener);
        } else if (source.getMediaType() == MediaType.MEDIA_IMAGE_TYPE) {
            List<Frames.Request> stills = new ArrayList<>();
            long[] ms = new long[mScenes.size()];
            for (Scene s : mScenes) {
                long length = Math.round(s.getDuration() * 1000);
                if (length > 0 && Frames.mainMedia(s) != null) {
                    ms[stills.size()] = length;
                    stills.add(Frames.locate(Collections.singletonList(s), 0f));
                }
            }
            mExport = new ExportTask(stills, ms, Frames.outSize(mScenes, 0f, 0),
                    mMusic.isEmpty() ? null : mMusic.get(0), outPath, listener);
        } else {
            mExport = new ExportTask(source.getMediaPath(), source.getTrimStart(), source.getTrimEnd(),
                    false, outPath, listener);
        }
        mExport.start();
    }

    /** Stops a running export; its listener gets onExportEnd with WHAT_EXPORT_CANCEL. */
    public void cancelExport() {
        if (mExport != null) {
            mExport.cancel();
            mExport = null;
        }
    }

    List<Scene> getScenes() {
        return mScenes;
    }
}
