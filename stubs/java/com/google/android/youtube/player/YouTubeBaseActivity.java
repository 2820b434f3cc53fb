/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, published by Google only as a
 * jar download, not on Maven). Only what this app calls is here.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * The activity base class that hosts a {@link YouTubePlayerView}. The real one ties the player views
 * to the activity lifecycle; this stand-in is a plain {@link Activity}.
 */
public class YouTubeBaseActivity extends Activity {
}
