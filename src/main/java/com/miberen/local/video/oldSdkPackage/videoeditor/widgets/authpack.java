package com.miberen.local.video.oldSdkPackage.videoeditor.widgets;

/**
 * Licence pack for the camera's face-effects (beauty) module, handed to the camera
 * configuration with setPack. No licence pack is bundled with the app: the pack is empty, so the
 * face-effects module stays off and the camera records without it.
 */
public final class authpack {

    private authpack() {
    }

    /** The licence pack's bytes; empty because none is bundled. */
    public static byte[] A() {
        return new byte[0];
    }
}
