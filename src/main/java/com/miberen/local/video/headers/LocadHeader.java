/*
 * Defines an empty class with no state and no methods.
 */
package com.miberen.local.video.headers;

public class LocadHeader {
}
