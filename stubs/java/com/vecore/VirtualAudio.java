// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

import android.content.Context;

import com.vecore.exception.InvalidArgumentException;
import com.vecore.internal.MediaProbe;
import com.vecore.listener.ExportListener;
import com.vecore.models.AudioConfig;

import java.util.ArrayList;

/**
 * An audio-only track made of Music, written to a file by export.
 */
public class VirtualAudio {

    private final ArrayList<Music> mMusic = new ArrayList<>();
    private ExportTask mExport;

    public VirtualAudio(Context context) {
        MediaProbe.remember(context);
    }

    /**
     * Adds a music; with replace, any music added before is dropped.
     *
     * @throws InvalidArgumentException when music is null
     */
    public void addMusic(Music music, boolean replace) {
        if (music == null) {
            throw new InvalidArgumentException("Music is null");
        }
        if (replace) {
            mMusic.clear();
        }
        mMusic.add(music);
    }

    /**
     * Writes the audio to outPath (file path or content URI) on a background thread, reporting
     * to listener on the main thread. The stand-in does not re-encode: the output holds the first
     * music's audio track for its used range (remuxed to MPEG-4), or the music's file copied when
     * it cannot be remuxed. The AudioConfig is accepted for compatibility.
     */
    public void export(Context context, String outPath, AudioConfig config, ExportListener listener) {
        MediaProbe.remember(context);
        cancelExport();
        Music first = mMusic.isEmpty() ? null : mMusic.get(0);
        if (first == null) {
            mExport = new ExportTask(null, 0f, 0f, true, outPath, listener);
        } else {
            mExport = new ExportTask(first.getMusicPath(), first.getTrimStart(), first.getTrimEnd(),
                    true, outPath, listener);
        }
        mExport.start();
    }

    /** Stops a running export; its listener gets onExportEnd with VirtualVideo.WHAT_EXPORT_CANCEL. */
    public void cancelExport() {
        if (mExport != null) {
            mExport.cancel();
            mExport = null;
        }
    }
}
