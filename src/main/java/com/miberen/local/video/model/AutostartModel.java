package com.miberen.local.video.model;

import java.util.List;

/**
 * Reply of the auto-start check for this device make and model: the settings screens
 * ("package/class" component names) where the user can allow the app to start in the background.
 * An empty list means the device needs no such step.
 */
public class AutostartModel {

    private List<String> components;

    public List<String> getComponents() {
        return components;
    }
}
