// Stands in for the app's backend (stand-in server, not part of the app): uploads and the files it serves.
package localvideo.server;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uploads: multipart uploads (upload/files/list, file parts named "files"; the answer is the
 * stored files' URLs joined by ";"), resumable tus uploads (creation with Upload-Length,
 * PATCH with Upload-Offset, HEAD for the offset), copying a remote image (upload/url), and
 * serving every stored file back (with byte ranges, for video players).
 */
final class UploadApi {

    static final String TUS_ROOT = "community/topic/resumableuploads";
    private static final Pattern TUS_URL = Pattern.compile("^https?://[^/]+/" + TUS_ROOT + "/([A-Za-z0-9_-]+)(\\.[A-Za-z0-9]+)?$");

    private UploadApi() {
    }

    static void register(Router r, final Ctx c) {
        r.on("POST upload/files/list", q -> {
            String type = q.header("Content-Type");
            if (type == null || !type.toLowerCase(Locale.US).startsWith("multipart/")) {
                return Reply.error(400, "multipart body expected");
            }
            List<String> urls = new ArrayList<>();
            for (Part part : multipart(q.body, type)) {
                if (part.fileName == null) {
                    continue;
                }
                JsonObject f = storeFile(c, part.fileName, part.contentType, part.data, q);
                urls.add(Json.str(f, "url"));
            }
            if (urls.isEmpty()) {
                return Reply.error(400, "no file parts");
            }
            return Reply.text(200, String.join(";", urls));
        });
        r.on("GET upload/url", q -> {
            String url = q.q("url");
            if (url == null) {
                return Reply.error(400, "url is required");
            }
            if (url.startsWith(c.base)) {
                return Json.obj("url", url);
            }
            try {
                HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                con.setConnectTimeout(10000);
                con.setReadTimeout(20000);
                if (con.getResponseCode() != 200) {
                    return Reply.error(502, "could not fetch " + url + ": " + con.getResponseCode());
                }
                byte[] data;
                try (InputStream in = con.getInputStream()) {
                    data = readAll(in);
                }
                String name = new File(new URL(url).getPath()).getName();
                JsonObject f = storeFile(c, name.isEmpty() ? "image.jpg" : name, con.getContentType(), data, q);
                return Json.obj("url", Json.str(f, "url"));
            } catch (IOException e) {
                return Reply.error(502, "could not fetch " + url + ": " + e.getMessage());
            }
        });
        r.on("GET upload/{kind:sticker|title}\nPOST upload/{kind:sticker|title}", q -> {
            List<String> urls = new ArrayList<>();
            String type = q.header("Content-Type");
            if (type != null && type.toLowerCase(Locale.US).startsWith("multipart/")) {
                for (Part part : multipart(q.body, type)) {
                    if (part.fileName != null) {
                        urls.add(Json.str(storeFile(c, part.fileName, part.contentType, part.data, q), "url"));
                    }
                }
            }
            return Json.obj("status", urls.isEmpty() ? "failure" : "success", "urls", Json.arr(urls));
        });
        // a member's branding files: the file's address as plain text, kept on the member's organisation
        r.on("POST upload/{kind:watermark|teaser|trailer}", q -> {
            String type = q.header("Content-Type");
            if (type == null || !type.toLowerCase(Locale.US).startsWith("multipart/")) {
                return Reply.error(400, "multipart body expected");
            }
            String url = null;
            for (Part part : multipart(q.body, type)) {
                if (part.fileName != null) {
                    url = Json.str(storeFile(c, part.fileName, part.contentType, part.data, q), "url");
                }
            }
            if (url == null) {
                return Reply.error(400, "no file parts");
            }
            JsonObject m = c.member(q.q("memberid"));
            JsonObject org = m == null ? null : MemberApi.organization(c, Json.str(m, "orgId"));
            if (org != null) {
                org.addProperty("watermark".equals(q.v("kind")) ? q.q("type", "small") + "Watermark" : q.v("kind"), url);
                c.store.touch();
            }
            return Reply.text(200, url);
        });

        // ----- tus (resumable uploads), under both roots the app uses
        String roots = TUS_ROOT + "\n" + "pvrestservices/file/upload";
        for (String root : roots.split("\n")) {
            r.on("OPTIONS " + root + "\nOPTIONS " + root + "/{id}", q -> tus(Reply.empty(204))
                    .header("Tus-Version", "1.0.0").header("Tus-Extension", "creation").header("Tus-Max-Size", String.valueOf(4L << 30)));
            r.on("POST " + root, q -> {
                long length = Json.toLong(q.header("Upload-Length"), -1);
                if (length < 0) {
                    return tus(Reply.error(400, "Upload-Length required"));
                }
                String id = c.store.newId() + Long.toHexString(c.random.nextLong() & 0xffffffL);
                String name = metadata(q.header("Upload-Metadata"), "filename");
                String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".mp4";
                File file = new File(c.store.files, "tus-" + id + ext);
                Files.write(file.toPath(), new byte[0]);
                c.store.put("files", id, Json.obj("id", id, "name", id + ext, "contentType", contentType(id + ext),
                        "length", length, "offset", 0, "path", file.getName(), "memberId", q.q("userid"),
                        "relativepath", q.q("relativepath"), "tus", true, "created", Ctx.now(),
                        "url", c.base + TUS_ROOT + "/" + id + ext));
                return tus(Reply.empty(201)).header("Location", c.base + TUS_ROOT + "/" + id);
            });
        }
        r.on("HEAD " + TUS_ROOT + "/{id}", q -> {
            JsonObject f = tusFile(c, q.v("id"));
            if (f == null) {
                return tus(Reply.empty(404));
            }
            return tus(Reply.empty(200)).header("Upload-Offset", String.valueOf(Json.num(f, "offset", 0)))
                    .header("Upload-Length", String.valueOf(Json.num(f, "length", 0))).header("Cache-Control", "no-store");
        });
        r.on("PATCH " + TUS_ROOT + "/{id}", q -> {
            JsonObject f = tusFile(c, q.v("id"));
            if (f == null) {
                return tus(Reply.empty(404));
            }
            long offset = Json.num(f, "offset", 0);
            if (Json.toLong(q.header("Upload-Offset"), -1) != offset) {
                return tus(Reply.empty(409)).header("Upload-Offset", String.valueOf(offset));
            }
            long length = Json.num(f, "length", 0);
            if (offset + q.body.length > length) {
                return tus(Reply.error(413, "more bytes than Upload-Length"));
            }
            try (OutputStream out = new FileOutputStream(new File(c.store.files, Json.str(f, "path")), true)) {
                out.write(q.body);
            }
            f.addProperty("offset", offset + q.body.length);
            c.store.touch();
            if (offset + q.body.length == length) {
                StubServer.log("tus upload " + Json.str(f, "id") + " complete: " + length + " bytes");
            }
            return tus(Reply.empty(204)).header("Upload-Offset", String.valueOf(offset + q.body.length));
        });
        // The app names a finished tus upload "<root>/<id>.mp4"; both that and the bare id are served.
        r.on("GET " + TUS_ROOT + "/{id}", q -> {
            String id = q.v("id");
            JsonObject f = tusFile(c, id.contains(".") ? id.substring(0, id.indexOf('.')) : id);
            return f == null ? Reply.error(404, "no such upload") : serve(c, f, q);
        });
        r.on("GET files/{id}/{name}", q -> {
            JsonObject f = c.store.get("files", q.v("id"));
            return f == null ? Reply.error(404, "no such file") : serve(c, f, q);
        });
    }

