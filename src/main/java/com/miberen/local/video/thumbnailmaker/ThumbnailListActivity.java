/*
 * Hosts the tabbed thumbnail-template picker and relays the user's choice back to its caller. The
 * inherited isLiveTemplate flag picks either two live-template tabs or three thumbnail tabs, and
 * it also sets the "Live Templates" title. A result for request code 5674 is copied into a new
 * intent and returned with RESULT_OK, after which the activity finishes. A screen view is logged
 * on every resume.
 */
package com.miberen.local.video.thumbnailmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.other.SimpleTabActivity;
import com.miberen.local.video.other.TabEnum;
import com.miberen.local.video.photos.PhotosActivity;

import java.util.ArrayList;
import java.util.List;

public class ThumbnailListActivity extends SimpleTabActivity {
    private static final String TAG = PhotosActivity.class.getSimpleName();
    private static final int REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT = 5674;
    public static final String PAGE_NAME = "thumbnails";

    public ThumbnailListActivity() {
        super();
    }


    @Override
    public int getHeaderTitle() {
        return R.string.thumbnail;
    }

    @Override

    public List<Object> getDefaultTabs() {
        List<Object> tabs = new ArrayList<>();
        // isLiveTemplate is inherited; the tabs are returned in list order.
        if ( isLiveTemplate) {
            tabs.add(TabEnum.LIVE_TEMPLATE_LANDSCAPE);
            tabs.add(TabEnum.LIVE_TEMPLATE_PORTRAIT);
        } else{
            tabs.add(TabEnum.THUMBNAIL_LANDSCAPE);
            tabs.add(TabEnum.THUMBNAIL_PORTRAIT);
            tabs.add(TabEnum.THUMBNAIL_SQUARE);
        }
        return tabs;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is relayed as long as data is present; a null data intent leaves this
        // activity open.
        if (requestCode == REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT && data != null) {
            Intent it = new Intent();
            // Only these six extras are forwarded; any other extra in data is dropped.
            it.putExtra("file.path", data.getStringExtra("file.path"));
            String templateName = data.getStringExtra("layout_json");
            // Orientation defaults to false when the extra is absent.
            boolean isVertical = data.getBooleanExtra("orientation",false);
            it.putExtra("layout_json", templateName);
            it.putExtra("orientation", isVertical);
            it.putExtra("streaming_url", data.getStringExtra("streaming_url") );
            it.putExtra("live_stream_type", data.getStringExtra("live_stream_type") );
            it.putExtra("live_stream_url", data.getStringExtra("live_stream_url") );

            setResult(Activity.RESULT_OK, it);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleView is inherited and is written only after super.onCreate has run.
        if ( isLiveTemplate )titleView.setText("Live Templates");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the chooser.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME,null);
    }
}
