package com.miberen.local.video.appbase;

import com.android.volley.toolbox.HurlStack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The one setting that points the app at a local stand-in of its backend. It is off unless the
 * Java system property {@code localvideo.api.base} holds a base URL (e.g. http://127.0.0.1:8765/);
 * then every URL on one of the backend's hosts (the api.*.example hosts, the creator-stats hosts
 * and the upload roots) is sent to that base, keeping its path and query. Creator-stats paths go
 * under "creatorstats/" because that service has no REST prefix of its own.
 */
public final class ApiHosts {

    /** System property naming the base URL of the stand-in backend; unset means off. */
    public static final String PROPERTY = "localvideo.api.base";

    private static final Pattern URL = Pattern.compile("^(?i)https?://([^/?#:]+)(?::\\d+)?(.*)$", Pattern.DOTALL);
    private static final Pattern API_HOST = Pattern.compile("(?i)api(\\.[a-z0-9-]+)?\\.example");
    private static final Pattern STATS_HOST = Pattern.compile("(?i)(creatorstats(\\.[a-z0-9-]+)?|stats\\.localnews)\\.example");
    private static final Pattern UPLOAD_HOST = Pattern.compile("(?i)uploads?(\\.[a-z0-9-]+)?\\.example|203\\.0\\.113\\.10");

    private ApiHosts() {
    }

    /**
     * The URL to request: unchanged while the setting is off or the host is not a backend host,
     * else the same path and query on the stand-in's base URL.
     */
    public static String rewrite(String url) {
        String base = System.getProperty(PROPERTY);
        if (url == null || base == null || base.trim().isEmpty()) {
            return url;
        }
        Matcher matcher = URL.matcher(url.trim());
        if (!matcher.matches()) {
            return url;
        }
        String host = matcher.group(1);
        String rest = matcher.group(2);
        String prefix;
        if (API_HOST.matcher(host).matches() || UPLOAD_HOST.matcher(host).matches()) {
            prefix = "";
        } else if (STATS_HOST.matcher(host).matches()) {
            prefix = "creatorstats";
        } else {
            return url;
        }
        base = base.trim();
        StringBuilder result = new StringBuilder(base.endsWith("/") ? base : base + "/").append(prefix);
        if (rest.startsWith("/")) {
            rest = rest.substring(prefix.isEmpty() ? 1 : 0);
        } else if (!prefix.isEmpty() && !rest.isEmpty()) {
            result.append('/');
        }
        return result.append(rest.replace(" ", "%20")).toString();
    }

    /**
     * The network stack for a Volley request queue: Volley's own HurlStack, with each URL passed
     * through {@link #rewrite(String)}.
     */
    public static HurlStack stack() {
        return new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                return rewrite(originalUrl);
            }
        });
    }
}
