/*
 * Declares one callback that hands an int position to its implementer.
 */
package com.miberen.local.video.personal;

public interface CallBackInterface {
    void callBack(int position);
}
