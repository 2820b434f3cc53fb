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
        int currentSeconds = (int) (progress / 1000);
        int totalSeconds = (int) (total / 1000);
        // Both values are cut to whole seconds first, so 1,500 of 3,000 ms gives 1/3 and returns
        // 33. A total under 1,000 ms divides by zero, which returns 0 or Integer.MAX_VALUE.
        result = (((double)currentSeconds)/totalSeconds)*100;
        return result.intValue();
    }
    public String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";

        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        // For example, 3,725,000 ms gives "1:2:05". Only seconds are zero-padded, and hours appear
        // only when nonzero.
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;
        return finalTimerString;
    }

    /**
     * @param progress - progress percentage
     * @param totalDuration total duration in milliseconds
     * returns current duration in milliseconds
     */
    public int progressToTimer(int progress, int totalDuration) {
        int currentDuration = 0;
        // Duration is cut to whole seconds before scaling, so 50 of 125,500 ms gives 62,000 ms.
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double)progress) / 100) * totalDuration);
        // return current duration in milliseconds
        return currentDuration * 1000;
    }
}
