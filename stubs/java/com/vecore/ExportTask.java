// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

import android.os.Handler;
import android.os.Looper;

import com.vecore.internal.MediaProbe;
import com.vecore.internal.MediaWriter;
import com.vecore.listener.ExportListener;

import java.io.File;
import java.io.IOException;

/**
 * Internal to the stand-in: one running export. Writes the output on a background thread with
 * MediaWriter and reports to the ExportListener on the main thread: onExportStart, onExporting
 * as data is written (returning false cancels), then onExportEnd with the result and the output.
 */
final class ExportTask {

    /** Result code for an export that could not write its output. */
    static final int RESULT_FAILED = -2;

    private final String mSource;
    private final boolean mSourceIsImage;
    private final float mStart;
    private final float mEnd;
    private final boolean mAudioOnly;
    private final String mOutput;
    private final ExportListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mCancelled;

    /**
     * @param source the media to take the data from, or null to write an empty movie
     */
    ExportTask(String source, boolean sourceIsImage, float start, float end, boolean audioOnly,
               String output, ExportListener listener) {
        mSource = source;
        mSourceIsImage = sourceIsImage;
        mStart = start;
        mEnd = end;
        mAudioOnly = audioOnly;
        mOutput = output;
        mListener = listener;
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
            MediaWriter.write(mSource, mSourceIsImage, mStart, mEnd, mAudioOnly, mOutput, new MediaWriter.Progress() {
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
            });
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
}
