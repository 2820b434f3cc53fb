/*
 * Turns a template package on disk into an AETemplateInfo through one static call, parseAE; no
 * state is kept between calls except the unpacked folder on disk, which later calls reuse. parseAE
 * first settles the content folder, then picks a config file and hands it to readLottie or
 * readPlainConfig depending on whether it has a "layers" key. Both readers fill size, timing,
 * media slots and text layers into the same info object. parseAE then fills in music and
 * background by searching for files when the config gave none, and counts the slots by type.
 */
package com.miberen.local.video.oldSdkPackage.ae;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.oldSdkPackage.ae.model.AETemplateInfo;
import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;
import com.vecore.base.lib.utils.FileUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Unpacks and reads a downloaded template package. The package is an After Effects export: a
 * JSON animation (Lottie/bodymovin form: "w", "h", "fr", "ip", "op", "assets", "layers") or a
 * plain config ("width", "height", "duration", "media", "texts"), with its pictures, and
 * optionally a sound track and a background video. Picture assets become media slots for the
 * user's pictures or videos (a slot whose id or name says "video" takes a video), text layers
 * become {@link AETextLayerInfo}s.
 */
public final class AETemplateUtils {

    private static final String TAG = "AETemplateUtils";
    /**
     * Tried in this order before any other .json file, so config.json wins when a package has
     * both.
     */
    private static final String[] CONFIG_NAMES = {"config.json", "data.json"};

    private AETemplateUtils() {
    }

    /**
     * Unpacks the package at zipPath (once; next to it, in a folder of the same name) and reads
     * it. Returns null when the file is missing or cannot be unpacked.
     */
    public static AETemplateInfo parseAE(String zipPath) {
        if (TextUtils.isEmpty(zipPath)) {
            return null;
        }
        File zip = new File(zipPath);
        File folder;
        // A directory is taken as an already unpacked package and read in place.
        if (zip.isDirectory()) {
            folder = zip;
        } else {
            if (!zip.isFile()) {
                return null;
            }
            String name = zip.getName();
            int dot = name.lastIndexOf('.');
            // The destination sits beside the archive and is named after it without the extension:
            // pack.zip gives pack, while a name with no dot, or only a leading dot such as pack or
            // .pack, gets _data appended.
            File dest = new File(zip.getParentFile(), dot > 0 ? name.substring(0, dot) : name + "_data");
            try {
                // list() is null when dest does not exist, so a missing or empty folder triggers
                // unpacking, and any other folder reuses what an earlier call left.
                String[] children = dest.list();
                if (children == null || children.length == 0) {
                    // The folder actually read is the path FileUtils.unzip returns, not
                    // necessarily dest itself.
                    folder = new File(FileUtils.unzip(zip, dest));
                } else {
                    folder = contentFolder(dest);
                }
            } catch (IOException e) {
                // The half-written destination is removed, so the next call finds it absent and
                // unpacks again instead of reusing broken content.
                Log.e(TAG, "parseAE: cannot unpack " + zipPath, e);
                FileUtils.deleteAll(dest);
                return null;
            }
        }
        AETemplateInfo info = new AETemplateInfo();
        info.setZipFile(zipPath);
        info.setDataPath(folder.getAbsolutePath());
        // Without any config the info still comes back, with no slots or texts, holding only the
        // music and background found by the file search.
        File config = findConfig(folder);
        if (config != null) {
            try {
                JSONObject json = new JSONObject(readText(config));
                // A "layers" key marks a bodymovin export; anything else is read as the plain
                // format.
                if (json.has("layers")) {
                    readLottie(json, folder, info);
                } else {
                    readPlainConfig(json, folder, info);
                }
            } catch (JSONException | IOException e) {
                // A malformed or unreadable config is logged, not thrown; fields set before the
                // failure stay, and the fallbacks below still run.
                Log.e(TAG, "parseAE: bad config " + config, e);
            }
        }
        // Runs only when the config named no existing sound file: takes the first file with an
        // audio extension, checking the top level before sub-folders.
        if (TextUtils.isEmpty(info.getMusicPath())) {
            info.setMusicPath(findFile(folder, ".mp3", ".aac", ".m4a", ".wav"));
        }
        if (TextUtils.isEmpty(info.getBackgroundPath())) {
            info.setBackgroundPath(findFile(folder, ".mp4", ".mov", ".3gp"));
        }
        int pics = 0;
        int videos = 0;
        for (AETemplateInfo.MediaSlot slot : info.getMediaSlots()) {
            if (slot.getType() == AETemplateInfo.MediaSlot.TYPE_VIDEO) {
                videos++;
            } else {
                pics++;
            }
        }
        // Slots count as pictures unless typed video; for example, two picture slots, one video
        // slot and three text layers give setMediaNum(2, 3, 1).
        info.setMediaNum(pics, info.getTextLayers().size(), videos);
        return info;
    }

