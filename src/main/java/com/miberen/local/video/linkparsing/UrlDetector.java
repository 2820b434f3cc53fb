package com.miberen.local.video.linkparsing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Patterns;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

/**
 * Finds the first web link in a piece of text and fetches a preview of it (title, image,
 * description, site name) from the page's Open Graph and meta tags. The preview is delivered on the
 * main thread to the {@link LinkParsingCallBack} set at that time, so the callback may be set right
 * after {@link #readDefault()}. A link that was already previewed is not fetched again until
 * {@link #restLinkVerfication()} is called.
 */
public class UrlDetector {

    /** Receives the preview of a link, or the news that none could be made. */
    public interface LinkParsingCallBack {
        void parsingCallBack(String title, String imageUrl, String description, String url,
                             Document doc, String siteName);

        /** The page could not be fetched (doc is null) or had nothing to show. */
        void emptyDoc(Document doc);
    }

    private static final int TIMEOUT_MS = 15000;
    private static final String USER_AGENT =
            "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /** The link last previewed by any detector, so repeated edits of the same text do not refetch. */
    private static String verifiedLink;

    private final String content;
    private final UrlDetectorOptions options;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private volatile LinkParsingCallBack callBack;

    public UrlDetector(String content, UrlDetectorOptions options) {
        this.content = content;
        this.options = options != null ? options : UrlDetectorOptions.Default;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallBack(LinkParsingCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Looks for a link in the text. When one is found and it is not the link previewed last, its
     * preview is fetched in the background.
     *
     * @return whether the text holds a link
     */
    public boolean readDefault() {
        final String link = findFirstLink(content);
        if (link == null) {
            return false;
        }
        synchronized (UrlDetector.class) {
            if (link.equals(verifiedLink)) {
                return true;
            }
            verifiedLink = link;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                fetchPreview(link);
            }
        });
        return true;
    }

    /** Forgets the link previewed last, so the next readDefault fetches it again. */
    public void restLinkVerfication() {
        synchronized (UrlDetector.class) {
            verifiedLink = null;
        }
    }

    /** The first web link in text, with "http://" added when it has no scheme; null if none. */
    static String findFirstLink(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String candidate = matcher.group();
            // A bare word such as "hello" is not a link: a host needs a dot.
            if (!candidate.contains(".")) {
                continue;
            }
            String lower = candidate.toLowerCase(Locale.ROOT);
            if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
                candidate = "http://" + candidate;
            }
            return candidate;
        }
        return null;
    }

    private void fetchPreview(String link) {
        Document doc = null;
        try {
            doc = Jsoup.connect(link)
                    .userAgent(USER_AGENT)
                    .timeout(TIMEOUT_MS)
                    .followRedirects(true)
                    .get();
        } catch (Exception e) {
            doc = null;
        }
        if (doc == null) {
            synchronized (UrlDetector.class) {
                if (link.equals(verifiedLink)) {
                    verifiedLink = null;
                }
            }
            deliverEmpty(null);
            return;
        }
        String title = firstNonEmpty(meta(doc, "og:title"), meta(doc, "twitter:title"), doc.title());
        String image = firstNonEmpty(meta(doc, "og:image"), meta(doc, "twitter:image"));
        if (!TextUtils.isEmpty(image)) {
            image = doc.location().isEmpty() ? image : absolute(doc, image);
        }
        String description = firstNonEmpty(meta(doc, "og:description"), meta(doc, "description"),
                meta(doc, "twitter:description"));
        String url = firstNonEmpty(meta(doc, "og:url"), doc.location(), link);
        String siteName = firstNonEmpty(meta(doc, "og:site_name"), hostOf(url));
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(image) && TextUtils.isEmpty(description)) {
            deliverEmpty(doc);
            return;
        }
        deliverPreview(title, image, description, url, doc, siteName);
    }

    private void deliverPreview(final String title, final String image, final String description,
                                final String url, final Document doc, final String siteName) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LinkParsingCallBack target = callBack;
                if (target != null) {
                    target.parsingCallBack(title, image, description, url, doc, siteName);
                }
            }
        });
    }

    private void deliverEmpty(final Document doc) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LinkParsingCallBack target = callBack;
                if (target != null) {
                    target.emptyDoc(doc);
                }
            }
        });
    }

    /** Content of a meta tag found by property (Open Graph) or name. */
    private static String meta(Document doc, String key) {
        Element element = doc.selectFirst("meta[property=" + key + "]");
        if (element == null) {
            element = doc.selectFirst("meta[name=" + key + "]");
        }
        return element != null ? element.attr("content").trim() : null;
    }

    private static String absolute(Document doc, String url) {
        try {
            return new java.net.URL(new java.net.URL(doc.location()), url).toString();
        } catch (java.net.MalformedURLException e) {
            return url;
        }
    }

    private static String hostOf(String url) {
        try {
            return new java.net.URL(url).getHost();
        } catch (java.net.MalformedURLException e) {
            return null;
        }
    }

    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }
}
