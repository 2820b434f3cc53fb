// Stands in for the app's backend (stand-in server, not part of the app): its stored data.
package localvideo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the server stores: named tables of JSON records (members, devices, posts, comments,
 * follows, notifications, orders, ...) keyed by id, the seed data the app needs before anyone
 * has created anything, and a folder for uploaded files. The tables are written to
 * state.json in the data folder after each change, and read back at start.
 */
final class Store {

    final JsonObject seed;
    final File dir;
    final File files;
    /** The seed file's folder; template packages are served from its "templates" folder. */
    File seedDir;
    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private boolean dirty;

    /** The data in dir, whose stored addresses of the server's own files name base (the port of this run). */
    Store(JsonObject seed, File dir, String base) throws IOException {
        this.seed = seed;
        this.dir = dir;
        this.files = new File(dir, "files");
        if (!files.isDirectory() && !files.mkdirs()) {
            throw new IOException("Cannot create " + files);
        }
        load(base);
    }

    /** A table by name, created on first use; insertion order is kept. */
    synchronized LinkedHashMap<String, JsonObject> table(String name) {
        LinkedHashMap<String, JsonObject> t = tables.get(name);
        if (t == null) {
            t = new LinkedHashMap<>();
            tables.put(name, t);
        }
        return t;
    }

    JsonObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    List<JsonObject> all(String table) {
        return new ArrayList<>(table(table).values());
    }

    /** Stores a record under its "id" (a new id is given when it has none) and returns it. */
    JsonObject put(String table, JsonObject record) {
        String id = Json.str(record, "id");
        if (id == null) {
            id = newId();
            record.addProperty("id", id);
        }
        table(table).put(id, record);
        dirty = true;
        return record;
    }

    JsonObject put(String table, String id, JsonObject record) {
        table(table).put(id, record);
        dirty = true;
        return record;
    }

    JsonObject remove(String table, String id) {
        dirty = true;
        return table(table).remove(id);
    }

    /** A new numeric id, increasing: later records have larger ids, which feeds page by. */
    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    void touch() {
        dirty = true;
    }

    /** A seed list (e.g. "genres"), or an empty one. */
    com.google.gson.JsonArray seedList(String name) {
        return Json.arrOf(seed, name).deepCopy();
    }

    synchronized void saveIfChanged() {
        if (!dirty) {
            return;
        }
        dirty = false;
        JsonObject state = new JsonObject();
        state.addProperty("ids", ids.get());
        JsonObject t = new JsonObject();
        for (Map.Entry<String, LinkedHashMap<String, JsonObject>> e : tables.entrySet()) {
            JsonObject rows = new JsonObject();
            for (Map.Entry<String, JsonObject> row : e.getValue().entrySet()) {
                rows.add(row.getKey(), row.getValue());
            }
            t.add(e.getKey(), rows);
        }
        state.add("tables", t);
        try {
            File tmp = new File(dir, "state.json.tmp");
            Files.write(tmp.toPath(), Json.GSON.toJson(state).getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), new File(dir, "state.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            StubServer.log("could not save state: " + e);
        }
    }

    private void load(String base) throws IOException {
        File f = new File(dir, "state.json");
        if (!f.isFile()) {
            return;
        }
        // a file stored in an earlier run is served at this run's address
        JsonObject state = Json.asObj(Json.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
                .replaceAll("http://127\\.0\\.0\\.1:\\d+/files/", base + "files/")));
        ids.set(Math.max(ids.get(), Json.num(state, "ids", 1000)));
        JsonObject t = Json.objOf(state, "tables");
        if (t == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            LinkedHashMap<String, JsonObject> rows = table(e.getKey());
            for (Map.Entry<String, JsonElement> row : Json.asObj(e.getValue()).entrySet()) {
                rows.put(row.getKey(), Json.asObj(row.getValue()));
            }
        }
    }

    static JsonObject readSeed(File file) throws IOException {
        if (file != null && file.isFile()) {
            return Json.asObj(Json.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        }
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found (pass its path, or put stubs/server/data on the class path)");
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return Json.asObj(Json.parse(new String(out.toByteArray(), StandardCharsets.UTF_8)));
        }
    }
}
