/*
 * Holds only public constants: an authorisation failure code and two string keys for the
 * authorisation result and bundle.
 */
package com.miberen.local.video.litesdk.demo.audiorecord.core;

public class CaptureManager {

    /**
     * 授权失败
     */
    public static final int RESULT_AUTH_FAILED = -1;
    /**
     * 授权请求结果
     */
    public static final String AR_AUTH_RESULT = "ar_auth_result";
    /**
     * 授权包裹
     */
    public static final String AR_AUTH_BUNDLE = "ar_auth_bundle";

}
