/*
 * Holds string keys for request parameters as interface constants, plus two nested key sets whose
 * shared names map to the same strings.
 */
package com.miberen.local.video.constants;

public interface ParamKeys {

    String BLOCKED_CHANNELS = "channelblacklist";
    String LATEST_BATCH = "latestbatch";
    String NEWS_TYPE = "newstype";
    String KEYWORD = "keyword";
    String NEXT_BATCH_ID = "batchid";
    String LIMIT = "limit";

    /**
     * Nested interfaces are implicitly public and static, so these keys are read as
     * ParamKeys.BuzzPostKeys.CHANNEL_ID with no instance.
     */
    interface BuzzPostKeys {
        String CHANNEL_ID = "channel";
        String DEVICETYPE = "devicetype";
        String NETWORKTYPE = "networktype";
        String IMAGE_QUALITY = "imagequality";
        String COUNTRY_ID = "country";
        String STATE_ID = "state";
        String LANGUAGE_ID = "language";
        String TYPE_ID = "type";
        String GENRE_ID = "genre";
        /**
         * GENREID repeats GENRE_ID's "genre", so both names put the same key into a request.
         * GENREID and DATE are the two keys that NormalPostKeys lacks.
         */
        String GENREID = "genre";
        String DATE = "startdt";
    }

    /**
     * Holds the same nine names and strings as the first nine entries of BuzzPostKeys, so a map
     * filled from both keeps one entry per key.
     */
    interface NormalPostKeys {
        String CHANNEL_ID = "channel";
        String DEVICETYPE = "devicetype";
        String NETWORKTYPE = "networktype";
        String IMAGE_QUALITY = "imagequality";
        String COUNTRY_ID = "country";
        String STATE_ID = "state";
        String LANGUAGE_ID = "language";
        String TYPE_ID = "type";
        String GENRE_ID = "genre";
    }

}