    /** The folder holding the package content: dest, or its only sub-folder. */
    private static File contentFolder(File dest) {
        // An archive that wraps everything in a single top folder, such as dest/pack/data.json, is
        // read from dest/pack; any other layout is read from dest.
        File[] children = dest.listFiles();
        if (children != null && children.length == 1 && children[0].isDirectory()) {
            return children[0];
        }
        return dest;
    }

    private static File findConfig(File folder) {
        for (String name : CONFIG_NAMES) {
            File f = new File(folder, name);
            if (f.isFile()) {
                return f;
            }
        }
        // Fallback: the first .json file, matched case-insensitively, in the order listFiles
        // returns, which the platform does not define; sub-folders are not searched.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().toLowerCase(Locale.US).endsWith(".json")) {
                    return f;
                }
            }
        }
        return null;
    }

    /** First file directly in folder (or one level down) ending with one of the extensions. */
    private static String findFile(File folder, String... extensions) {
        File[] files = folder.listFiles();
        if (files == null) {
            return null;
        }
        // Pass 0 checks top-level files and pass 1 the files one level down, so a top-level match
        // wins whatever order the listing has.
        for (int pass = 0; pass < 2; pass++) {
            for (File f : files) {
                if (pass == 0 && f.isFile() && hasExtension(f, extensions)) {
                    return f.getAbsolutePath();
                }
                if (pass == 1 && f.isDirectory()) {
                    File[] inner = f.listFiles();
                    if (inner != null) {
                        for (File g : inner) {
                            if (g.isFile() && hasExtension(g, extensions)) {
                                return g.getAbsolutePath();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    private static boolean hasExtension(File f, String... extensions) {
        // Only the name is lower-cased, so extensions must be passed in lower case, as every
        // caller here does.
        String name = f.getName().toLowerCase(Locale.US);
        for (String ext : extensions) {
            if (name.endsWith(ext)) {
                return true;
            }
        }
        return false;
    }

    /** Reads an animation exported with bodymovin. */
    private static void readLottie(JSONObject json, File folder, AETemplateInfo info) {
        int w = json.optInt("w");
        int h = json.optInt("h");
        // A missing or non-positive frame rate falls back to 25, which also keeps the divisions by
        // fr below from dividing by zero.
        float fr = (float) json.optDouble("fr", 25);
        if (fr <= 0) {
            fr = 25;
        }
        float ip = (float) json.optDouble("ip", 0);
        float op = (float) json.optDouble("op", 0);
        info.setSize(w, h);
        info.setFrameRate(fr);
        // Frames become seconds: ip 0 and op 150 at fr 25 give 6 s, and an op below ip gives 0.
        info.setDuration(Math.max(0f, (op - ip) / fr));

        // Where each asset is shown on the main timeline.
        Map<String, float[]> assetTimes = new HashMap<>();
        // Text layers are kept in discovery order: the main timeline first, then each
        // pre-composition in asset order.
        List<JSONObject> textLayers = new ArrayList<>();
        JSONArray layers = json.optJSONArray("layers");
        // The main timeline is scanned first, and collectLayers keeps only the first time it sees
        // for each refId, so main-timeline times win over those inside pre-compositions.
        collectLayers(layers, fr, assetTimes, textLayers);

        JSONArray assets = json.optJSONArray("assets");
        List<AETemplateInfo.MediaSlot> slots = new ArrayList<>();
        if (assets != null) {
            // Pictures placed inside pre-compositions take their times from there.
            for (int i = 0; i < assets.length(); i++) {
                JSONObject asset = assets.optJSONObject(i);
                if (asset != null) {
                    // Text layers go to a throwaway list here because the second loop collects
                    // them from the same pre-compositions.
                    collectLayers(asset.optJSONArray("layers"), fr, assetTimes, new ArrayList<JSONObject>());
                }
            }
            for (int i = 0; i < assets.length(); i++) {
                JSONObject asset = assets.optJSONObject(i);
                if (asset == null) {
                    continue;
                }
                JSONArray innerLayers = asset.optJSONArray("layers");
                if (innerLayers != null) {
                    // A pre-composition: its text layers count as the template's.
                    collectLayers(innerLayers, fr, new HashMap<String, float[]>(), textLayers);
                    continue;
                }
                String file = asset.optString("p", null);
                // Assets without a file name, or embedded as data: URIs, get no slot.
                if (TextUtils.isEmpty(file) || file.startsWith("data:")) {
                    continue;
                }
                String id = asset.optString("id", "");
                String dir = asset.optString("u", "");
                // The picture path is folder/u/p: u "images/" and p "img_0.png" give
                // folder/images/img_0.png. The slot gets the path only if that file exists,
                // otherwise null.
                File picture = new File(new File(folder, dir), file);
                float[] time = assetTimes.get(id);
                // A slot takes a video when "video" appears in its id or file name in any case, as
                // in Video_1.png.
                boolean video = id.toLowerCase(Locale.US).contains("video")
                        || file.toLowerCase(Locale.US).contains("video");
                // An asset never placed on any layer gets a start and length of 0.
                slots.add(new AETemplateInfo.MediaSlot(
                        video ? AETemplateInfo.MediaSlot.TYPE_VIDEO : AETemplateInfo.MediaSlot.TYPE_PICTURE,
                        id, picture.isFile() ? picture.getAbsolutePath() : null,
                        time != null ? time[0] : 0f, time != null ? time[1] : 0f));
            }
        }
        info.setMediaSlots(slots);

        List<AETextLayerInfo> texts = new ArrayList<>();
        for (JSONObject layer : textLayers) {
            texts.add(readLottieText(layer, fr, w, h));
        }
        info.setTextLayers(texts);
    }

    private static void collectLayers(JSONArray layers, float fr, Map<String, float[]> assetTimes,
                                      List<JSONObject> textLayers) {
        if (layers == null) {
            return;
        }
        for (int i = 0; i < layers.length(); i++) {
            JSONObject layer = layers.optJSONObject(i);
            if (layer == null) {
                continue;
            }
            // ty 5 is the bodymovin text layer; such a layer is still checked for a refId below,
            // like any other.
            int type = layer.optInt("ty", -1);
            if (type == 5) {
                textLayers.add(layer);
            }
            String ref = layer.optString("refId", null);
            if (!TextUtils.isEmpty(ref) && !assetTimes.containsKey(ref)) {
                // Times in seconds as {start, length}: ip 50 and op 125 at fr 25 give {2, 3};
                // negative values clamp to 0.
                float start = (float) layer.optDouble("ip", 0) / fr;
                float end = (float) layer.optDouble("op", 0) / fr;
                assetTimes.put(ref, new float[]{Math.max(0f, start), Math.max(0f, end - start)});
            }
        }
    }

    private static AETextLayerInfo readLottieText(JSONObject layer, float fr, int w, int h) {
        AETextLayerInfo text = new AETextLayerInfo();
        text.setName(layer.optString("nm", null));
        float start = (float) layer.optDouble("ip", 0) / fr;
        float end = (float) layer.optDouble("op", 0) / fr;
        text.setTimeRange(start, Math.max(0f, end - start));
        JSONObject doc = null;
        JSONObject t = layer.optJSONObject("t");
        if (t != null) {
            JSONObject d = t.optJSONObject("d");
            JSONArray k = d != null ? d.optJSONArray("k") : null;
            // Only the first keyframe of the text document is read, so later text changes in the
            // animation are ignored.
            JSONObject first = k != null ? k.optJSONObject(0) : null;
            doc = first != null ? first.optJSONObject("s") : null;
        }
        int width = w > 0 ? w : 720;
        // The default box is the template width by a quarter of its height, so 1080x1920 gives
        // 1080x480, or 720x160 when the size is unknown; a sz entry overrides it.
        int height = h > 0 ? h / 4 : 160;
        // Without a document only the name, time range and box size are set; everything else keeps
        // AETextLayerInfo's defaults.
        if (doc != null) {
            // Carriage returns become line feeds, so the line count below sees every break.
            text.setTextContent(doc.optString("t", "").replace('\r', '\n'));
            text.setFontSize((int) doc.optDouble("s", 36));
            JSONArray fc = doc.optJSONArray("fc");
            if (fc != null && fc.length() >= 3) {
                text.setTextColor(Color.rgb(channel(fc.optDouble(0)), channel(fc.optDouble(1)),
                        channel(fc.optDouble(2))));
            }
            int j = doc.optInt("j", 2);
            // j 0 is left and 1 is right; any other value, including the default 2, is center.
            text.setAlignment(j == 0 ? "left" : j == 1 ? "right" : "center");
            String font = doc.optString("f", "");
            text.setBold(font.toLowerCase(Locale.US).contains("bold"));
            JSONArray sz = doc.optJSONArray("sz");
            if (sz != null && sz.length() >= 2) {
                width = (int) sz.optDouble(0, width);
                height = (int) sz.optDouble(1, height);
            }
            String content = text.getTextContent();
            // The allowed length is twice the sample text, with a minimum of 2: "Hello" gives 10.
            text.setMaxNum(Math.max(content.length(), 1) * 2);
            // split drops trailing empty parts, so "a\nb" counts 2 lines but "a\n" counts 1; empty
            // text counts 1.
            text.setLineNum(Math.max(1, content.split("\n").length));
        }
        text.setWidth(width);
        text.setHeight(height);
        return text;
    }

    /** A colour channel given as 0..1 (bodymovin) or 0..255. */
    private static int channel(double value) {
        // 0.5 gives 127.5, rounded to 128; values above 1 are taken as 0..255 and clamped, so 300
        // gives 255 and -0.2 gives 0.
        double v = value <= 1.0 ? value * 255.0 : value;
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }

    /** Reads a plain template config. */
    private static void readPlainConfig(JSONObject json, File folder, AETemplateInfo info) {
        // Each key falls back to its short form and then to 0, so a config with only "w": 720
        // gives a width of 720.
        info.setSize(json.optInt("width", json.optInt("w")), json.optInt("height", json.optInt("h")));
        info.setDuration((float) json.optDouble("duration", 0));
        // Unlike the bodymovin path there is no fallback to 25, so the frame rate can stay 0.
        info.setFrameRate((float) json.optDouble("fps", json.optDouble("frameRate", 0)));
        String music = json.optString("music", null);
        // Paths are relative to the package folder and kept only if the file exists; otherwise
        // parseAE's file search fills them.
        if (!TextUtils.isEmpty(music) && new File(folder, music).isFile()) {
            info.setMusicPath(new File(folder, music).getAbsolutePath());
        }
        String background = json.optString("background", null);
        if (!TextUtils.isEmpty(background) && new File(folder, background).isFile()) {
            info.setBackgroundPath(new File(folder, background).getAbsolutePath());
        }
        List<AETemplateInfo.MediaSlot> slots = new ArrayList<>();
        JSONArray media = json.optJSONArray("media");
        if (media != null) {
            for (int i = 0; i < media.length(); i++) {
                JSONObject m = media.optJSONObject(i);
                if (m == null) {
                    continue;
                }
                // Only a type of "video", in any case, makes a video slot; any other or missing
                // type makes a picture.
                boolean video = "video".equalsIgnoreCase(m.optString("type"));
                String file = m.optString("file", null);
                File f = TextUtils.isEmpty(file) ? null : new File(folder, file);
                // The default name uses the array index, which counts skipped entries too, so the
                // third entry is media2 even if the first was not an object.
                slots.add(new AETemplateInfo.MediaSlot(
                        video ? AETemplateInfo.MediaSlot.TYPE_VIDEO : AETemplateInfo.MediaSlot.TYPE_PICTURE,
                        m.optString("name", "media" + i), f != null && f.isFile() ? f.getAbsolutePath() : null,
                        (float) m.optDouble("start", 0), (float) m.optDouble("duration", 0)));
            }
        }
        info.setMediaSlots(slots);
        List<AETextLayerInfo> texts = new ArrayList<>();
        JSONArray textArray = json.optJSONArray("texts");
        if (textArray != null) {
            for (int i = 0; i < textArray.length(); i++) {
                JSONObject o = textArray.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                AETextLayerInfo text = new AETextLayerInfo();
                text.setName(o.optString("name", "text" + i));
                text.setTextContent(o.optString("text", ""));
                text.setMaxNum(o.optInt("maxNum", 0));
                text.setLineNum(o.optInt("lineNum", 1));
                text.setFontSize(o.optInt("fontSize", 36));
                // The width defaults to the template width, or to 720 when that is unknown.
                text.setWidth(o.optInt("width", info.getWidth() > 0 ? info.getWidth() : 720));
                text.setHeight(o.optInt("height", 160));
                text.setAlignment(o.optString("alignment", "center"));
                text.setBold(o.optBoolean("bold", false));
                String color = o.optString("color", null);
                if (!TextUtils.isEmpty(color)) {
                    try {
                        // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB; an
                        // unparseable value becomes white, while an absent one leaves the default.
                        text.setTextColor(Color.parseColor(color));
                    } catch (IllegalArgumentException e) {
                        text.setTextColor(Color.WHITE);
                    }
                }
                text.setTimeRange((float) o.optDouble("start", 0), (float) o.optDouble("duration", 0));
                texts.add(text);
            }
        }
        info.setTextLayers(texts);
    }

    private static String readText(File file) throws IOException {
        // The stream is closed in finally, so a read error still releases the file.
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16 * 1024];
            int n;
            // read returns -1 at end of file; the whole file is buffered and then decoded as
            // UTF-8.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
