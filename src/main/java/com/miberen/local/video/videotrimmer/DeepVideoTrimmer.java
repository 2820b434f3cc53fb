/*
 * Builds a trimming panel around one VideoView, videoLoader. A RangeSeekBarView sets startMs and
 * endMs as percentages of the duration, a per-mille SeekBar moves the play point, and a Runnable
 * on the main Handler polls the play point every 100 ms to stop at endMs and redraw both bars. The
 * range only becomes usable after the player's prepare callback sets durationMs, so setVideoURI
 * must come first. Save copies the range into locals, copies the samples on a background thread
 * with MediaExtractor and MediaMuxer, and posts the result or error back to the main thread.
 */
package com.miberen.local.video.videotrimmer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.miberen.local.video.databinding.ViewTimeLineBinding;
import com.miberen.local.video.videotrimmer.view.RangeSeekBarView;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * Video trimming panel: plays the video, shows a strip of its frames with a two-handle range
 * selector and a playback bar, and the length, size and bounds of the selection. Save cuts the
 * selected range out without re-encoding (cuts start at the key frame at or before the start) and
 * reports the new file; Cancel reports that the user gave up. Its views come from the
 * view_time_line layout.
 */
public class DeepVideoTrimmer extends FrameLayout {

    /** Told about the outcome of trimming. */
    public interface OnTrimVideoListener {
        /** Cutting has started (it runs in the background). */
        void onTrimStarted();

        /** The selected range was saved to uri; times in milliseconds of the source. */
        void getResult(Uri uri, int startPositionMs, int endPositionMs);

        /**
         * Called when Cancel is pressed, after playback is paused; no file is written.
         */
        void cancelAction();

        /**
         * Called on the main thread, either when there is nothing to trim or when cutting throws;
         * a partial output file is deleted before this.
         */
        void onError(String message);
    }

    /**
     * Poll interval for the play point while the video plays.
     */
    private static final long PROGRESS_INTERVAL_MS = 100L;

    private final ViewTimeLineBinding binding;
    /**
     * Main-thread handler used both for the polling loop and for handing the trim result back from
     * the worker thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Uri sourceUri;
    private String destinationPath;
    private OnTrimVideoListener listener;
    /**
     * Source length in ms, 0 until the player has prepared; the range and position methods return
     * early while it is 0, which also avoids dividing by it.
     */
    private int durationMs;
    /**
     * Selection cap in ms, 0 meaning no cap.
     */
    private int maxDurationMs;
    /**
     * Selection bounds in ms of the source; set to the whole video, or its first maxDurationMs, on
     * prepare and then moved by the range handles.
     */
    private int startMs;
    private int endMs;
    /**
     * Only known for file or schemeless URIs; 0 for content URIs, which leaves the size text
     * empty.
     */
    private long sourceSizeBytes;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // When playback reaches the selection end it pauses and rewinds to startMs, so a new
            // tap replays the selection from its start.
            int position = binding.videoLoader.getCurrentPosition();
            if (position >= endMs) {
                pausePlayback();
                binding.videoLoader.seekTo(startMs);
                position = startMs;
            }
            showPlaybackPosition(position);
            // Reschedules itself only while playing, so pausing ends the loop; pausePlayback also
            // removes any pending run.
            if (binding.videoLoader.isPlaying()) {
                mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public DeepVideoTrimmer(Context context) {
        this(context, null);
    }

    public DeepVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeepVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view itself, and every listener is set before any video
        // is loaded.
        binding = ViewTimeLineBinding.inflate(LayoutInflater.from(context), this, true);
        setUpListeners();
    }

