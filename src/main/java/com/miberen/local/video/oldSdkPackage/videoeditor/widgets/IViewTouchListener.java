package com.miberen.local.video.oldSdkPackage.videoeditor.widgets;

/**
 * Told by a timeline view when the finger goes down on it, moves and is lifted.
 */
public interface IViewTouchListener {

    void onActionDown();

    void onActionMove();

    void onActionUp();
}