    private static Reply tus(Reply r) {
        return r.header("Tus-Resumable", "1.0.0");
    }

    private static JsonObject tusFile(Ctx c, String id) {
        JsonObject f = c.store.get("files", id);
        return f != null && Json.bool(f, "tus") ? f : null;
    }

    /** Stores uploaded bytes and returns the file record (its "url" is where the server serves it). */
    static JsonObject storeFile(Ctx c, String fileName, String contentType, byte[] data, Req q) throws IOException {
        String id = c.store.newId();
        String name = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || name.startsWith(".")) {
            name = "file" + name;
        }
        File file = new File(c.store.files, id + "-" + name);
        Files.write(file.toPath(), data);
        JsonObject f = Json.obj("id", id, "name", name, "contentType",
                contentType == null || contentType.startsWith("application/octet") ? contentType(name) : contentType,
                "length", data.length, "offset", data.length, "path", file.getName(), "memberId", q.q("userid"),
                "filetype", q.q("filetype"), "relativepath", q.q("relativepath"), "surveyId", q.q("surveyid"),
                "sampleId", q.q("sampleid"), "templateId", q.q("templateid"), "created", Ctx.now(), "url", c.fileUrl(id, name));
        c.store.put("files", id, f);
        return f;
    }

    /** Serves a stored file; a "Range: bytes=a-b" request gets that part (206). */
    private static Reply serve(Ctx c, JsonObject f, Req q) throws IOException {
        File file = new File(c.store.files, Json.str(f, "path"));
        if (!file.isFile()) {
            return Reply.error(404, "file missing");
        }
        String type = Json.str(f, "contentType", "application/octet-stream");
        String range = q.header("Range");
        long size = file.length();
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ab = range.substring(6).split("-", 2);
            long start = ab[0].isEmpty() ? Math.max(0, size - Json.toLong(ab[1], 0)) : Json.toLong(ab[0], 0);
            long end = ab[0].isEmpty() || ab.length < 2 || ab[1].isEmpty() ? size - 1 : Math.min(size - 1, Json.toLong(ab[1], size - 1));
            if (start >= size || start > end) {
                return Reply.empty(416).header("Content-Range", "bytes */" + size);
            }
            byte[] part = new byte[(int) (end - start + 1)];
            try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                raf.seek(start);
                raf.readFully(part);
            }
            return Reply.bytes(206, type, part).header("Content-Range", "bytes " + start + "-" + end + "/" + size)
                    .header("Accept-Ranges", "bytes");
        }
        return Reply.file(file, type).header("Accept-Ranges", "bytes");
    }

    /**
     * A media URL as the server keeps it: the URL the app builds for a finished tus upload (its own
     * media host + "/community/topic/resumableuploads/<id>.mp4") becomes this server's URL for it.
     */
    static String normalizeUrl(Ctx c, String url) {
        if (url == null) {
            return null;
        }
        Matcher m = TUS_URL.matcher(url.trim());
        if (m.matches() && !url.startsWith(c.base)) {
            JsonObject f = c.store.get("files", m.group(1));
            if (f != null) {
                return c.base + TUS_ROOT + "/" + m.group(1) + (m.group(2) == null ? "" : m.group(2));
            }
        }
        return url;
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.US);
        String[][] types = {{".mp4", "video/mp4"}, {".m4v", "video/mp4"}, {".3gp", "video/3gpp"}, {".webm", "video/webm"},
                {".mov", "video/quicktime"}, {".jpg", "image/jpeg"}, {".jpeg", "image/jpeg"}, {".png", "image/png"},
                {".gif", "image/gif"}, {".webp", "image/webp"}, {".mp3", "audio/mpeg"}, {".m4a", "audio/mp4"},
                {".aac", "audio/aac"}, {".wav", "audio/wav"}, {".json", "application/json"}, {".zip", "application/zip"},
                {".txt", "text/plain"}};
        for (String[] t : types) {
            if (n.endsWith(t[0])) {
                return t[1];
            }
        }
        return "application/octet-stream";
    }

    /** A value of the tus Upload-Metadata header ("key base64,key2 base64"). */
    private static String metadata(String header, String key) {
        if (header == null) {
            return null;
        }
        for (String pair : header.split(",")) {
            String[] kv = pair.trim().split(" ", 2);
            if (kv[0].equals(key) && kv.length == 2) {
                try {
                    return new String(Base64.getDecoder().decode(kv[1]), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** One part of a multipart body. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) {
            return parts;
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2;
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int from = headerEnd + 4;
            p.data = new byte[Math.max(0, dataEnd - from)];
            System.arraycopy(body, from, p.data, 0, p.data.length);
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String name) {
        Matcher m = Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        if (m.find()) {
            return m.group(1);
        }
        m = Pattern.compile("(?i)[; ]" + name + "=([^;\\s]+)").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
