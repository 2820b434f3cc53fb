package com.miberen.local.video.oldSdkPackage.ui;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Shows a cover picture in a Fresco view from a URL, a content URI or a local file path.
 */
public final class SimpleDraweeViewUtils {

    private SimpleDraweeViewUtils() {
    }

    /** Shows the picture at path in view; an empty path clears it. */
    public static void setCover(SimpleDraweeView view, String path) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            view.setImageURI((Uri) null);
            return;
        }
        Uri uri;
        if (path.startsWith("/")) {
            uri = Uri.fromFile(new File(path));
        } else {
            uri = Uri.parse(path);
        }
        view.setImageURI(uri);
    }
}