    private void setUpListeners() {
        binding.layoutSurfaceView.setOnClickListener(v -> togglePlayback());
        binding.iconVideoPlay.setOnClickListener(v -> togglePlayback());
        binding.btCancel.setOnClickListener(v -> {
            pausePlayback();
            if (listener != null) {
                listener.cancelAction();
            }
        });
        binding.btSave.setOnClickListener(v -> trim());
        binding.videoLoader.setOnPreparedListener(mp -> {
            durationMs = mp.getDuration();
            startMs = 0;
            // Example: a 60000 ms video with a 15 s cap gets endMs 15000 and the end handle at
            // 25%; with no cap the end handle sits at 100%.
            endMs = maxDurationMs > 0 ? Math.min(durationMs, maxDurationMs) : durationMs;
            if (durationMs > 0) {
                // The handles work in percent of the duration; the minimum gap set below is 1000
                // ms as a percent, such as 1.67% of a 60000 ms video, capped at 100% for videos
                // under one second.
                binding.timeLineBar.setThumbValue(RangeSeekBarView.THUMB_END, endMs * 100f / durationMs);
                binding.timeLineBar.setThumbValue(RangeSeekBarView.THUMB_START, 0f);
                // At least one second must stay selected.
                binding.timeLineBar.setMinGapPercent(Math.min(100f, 1000f * 100f / durationMs));
            }
            // The player shows the first frame of the selection, and the bars are reset to it.
            binding.videoLoader.seekTo(startMs);
            showSelection();
            showPlaybackPosition(startMs);
        });
        binding.videoLoader.setOnCompletionListener(mp -> {
            // At the end of the file, playback rewinds to the selection start instead of staying
            // at the end.
            pausePlayback();
            binding.videoLoader.seekTo(startMs);
        });
        binding.timeLineBar.addOnRangeSeekBarListener(new RangeSeekBarView.OnRangeSeekBarListener() {
            @Override
            public void onSeekStart(RangeSeekBarView view, int index, float value) {
                // Playback stops while a handle is dragged, so the polling loop cannot rewind
                // against bounds that are still moving.
                pausePlayback();
            }

            @Override
            public void onSeek(RangeSeekBarView view, int index, float value) {
                applyRange(index, value);
            }

            @Override
            public void onSeekStop(RangeSeekBarView view, int index, float value) {
                // On release the player jumps to the new start, so the preview shows the
                // selection's first frame.
                applyRange(index, value);
                binding.videoLoader.seekTo(startMs);
                showPlaybackPosition(startMs);
            }
        });
        // The play-point bar works in per-mille of the duration, finer than the percent used by
        // the range bar.
        binding.handlerTop.setMax(1000);
        binding.handlerTop.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && durationMs > 0) {
                    // Widened to long before multiplying, since duration times 1000 overflows an
                    // int for videos over about 35 minutes; example: progress 250 of a 60000 ms
                    // video is 15000 ms, then clamped into the selection.
                    int position = (int) ((long) durationMs * progress / 1000);
                    position = Math.max(startMs, Math.min(endMs, position));
                    binding.videoLoader.seekTo(position);
                    showPlaybackPosition(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging the play point pauses playback so the polling loop does not move the
                // bar back.
                pausePlayback();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Loads the video to trim. */
    public void setVideoURI(Uri uri) {
        sourceUri = uri;
        // Size is read from the file only for file URIs or bare paths; a missing file reads as 0,
        // which hides the size estimate.
        sourceSizeBytes = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new File(uri.getPath()).length() : 0L;
        // durationMs is not known yet; it arrives with the prepare callback.
        binding.videoLoader.setVideoURI(uri);
        binding.timeLineView.setVideo(uri);
        binding.iconVideoPlay.setVisibility(View.VISIBLE);
    }

    /** Longest selection allowed, in seconds; 0 or less for no limit. */
    public void setMaxDuration(int maxDurationSeconds) {
        // Example: 30 s becomes 30000 ms; the cap applies to the range set at the next prepare and
        // to later handle moves.
        maxDurationMs = maxDurationSeconds > 0 ? maxDurationSeconds * 1000 : 0;
    }

    /** Folder where the trimmed file is written. */
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    /** Stops playback and progress updates; call when the screen goes away. */
    public void destroy() {
        // Removing the pending poll first keeps it from touching a stopped player.
        mainHandler.removeCallbacks(progressUpdater);
        binding.videoLoader.stopPlayback();
    }

    private void applyRange(int index, float percent) {
        if (durationMs <= 0) {
            return;
        }
        // Example: 40% of a 60000 ms video is 24000 ms.
        int value = Math.round(durationMs * percent / 100f);
        if (index == RangeSeekBarView.THUMB_START) {
            startMs = value;
            // If the start handle leaves more than the cap, the end is pulled along: with a 15000
            // ms cap, start 24000 and end 60000 give end 39000 and the end handle at 65%.
            if (maxDurationMs > 0 && endMs - startMs > maxDurationMs) {
                endMs = startMs + maxDurationMs;
                binding.timeLineBar.setThumbValue(RangeSeekBarView.THUMB_END, endMs * 100f / durationMs);
            }
        } else {
            endMs = value;
            // Moving the end past the cap likewise drags the start after it, so the selection
            // stays no longer than maxDurationMs.
            if (maxDurationMs > 0 && endMs - startMs > maxDurationMs) {
                startMs = endMs - maxDurationMs;
                binding.timeLineBar.setThumbValue(RangeSeekBarView.THUMB_START, startMs * 100f / durationMs);
            }
        }
        showSelection();
    }

    private void showSelection() {
        // Clamped at 0 so crossed handles never show a negative length.
        int selected = Math.max(0, endMs - startMs);
        binding.textTime.setText(formatTime(selected));
        binding.textTimeSelection.setText(String.format(Locale.US, "%s - %s", formatTime(startMs), formatTime(endMs)));
        if (sourceSizeBytes > 0 && durationMs > 0) {
            // An estimate that assumes an even bitrate: 15 s of a 60 s, 100 MB file shows 25.0 MB.
            double megabytes = sourceSizeBytes * ((double) selected / durationMs) / (1024d * 1024d);
            binding.textSize.setText(String.format(Locale.US, "%.1f MB", megabytes));
        } else {
            binding.textSize.setText("");
        }
    }

    private void showPlaybackPosition(int positionMs) {
        if (durationMs <= 0) {
            return;
        }
        // handlerTop gets the play point in per-mille, and the overlay on the frame strip gets the
        // start and the play point in percent.
        binding.handlerTop.setProgress((int) ((long) positionMs * 1000 / durationMs));
        binding.timeVideoView.setProgress(startMs * 100f / durationMs, positionMs * 100f / durationMs);
    }

    private static String formatTime(int millis) {
        // Whole seconds only, and minutes are not wrapped into hours: 75500 ms gives 01:15, and
        // 3725000 ms gives 62:05.
        int totalSeconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    private void togglePlayback() {
        if (binding.videoLoader.isPlaying()) {
            pausePlayback();
            return;
        }
        int position = binding.videoLoader.getCurrentPosition();
        // Starting from outside the selection, including from its very end, restarts at startMs.
        if (position < startMs || position >= endMs) {
            binding.videoLoader.seekTo(startMs);
        }
        binding.videoLoader.start();
        binding.iconVideoPlay.setVisibility(View.GONE);
        // Removing before posting keeps repeated taps from running two polling loops at once.
        mainHandler.removeCallbacks(progressUpdater);
        mainHandler.post(progressUpdater);
    }

    private void pausePlayback() {
        if (binding.videoLoader.isPlaying()) {
            binding.videoLoader.pause();
        }
        binding.iconVideoPlay.setVisibility(View.VISIBLE);
        mainHandler.removeCallbacks(progressUpdater);
    }

    private void trim() {
        pausePlayback();
        // durationMs 0 means the player never prepared; endMs not above startMs means an empty
        // selection.
        if (sourceUri == null || durationMs <= 0 || endMs <= startMs) {
            if (listener != null) {
                listener.onError("Nothing to trim");
            }
            return;
        }
        // With no destination set, the file goes to the app's cache folder.
        File folder = destinationPath != null ? new File(destinationPath) : getContext().getCacheDir();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // A time-stamped name keeps repeated saves from overwriting each other.
        final File output = new File(folder, "trimmed_" + System.currentTimeMillis() + ".mp4");
        final Context context = getContext().getApplicationContext();
        // The source and range are copied into locals so handle moves during cutting do not change
        // the running job.
        final Uri source = sourceUri;
        final int start = startMs;
        final int end = endMs;
        if (listener != null) {
            listener.onTrimStarted();
        }
        new Thread(() -> {
            String error = null;
            try {
                // Milliseconds become the microseconds MediaExtractor uses: 15000 ms is 15000000
                // us.
                cut(context, source, output, start * 1000L, end * 1000L);
            } catch (IOException | RuntimeException e) {
                // A failed cut leaves no partial file; the message falls back to the exception's
                // text when it carries none.
                output.delete();
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final String failure = error;
            mainHandler.post(() -> {
                // The listener is read when the result arrives, so one set or cleared in the
                // meantime decides who hears it.
                if (listener == null) {
                    return;
                }
                if (failure == null) {
                    listener.getResult(Uri.fromFile(output), start, end);
                } else {
                    listener.onError(failure);
                }
            });
        }).start();
    }

    /** Copies the samples between startUs and endUs of every audio and video track into output. */
    private static void cut(Context context, Uri source, File output, long startUs, long endUs) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(context, source, null);
            muxer = new MediaMuxer(output.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps extractor track index to muxer track index; -1 marks tracks that are neither
            // audio nor video, whose samples are skipped below.
            int[] muxerTracks = new int[trackCount];
            // The read buffer holds at least 1 MiB, more when a track declares a larger maximum
            // sample size.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                muxerTracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    muxerTracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, source);
                // Rotation metadata is passed as an orientation hint, which the muxer only accepts
                // before start; if it cannot be read, the default orientation is kept.
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                if (rotation != null) {
                    muxer.setOrientationHint(Integer.parseInt(rotation));
                }
            } catch (RuntimeException ignored) {
                // No rotation information: keep the default orientation.
            } finally {
                retriever.release();
            }
            muxer.start();
            // The extractor lands on the key frame at or before the start so the output begins
            // with a decodable frame, which can make the cut begin earlier than startUs.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstSampleUs = -1;
            while (true) {
                info.offset = 0;
                // A negative size means every selected track is exhausted.
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                long sampleTime = extractor.getSampleTime();
                // Reading stops at the first sample past endUs; samples come in the file's order
                // across all selected tracks.
                if (sampleTime > endUs) {
                    break;
                }
                int track = muxerTracks[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    if (firstSampleUs < 0) {
                        firstSampleUs = sampleTime;
                    }
                    // Times are rebased to the first written sample so the output starts at 0: a
                    // key frame at 8200000 us is written at 0, and a sample at 9000000 us at
                    // 800000.
                    info.presentationTimeUs = sampleTime - firstSampleUs;
                    // Sync samples are marked as key frames for the muxer.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            // stop finishes the file; if it throws, the worker reports the error and deletes the
            // output.
            muxer.stop();
        } finally {
            extractor.release();
            // release can throw after a failed stop; that is swallowed so the first error is the
            // one reported.
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // Already released after a failed stop.
                }
            }
        }
    }
}
