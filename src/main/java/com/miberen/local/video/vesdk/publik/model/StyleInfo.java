package com.miberen.local.video.vesdk.publik.model;

import android.graphics.RectF;
import android.util.SparseArray;

import com.miberen.local.video.oldSdkPackage.model.FrameInfo;

/**
 * A caption or sticker style: where it came from (templateId, caption = download url, icon),
 * whether and where it is unpacked (isdownloaded, mlocalpath) and what its config.json says
 * (code, size w x h, centre, frames). Stored as JSON with Gson, so the fields keep these names.
 */
public class StyleInfo {

    /** Id of the style in the list (parsed from the template id where numeric). */
    public int pid;
    /** Template id the style was downloaded for. */
    public String templateId;
    /** Download url of the style package. */
    public String caption;
    /** Icon path or url. */
    public String icon;
    /** Name of the style (from its config). */
    public String code;
    /** Folder the package was unpacked to. */
    public String mlocalpath;
    public boolean isdownloaded;
    /** Size of the style frame in the 640-wide reference space. */
    public int w;
    public int h;
    /** Centre of the style, normalised 0..1 (x, y). */
    public float[] centerxy = new float[]{0.5f, 0.5f};
    /** Scale relative to the reference width. */
    public float disf = 1f;
    /** Where the style is shown, normalised 0..1. */
    public RectF mShowRectF;
    /** Frames of the style by their time in ms. */
    public SparseArray<FrameInfo> frameArray = new SparseArray<>();

    public StyleInfo() {
    }

    public String getTemplateId() {
        return templateId;
    }
}
