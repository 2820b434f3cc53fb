/*
 * Single-method callback through which a retrieved token string is handed to whoever requested it.
 */
package com.miberen.local.video.pushnotifications;

public interface TokenCallback {
  void retrieveToken(String token);
}
