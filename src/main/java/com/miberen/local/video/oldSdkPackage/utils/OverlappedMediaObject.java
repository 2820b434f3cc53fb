package com.miberen.local.video.oldSdkPackage.utils;

/**
 * A part of a clip's timeline (start and end, ms) with the kind of sound it has: 1 the clip's own
 * sound, 2 covered by an added sound (for example a muted interval).
 */
public class OverlappedMediaObject {

    private final int start;
    private final int end;
    private int typeId;

    public OverlappedMediaObject(int start, int end, int typeId) {
        this.start = start;
        this.end = end;
        this.typeId = typeId;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
