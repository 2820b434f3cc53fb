/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui/-dash/-hls/-smoothstreaming),
 * in the old 2.8/2.9 API this app is written against (ExoPlayerFactory, SimpleExoPlayerView,
 * ExtractorMediaSource constructors): Maven Central serves only 2.19.1, which no longer has it.
 * Only what this app calls is here.
 */
package com.google.android.exoplayer2;

import java.io.IOException;

/** An error during playback; {@link #type} says where it came from. */
public final class ExoPlaybackException extends Exception {

    /** The error came from loading the media ({@link #getSourceException()}). */
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    /** An error of loading the media. */
    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, cause);
    }

    /** The cause of a {@link #TYPE_SOURCE} error. */
    public IOException getSourceException() {
        if (type != TYPE_SOURCE) {
            throw new IllegalStateException();
        }
        return (IOException) getCause();
    }
}
