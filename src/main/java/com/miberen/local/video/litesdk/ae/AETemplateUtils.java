package com.miberen.local.video.litesdk.ae;

import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;
import com.miberen.local.video.litesdk.ae.model.PreProcessInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads a downloaded recording template package. The package format and its unpacking are those
 * of the editor's templates ({@link com.miberen.local.video.oldSdkPackage.ae.AETemplateUtils});
 * this adds the pre-processing list, an optional "preprocess" array in the package's config JSON
 * whose entries name a step ({"type":"segment"}).
 */
public final class AETemplateUtils {

    private AETemplateUtils() {
    }

    /**
     * Unpacks (once) and reads the package.
     *
     * @throws IOException   when the package is missing or cannot be unpacked
     * @throws JSONException when its config cannot be read
     */
    public static AETemplateInfo parseAE(String zipPath) throws JSONException, IOException {
        com.miberen.local.video.oldSdkPackage.ae.model.AETemplateInfo parsed =
                com.miberen.local.video.oldSdkPackage.ae.AETemplateUtils.parseAE(zipPath);
        if (parsed == null || parsed.getDataPath() == null) {
            throw new IOException("Cannot read template " + zipPath);
        }
        AETemplateInfo info = new AETemplateInfo();
        info.setZipFile(zipPath);
        info.setDataPath(parsed.getDataPath());
        info.setDurationMs(Math.round(parsed.getDuration() * 1000));
        info.setMusicPath(parsed.getMusicPath());
        info.setProcessInfoList(readPreProcess(new File(parsed.getDataPath())));
        return info;
    }

    private static List<PreProcessInfo> readPreProcess(File folder) throws JSONException, IOException {
        List<PreProcessInfo> list = new ArrayList<>();
        File config = new File(folder, "config.json");
        if (!config.isFile()) {
            return list;
        }
        JSONObject json = new JSONObject(readText(config));
        JSONArray steps = json.optJSONArray("preprocess");
        if (steps != null) {
            for (int i = 0; i < steps.length(); i++) {
                JSONObject step = steps.optJSONObject(i);
                String type = step != null ? step.optString("type") : steps.optString(i);
                list.add(new PreProcessInfo("segment".equals(type.toLowerCase(Locale.US))));
            }
        }
        return list;
    }

    private static String readText(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
