package com.miberen.local.video.litesdk.model;

import com.miberen.local.video.oldSdkPackage.ae.model.AETextLayerInfo;
import com.vecore.models.MediaObject;

/**
 * One replaceable item of a template being previewed. For a text layer it keeps the layer, the
 * text and font put in it, and the picture the text was drawn into (its media object).
 */
public class AEMediaInfo {

    private final AETextLayerInfo mTextLayerInfo;
    private MediaObject mMediaObject;
    private CharSequence mText;
    private String mTtf;
    private int mTtfIndex = -1;

    /** @param textLayerInfo the template's text layer, or null for a picture or video item */
    public AEMediaInfo(AETextLayerInfo textLayerInfo) {
        mTextLayerInfo = textLayerInfo;
        if (textLayerInfo != null) {
            mText = textLayerInfo.getTextContent();
        }
    }

    /** The text layer of this item, or null when it is not a text item. */
    public AETextLayerInfo getAETextLayerInfo() {
        return mTextLayerInfo;
    }

    /** What is shown in the item's place: the drawn text, or the user's picture or video. */
    public MediaObject getMediaObject() {
        return mMediaObject;
    }

    public void setMediaObject(MediaObject mediaObject) {
        mMediaObject = mediaObject;
    }

    public CharSequence getText() {
        return mText;
    }

    public void setText(CharSequence text) {
        mText = text;
    }

    /** Font file of the text; null for the layer's own font. */
    public String getTtf() {
        return mTtf;
    }

    public void setTtf(String ttf, int ttfIndex) {
        mTtf = ttf;
        mTtfIndex = ttfIndex;
    }

    /** Index of the font in the font list; -1 for the layer's own font. */
    public int getTtfIndex() {
        return mTtfIndex;
    }
}
