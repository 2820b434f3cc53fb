/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui/-dash/-hls/-smoothstreaming),
 * in the old 2.8/2.9 API this app is written against (ExoPlayerFactory, SimpleExoPlayerView,
 * ExtractorMediaSource constructors): Maven Central serves only 2.19.1, which no longer has it.
 * Only what this app calls is here.
 */
package com.google.android.exoplayer2;

/** Constants. */
public final class C {

    /** Content types, as {@link com.google.android.exoplayer2.util.Util#inferContentType} returns them. */
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    private C() {
    }
}
