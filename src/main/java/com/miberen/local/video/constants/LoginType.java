/*
 * Gives each sign-in kind a distinct int code from 1 to 4.
 */
package com.miberen.local.video.constants;

public interface LoginType {

    int GUEST = 1;
    int FACEBOOK = 2;
    int GOOGLE = 3;
    int MOBILE = 4;

}
