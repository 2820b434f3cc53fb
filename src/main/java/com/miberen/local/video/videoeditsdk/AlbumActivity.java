/*
 * Opens the system picker as soon as it is created and turns the picked item into a list of file
 * paths for SdkEntry.onCustomizeAlbum. The activity finishes however the pick ends. A file-scheme
 * Uri gives its path directly, while any other Uri is resolved through the media store's DATA
 * column.
 */
package com.miberen.local.video.videoeditsdk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.miberen.local.video.oldSdkPackage.SdkEntry;

import java.util.ArrayList;

/*******************************************************************************
 * Note:DEMO album selects custom album(system album) show this Activity
 ******************************************************************************/

public class AlbumActivity extends Activity {
    private final int REQUESTCODE_FOR_SYSTEM_ALBUM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pick intent reuses the data Uri of the launching intent, so the caller decides which
        // collection the picker shows.
        Intent intent = new Intent(Intent.ACTION_PICK, getIntent().getData());
        startActivityForResult(intent, REQUESTCODE_FOR_SYSTEM_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns 0, and then nothing is passed on.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_FOR_SYSTEM_ALBUM && data != null) { // 0表示用户没有选择图片或者视频
            ArrayList<String> videos = new ArrayList<String>();
            Uri uri = data.getData();
            // A file Uri already holds a path, so the content resolver is skipped for it.
            if ("file".equals(uri.getScheme())) {
                videos.add(uri.getPath());
            } else {
                String[] proj = {MediaStore.Video.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor != null) {
                    try {
                        int index = cursor.getColumnIndex(proj[0]);
                        // Only the first row is read. If the column or the row is missing, the
                        // list stays empty and that empty list is still passed on.
                        if (cursor.moveToFirst() && index >= 0) {
                            String videoPath = cursor.getString(index); //获取视频路径
                            videos.add(videoPath);
                        }
                    } finally {
                        // Closing in finally frees the cursor even if reading the row throws.
                        cursor.close();
                    }
                }
            }
            SdkEntry.onCustomizeAlbum(this, videos);
        }
        // This runs for every result, including a cancel, so the activity never stays open after
        // the picker returns.
        finish();
    }
}
