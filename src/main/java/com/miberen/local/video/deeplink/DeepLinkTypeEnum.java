/*
 * Link types the parser accepts; each constant's name is matched case-insensitively against the
 * second segment.
 */
package com.miberen.local.video.deeplink;

public enum  DeepLinkTypeEnum {
    POST,
    KEYWORD,
    GALLERY,
    HOROSCOPE,
    VPOST,
    CUSTOMCOMMUNITY;

}
