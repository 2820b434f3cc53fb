/*
 * Two states telling whether the app runs in the foreground or the background.
 */
package com.miberen.local.video.appbase;

public enum AppState {
    FOREGROUND,
    BACKGROUND;
}
