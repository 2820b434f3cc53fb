/*
 * Wraps an array of RemoteConfig entries; toString uses Arrays.toString, printing "null" for an
 * unset array and each entry through RemoteConfig.toString.
 */
package com.miberen.local.video.remoteconfig.model;

import java.util.Arrays;

public class RemoteConfigResponse {

    private RemoteConfig[] configs;

    public RemoteConfig[] getConfigs() {
        return configs;
    }

    public void setConfigs(RemoteConfig[] configs) {
        this.configs = configs;
    }

    @Override
    public String toString() {
        return "RemoteConfigResponse{" +
                "configs=" + Arrays.toString(configs) +
                '}';
    }
}
