package com.miberen.local.video.vesdk.publik.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.MusicTemplate;
import com.miberen.local.video.profile.user.MusicProfileActivity;
import com.vecore.VirtualVideo;
import com.vecore.models.MediaObject;
import com.vecore.models.MediaType;
import com.vecore.models.Scene;
import com.vecore.models.VisualFilterConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers of the video editor (time units, view look-up, toasts, thumbnails, covers, filters,
 * blurred backgrounds) and of the screens that show posts made with it (sharing, opening the
 * author's or the music's page, storage permission). The post helpers hand over to the app's
 * {@link com.miberen.local.video.utils.Utils} where it has them.
 */
public final class Utils {

    private static final String TAG = "Utils";
    /** Source of the ids getEffectId hands out. */
    private static final AtomicInteger sEffectId = new AtomicInteger(1);

    private Utils() {
    }

    /** Seconds to ms, rounded. */
    public static int s2ms(double seconds) {
        return (int) Math.round(seconds * 1000d);
    }

    /** Ms to seconds. */
    public static float ms2s(double ms) {
        return (float) (ms / 1000d);
    }

    /** Finds a view inside parent; null when parent is null. */
    public static View $(View parent, @IdRes int id) {
        return parent == null ? null : parent.findViewById(id);
    }

    /** A short toast. */
    public static void autoToastNomal(Context context, @StringRes int msgId) {
        if (context != null) {
            Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
        }
    }

    /** Whether the media is a picture. */
    public static boolean isImage(MediaObject media) {
        return media != null && media.getMediaType() == MediaType.MEDIA_IMAGE_TYPE;
    }

    /** A new id for an effect put on the timeline, unique in this process. */
    public static int getEffectId() {
        return sEffectId.getAndIncrement();
    }

    /**
     * Rotation for the blurred background of a media shown at showAngle: the same angle, kept in
     * 0..359.
     */
    public static int getBGShowAngle(int showAngle) {
        int angle = showAngle % 360;
        return angle < 0 ? angle + 360 : angle;
    }

    /**
     * The filters a media's settings ask for, in the order they apply: the colour lookup (filter)
     * and then skin beautifying, each when set.
     */
    public static List<VisualFilterConfig> getFilterList(IMediaParamImp param) {
        List<VisualFilterConfig> list = new ArrayList<>();
        if (param == null) {
            return list;
        }
        if (param.getLookupConfig() != null) {
            list.add(param.getLookupConfig());
        }
        if (param.getBeauty() != null) {
            list.add(param.getBeauty());
        }
        return list;
    }

    /**
     * Makes the background media (the same picture or video, blurred by the caller) fill a
     * width x height frame behind the foreground: its clip becomes the centred part of the
     * foreground's clip that has the frame's aspect ratio.
     */
    public static void backgroundBlur(MediaObject foreground, MediaObject background, float blur, int width,
                                      int height) {
        if (foreground == null || background == null || width <= 0 || height <= 0) {
            return;
        }
        RectF source = foreground.getClipRectF();
        if (source == null || source.isEmpty()) {
            source = new RectF(0, 0, foreground.getWidth(), foreground.getHeight());
        }
        if (source.isEmpty()) {
            return;
        }
        float frameAsp = width / (float) height;
        float srcAsp = source.width() / source.height();
        RectF clip = new RectF(source);
        if (srcAsp > frameAsp) {
            float w = source.height() * frameAsp;
            clip.left = source.centerX() - w / 2f;
            clip.right = clip.left + w;
        } else {
            float h = source.width() / frameAsp;
            clip.top = source.centerY() - h / 2f;
            clip.bottom = clip.top + h;
        }
        background.setClipRectF(clip);
    }

