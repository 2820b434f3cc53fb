/*
 * Checked exception; its single constructor just forwards a message to Exception.
 */
package com.miberen.local.video.survey.error;

public class AudioUploadException extends Exception {

    public AudioUploadException(String errorRecordingPlease_Try_again) {
        super(errorRecordingPlease_Try_again);
    }
}
