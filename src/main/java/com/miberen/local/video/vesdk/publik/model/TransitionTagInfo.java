package com.miberen.local.video.vesdk.publik.model;

/**
 * Tag put on a scene's transition: the local file of the chosen transition, from which the
 * engine filter id is looked up again after a draft is reloaded.
 */
public class TransitionTagInfo {

    private final String mPath;

    public TransitionTagInfo(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
