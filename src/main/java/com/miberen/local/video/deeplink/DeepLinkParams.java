/*
 * Holds shared deep-link keys; the parser requires DEEPLINK_START_PARAM as the link's first
 * segment.
 */
package com.miberen.local.video.deeplink;

public class DeepLinkParams {

    public static final String DEEPLINK_START_PARAM = "newsdistill";
    public static final String DEEPLINK_PARAM_TITLE = "title";

}
