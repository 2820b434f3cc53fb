package com.miberen.local.video.login.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to member/requestotp: the token that must be sent back with the OTP to
 * member/phoneauth/validate.
 */
public class MobileLogin {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
