/*
 * Defines the five string constants that name video effect categories. It also defines a
 * source-only annotation that limits annotated String values to those constants.
 */
package com.miberen.local.video.oldSdkPackage.model.type;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep public class EffectType {
    /**
     * SOURCE retention keeps this annotation for compile-time and lint checks only, so it is
     * absent from compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE) @StringDef(value = {
            DONGGAN, ZHUANCHANG, DINGGE, FENPING, TIME
    }) @Keep public @interface Effect { }
    //动感
    public static final String DONGGAN= "动感";
    //转场
    public static final String ZHUANCHANG= "转场";
    //定格
    public static final String DINGGE= "定格";
    //分屏
    public static final String FENPING= "分屏";
    //时间
    public static final String TIME= "时间";
}
