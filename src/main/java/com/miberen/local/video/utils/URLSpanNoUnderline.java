/*
 * A URL span whose link text keeps the base styling but is drawn without an underline.
 */
package com.miberen.local.video.utils;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.URLSpan;

@SuppressLint("ParcelCreator")
public class URLSpanNoUnderline extends URLSpan {
    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base span turns the underline on, so it must run first and be overridden afterwards.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }


    public URLSpanNoUnderline(Parcel parcel) {
        super(parcel);
    }
}
