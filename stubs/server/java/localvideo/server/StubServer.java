// Stands in for the app's backend (stand-in server, not part of the app): main class.
package localvideo.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;

/**
 * A local stand-in for the app's REST backend, for running and testing the app where the real
 * backend cannot be had. It listens on 127.0.0.1 only and answers the paths the app calls under
 * /pvrest-2/restapi/, /rest-2/restapi/, /rest/restapi/, /ndadrest/restapi/ and /cms/restapi/
 * (one handler per path template, whatever the prefix), the creator-stats service under
 * /creatorstats/, the tus upload roots, and the files it keeps under /files/.
 * The app is pointed at it with the system property localvideo.api.base (see the app's
 * appbase.ApiHosts).
 * <p>
 * Usage: {@code StubServer [port [dataDir [seed.json]]]}; port 0 picks a free port. The base URL
 * is printed on start; one-time sign-in codes and each request are printed to the log (stdout).
 */
public final class StubServer {

    private static final String[] REST_PREFIXES = {"pvrest-2", "rest-2", "rest", "ndadrest", "cms"};

    private final Router router = new Router();
    private HttpServer server;
    private Store store;
    private String base;

    /** Starts a server on 127.0.0.1 with data in a new temporary folder; returns the bound port. */
    public int start(int port) throws IOException {
        String dir = System.getProperty("localvideo.server.dir");
        return start(port, dir != null ? new File(dir) : Files.createTempDirectory("localvideo-server").toFile(), null);
    }

    /**
     * Starts a server on 127.0.0.1.
     *
     * @param port    the port, 0 for any free port
     * @param dataDir where stored data (state.json) and uploaded files are kept
     * @param seed    the seed data file; null reads localvideo.server.seed, then
     *                stubs/server/data/seed.json, then seed.json on the class path
     * @return the bound port
     */
    public int start(int port, File dataDir, File seed) throws IOException {
        if (seed == null) {
            String p = System.getProperty("localvideo.server.seed");
            seed = new File(p != null ? p : "stubs/server/data/seed.json");
        }
        if (!dataDir.isDirectory() && !dataDir.mkdirs()) {
            throw new IOException("Cannot create " + dataDir);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        int bound = server.getAddress().getPort();
        base = "http://127.0.0.1:" + bound + "/";
        store = new Store(Store.readSeed(seed), dataDir, base);
        store.seedDir = seed.getAbsoluteFile().getParentFile();
        Ctx ctx = new Ctx(store, base);
        MemberApi.register(router, ctx);
        PostApi.register(router, ctx);
        CommentApi.register(router, ctx);
        UploadApi.register(router, ctx);
        NotificationApi.register(router, ctx);
        MiscApi.register(router, ctx);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        log("listening on " + base + " (data in " + dataDir + ", " + router.size() + " path templates)");
        return bound;
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if ("POST".equals(method) && override != null) {
            method = override.toUpperCase();
        }
        String rawPath = ex.getRequestURI().getRawPath();
        String path = stripPrefix(rawPath);
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            Req req = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body, base);
            Router.Match match = router.find(method, path);
            if (match == null) {
                reply = Reply.error(404, "no such endpoint: " + method + " " + path);
            } else {
                req.vars.putAll(match.vars);
                Object out;
                synchronized (store) {
                    out = match.handler.handle(req);
                    store.saveIfChanged();
                }
                reply = toReply(out);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            reply = Reply.error(500, String.valueOf(e));
        }
        log(method + " " + rawPath + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + shorten(ex.getRequestURI().getRawQuery()))
                + " -> " + reply.status);
        send(ex, reply, "HEAD".equals(method));
    }

    private static Reply toReply(Object out) {
        if (out instanceof Reply) {
            return (Reply) out;
        }
        if (out instanceof JsonElement) {
            return Reply.json(200, (JsonElement) out);
        }
        if (out instanceof String) {
            return Reply.text(200, (String) out);
        }
        return Reply.json(200, Json.obj("status", "success", "count", "1"));
    }

    private static void send(HttpExchange ex, Reply reply, boolean head) throws IOException {
        for (java.util.Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        if (reply.contentType != null) {
            ex.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        long length = reply.file != null ? reply.file.length() : reply.body.length;
        boolean noBody = head || reply.status == 204 || reply.status == 304 || length == 0;
        if (noBody && head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(length));
        }
        ex.sendResponseHeaders(reply.status, noBody ? -1 : length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                if (reply.file != null) {
                    try (InputStream in = new FileInputStream(reply.file)) {
                        byte[] buf = new byte[65536];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            os.write(buf, 0, n);
                        }
                    }
                } else {
                    os.write(reply.body);
                }
            }
        }
        ex.close();
    }

    /** "/pvrest-2/restapi/posts/x" -> "posts/x"; other paths lose only their leading "/". */
    static String stripPrefix(String rawPath) {
        String p = rawPath == null ? "" : rawPath.replaceAll("/+", "/");
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        for (String prefix : REST_PREFIXES) {
            if (p.startsWith(prefix + "/restapi/") || p.equals(prefix + "/restapi")) {
                return p.substring(Math.min(p.length(), prefix.length() + 9));
            }
        }
        return p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String shorten(String s) {
        return s.length() > 160 ? s.substring(0, 160) + "..." : s;
    }

    static void log(String message) {
        System.out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " [stub-server] " + message);
        System.out.flush();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = new StubServer();
        if (args.length > 1) {
            s.start(port, new File(args[1]), args.length > 2 ? new File(args[2]) : null);
        } else {
            s.start(port);
        }
        System.out.println(s.baseUrl());
        System.out.flush();
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
