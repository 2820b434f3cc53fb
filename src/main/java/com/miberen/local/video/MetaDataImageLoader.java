package com.miberen.local.video;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A second Universal Image Loader instance, separate from ImageLoader.getInstance(), used for
 * small metadata images (channel, topic, location and people icons). AppContext initialises it
 * with its own configuration and cache directory, so its memory and disk caches never mix with
 * those of the main loader.
 */
public class MetaDataImageLoader extends ImageLoader {

    private static volatile MetaDataImageLoader instance;

    protected MetaDataImageLoader() {
    }

    public static MetaDataImageLoader getInstance() {
        if (instance == null) {
            synchronized (MetaDataImageLoader.class) {
                if (instance == null) {
                    instance = new MetaDataImageLoader();
                }
            }
        }
        return instance;
    }
}
