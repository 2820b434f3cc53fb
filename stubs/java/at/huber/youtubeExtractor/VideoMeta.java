/*
 * Stand-in for android-youtubeExtractor (com.github.HaarigerHarald:android-youtubeExtractor, published on
 * JitPack only). Only what this app calls is here.
 */
package at.huber.youtubeExtractor;

/** Title, author and length of a YouTube video. */
public class VideoMeta {

    private final String videoId;
    private final String title;

    public VideoMeta(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
    }

    @Override
    public String toString() {
        return "VideoMeta{videoId=" + videoId + ", title=" + title + "}";
    }
}
