// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.vecore.internal.MediaProbe;
import com.vecore.internal.MediaWriter;
import com.vecore.listener.ExportListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Internal to the stand-in: one running export. Writes the output (for pictures: their frames
 * drawn at the output size) on a background thread with MediaWriter and reports to the
 * ExportListener on the main thread: onExportStart, onExporting as data is written (returning
 * false cancels), then onExportEnd with the result and the output.
 */
final class ExportTask {

    /** Result code for an export that could not write its output. */
    static final int RESULT_FAILED = -2;

    private final String mSource;
    private final float mStart;
    private final float mEnd;
    private final boolean mAudioOnly;
    private final String mOutput;
    private final ExportListener mListener;
    /** For pictures: the frame of each scene, its length in ms, the output size and the music (or null); else null. */
    private List<Frames.Request> mStills;
    private long[] mStillMs;
    private int[] mSize;
    private Music mMusic;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mCancelled;

    /**
     * @param source the media to take the data from, or null to write an empty movie
     */
    ExportTask(String source, float start, float end, boolean audioOnly,
               String output, ExportListener listener) {
        mSource = source;
        mStart = start;
        mEnd = end;
        mAudioOnly = audioOnly;
        mOutput = output;
        mListener = listener;
    }

    /** An export of pictures: each request's frame is shown for its length in ms, at size, with music's sound. */
    ExportTask(List<Frames.Request> stills, long[] stillMs, int[] size, Music music, String output,
               ExportListener listener) {
        this(null, 0f, 0f, false, output, listener);
        mStills = stills;
        mStillMs = stillMs;
        mSize = size;
        mMusic = music;
    }

    void start() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onExportStart();
                }
            }
        });
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                runExport();
            }
        }, "vecore-export");
        t.setDaemon(true);
        t.start();
    }

    void cancel() {
        mCancelled = true;
    }

    private void runExport() {
        int result;
        try {
            MediaWriter.Progress progress = new MediaWriter.Progress() {
                @Override
                public boolean onProgress(final int done, final int max) {
                    if (mCancelled) {
                        return false;
                    }
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null && !mCancelled && !mListener.onExporting(done, max)) {
                                mCancelled = true;
                            }
                        }
                    });
                    return true;
                }
            };
            if (mStills != null) {
                writeStills(progress);
            } else {
                MediaWriter.write(mSource, mStart, mEnd, mAudioOnly, mOutput, progress);
            }
            result = mCancelled ? VirtualVideo.WHAT_EXPORT_CANCEL : VirtualVideo.RESULT_SUCCESS;
        } catch (MediaWriter.CancelledException e) {
            result = VirtualVideo.WHAT_EXPORT_CANCEL;
        } catch (IOException | RuntimeException e) {
            result = RESULT_FAILED;
        }
        if (result != VirtualVideo.RESULT_SUCCESS && mOutput != null && !MediaProbe.isContentUri(mOutput)) {
            new File(mOutput).delete();
        }
        final int end = result;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onExportEnd(end, 0, mOutput);
                }
            }
        });
    }

    /**
     * Draws each picture's frame over its scene's background at the output size as a JPEG; writes them with the
     * music's audio track for its used part.
     */
    private void writeStills(MediaWriter.Progress progress) throws IOException {
        List<byte[]> jpegs = new ArrayList<>();
        for (Frames.Request r : mStills) {
            Bitmap frame = Frames.render(r, Math.max(mSize[0], mSize[1]));
            if (frame == null) {
                throw new IOException("Cannot read " + r.path);
            }
            Bitmap out = Bitmap.createBitmap(mSize[0], mSize[1], Bitmap.Config.ARGB_8888);
            Frames.drawInto(out, frame, r.backgroundColor, true);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            out.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            jpegs.add(jpeg.toByteArray());
        }
        MediaWriter.Audio audio = mMusic == null ? null
                : MediaWriter.readAudio(mMusic.getMusicPath(), mMusic.getTrimStart(), mMusic.getTrimEnd());
        MediaWriter.writeStills(jpegs, mStillMs, mSize[0], mSize[1], audio, mOutput, progress);
    }
}
