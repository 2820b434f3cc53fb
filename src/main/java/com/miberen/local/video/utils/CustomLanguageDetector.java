/*
 * Declares a public class that has no fields or methods.
 */
package com.miberen.local.video.utils;

public class CustomLanguageDetector {
}
