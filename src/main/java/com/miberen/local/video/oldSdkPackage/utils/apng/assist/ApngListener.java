package com.miberen.local.video.oldSdkPackage.utils.apng.assist;

import com.miberen.local.video.oldSdkPackage.utils.apng.ApngDrawable;

/**
 * Told when an animated PNG shown by ApngImageLoader starts playing.
 */
public interface ApngListener {

    void onAnimationStart(ApngDrawable drawable);
}
