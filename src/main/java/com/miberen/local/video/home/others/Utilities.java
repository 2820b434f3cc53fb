package com.miberen.local.video.home.others;

/**
 * Utilities class provides helper functions for playback progress and timing
 */
public class Utilities {

    /**
     *
     * calculate percentage of audio
     *
     * @param  progress progress
     * @param total total
     */
    public int getProgressPercentage(long progress, long total) {
        Double result;
        // The percentage is taken from the millisecond values, so 1,500 of 3,000 ms returns 50.
        result = (((double)progress)/total)*100;
        return result.intValue();
    }
    public String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";

        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        // For example, 3,725,000 ms gives "1:02:05". Seconds are zero-padded, minutes are too when
        // hours appear, and hours appear only when nonzero.
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + (hours > 0 && minutes < 10 ? "0" : "") + minutes + ":" + secondsString;
        return finalTimerString;
    }

    /**
     * @param progress - progress percentage
     * @param totalDuration total duration in milliseconds
     * returns current duration in milliseconds
     */
    public int progressToTimer(int progress, int totalDuration) {
        int currentDuration = 0;
        // Duration is scaled in milliseconds, so 50 of 125,500 ms gives 62,750 ms.
        currentDuration = (int) ((((double)progress) / 100) * totalDuration);
        // return current duration in milliseconds
        return currentDuration;
    }
}