    /**
     * Saves a thumbnail (PNG, at most maxWidth wide) of the media's picture or first video frame
     * in the thumbnail folder and returns its path; null when none could be made. Blocks, so call
     * it off the main thread.
     */
    public static String fixThumb(Context context, MediaObject media, int maxWidth) {
        if (media == null || TextUtils.isEmpty(media.getMediaPath())) {
            return null;
        }
        int width = maxWidth > 0 ? maxWidth : 480;
        Bitmap bitmap = null;
        try {
            if (isImage(media)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(media.getMediaPath(), options);
                int sample = 1;
                while (options.outWidth / sample > width) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                bitmap = BitmapFactory.decodeFile(media.getMediaPath(), options);
            } else {
                int w = Math.max(1, Math.min(width, media.getWidth() > 0 ? media.getWidth() : width));
                int h = media.getWidth() > 0 ? Math.max(1, w * media.getHeight() / media.getWidth()) : w;
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                VirtualVideo video = new VirtualVideo();
                boolean drawn;
                try {
                    Scene scene = VirtualVideo.createScene();
                    scene.addMedia(media.copy());
                    video.addScene(scene);
                    drawn = video.getSnapshot(context, media.getTrimStart(), bitmap);
                } finally {
                    video.release();
                }
                if (!drawn) {
                    bitmap.recycle();
                    bitmap = null;
                }
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "fixThumb: " + media.getMediaPath(), e);
        }
        if (bitmap == null) {
            return null;
        }
        String path = new File(PathUtils.getThumbNail(),
                "thumb_" + Integer.toHexString(media.getMediaPath().hashCode()) + "_" + System.currentTimeMillis()
                        + ".png").getAbsolutePath();
        BitmapUtils.saveBitmapToFile(bitmap, path, true);
        bitmap.recycle();
        return new File(path).exists() ? path : null;
    }

    /**
     * Renders the first frame of the video into a JPEG at path, sized width x height scaled so
     * that its shorter side is minSide (the frame size itself when minSide is 0). Blocks.
     */
    public static void getCover(Context context, VirtualVideo video, int width, int height, int minSide, String path) {
        if (video == null || TextUtils.isEmpty(path) || width <= 0 || height <= 0) {
            return;
        }
        float scale = minSide > 0 ? minSide / (float) Math.min(width, height) : 1f;
        int w = Math.max(1, Math.round(width * scale));
        int h = Math.max(1, Math.round(height * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        try {
            if (video.getSnapshot(context, 0f, bitmap)) {
                BitmapUtils.saveBitmapToFile(bitmap, path, false);
            }
        } finally {
            bitmap.recycle();
        }
    }

    // ---- post screens ----

    public static boolean checkPermissionWriteExternalStorage(Activity activity) {
        return com.miberen.local.video.utils.Utils.checkPermissionWriteExternalStorage(activity);
    }

    public static void requestStoragePermission(Activity activity, int requestCode) {
        com.miberen.local.video.utils.Utils.requestStoragePermission(activity, requestCode);
    }

    /** Whether Glide may load into views of this activity (it is not finishing or destroyed). */
    public static boolean isValidContextForGlide(Activity activity) {
        return com.miberen.local.video.utils.Utils.isValidContextForGlide(activity);
    }

    /** Opens the page of the post's author. */
    public static void startUserProfileActivity(Activity activity, CommunityPost post) {
        com.miberen.local.video.utils.Utils.startUserProfileActivity(activity, post);
    }

    /** Shares the downloaded video fileDirectory/fileName of a post, with its link. */
    public static void shareVideo(Activity activity, String fileDirectory, String fileName, String link, String postId) {
        com.miberen.local.video.utils.Utils.shareVideo(activity, fileDirectory, fileName, link, postId);
    }

    /** Shares a link post (title and link) through the system share sheet. */
    public static void shareIsDirectPostLink(Activity activity, CommunityPost post) {
        if (activity == null || post == null) {
            return;
        }
        String link = !TextUtils.isEmpty(post.getLink()) ? post.getLink() : post.getPVLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        String text = TextUtils.isEmpty(post.getTitle()) ? link : post.getTitle() + "\n" + link;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(post.getTitle())) {
            intent.putExtra(Intent.EXTRA_SUBJECT, post.getTitle());
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Opens the page of a post's music (its posts and details). */
    public static void startMusicActivity(Activity activity, MusicTemplate music) {
        if (activity == null || music == null || TextUtils.isEmpty(music.getId())) {
            return;
        }
        Intent intent = new Intent(activity, MusicProfileActivity.class);
        intent.putExtra("music.id", music.getId());
        intent.putExtra("source.page", activity.getClass().getSimpleName());
        activity.startActivity(intent);
    }
}
