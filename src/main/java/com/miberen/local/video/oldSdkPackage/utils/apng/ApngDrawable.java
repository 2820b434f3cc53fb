package com.miberen.local.video.oldSdkPackage.utils.apng;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.FileLoader;

/**
 * Animated PNG drawable: plays the frames of an APNG file (decoded by the APNG4Android library)
 * in an ImageView.
 */
public class ApngDrawable extends APNGDrawable {

    /** Reads the animation from a local file. */
    public ApngDrawable(String filePath) {
        super(new FileLoader(filePath));
    }
}
