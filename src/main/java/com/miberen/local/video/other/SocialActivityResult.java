package com.miberen.local.video.other;

import android.content.Intent;

/**
 * An activity result passed over the event bus to the fragment that started the request (for
 * example a sign-in flow started from the profile tab, whose result is delivered to the host
 * activity). profile names the receiver, e.g. "profile.tab".
 */
public class SocialActivityResult {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;
    private final String profile;

    public SocialActivityResult(int requestCode, int resultCode, Intent data, String profile) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.profile = profile;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    public String getProfile() {
        return profile;
    }
}
