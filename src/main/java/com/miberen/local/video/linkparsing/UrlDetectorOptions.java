package com.miberen.local.video.linkparsing;

/**
 * How a {@link UrlDetector} looks for links. Default finds web links (with or without a scheme)
 * anywhere in the text.
 */
public enum UrlDetectorOptions {
    Default
}
