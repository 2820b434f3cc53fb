package com.miberen.local.video.vesdk.api;

/**
 * Reported to crash logging when uploading a saved video to the server fails; the message says
 * at which step and with which response.
 */
public class VideoUploadFail extends Exception {

    public VideoUploadFail(String message) {
        super(message);
    }
}
