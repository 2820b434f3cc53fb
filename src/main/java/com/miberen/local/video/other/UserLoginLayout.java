package com.miberen.local.video.other;

/**
 * Implemented by screens that show login state; UserLogin calls it when a sign-in or sign-out has
 * finished so the screen can refresh its views.
 */
public interface UserLoginLayout {

    void userLoginLayout(boolean isLoggedIn);

    void userLogoutLayout(boolean isLoggedOut);
}
