package com.miberen.local.video.oldSdkPackage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.vesdk.publik.fragment.AudioInfo;
import com.miberen.local.video.vesdk.publik.model.CollageInfo;
import com.miberen.local.video.vesdk.publik.utils.ExportUtils;
import com.miberen.local.video.vesdk.publik.utils.IParamDataImp;
import com.vecore.Music;
import com.vecore.VirtualVideo;
import com.vecore.listener.ExportListener;
import com.vecore.models.AspectRatioFitMode;
import com.vecore.models.DewatermarkObject;
import com.vecore.models.EffectInfo;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;
import com.vecore.models.VideoConfig;
import com.vecore.models.VisualFilterConfig;
import com.vecore.models.caption.CaptionLiteObject;
import com.vecore.models.caption.CaptionObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Exports an edited project (scenes plus the edit settings) to a video file in the background.
 * It applies what the engine's video API takes: the scenes, the background colour, the effects,
 * the cleaned (dewatermark) regions, the filter and the clips' own sound; captions, added music
 * and sounds, collages and watermarks have no place in the engine's export call and are left
 * out. The listener gets the usual export events; the output path is returned at once.
 */
public class ExportHandler {

    private static final String TAG = "ExportHandler";

    private final Context mContext;

    public ExportHandler(Context context) {
        mContext = context;
    }

    /**
     * Starts the export and returns the file it writes (in the export configuration's folder,
     * or the editor's output folder).
     *
     * @param aspectRatio      width / height of the output (0 keeps the first clip's)
     * @param removeVideoSound whether the clips' own sound is muted
     * @param fitToAspect      whether clips are fitted whole into the output shape
     * @param saveToAlbum      whether the finished file is added to the gallery
     * @param coverPath        when set, the first frame is also saved there as a JPEG
     * @param endingPath       when set, this clip is played at the end
     * @param deleteOnFailure  whether a partly written file is deleted when the export fails
     */
    public String export(List<Scene> scenes, IParamDataImp paramData, UIConfiguration uiConfig,
                         List<CaptionObject> captions, List<CaptionLiteObject> liteCaptions, Music music,
                         List<AudioInfo> audios, List<?> soundEffects, List<?> musicList,
                         ExportConfiguration exportConfig, float aspectRatio, final ExportListener listener,
                         boolean withWatermark, List<EffectInfo> effects, List<DewatermarkObject> dewatermarks,
                         List<CollageInfo> collages, int backgroundColor, IParamDataImp mediaParam,
                         boolean removeVideoSound, boolean fitToAspect, final boolean saveToAlbum,
                         final String coverPath, String endingPath, final boolean deleteOnFailure) {
        String folder = exportConfig != null && !TextUtils.isEmpty(exportConfig.saveDir)
                ? exportConfig.saveDir : SdkEntry.getOutputFolder(mContext);
        final String outPath = SdkEntry.newExportPath(mContext, folder, "video");
        final VirtualVideo video = new VirtualVideo();
        if (scenes != null) {
            for (Scene scene : scenes) {
                if (scene == null) {
                    continue;
                }
                scene.setBackground(backgroundColor);
                for (MediaObject media : scene.getAllMedia()) {
                    if (removeVideoSound) {
                        media.setMixFactor(0);
                    }
                    if (fitToAspect) {
                        media.setAspectRatioFitMode(AspectRatioFitMode.KEEP_ASPECTRATIO);
                    }
                    if (effects != null && !effects.isEmpty()) {
                        media.setEffectInfos(effects);
                    }
                }
                video.addScene(scene);
            }
        }
        if (!TextUtils.isEmpty(endingPath) && new File(endingPath).isFile()) {
            try {
                Scene ending = VirtualVideo.createScene();
                ending.addMedia(new MediaObject(mContext, endingPath));
                ending.setBackground(backgroundColor);
                video.addScene(ending);
            } catch (RuntimeException e) {
                Log.e(TAG, "ending clip " + endingPath, e);
            }
        }
        if (dewatermarks != null) {
            for (DewatermarkObject object : dewatermarks) {
                video.addDewatermark(object);
            }
        }
        VisualFilterConfig filter = paramData != null ? paramData.getLookupConfig() : null;
        if (filter != null) {
            video.changeFilter(filter);
        }
        if (!TextUtils.isEmpty(coverPath)) {
            writeCover(video, coverPath);
        }
        VideoConfig config = new VideoConfig();
        if (aspectRatio > 0) {
            VirtualVideo.Size size = new VirtualVideo.Size(0, 0);
            VirtualVideo.getMediaObjectOutSize(scenes, aspectRatio, size);
            config.setVideoSize(size.width, size.height);
        }
        SdkEntry.startExport(mContext, video, outPath, config, new ExportListener() {
            @Override
            public void onExportStart() {
                if (listener != null) {
                    listener.onExportStart();
                }
            }

            @Override
            public boolean onExporting(int progress, int max) {
                return listener == null || listener.onExporting(progress, max);
            }

            @Override
            public void onExportEnd(int result, int extra, String info) {
                video.release();
                if (result >= VirtualVideo.RESULT_SUCCESS) {
                    if (saveToAlbum) {
                        ExportUtils.insertToAlbumP(mContext, outPath, 0, 0, ExportUtils.TYPE_VIDEO, null, 0);
                    }
                } else if (deleteOnFailure) {
                    new File(outPath).delete();
                }
                if (listener != null) {
                    listener.onExportEnd(result, extra, outPath);
                }
            }
        });
        return outPath;
    }

    private void writeCover(VirtualVideo video, String coverPath) {
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        OutputStream os = null;
        try {
            if (video.getSnapshot(mContext, 0f, bitmap, true)) {
                os = new FileOutputStream(coverPath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        } catch (IOException e) {
            Log.e(TAG, "cover " + coverPath, e);
        } finally {
            bitmap.recycle();
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    Log.w(TAG, "close", e);
                }
            }
        }
    }
}
