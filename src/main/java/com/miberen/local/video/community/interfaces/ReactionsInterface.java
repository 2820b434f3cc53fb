/*
 * Callback that carries an item position and its parent position to the implementer.
 */
package com.miberen.local.video.community.interfaces;

public interface ReactionsInterface {

    void getReaction(int position,int parentPosition);
}
