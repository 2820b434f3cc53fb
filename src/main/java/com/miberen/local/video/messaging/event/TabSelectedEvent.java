/*
 * Carries the TabEnum of a selected tab; setTabEnum can replace it after construction.
 */
package com.miberen.local.video.messaging.event;

import com.miberen.local.video.other.TabEnum;

public class TabSelectedEvent {
    private TabEnum tabEnum;

    public TabSelectedEvent(TabEnum tabEnum) {
        this.tabEnum = tabEnum;
    }

    public TabEnum getTabEnum() {
        return tabEnum;
    }

    public void setTabEnum(TabEnum tabEnum) {
        this.tabEnum = tabEnum;
    }
}
