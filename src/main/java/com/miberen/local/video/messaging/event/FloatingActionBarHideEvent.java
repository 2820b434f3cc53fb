/*
 * Carries a list position with the list's item count, or wraps another instance of the same event.
 */
package com.miberen.local.video.messaging.event;

public class FloatingActionBarHideEvent {
    /**
     * Filled only by the wrapping constructor or its setter; the position/count constructor leaves
     * it null.
     */
    private FloatingActionBarHideEvent floatingActionBarHideEvent;
    private int position;
    private int listCount;



    /**
     * Both values are stored as given, with no range check against each other.
     */
    public FloatingActionBarHideEvent(int position, int listCount) {
        this.position = position;
        this.listCount = listCount;
    }

    /**
     * position and listCount stay at 0 when an event is built this way.
     */
    public FloatingActionBarHideEvent(FloatingActionBarHideEvent floatingActionBarHideEvent) {
        this.floatingActionBarHideEvent = floatingActionBarHideEvent;
    }

    public FloatingActionBarHideEvent getFloatingActionBarHideEvent() {
        return floatingActionBarHideEvent;
    }

    public int getListCount() {
        return listCount;
    }

    public int getPosition() {
        return position;
    }

    public void setFloatingActionBarHideEvent(FloatingActionBarHideEvent floatingActionBarHideEvent) {
        this.floatingActionBarHideEvent = floatingActionBarHideEvent;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
