/*
 * Starts CustomTabsWebViewActivity from the given activity as a custom-tab fallback, passing the
 * URI as a string under the "link" extra.
 */
package com.miberen.local.video.customviews.chromecustomtabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class WebviewFallback implements CustomTabActivityHelper.CustomTabFallback {
    @Override
    public void openUri(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, CustomTabsWebViewActivity.class);
        intent.putExtra("link", uri.toString());
        activity.startActivity(intent);
    }
}
