/*
 * Holds the string keys used to name custom user properties. They cover member identity, device
 * details, the member's stored location, current coordinates, language, device id and notification
 * status.
 */
package com.miberen.local.video.analytics;

public class UserProperties {
    /**
     * Keys for the custom user properties.
     */

    public static final String MEMBER_COMMUNITY_ID = "member_community_id";
    public static final String MEMBER_COMMUNITY_TYPE_ID = "member_community_type_id";
    public static final String MEMBER_ID = "member_id";
    public static final String MEMBER_ROLE_ID = "member_role_id";

    /**
     * Device and app environment keys.
     */
    public static final String DEVICE_TIMEZONE = "device_timezone";
    public static final String DEVICE_LOCATION = "device_location";
    public static final String DEVICE_COUNTRY = "device_country";
    public static final String DEVICE_ANDROID_OS = "device_android_os";
    public static final String DEVICE_ANDROID_VERSION = "device_android_version";
    public static final String DEVICE_MANUFACTURER = "device_manufacturer";
    public static final String DEVICE_APP_ID = "device_app_id";
    public static final String DEVICE_APP_VERSION = "device_app_version";

    /**
     * Location keys for the member's stored position and region.
     */
    public static final String MEMBER_LATITUDE = "member_latitude";
    public static final String MEMBER_LONGITUDE = "member_longitude";
    public static final String MEMBER_STATE = "member_state";
    public static final String MEMBER_DISTRICT = "member_district";

    /**
     * These names differ from MEMBER_LATITUDE and MEMBER_LONGITUDE, so both coordinate pairs can
     * sit in one property set without overwriting each other.
     */
    public static final String MEMBER_CURRENT_LATITUDE = "member_current_latitude";
    public static final String MEMBER_CURRENT_LONGITUDE = "member_current_longitude";

    public static final String DEVICE_LANGUAGE_ID = "device_language_id";

    /**
     * Device identifier and notification status keys.
     */
    public static final String DEVICE_ID = "device_id";
    public static final String DEVICE_NOTIF_STATUS = "device_notif_status";

}
