package com.miberen.local.video.litesdk.model;

/**
 * Text entered for a template text layer, with the font chosen for it (font file and its index in
 * the font list).
 */
public class AEText {

    private final CharSequence text;
    private final String ttf;
    private final int ttfIndex;

    public AEText(CharSequence text, String ttf, int ttfIndex) {
        this.text = text;
        this.ttf = ttf;
        this.ttfIndex = ttfIndex;
    }

    public CharSequence getText() {
        return text;
    }

    /** Font file path; null for the layer's own font. */
    public String getTtf() {
        return ttf;
    }

    public int getTtfIndex() {
        return ttfIndex;
    }
}
