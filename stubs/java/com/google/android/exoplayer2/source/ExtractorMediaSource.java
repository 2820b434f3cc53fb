/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui/-dash/-hls/-smoothstreaming),
 * in the old 2.8/2.9 API this app is written against (ExoPlayerFactory, SimpleExoPlayerView,
 * ExtractorMediaSource constructors): Maven Central serves only 2.19.1, which no longer has it.
 * Only what this app calls is here.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

/** A source for a media file in a container format (MP4, WebM, MP3, ...). */
public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
                                EventListener eventListener) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "ExtractorMediaSource{" + uri + "}";
    }

    /** Told of loading errors of the source. */
    public interface EventListener {
        void onLoadError(java.io.IOException error);
    }

    /** Makes {@link ExtractorMediaSource}s that read through one data source factory. */
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory, new DefaultExtractorsFactory(), null, null);
        }
    }
}
