package com.miberen.local.video.vesdk.publik.utils;

/**
 * Implemented by editor screens that hold the project's edit settings, so their panels
 * (fragments) can reach them.
 */
public interface IParamHandler {

    IParamData getParamData();
}
