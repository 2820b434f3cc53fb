package com.miberen.local.video.oldSdkPackage.model;

/**
 * One entry of the music lists: the library track it shows.
 */
public class MyMusicInfo {

    private WebMusicInfo mInfo;

    public WebMusicInfo getmInfo() {
        return mInfo;
    }

    public void setmInfo(WebMusicInfo info) {
        mInfo = info;
    }

    @Override
    public String toString() {
        return "MyMusicInfo [" + (mInfo != null ? mInfo.toString() : "null") + "]";
    }
}
