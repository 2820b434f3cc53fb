/*
 * Checked exception whose sole constructor passes the given message to Exception.
 */
package com.miberen.local.video.survey.error;

public class VideoUploadException extends Exception {

    public VideoUploadException(String errorRecordingPlease_Try_again) {
        super(errorRecordingPlease_Try_again);
    }
}
