/*
 * Stand-in for android-youtubeExtractor (com.github.HaarigerHarald:android-youtubeExtractor, published on
 * JitPack only). Only what this app calls is here.
 */
package at.huber.youtubeExtractor;

/** One stream of a YouTube video: its format and its direct URL. */
public class YtFile {

    private final int itag;
    private final String url;

    public YtFile(int itag, String url) {
        this.itag = itag;
        this.url = url;
    }

    /** The direct URL of the stream. */
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "YtFile{itag=" + itag + ", url=" + url + "}";
    }
}
