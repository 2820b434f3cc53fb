/*
 * Stand-in for android-youtubeExtractor (com.github.HaarigerHarald:android-youtubeExtractor, published on
 * JitPack only). Only what this app calls is here.
 */
package at.huber.youtubeExtractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Finds the direct stream URLs of a YouTube video. The real library reads them from YouTube's web
 * pages; the stand-in has no such source, so every extraction ends as the real one ends when it fails:
 * {@link #onExtractionComplete} gets null streams and null metadata, on the main thread, after
 * {@link #extract} has returned.
 */
public abstract class YouTubeExtractor {

    private final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    /** Starts the extraction of the video at the given YouTube URL. */
    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onExtractionComplete(null, null);
            }
        });
    }

    /** Called on the main thread with the streams by format (itag), or null when none were found. */
    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
