/*
 * Checked exception whose only constructor hands its message string to Exception.
 */
package com.miberen.local.video.survey.error;

public class AudioRecordException extends Exception {

    public AudioRecordException(String errorRecordingPlease_Try_again) {
        super(errorRecordingPlease_Try_again);
    }
}
