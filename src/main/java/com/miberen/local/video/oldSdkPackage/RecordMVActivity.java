package com.miberen.local.video.oldSdkPackage;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.miberen.local.video.vesdk.api.SdkService;
import com.miberen.local.video.vesdk.api.manager.CameraConfiguration;
import com.miberen.local.video.vesdk.publik.AbstractRecordActivity;

/**
 * Records a short video (a story) with the camera, limited to the length set for music-video
 * takes in the camera configuration (or the general video limit). Like the editor's recorder it
 * answers RESULT_OK with the clip's path in "intent_key_video_path".
 */
public class RecordMVActivity extends AbstractRecordActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        SdkService service = SdkEntry.getSdkService();
        CameraConfiguration config = service != null ? service.getCameraConfig() : null;
        if (config != null) {
            float seconds = config.cameraMVMaxTime > 0 ? config.cameraMVMaxTime : config.videoMaxTime;
            if (seconds > 0) {
                setRecordVideoMaxTime(Math.round(seconds * 1000));
            }
        }
        super.onCreate(savedInstanceState);
    }
}
