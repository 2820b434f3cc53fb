package com.miberen.local.video.horoscope;

import java.io.Serializable;

/**
 * One zodiac sign of the horoscope response: sign name, its date range, today's reading (HTML)
 * and the sign's icon URL. Serializable like HoroscopeResponse, which holds an array of them.
 */
public class ZodiacSign implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sign;
    private String daterange;
    private String description;
    private String imageUrl;

    public String getSign() {
        return sign;
    }

    public String getDaterange() {
        return daterange;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
