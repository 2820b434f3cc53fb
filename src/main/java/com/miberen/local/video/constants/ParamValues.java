/*
 * Holds four lower-case news type strings: video, article, photo and gif.
 */
package com.miberen.local.video.constants;

public interface ParamValues {

    String NEWS_TYPE_VIDEO = "video";
    String NEWS_TYPE_ARTICLE = "article";
    String NEWS_TYPE_PHOTO = "photo";
    String NEWS_TYPE_GIF = "gif";
}
