/*
 * Keeps text constants for sharing: a title key, a message with a download link, and a channel
 * name.
 */
package com.miberen.local.video.constants;

public interface ShareType {

    //Share details
    String TITLE = "title";
    /**
     * The two literals are folded into one constant, and the \n puts the link on its own line.
     */
    String LINK = "Create and make your videos go viral with Made in India short video app - Download LocalStar App \n" +
            "http://link.example/app";

    String CHANNEL = "MibeRen";
    String IMAGE_URL = "";
    String POST_ID = "";
}
