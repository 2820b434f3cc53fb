package com.miberen.local.video.vesdk.publik.model;

/**
 * Extra data of a clip that is a generated picture (e.g. a text card) rather than a gallery
 * file; kept on the clip's {@link VideoOb} so the picture can be edited again.
 */
public class ExtPicInfo {
}
