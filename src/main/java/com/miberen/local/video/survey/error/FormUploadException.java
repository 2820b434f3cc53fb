/*
 * Checked exception carrying only a message, passed straight to Exception.
 */
package com.miberen.local.video.survey.error;

public class FormUploadException extends Exception {

    public FormUploadException(String errorRecordingPlease_Try_again) {
        super(errorRecordingPlease_Try_again);
    }
}
