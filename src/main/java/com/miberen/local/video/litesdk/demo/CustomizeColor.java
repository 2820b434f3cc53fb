/*
 * Holds public, static, non-final settings for the trim ("intercept") and crop screens: hex color
 * strings in #RRGGBB form and drawable resource ids taken from R. Because none of the fields is
 * final, any code can reassign them at runtime.
 */
package com.miberen.local.video.litesdk.demo;

import com.miberen.local.video.R;

public class CustomizeColor {
    public static String interceptSelectedtabColor = "#FF435D";
    public static String interceptTitlebarColor = "#000000";
    public static String interceptExportColor = "#FF435D";
    public static String interceptTrimtextColor = "#FF435D";
    public static String cropExportColor = "#FF435D";
    public static String cropTextColor = "#FF435D";
    public static String cropSeekBarColor = "#FF435D";

    public static int interceptSeekbar_hand_left_selected = R.drawable.veliteuisdk_tool_seekbar_hand_left_selected;
    public static int interceptSeekbar_hand_right_selected = R.drawable.veliteuisdk_too_seekbar_hand_right_selected;
    public static int crop_free_selected = R.drawable.veliteuisdk_icon_ziyou_select;

}
