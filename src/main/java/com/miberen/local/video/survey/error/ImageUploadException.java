/*
 * Checked exception with one constructor that forwards its message to Exception.
 */
package com.miberen.local.video.survey.error;

public class ImageUploadException extends Exception {

    public ImageUploadException(String errorRecordingPlease_Try_again) {
        super(errorRecordingPlease_Try_again);
    }
}
