package com.miberen.local.video.oldSdkPackage;

/**
 * A saved editor draft, identified by the id of its stored row.
 */
public interface IShortVideoInfo {

    /** Id of the stored draft row. */
    int getId();
}
