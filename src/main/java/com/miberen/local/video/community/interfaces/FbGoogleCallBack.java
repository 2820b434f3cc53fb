/*
 * Callback interface that hands one account name string to its implementer.
 */
package com.miberen.local.video.community.interfaces;

public interface FbGoogleCallBack {

    void callback(String accountName);
}
