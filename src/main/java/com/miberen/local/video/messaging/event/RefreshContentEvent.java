/*
 * Names a TabEnum tab together with an integer status; both can be replaced later through the
 * setters.
 */
package com.miberen.local.video.messaging.event;

import com.miberen.local.video.other.TabEnum;

public class RefreshContentEvent {
    private TabEnum tabEnum;
    private int status;


    /**
     * The dmapEnum argument becomes the tabEnum field that getTabEnum returns.
     */
    public RefreshContentEvent(TabEnum dmapEnum, int status) {

        this.tabEnum = dmapEnum;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public TabEnum getTabEnum() {
        return tabEnum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTabEnum(TabEnum tabEnum) {
        this.tabEnum = tabEnum;
    }
}
